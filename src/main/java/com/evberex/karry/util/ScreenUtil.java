package com.evberex.karry.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * @# 此class是关于获取屏幕相关的聚合类
 */
public class ScreenUtil {


    /**
     * @return int[] array where [0] refers to the width and [1] refers to the
     * height of the screen
     */
    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context
            .getSystemService(Context.WINDOW_SERVICE);
        WindowManager windowManager = wm;
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics on the default display can leave out system decoration, so the height may be
        // less than the physical screen.
        windowManager.getDefaultDisplay().getMetrics(metrics);

        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }


}
