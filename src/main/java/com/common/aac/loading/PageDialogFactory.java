/*
 * A process-wide singleton that builds loading dialogs, preferring an installed provider and
 * otherwise falling back to LoadingProgressDialog.
 */
package com.common.aac.loading;

import android.content.Context;

public class PageDialogFactory {
    private static final PageDialogFactory sInstance = new PageDialogFactory();
    private IPageDialogProvider mPageDialogProvider;

    private PageDialogFactory() { }

    public static PageDialogFactory getsInstance() {
        return sInstance;
    }

    public void setPageDialogProvider(IPageDialogProvider provider) {
        this.mPageDialogProvider = provider;
    }

    public ILoadingDialog buildLoadingDialog(Context context) {
        ILoadingDialog loadingDialog = null;
        // Falls back to the default dialog when no provider is set and when the provider returns
        // null, so callers always get a dialog.
        if (mPageDialogProvider != null) {
            loadingDialog = mPageDialogProvider.buildLoadingDialog(context);
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingProgressDialog(context);
        }
        return loadingDialog;
    }

}
