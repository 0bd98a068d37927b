/*
 * Banner page indicator that draws a circle for each page, then paints the current page's circle
 * over it in the selected color and radius. onMeasure sizes the view to fit the row and sets
 * maxRadius. onDraw uses maxRadius both as the first centre's x offset and as the y of the centre
 * line.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class CircleIndicator extends BaseIndicator {
    private float mNormalRadius;
    private float mSelectedRadius;
    private float maxRadius;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();

        // With one page or none, the view keeps the base measurement and draws nothing.
        if (count <= 1) {
            return;
        }

        mNormalRadius = config.getNormalWidth() / 2;
        mSelectedRadius = config.getSelectedWidth() / 2;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);

        // Example with 3 pages, normal width 10, selected width 20 and space 8: radii are 5 and
        // 10, othsCount is 10, allSelfCount is 20, w = 8·2 + 20·2 = 56 and h = 20.
        float othsCount = mNormalRadius * (count - 1);
        float allSelfCount = maxRadius + othsCount;
        float w = config.getIndicatorSpace() * (count - 1) + allSelfCount * 2;
        float h = maxRadius * 2;
        setMeasuredDimension((int) (w), (int) (h));
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();

        if (count <= 1) {
            return;
        }

        mPaint.setColor(config.getNormalColor());
        for (int i = 0; i < count; i++) {
            // Centres step by the normal width plus the space, so the selected circle is centred
            // where its page's normal circle is.
            float cx = maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * i;
            canvas.drawCircle(cx, maxRadius, mNormalRadius, mPaint);
        }

        mPaint.setColor(config.getSelectedColor());
        float cx = maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * config.getCurrentPosition();
        canvas.drawCircle(cx, maxRadius, mSelectedRadius, mPaint);
    }
}
