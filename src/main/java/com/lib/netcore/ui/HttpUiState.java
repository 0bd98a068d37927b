/*
 * UI host a request drives: a context, a loading indicator, and a failure view that takes a retry
 * click handler.
 */
package com.lib.netcore.ui;

import android.content.Context;
import android.view.View;

public interface HttpUiState {

    Context getContext();

    void showFailedView(View.OnClickListener failedViewClickLister);

    void showLoading(boolean showLoading);

    void dismissLoading();
}
