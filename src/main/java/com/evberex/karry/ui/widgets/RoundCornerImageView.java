/*
 * ImageView that clips its drawing to a rounded rectangle with a separate radius per corner.
 * onLayout records the size, the setters convert dp radii to pixels and invalidate, and onDraw
 * builds the outline path and clips the canvas before the image is drawn.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evberex.karry.util.DensityUtil;

/**
 * 功能：可以设置四个圆角的ImageView
 */
public class RoundCornerImageView extends AppCompatImageView {

    /**
     * 分别表示左上、右上、右下、左下
     */
    private int leftTopRadius = 10,
        rightTopRadius = 10,
        rightBottomRadius = 10,
        leftBottomRadius = 10;
    /**
     * Copied in onLayout; both stay 0 until the first layout, so nothing is clipped before then.
     */
    private float width,
        height;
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
        this.width = getWidth();
        this.height = getHeight();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Example with the default 10 on every corner: width_needed = 10 + 10 = 20 and
        // height_needed = 20, so a 20x21 view is clipped but a 20x20 one is not, because height
        // must be strictly greater.
        int width_needed = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int height_needed = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        //如果视图宽高小于圆角最大半径，则取消剪切
        //画布大小不足不设置圆角
        if (width >= width_needed && height > height_needed) {
            //注意path所走的路径
            //这样可以解决绘制圆角于边不重合的问题
            mPath.moveTo(leftTopRadius, 0);
            // The path runs clockwise; each corner is a quadratic curve whose control point is the
            // corner itself.
            mPath.lineTo(width - rightTopRadius, 0);
            mPath.quadTo(width, 0, width, rightTopRadius);
            mPath.lineTo(width, height - rightBottomRadius);
            mPath.quadTo(width, height, width - rightBottomRadius, height);
            mPath.lineTo(leftBottomRadius, height);
            mPath.quadTo(0, height, 0, height - leftBottomRadius);
            mPath.lineTo(0, leftTopRadius);//这个也要，线连上
            mPath.quadTo(0, 0, leftTopRadius, 0);//再加一个圆角弧形连上
            canvas.clipPath(mPath);
            // Reset after clipping so the next onDraw starts from an empty path instead of
            // appending a second outline.
            mPath.reset();
        }
        //再进行视图内容绘制,如果把这句话放到onDraw方法的最后进行绘制，那么裁剪范围内的会被清空掉
        super.onDraw(canvas);
    }


    /**
     * 分别对应控件的四个角
     */
    public void setCornerRadius(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius) {
        // Parameter order is left-top, right-top, left-bottom, right-bottom; inputs are dp,
        // whereas the initial defaults of 10 are used as raw pixels.
        this.leftTopRadius = DensityUtil.dip2px(getContext(), leftTopRadius);
        this.rightTopRadius = DensityUtil.dip2px(getContext(), rightTopRadius);
        this.leftBottomRadius = DensityUtil.dip2px(getContext(), leftBottomRadius);
        this.rightBottomRadius = DensityUtil.dip2px(getContext(), rightBottomRadius);
        invalidate();
    }

    public void setCornerRadius(int radius) {
        int pxRadius =DensityUtil.dip2px(getContext(), radius);
        this.leftTopRadius = pxRadius;
        this.rightTopRadius = pxRadius;
        this.leftBottomRadius = pxRadius;
        this.rightBottomRadius = pxRadius;
        invalidate();
    }
}
