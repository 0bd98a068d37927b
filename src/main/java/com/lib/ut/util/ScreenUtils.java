/*
 * Gives screen sizes in pixels: the full display size through WindowManager, system bars included,
 * and the app area through the system display metrics.
 */
package com.lib.ut.util;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;
import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The whole screen's width. */
    public static int getScreenWidth() {
        return realSize().x;
    }

    /** The whole screen's height. */
    public static int getScreenHeight() {
        return realSize().y;
    }

    /** The width of the app's window area. */
    public static int getAppScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private static Point realSize() {
        Point point = new Point();
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager, the system display metrics are used instead.
        if (wm == null) {
            point.x = Resources.getSystem().getDisplayMetrics().widthPixels;
            point.y = Resources.getSystem().getDisplayMetrics().heightPixels;
        } else {
            // getRealSize fills the point with the full display size, system bars included.
            wm.getDefaultDisplay().getRealSize(point);
        }
        return point;
    }
}
