package com.evberex.karry.vehctl.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A remote-control item (icon and title from its layout) that pulses and takes no taps while its
 * command is waiting for the vehicle's answer.
 */
public class VehCtrlItemStatusView extends LinearLayout {
    private ObjectAnimator loadingAnim;

    public VehCtrlItemStatusView(Context context) {
        super(context);
    }

    public VehCtrlItemStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VehCtrlItemStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimRunning() {
        return loadingAnim != null && loadingAnim.isRunning();
    }

    public void startLoadingAnim() {
        stopLoadingAnim();
        setEnabled(false);
        loadingAnim = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f);
        loadingAnim.setDuration(600);
        loadingAnim.setRepeatMode(ValueAnimator.REVERSE);
        loadingAnim.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnim.start();
    }

    public void stopLoadingAnim() {
        if (loadingAnim != null) {
            loadingAnim.cancel();
            loadingAnim = null;
        }
        setAlpha(1f);
        setEnabled(true);
    }
}
