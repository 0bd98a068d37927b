package com.evberex.karry.util;

import android.app.Activity;

/**
 * Keeps the page's content above the soft keyboard in full-screen windows.
 */
public class GlobalLayoutUtil {

    public GlobalLayoutUtil(Activity activity) {
        if (activity != null) {
            SoftKeyboardFixerForFullscreen.assistActivity(activity);
        }
    }
}
