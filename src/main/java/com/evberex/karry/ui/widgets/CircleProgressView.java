/*
 * Draws a full ring as a track and, over it, an arc starting at the top whose sweep is progress
 * over maxProgress of 360 degrees, with an optional centred percentage. setProgress clamps the
 * value and either sets it or animates toward it; each change calls invalidate, so onDraw repaints
 * from the current fields.
 */
package com.evberex.karry.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.evberex.karry.R;

/**
 * A ring that fills clockwise from the top with the progress, optionally with the percentage
 * in its middle.
 */
public class CircleProgressView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int maxProgress;
    private int progress;
    private float innerRadius;
    private int progressColor;
    private boolean showProgressText;
    private boolean useGradient;
    /**
     * The running progress animation, if any. It is kept so that the next setProgress can cancel
     * it.
     */
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        ringPaint.setColor(a.getColor(R.styleable.CircleProgressView_backgroundColor, Color.parseColor("#EEEEEE")));
        innerRadius = a.getDimension(R.styleable.CircleProgressView_innerRadius, 0f);
        maxProgress = a.getInt(R.styleable.CircleProgressView_maxProgress, 100);
        progress = a.getInt(R.styleable.CircleProgressView_progress, 0);
        progressColor = a.getColor(R.styleable.CircleProgressView_progressColor, Color.parseColor("#2B6AF5"));
        textPaint.setColor(a.getColor(R.styleable.CircleProgressView_progressTextColor, Color.BLACK));
        // The dimension defaults here and for strokeWidth are multiplied by density, so 16 and 6
        // act as dp.
        textPaint.setTextSize(a.getDimension(R.styleable.CircleProgressView_progressTextSize, 16 * density));
        showProgressText = a.getBoolean(R.styleable.CircleProgressView_showProgressText, true);
        float strokeWidth = a.getDimension(R.styleable.CircleProgressView_strokeWidth, 6 * density);
        useGradient = a.getBoolean(R.styleable.CircleProgressView_useGradient, false);
        a.recycle();

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps shape only the arc's two ends; the track is a closed circle and has none.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    /** Sets the progress, clamped to 0..max; animate runs the ring from the old value. */
    public void setProgress(int progress, boolean animate) {
        // With a max of 100, a value of 150 becomes 100 and a value of -5 becomes 0.
        int target = Math.max(0, Math.min(progress, maxProgress));
        if (animator != null) {
            // Stopping the old animation keeps its update listener from overwriting the new value.
            animator.cancel();
        }
        if (!animate) {
            this.progress = target;
            invalidate();
            return;
        }
        // Starts from the current value, which may sit midway through a cancelled animation.
        animator = ValueAnimator.ofInt(this.progress, target);
        animator.setDuration(500);
        animator.addUpdateListener(va -> {
            this.progress = (int) va.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = ringPaint.getStrokeWidth() / 2f;
        // A set innerRadius puts the stroke's inner edge on it. Otherwise the ring fits the view
        // without clipping: a 200 by 160 view with stroke 12 gives 80 - 6 = 74.
        float radius = innerRadius > 0 ? innerRadius + half : Math.min(cx, cy) - half;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (useGradient) {
            SweepGradient gradient = new SweepGradient(cx, cy,
                    new int[]{Color.argb(0x66, Color.red(progressColor), Color.green(progressColor), Color.blue(progressColor)), progressColor},
                    null);
            // The shader stays on the paint for later draws and is rebuilt on each draw from the
            // current centre.
            progressPaint.setShader(gradient);
        }
        // The arc starts at -90 degrees, the top: progress 25 of 100 sweeps 90 degrees clockwise.
        // A max of 0 draws no arc.
        float sweep = maxProgress > 0 ? 360f * progress / maxProgress : 0f;
        canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        if (showProgressText) {
            // Moving the baseline by half of ascent plus descent centres the text vertically on
            // cy.
            float y = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            // Integer division rounds down, so 2 of 3 shows 66%.
            int percent = maxProgress > 0 ? progress * 100 / maxProgress : 0;
            canvas.drawText(percent + "%", cx, y, textPaint);
        }
    }
}
