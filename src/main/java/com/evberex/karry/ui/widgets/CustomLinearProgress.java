/*
 * Draws a rounded track across the whole view, then a rounded fill over it whose width is the
 * view's width scaled by progress; setProgress clamps the value and redraws.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A flat bar with round ends that fills from the left with the progress, 0 to 100.
 */
public class CustomLinearProgress extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CustomLinearProgress(Context context) {
        this(context, null);
    }

    public CustomLinearProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setColor(Color.parseColor("#2B6AF5"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamps to 0..MAX, so 150 becomes 100 and -5 becomes 0, and the fill never runs past the
        // track; invalidate schedules a new onDraw.
        this.progress = Math.max(0, Math.min(progress, MAX));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        // A corner radius of half the height turns each end into a semicircle.
        float r = h / 2f;
        rect.set(0, 0, getWidth(), h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // At 0 no fill is drawn, because the minimum width below would otherwise still show a dot.
        if (progress > 0) {
            // Float division keeps fractions: 300 px wide at progress 25 gives 75. The fill is at
            // least h wide so both round ends fit; progress 1 on a 300x40 bar gives 40, not 3.
            rect.set(0, 0, Math.max(h, getWidth() * progress / (float) MAX), h);
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
    }
}
