/*
 * Application that hands Tinker its flags, delegate class name, loader class name and a false
 * verify flag.
 */
package com.evberex.karry.tinker;

import com.tencent.tinker.loader.app.TinkerApplication;

public class PrirovioApp extends TinkerApplication {

    public PrirovioApp() {
        super(15, "com.evberex.karry.tinker.KarryApplicationLike",
            "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
