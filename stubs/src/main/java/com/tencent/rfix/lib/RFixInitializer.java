// Stand-in for RFix's RFixInitializer (not served by any registry): no patch server here, so the config step
// reports that no patch was found and nothing is downloaded or installed.
package com.tencent.rfix.lib;

import com.tencent.rfix.entry.DefaultRFixApplicationLike;
import com.tencent.rfix.loader.log.RFixLog;

public class RFixInitializer {
    public static final int RESULT_NO_PATCH = 1;

    public static void initialize(DefaultRFixApplicationLike applicationLike, RFixParams params, RFixListener listener) {
        RFixLog.i("RFixInitializer", "initialize appId=" + params.appId + ": no patch available");
        listener.onConfig(false, RESULT_NO_PATCH, null);
    }
}
