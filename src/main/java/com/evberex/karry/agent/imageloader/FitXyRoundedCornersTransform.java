package com.evberex.karry.agent.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * As {@link RoundedCornersTransform}, for FIT_XY images: the whole image is stretched to the
 * target's size instead of cropped.
 */
public class FitXyRoundedCornersTransform extends RoundedCornersTransform {

    public FitXyRoundedCornersTransform(Context context, int radius) {
        super(context, radius);
    }

    @Override
    protected Bitmap scale(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight) {
            return toTransform;
        }
        return Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true);
    }
}
