/*
 * Draws the loaded bitmap into a new square whose side is the bitmap's shorter edge. A white disc
 * fills the square first, then the image, painted through a shader, fills a disc BORDER pixels
 * smaller on top, leaving a white ring.
 */
package com.evberex.karry.agent.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows the bitmap as a circle with a thin white border.
 */
public class CircleBitmapDisplayer implements BitmapDisplayer {

    private static final int BORDER = 4;

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        float radius = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius, paint);
        // The shader is neither scaled nor centred, so the image is drawn from its top-left
        // corner: for 200x300 the square is 200 and the lower 100 rows fall outside.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A 200 square gives radius 100 and an image disc of radius 96, so the ring is 4 px wide.
        canvas.drawCircle(radius, radius, radius - BORDER, paint);
        imageAware.setImageBitmap(out);
    }
}
