/*
 * A FrameLayout title bar that starts with a standard bar inflated from a layout, with left,
 * title, right and second-right items plus a line and a shadow view. Construction inflates and
 * sizes that bar. setCustomTitleBar can later detach it and mount a fresh container around a
 * caller's view. The line and shadow getters follow whichever bar is current, while the item
 * getters keep returning the standard bar's items even after a swap.
 */
package com.solsalix.template.bar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalix.template.R;

public class TitleBar extends FrameLayout {

    /**
     * Tag values given to the four standard items in init, so each item's getTag returns its
     * constant.
     */
    public static final String TAG_LEFT_VIEW = "left-view";
    public static final String TAG_RIGHT_VIEW = "right-view";
    public static final String TAG_TITLE_VIEW = "title-view";
    public static final String TAG_RIGHT_SECOND_VIEW = "right-second-view";

    private TitleBarItem mLeftView;
    private TitleBarItem mRightView;
    private TitleBarItem mTitleView;
    private TitleBarItem mRightSecondView;
    private LinearLayout mNormalTitleBar;
    private View mCustomTitleBar;
    private View mLineView;
    /**
     * Wraps the custom view together with its own line and shadow views, and is replaced on each
     * setCustomTitleBar call.
     */
    private LinearLayout mCustomTitleBarContainer;
    private View mShadowView;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        // Inflated with no parent, so the layout root's XML layout attributes are dropped and
        // addView gives it the FrameLayout defaults.
        mNormalTitleBar = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.template_normal_titlebar, null);
        addView(mNormalTitleBar);

        // Each id must resolve to a TitleBarItem whose title TextView exists, because the steps
        // below call getTitleTv on all four.
        mLeftView = mNormalTitleBar.findViewById(R.id.left_view);
        mRightView = mNormalTitleBar.findViewById(R.id.right_view);
        mTitleView = mNormalTitleBar.findViewById(R.id.title_view);
        mRightSecondView = mNormalTitleBar.findViewById(R.id.right_second_view);

        mLeftView.setTag(TAG_LEFT_VIEW);
        mRightView.setTag(TAG_RIGHT_VIEW);
        mTitleView.setTag(TAG_TITLE_VIEW);
        mRightSecondView.setTag(TAG_RIGHT_SECOND_VIEW);
        final Resources resources = getResources();
        // Sizes come from integer resources and are applied as whole sp values, so a resource
        // value of 18 gives 18sp in place of the 16sp each item starts with.
        mLeftView.getTitleTv().setTextSize(TypedValue.COMPLEX_UNIT_SP,
                resources.getInteger(R.integer.template_title_bar_left_title_size));
        mRightView.getTitleTv().setTextSize(TypedValue.COMPLEX_UNIT_SP,
                resources.getInteger(R.integer.template_title_bar_right_title_size));
        mTitleView.getTitleTv().setTextSize(TypedValue.COMPLEX_UNIT_SP,
                resources.getInteger(R.integer.template_title_bar_middle_title_size));
        mRightSecondView.getTitleTv().setTextSize(TypedValue.COMPLEX_UNIT_SP,
                resources.getInteger(R.integer.template_title_bar_sright_title_size));

        mLineView = mNormalTitleBar.findViewById(R.id.line_view);
        mShadowView = mNormalTitleBar.findViewById(R.id.shadow);

    }

    /**
     * Calling this again removes the previous custom container and replaces it. Removing the
     * standard bar once it is no longer a child has no effect.
     */
    public void setCustomTitleBar(@NonNull View titleBar) {
        if (mNormalTitleBar != null) {
            removeView(mNormalTitleBar);
        }
        if (mCustomTitleBarContainer != null) {
            removeView(mCustomTitleBarContainer);
        }

        mCustomTitleBar = titleBar;
        mCustomTitleBarContainer =
                (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.template_custom_titlebar, null);
        // Line and shadow now point into the new container, so getLineView and getShadowView no
        // longer return the standard bar's views.
        mLineView = mCustomTitleBarContainer.findViewById(R.id.line_view);
        mShadowView = mCustomTitleBarContainer.findViewById(R.id.shadow);
        // Appended after whatever children the inflated layout already has.
        mCustomTitleBarContainer.addView(mCustomTitleBar);
        addView(mCustomTitleBarContainer);
    }

    public TitleBarItem getLeftView() {
        return mLeftView;
    }

    public TitleBarItem getRightView() {
        return mRightView;
    }

    public TitleBarItem getTitleView() {
        return mTitleView;
    }

    public TitleBarItem getRightSecondView() {
        return mRightSecondView;
    }

    public View getLineView() {
        return mLineView;
    }

    public View getShadowView() {
        return mShadowView;
    }

    public View getCustomTitleBar() {
        return mCustomTitleBar;
    }
}
