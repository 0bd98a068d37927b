/*
 * Measures text width with a default Paint and copies plain text to the system clipboard.
 */
package com.evberex.karry.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;

public class TextUtil {
    public static float getTextWidth(String textWatchInfo) {
        if (StringUtil.isEmpty(textWatchInfo)) {
            return 0;
        } else {

            // A fresh default Paint is used, so the width reflects the default text size and
            // typeface, not those of any view.
            float textWidth = new Paint().measureText(textWatchInfo);
            return textWidth;
        }
    }

    /**
     * Any failure is logged with its message and swallowed, so callers get no signal that the copy
     * did not happen.
     */
    public static void copy(Context context, String content) {
        try {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", content);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
        } catch (Exception e) {
            Logger.d("TextUtil", e.getMessage());

        }
    }

}
