/*
 * Supplies a custom loading dialog built for a given Context.
 */
package com.common.aac.loading;

import android.content.Context;

public interface IPageDialogProvider {
    ILoadingDialog buildLoadingDialog(Context context);
}
