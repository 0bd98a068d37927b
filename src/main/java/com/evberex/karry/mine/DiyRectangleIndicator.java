/*
 * Draws a banner page indicator as a row of rounded rectangles. The current page uses the selected
 * width and colour and the others use the normal ones, with all sizes read from the shared
 * indicator config.
 */
package com.evberex.karry.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class DiyRectangleIndicator extends BaseIndicator{
    /**
     * Reused for every rectangle on every draw instead of allocating one per shape.
     */
    RectF rectF = new RectF();

    public DiyRectangleIndicator(Context context) {
        this(context,null);
    }

    public DiyRectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);

    }

    public DiyRectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int indicatorSize = config.getIndicatorSize();
        // With one page or none, the size measured by super is kept.
        if (indicatorSize <= 1) {
            return;
        }

        // The width holds n-1 gaps, n-1 normal widths and one selected width: for 3 pages with
        // spacing 10, normal 20 and selected 40 it is 20+40+40 = 100.
        final int spaceWidth = config.getIndicatorSpace() * (indicatorSize - 1);
        final int normalsWidth = config.getNormalWidth() * (indicatorSize - 1);
        final int selectedWidth = config.getSelectedWidth();
        setMeasuredDimension(spaceWidth + normalsWidth + selectedWidth, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }

        // Each rectangle starts where the previous one ended plus one gap, so the row fills the
        // measured width when the current position is one of the pages.
        float left = 0;
        for (int i = 0; i < indicatorSize; i++) {

            mPaint.setColor(config.getCurrentPosition() == i ?
                    config.getSelectedColor() :
                    config.getNormalColor());

            final int r = config.getCurrentPosition() == i ? config.getSelectedWidth() :
                    config.getNormalWidth();
            rectF.set(left, 0, left + r, config.getHeight());
            left += r + config.getIndicatorSpace();

            canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
        }

    }
}
