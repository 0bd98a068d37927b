/*
 * Delivers null to any pending upload callback the activity holds when the choose dialog is
 * dismissed.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.ui.widgets.popup.DefaultPopupCallback
import com.lxj.xpopup.core.BasePopupView

import timber.log.Timber

internal class LocalH5ChooseDialogCallback(private val activity: LocalH5WebViewActivity) : DefaultPopupCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        Timber.d("onDismiss: ")
        // Null is delivered first; clearing the field afterwards means a later dismiss finds
        // nothing to invoke.
        activity.uploadMessageAboveL?.onReceiveValue(null)
        activity.uploadMessageAboveL = null
    }
}
