/*
 * Page-side contract: show a loading dialog described by a property, then hide it.
 */
package com.common.aac.loading;

import com.common.aac.event.LoadingDialogProperty;

public interface IPageLoading {

    void showLoadingDialog(LoadingDialogProperty property);

    void hideLoadingDialog();
}
