// Stand-in for RangeSeekBar's RangeSeekBar (com.jaygoo.widget:rangeseekbar not served): a track with one
// thumb (rsb_mode single) or two, each labelled with its value; dragging the nearer thumb changes the
// range and reports it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(), rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean single;
    private float min = 0, max = 100;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean single = false;
        // Only rsb_mode is read here, by its raw attribute name; the library also takes rsb_min,
        // rsb_max and its colour, size and indicator attributes from XML.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("rsb_mode".equals(attrs.getAttributeName(i))) {
                single = "1".equals(attrs.getAttributeValue(i)) || "single".equals(attrs.getAttributeValue(i));
            }
        }
        this.single = single;
        rightSeekBar.progress = max;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String format) {
        leftSeekBar.setIndicatorTextDecimalFormat(format);
        rightSeekBar.setIndicatorTextDecimalFormat(format);
        invalidate();
    }

    public void setIndicatorTextStringFormat(String format) {
        leftSeekBar.setIndicatorTextStringFormat(format);
        rightSeekBar.setIndicatorTextStringFormat(format);
        invalidate();
    }

    /**
     * Any pair is stored here, even max not above min, which then puts every thumb at the track
     * start; the library throws IllegalArgumentException when max is not greater than min.
     */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public void setProgress(float left, float right) {
        leftSeekBar.progress = Math.max(min, Math.min(left, max));
        rightSeekBar.progress = Math.max(leftSeekBar.progress, Math.min(right, max));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 4f;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - getHeight() / 4f - trackStart());
    }

    private float xOf(float value) {
        return trackStart() + (max > min ? (value - min) / (max - min) : 0) * trackWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.7f, radius = getHeight() / 8f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackStart(), y, trackStart() + trackWidth(), y, paint);
        paint.setColor(0xFF046CEA);
        canvas.drawLine(single ? trackStart() : xOf(leftSeekBar.progress), y, xOf(leftSeekBar.progress), y, paint);
        if (!single) canvas.drawLine(xOf(leftSeekBar.progress), y, xOf(rightSeekBar.progress), y, paint);
        for (SeekBar bar : single ? new SeekBar[]{leftSeekBar} : new SeekBar[]{leftSeekBar, rightSeekBar}) {
            paint.setColor(0xFF046CEA);
            canvas.drawCircle(xOf(bar.progress), y, radius, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(bar.indicatorText(), xOf(bar.progress), y - 2 * radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = min + (event.getX() - trackStart()) / trackWidth() * (max - min);
        value = Math.max(min, Math.min(value, max));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = single || Math.abs(value - leftSeekBar.progress) <= Math.abs(value - rightSeekBar.progress);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) leftSeekBar.progress = single ? value : Math.min(value, rightSeekBar.progress);
                else rightSeekBar.progress = Math.max(value, leftSeekBar.progress);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
