/*
 * Builds the placeholder views a list shows when it has no rows: a loading view, and an empty view
 * with an optional icon, title and tip. Each view is inflated on its first request, and the same
 * instance is returned after that. The setters only record values. getEmptyView applies them on
 * every call, so a change reaches an empty view already on screen only when getEmptyView is called
 * again.
 */
package com.lib.widget.rv2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.lib.widget.R;

class AdapterPlaceHoldViewImpl implements IAdapterPlaceHoldView {

    private View mEmptyView, mLoadingView;
    @DrawableRes
    private int mEmptyIconRsId = 0;
    private String mEmptyTitle, mEmptyTip;
    private Context mContext;
    private ImageView mEmptyIconView;
    private TextView mEmptyTitleView, mEmptyTipView;

    public AdapterPlaceHoldViewImpl(Context context) {
        mContext = context;
    }

    @Override
    public View getEmptyView() {
        // The child views are looked up once, at inflation, and reused by later calls.
        if (this.mEmptyView == null) {
            this.mEmptyView = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_rv_empty_view, null);
            mEmptyIconView = mEmptyView.findViewById(R.id.empty_icon);
            mEmptyTitleView = mEmptyView.findViewById(R.id.empty_title);
            mEmptyTipView = mEmptyView.findViewById(R.id.empty_tip);
        }

        // An icon id of 0 means no icon, so the reused icon view is hidden instead of keeping an
        // earlier image.
        if (mEmptyIconRsId == 0) {
            mEmptyIconView.setVisibility(View.GONE);
        } else {
            mEmptyIconView.setVisibility(View.VISIBLE);
            mEmptyIconView.setImageResource(mEmptyIconRsId);
        }

        // A null or empty title or tip hides its line, so only the parts that were set take space.
        if (TextUtils.isEmpty(mEmptyTitle)) {
            mEmptyTitleView.setVisibility(View.GONE);
        } else {
            mEmptyTitleView.setVisibility(View.VISIBLE);
            mEmptyTitleView.setText(mEmptyTitle);
        }

        if (TextUtils.isEmpty(mEmptyTip)) {
            mEmptyTipView.setVisibility(View.GONE);
        } else {
            mEmptyTipView.setVisibility(View.VISIBLE);
            mEmptyTipView.setText(mEmptyTip);
        }

        return mEmptyView;
    }

    @Override
    public View getLoadingView() {
        if (this.mLoadingView == null) {
            this.mLoadingView = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_rv_loading_view, null);
        }
        return mLoadingView;
    }

    @Override
    public void setEmptyIcon(@DrawableRes int iconResId) {
        this.mEmptyIconRsId = iconResId;
    }

    @Override
    public void setEmptyTitle(String title) {
        this.mEmptyTitle = title;
    }

    @Override
    public void setEmptyTipStr(String tip) {
        this.mEmptyTip = tip;
    }
}
