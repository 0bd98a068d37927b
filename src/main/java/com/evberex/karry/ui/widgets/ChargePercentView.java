/*
 * Shows a charge percentage with two progress bars and a text label, inflated from a layout into
 * this LinearLayout. setViewProgress animates both bars from 0 to the new value over three
 * seconds, while the label jumps straight to the final figure. setViewProgressNoAnimation sets the
 * bars and the label at once.
 */
package com.evberex.karry.ui.widgets;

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

import androidx.annotation.Nullable;

import com.evberex.karry.R;

/**
 * 车辆充电动画图
 */
public class ChargePercentView extends LinearLayout {

    /**
     * Both bars are always given the same progress value.
     */
    private ProgressBar mChargeBottomPb2;
    private ProgressBar mChargeBottomPb;
    private TextView    mProgressTv;


    public ChargePercentView(Context context) {
        this(context,null);

    }

    public ChargePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.intView(context);
    }





    private void intView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated views to this layout, so the lookups below
        // find them in it.
        View mView = mInflater.inflate(R.layout.layout_charge_percent, this);
        mChargeBottomPb2 = mView.findViewById(R.id.charging_pb_2);
        mChargeBottomPb = mView.findViewById(R.id.charging_pb);
        mProgressTv = mView.findViewById(R.id.tv_progress_count);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }


    public void setViewProgress(int count) {
        //属性名对应ProgressBar的setProgress
        ObjectAnimator animator = ObjectAnimator.ofInt(mChargeBottomPb, "progress",0, count);
        // Each animator restarts its bar from 0, not from its current progress, easing in and out
        // over 3000 ms.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(3000);

        ObjectAnimator animator2 = ObjectAnimator.ofInt(mChargeBottomPb2, "progress",0, count);
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        animator2.setDuration(3000);

        // The label shows the final value, such as "80%", immediately, while the bars are still
        // moving.
        mProgressTv.setText(count + "%");
        animator2.start();
        animator.start();

    }

    public void setViewProgressNoAnimation(int count) {
        mChargeBottomPb.setProgress(count);
        mChargeBottomPb2.setProgress(count);
        mProgressTv.setText(count + "%");
    }

}
