/*
 * Charge-level widget built from view_charge_percent, with two progress bars and a percentage
 * label. setViewProgress animates both bars and the label from 0 to the target over 3 seconds. The
 * label follows through the "factor" property, so setFactor rewrites its text on each frame.
 * setViewProgressNoAnimation jumps straight to the value.
 */
package com.evberex.karry.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evberex.karry.R;

public class ChargePercentView extends LinearLayout {

    //当前获取到的进度值
    private int factor;

    //底部的ProgressBar
    private ProgressBar mChargeBottomPb;

    private ProgressBar mChargeBottomPb2;

    //进度值的展示
    private TextView mProgressTv;

    public int getFactor() {
        return factor;
    }

    /**
     * ObjectAnimator finds this setter by reflection from the property name "factor", so its name
     * and int parameter must stay as they are; a frame value of 42 shows "42 %".
     */
    public void setFactor(int factor) {
        this.factor = factor;
        mProgressTv.setText(factor + " %");
    }


    public ChargePercentView(Context context) {
        this(context, null);
    }

    public ChargePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        intView(context);
    }

    private void intView(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        final View rootView = layoutInflater.inflate(R.layout.view_charge_percent, this);
        mChargeBottomPb2 = rootView.findViewById(R.id.charging_pb_2);
        mChargeBottomPb = rootView.findViewById(R.id.charging_pb);
        mProgressTv = rootView.findViewById(R.id.tv_progress_count);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setViewProgress(int progress) {
        //bottom progress animation
        ObjectAnimator animator = ObjectAnimator.ofInt(mChargeBottomPb, "progress", 0, progress);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(3000);

        ObjectAnimator animatorPb2 = ObjectAnimator.ofInt(mChargeBottomPb2, "progress", 0, progress);
        animatorPb2.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorPb2.setDuration(3000);

        //top progress percent animation
        ObjectAnimator animatorFactor = ObjectAnimator.ofInt(this, "factor", 0, progress);
        animatorFactor.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorFactor.setDuration(3000);

        // The three animators share the same duration and interpolator, so both bars and the label
        // stay in step.
        animatorPb2.start();
        animator.start();
        animatorFactor.start();
    }

    public void setViewProgressNoAnimation(int progress) {
        mChargeBottomPb.setProgress(progress);
        mChargeBottomPb2.setProgress(progress);
        // Writes the label directly without touching factor, so getFactor keeps its last animated
        // value.
        mProgressTv.setText(progress + "%");
    }
}
