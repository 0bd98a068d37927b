/*
 * Converts between dp, sp and pixels by scaling with the display metrics' density, or
 * scaledDensity for sp. It also reads the screen size and status bar height from the resources.
 * The int overload and dipToPixels both delegate to dip2px(Context, float).
 */
package com.evberex.karry.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Conversions between dp, sp and pixels, and the screen and status bar sizes in pixels.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10 dp
        // at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    /** dp to px with the system's display metrics, for callers that hold no context. */
    public static int dp2px(float dpValue) {
        // Resources.getSystem() needs no context, so this works where none is at hand.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Divides instead of multiplying: 28 px at density 2.75 is 10.18, which rounds to 10.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp values grow with larger
        // system text.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dipToPixels(Context context, float dipValue) {
        return dip2px(context, dipValue);
    }

    public static int screenWidthInPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeightInPix(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; a lookup result of 0 means it was not found,
        // and the height is then reported as 0.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
