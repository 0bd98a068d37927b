/*
 * Resolves the app's named color resources through ContextCompat for the given context, and tints
 * drawables either with a chosen color or with the accent color. The context overload of
 * tintDrawable simply feeds getAccentColor into the color overload.
 */
package com.evberex.karry.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evberex.karry.R;

public class ThemeUtil {
    public static int getDialogColor(Context context) {
        return ContextCompat.getColor(context, R.color.jt_blue);
    }

    public static int getAccentColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }

    public static int getSecondaryColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorSecondary);
    }

    public static int getChatItemLightColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorChatItemLight);
    }

    public static int getChatItemDarkColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorChatItemDark);
    }

    public static Drawable tintDrawable(Context context, Drawable drawable) {
        // Tints with the accent color resolved from this context.
        return tintDrawable(drawable, getAccentColor(context));
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // DrawableCompat.wrap may return a different instance, so callers must use the returned
        // drawable rather than the one they passed in.
        Drawable wrapped = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
