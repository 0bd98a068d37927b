/*
 * Contract for a loading dialog: its text, showing, dismissing and whether it can be cancelled.
 */
package com.common.aac.loading;

public interface ILoadingDialog {

    void setText(String txt);

    void show();

    void dismiss();

    void setCancelable(boolean canceledOnTouchOutside);
}
