/*
 * A wrap-content loading dialog with a tip text and a progress view, using the library's
 * LoadingDialog style and dimming the window behind it by 0.35. The constructors and setters only
 * store the text and background. onViewCreated is the only place that copies them into the views,
 * so a setText call made after the views exist does not change the shown tip through this class.
 */
package com.common.aac.loading;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.widget.LoadingView;
import com.lib.widget.R;
import com.lib.widget.dialog.BaseDialog;

public class LoadingProgressDialog extends BaseDialog implements ILoadingDialog {
    private final float DIM_AMOUNT = 0.35f;

    private TextView mTvTip;
    private String mTxt;
    private LoadingView mProgressBar;

    private int mLoadingBg;

    public LoadingProgressDialog(Context context) {
        super(context, R.style.LoadingDialog);
    }

    /**
     * loadingBg is a drawable resource id for the progress view background; 0 keeps the layout's
     * own background.
     */
    public LoadingProgressDialog(Context context, int loadingBg) {
        super(context, R.style.LoadingDialog);
        this.mLoadingBg = loadingBg;
    }

    @Override
    public void setText(String txt) {
        this.mTxt = txt;
    }

    /**
     * Resource ids of 0 or less are ignored, and any earlier text stays in place.
     */
    public void setText(int txtId) {
        if (txtId > 0)
            this.mTxt = getContext().getString(txtId);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // inflater argument is not used.
        return LayoutInflater.from(getContext()).inflate(R.layout.widget_dialog_progress_loading, null);
    }

    @Override
    protected void onViewCreated(BaseDialog dialog, View view) {
        mTvTip = (TextView) view.findViewById(R.id.progress_txt);
        mProgressBar = (LoadingView) view.findViewById(R.id.progress_bar);

        // A null or empty text leaves the layout's default tip in place.
        if (mTvTip != null && !TextUtils.isEmpty(mTxt)) {
            mTvTip.setText(mTxt);
        }

        if (mProgressBar != null && mLoadingBg != 0) {
            mProgressBar.setBackgroundResource(mLoadingBg);
        }
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getWindowDimAmount() {
        return DIM_AMOUNT;
    }

}
