/*
 * A Glide bitmap transformation that first brings the source to the target size through the
 * overridable scale step. It then paints that bitmap through a shader into a pooled bitmap as a
 * rounded rectangle, and paints any corners switched off by setNeedCorner back as plain squares.
 * The radius and the four corner flags form one key string that feeds the disk cache key, equals
 * and hashCode, so transforms with different corners are cached apart.
 */
package com.evberex.karry.agent.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform: crops the image to the target's size (centre crop) and rounds the chosen
 * corners with a radius in pixels. All four corners are rounded until setNeedCorner says which.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Used for both axes of the rounded rectangle and as the side of the squares that restore
     * unrounded corners; the constructor's context is not kept.
     */
    private final float radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public RoundedCornersTransform(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * The flags are part of key(), so they also decide which cached results match this transform.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    /** Brings the source to the target size before the corners are cut. */
    protected Bitmap scale(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = scale(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Keeps the areas that the rounded rectangle leaves unpainted see-through.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // Square off the corners that are not to be rounded.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square is radius by radius at its corner: radius 20 on a 100x60 image covers x 80
        // to 100, y 0 to 20, and paints the source pixels back over the rounded gap.
        if (!rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        if (!leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    private String key() {
        // Radius 20 with only the top corners rounded gives the class name followed by
        // 20.0truetruefalsefalse; the class name gives a subclass such as the FIT_XY one its own
        // key.
        return getClass().getName() + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // The class check keeps a subclass from matching its parent even when both have the same
        // settings.
        return o instanceof RoundedCornersTransform && o.getClass() == getClass()
                && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
