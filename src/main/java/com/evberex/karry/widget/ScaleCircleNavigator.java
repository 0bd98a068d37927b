/*
 * Draws circleCount dots in a centred row 12 dp apart, drawing the one at currentIndex larger and
 * in the selected colour, and maps a tap's x back to the nearest dot. The pager drives it through
 * IPagerNavigator: onPageSelected moves the selection and redraws, while scroll progress is
 * ignored. The count and colour setters do not redraw on their own.
 */
package com.evberex.karry.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of dots for a pager: the selected page's dot is drawn larger and in its own color, and a
 * tap on a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, read once to turn dp into pixels.
     */
    private final float density;
    private int circleCount;
    private int currentIndex;
    private int normalCircleColor;
    private int selectedCircleColor;
    private OnCircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setCircleCount(int count) {
        circleCount = count;
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    private float spacing() {
        return 12 * density;
    }

    /** x of dot i's center, the row centered in the view. */
    private float centerX(int i) {
        // Example: 3 dots in a 100 px view at density 2 give a spacing of 24 and centres at 26, 50
        // and 74.
        return getWidth() / 2f + (i - (circleCount - 1) / 2f) * spacing();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            boolean selected = i == currentIndex;
            paint.setColor(selected ? selectedCircleColor : normalCircleColor);
            // The radius is 4 dp for the selected dot and 3 dp otherwise, and every dot is centred
            // vertically.
            canvas.drawCircle(centerX(i), getHeight() / 2f, (selected ? 4 : 3) * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && circleClickListener != null && circleCount > 0) {
            // Rounds the offset from the first dot to the nearest dot. In the example above, a tap
            // at x 40 gives round(14 / 24) = 1. Taps beyond either end of the row give an index
            // out of range and are dropped.
            int index = Math.round((event.getX() - centerX(0)) / spacing());
            if (index >= 0 && index < circleCount) {
                circleClickListener.onClick(index);
            }
        }
        // Consuming every event, ACTION_DOWN included, is what keeps ACTION_UP arriving here.
        return true;
    }

    @Override
    public void onAttachToMagicIndicator() {
        invalidate();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
