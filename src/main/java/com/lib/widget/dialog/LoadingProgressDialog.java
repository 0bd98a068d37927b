/*
 * Shows a small loading dialog with the LoadingDialog theme, a progress view and an optional tip
 * text. The text and the background are kept in fields and applied only when BaseDialog's onCreate
 * reaches onViewCreated, so they must be set before the first show. The window wraps its content
 * and dims behind it at 0.35.
 */
package com.lib.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.widget.LoadingView;
import com.lib.widget.R;

public class LoadingProgressDialog extends BaseDialog {

    private final float DIM_AMOUNT = 0.35f;

    private TextView mTvTip;

    private LoadingView mProgressBar;

    private String mTxt;

    private int mLoadingBg;

    public LoadingProgressDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    public LoadingProgressDialog(Context context, int mLoadingBg) {
        super(context, R.style.LoadingDialog);
        this.mLoadingBg = mLoadingBg;
    }

    public void setText(String text) {
        this.mTxt = text;
    }

    /**
     * An id of zero or below is ignored and any earlier text stays; a valid id is resolved at once
     * against the dialog's context.
     */
    public void setText(int textId) {
        if (textId > 0) {
            this.mTxt = getContext().getString(textId);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return LayoutInflater.from(getContext())
            .inflate(R.layout.widget_dialog_progress_loading, null);
    }

    @Override
    protected void onViewCreated(BaseDialog dialog, View rootView) {
        mTvTip = (TextView) rootView.findViewById(R.id.progress_txt);
        mProgressBar = (LoadingView) rootView.findViewById(R.id.progress_bar);
        if (mTvTip != null && !TextUtils.isEmpty(mTxt)) {
            mTvTip.setText(mTxt);
        }
        // Zero means no background was passed, so the layout's own background is kept.
        if (mProgressBar != null && mLoadingBg != 0) {
            mProgressBar.setBackgroundResource(mLoadingBg);
        }

    }

    @Override
    protected float getWindowDimAmount() {
        return DIM_AMOUNT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
