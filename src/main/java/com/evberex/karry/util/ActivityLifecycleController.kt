/*
 * Keeps every created, not yet destroyed activity in creation order and forces each one into
 * portrait, once registered as the application's lifecycle callbacks; the remaining callbacks do
 * nothing.
 */
package com.evberex.karry.util

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Bundle

object ActivityLifecycleController : Application.ActivityLifecycleCallbacks {
    private val mActivityStack = ArrayList<Activity>()
    fun getTopStackAct(): Activity {
        // Returns the most recently created live activity; throws IndexOutOfBoundsException on an
        // empty list, so check stackSize first.
        return mActivityStack[mActivityStack.size - 1]
    }

    fun stackSize(): Int {
        return mActivityStack.size
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        mActivityStack.add(activity)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
