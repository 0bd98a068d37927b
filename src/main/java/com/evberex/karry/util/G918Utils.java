/*
 * Greys out views, but only on one stored calendar day. setDate stores a timestamp in private
 * preferences; isG918 compares today's yyyy-MM-dd in the default time zone with that timestamp's
 * date, and set and reset apply a zero- or full-saturation colour filter through a hardware layer
 * only when that check passes.
 */
package com.evberex.karry.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

public class G918Utils {

    /**
     * 置灰
     */
    public static void set(View view) {
        if (!isG918(view.getContext())) {
            return;
        }
        // The paint is used to draw the whole view through a hardware layer, so its children are
        // greyed too.
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 maps every pixel to grey at the same brightness.
        colorMatrix.setSaturation(0f);
        // 这里设置饱和度为0即去饱和，亮度不变
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // 创建画笔，设置颜色矩阵颜色过滤，并使用硬件加速
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * 恢复色彩
     */
    public static void reset(View view) {
        // Like set, this returns early unless today is the stored date, so a view greyed on that
        // day keeps its layer if reset is first called on a later day.
        if (!isG918(view.getContext())) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 1 is the identity matrix, so colours return, though the view keeps a hardware
        // layer.
        colorMatrix.setSaturation(1f);
        // 这里设置饱和度为1即原来的饱和度，亮度不变
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // 创建画笔，设置颜色矩阵颜色过滤，并使用硬件加速
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static void setDate(long date, Context context) {
        // Any millisecond within the wanted day works, since only its date part is compared later;
        // apply writes in the background.
        SharedPreferences sharedPreferences = context.getSharedPreferences("G918", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("G918_DATE", date);
        editor.apply();
    }

    /**
     * 今天是否为保存的置灰日期
     */
    public static boolean isG918(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("G918", Context.MODE_PRIVATE);
        long millis = sharedPreferences.getLong("G918_DATE", 0L);
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String g918 = new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
        // 0 is the default when nothing is stored and means no date is set.
        if (millis == 0) {
            return false;
        }
        if (now.equals(g918)) {
            return true;
        }
        return false;
    }
}
