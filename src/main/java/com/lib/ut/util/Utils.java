/*
 * Finds the running Application by reflection on the first getApp call and, in that same call,
 * subscribes to activity lifecycle events so that ACTIVITIES lists the live activities with the
 * most recently resumed one last. getApp locks on the class while the callbacks lock on the list
 * itself, so any other reader of ACTIVITIES should hold the list's monitor too. Nothing in this
 * class fills the list before getApp has run once.
 */
package com.lib.ut.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

/**
 * Holds the application (found through the framework's ActivityThread) and the stack of live activities,
 * which the other utilities of this package read.
 */
public final class Utils {

    private static Application sApp;
    static final List<Activity> ACTIVITIES = new LinkedList<>();

    private Utils() {
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    @SuppressLint("PrivateApi")
    public static synchronized Application getApp() {
        if (sApp == null) {
            try {
                Class<?> thread = Class.forName("android.app.ActivityThread");
                sApp = (Application) thread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                // A failed lookup leaves sApp null, so the next call tries again.
                throw new IllegalStateException("no application", e);
            }
            // Registered inside the null check, so the callbacks are added once per application,
            // not on every getApp call.
            sApp.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    synchronized (ACTIVITIES) {
                        ACTIVITIES.add(activity);
                    }
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    synchronized (ACTIVITIES) {
                        // Moving the activity to the end keeps the top activity last: with [A, B],
                        // resuming A gives [B, A], and an activity not yet listed is simply
                        // appended.
                        ACTIVITIES.remove(activity);
                        ACTIVITIES.add(activity);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    synchronized (ACTIVITIES) {
                        ACTIVITIES.remove(activity);
                    }
                }
            });
        }
        return sApp;
    }
}
