/*
 * Launches activities from the most recent live activity, falling back to the application context,
 * and inspects the activities kept in the shared Utils.ACTIVITIES list. Every read of that list
 * takes its lock, and entries nearer the end are treated as more recent.
 */
package com.lib.ut.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts activities and reads the stack of live ones (kept by {@link Utils}).
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> cls) {
        Context context = topContext();
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Intent intent) {
        startActivity(topContext(), intent);
    }

    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A non-activity context has no task of its own, so the intent needs FLAG_ACTIVITY_NEW_TASK to
     * be started from it.
     */
    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Scans from the list's end, skipping finishing or destroyed entries; with no live entry it
     * returns the application context.
     */
    private static Context topContext() {
        Context app = Utils.getApp();
        synchronized (Utils.ACTIVITIES) {
            for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity activity = Utils.ACTIVITIES.get(i);
                if (isActivityAlive(activity)) {
                    return activity;
                }
            }
        }
        return app;
    }

    public static void finishAllActivities() {
        List<Activity> activities;
        synchronized (Utils.ACTIVITIES) {
            // Copies under the lock and finishes outside it, so the list can change while
            // activities finish without disturbing this loop.
            activities = new ArrayList<>(Utils.ACTIVITIES);
        }
        // Newest first, walking the copy from its end.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    public static Activity getActivityByContext(Context context) {
        // Unwraps nested wrappers until an Activity appears; a context chain without one yields
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * False for any context not backed by an activity, since the lookup then yields null.
     */
    public static boolean isActivityAlive(Context context) {
        return isActivityAlive(getActivityByContext(context));
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

}
