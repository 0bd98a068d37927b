/*
 * Supplies a list's loading and empty placeholder views, and the empty view's icon, title and tip.
 */
package com.lib.widget.rv2;

import android.view.View;

import androidx.annotation.DrawableRes;

public interface IAdapterPlaceHoldView {

    View getEmptyView();

    View getLoadingView();

    void setEmptyIcon(@DrawableRes int iconResId);

    void setEmptyTitle(String title);

    void setEmptyTipStr(String tip);
}
