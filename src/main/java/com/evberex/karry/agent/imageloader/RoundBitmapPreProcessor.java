package com.evberex.karry.agent.imageloader;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/**
 * Crops a loaded bitmap to the centred square, so round displayers draw a circle.
 */
public class RoundBitmapPreProcessor implements BitmapProcessor {

    @Override
    public Bitmap process(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (bitmap.getWidth() == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
            (bitmap.getHeight() - size) / 2, size, size);
    }
}
