/*
 * Registers and unregisters RequestLifecycle objects; its use is restricted to this library.
 */
package com.lib.netcore.request;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LifeCycleMgr {

    void addRequestLifecycle(RequestLifecycle requestLifecycle);

    void removeRequestLifecycle(RequestLifecycle requestLifecycle);
}
