/*
 * Holds one remote-control command: its code, its grid position and its on/off status, plus three
 * icon resources and a title that apply() pushes into the views. startLoadingAnim disables the
 * view and fades its alpha between 1 and 0.4 until stopLoadingAnim restores it. Only the int-typed
 * constructor builds the child views, so on views from the other constructors apply and the
 * edit-mode calls change nothing.
 */
package com.evberex.karry.vehctl.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A remote-control item (icon and title from its layout) that pulses and takes no taps while its
 * command is waiting for the vehicle's answer.
 */
public class VehCtrlItemStatusView extends LinearLayout {
    /**
     * Non-null only while a pulse started here has not been stopped.
     */
    private ObjectAnimator loadingAnim;
    private ImageView iconView;
    private ImageView editIconView;
    private TextView titleView;
    private String title;
    /**
     * A value of 0 means no icon was set, and apply then leaves the current image in place.
     */
    private int normalIconResId;
    private int disableIconResId;
    private int highLightIconResId;
    private String remoteCmdCode;
    private int position;
    private int currentStatus;

    public VehCtrlItemStatusView(Context context) {
        super(context);
    }

    /**
     * An item built in code (the control grid): icon with an edit badge above the title.
     */
    public VehCtrlItemStatusView(Context context, int type) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout iconBox = new FrameLayout(context);
        iconView = new ImageView(context);
        iconBox.addView(iconView);
        editIconView = new ImageView(context);
        editIconView.setVisibility(GONE);
        // The edit badge overlays the icon's top end corner and stays hidden until enterEditMode.
        iconBox.addView(editIconView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        addView(iconBox);
        titleView = new TextView(context);
        addView(titleView);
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
        // Cancelling any earlier pulse first keeps two animators from fighting over alpha.
        stopLoadingAnim();
        // Disabling drops taps while the command is waiting. An apply() call made now shows the
        // disable icon.
        setEnabled(false);
        loadingAnim = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.4f);
        // This is 600 ms each way with REVERSE, so one fade out and back takes 1.2 s and repeats
        // until cancelled.
        loadingAnim.setDuration(600);
        loadingAnim.setRepeatMode(ValueAnimator.REVERSE);
        loadingAnim.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnim.start();
    }

    public void stopLoadingAnim() {
        if (loadingAnim != null) {
            // cancel leaves alpha wherever the pulse stopped, so it is reset to 1 below.
            loadingAnim.cancel();
            loadingAnim = null;
        }
        setAlpha(1f);
        // Re-enabling happens even when no pulse ran, so stopping an idle item also enables a
        // disabled one.
        setEnabled(true);
    }

    /**
     * These setters only store values; nothing is shown until apply().
     */
    public VehCtrlItemStatusView setTitleText(String title) {
        this.title = title;
        return this;
    }

    public VehCtrlItemStatusView setNormalIconResId(int resId) {
        normalIconResId = resId;
        return this;
    }

    public VehCtrlItemStatusView setDisableIconResId(int resId) {
        disableIconResId = resId;
        return this;
    }

    public VehCtrlItemStatusView setHighLightIconResId(int resId) {
        highLightIconResId = resId;
        return this;
    }

    public String getRemoteCmdCode() {
        return remoteCmdCode;
    }

    public void setRemoteCmdCode(String remoteCmdCode) {
        this.remoteCmdCode = remoteCmdCode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    /**
     * 1 is on (opened), anything else off; the view is activated while on.
     */
    public void setCurrentStatus(int status) {
        currentStatus = status;
        setActivated(status == 1);
    }

    public boolean isOpened() {
        return currentStatus == 1;
    }

    /**
     * Shows the title and the icon for the current state: disabled, on (highlight) or normal.
     */
    public void apply() {
        if (titleView != null) {
            titleView.setText(title);
        }
        if (iconView != null) {
            // Disabled takes precedence over on. During a pulse, an item with status 1 shows
            // disableIconResId, not the highlight.
            int resId = !isEnabled() ? disableIconResId : isOpened() ? highLightIconResId : normalIconResId;
            if (resId != 0) {
                iconView.setImageResource(resId);
            }
        }
    }

    public void stopAnim() {
        stopLoadingAnim();
    }

    public void enterEditMode() {
        // The badge is null on items not built by the int-typed constructor, where edit mode does
        // nothing.
        if (editIconView != null) {
            editIconView.setVisibility(VISIBLE);
        }
    }

    public void updateEditIcon(int resId) {
        if (editIconView != null) {
            editIconView.setImageResource(resId);
        }
    }

    public void exitEditMode() {
        if (editIconView != null) {
            editIconView.setVisibility(GONE);
        }
    }
}
