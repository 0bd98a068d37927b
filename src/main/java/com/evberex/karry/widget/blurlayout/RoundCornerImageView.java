/*
 * Image view that clips its drawing to a rounded rectangle whose four corner radii can differ.
 * onLayout stores the view size, and onDraw builds a path from that size and the radii. onDraw
 * then clips the canvas and lets the image view draw inside the clip. Both setters convert dp to
 * pixels and request a redraw.
 */
package com.evberex.karry.widget.blurlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evberex.karry.util.DensityUtil;

public class RoundCornerImageView extends AppCompatImageView {
    /**
     * Size from the last layout pass; onDraw reads these fields rather than calling getWidth and
     * getHeight.
     */
    private float width;
    private float height;
    /**
     * The defaults are raw pixels; only the setters convert from dp.
     */
    private int leftTopRadius = 10;
    private int rightTopRadius = 10;
    private int rightBottomRadius = 10;
    private int leftBottomRadius = 10;
    private final Path mPath = new Path();


    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping needs room for both corners on each side. With all radii at 10, px and py are
        // both 20, so a view 100 wide and 15 high skips the clip and draws with square corners.
        int px = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int py = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        if (width >= px && height > py) {
            // Each corner is a quadratic curve whose control point is the corner itself, which
            // approximates a circular arc rather than tracing one.
            mPath.moveTo(leftTopRadius, 0);

            // 顶部
            mPath.lineTo(width - rightTopRadius, 0);
            // 右上
            mPath.quadTo(width, 0, width, rightTopRadius);
            // 右边
            mPath.lineTo(width, height - rightBottomRadius);
            // 右下
            mPath.quadTo(width, height, width - rightBottomRadius, height);
            // 底部
            mPath.lineTo(leftBottomRadius, height);
            // 左下
            mPath.quadTo(0, height, 0, height - leftBottomRadius);
            // 左边
            mPath.lineTo(0, leftTopRadius);
            // 左上
            mPath.quadTo(0, 0, leftTopRadius, 0);

            canvas.clipPath(mPath);
            // Cleared after clipping so the next onDraw starts from an empty path instead of
            // appending a second outline.
            mPath.reset();
        }
        super.onDraw(canvas);
    }

    public void setCornerRadius(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        // dp 转 px
        this.leftTopRadius = DensityUtil.dip2px(getContext(), leftTopRadius);
        this.rightTopRadius = DensityUtil.dip2px(getContext(), rightTopRadius);
        this.leftBottomRadius = DensityUtil.dip2px(getContext(), leftBottomRadius);
        this.rightBottomRadius = DensityUtil.dip2px(getContext(), rightBottomRadius);
        invalidate();
    }

    public void setCornerRadius(int radius) {
        // dp 转 px
        int px = DensityUtil.dip2px(getContext(), radius);
        this.leftTopRadius = px;
        this.rightTopRadius = px;
        this.leftBottomRadius = px;
        this.rightBottomRadius = px;
        invalidate();
    }
}
