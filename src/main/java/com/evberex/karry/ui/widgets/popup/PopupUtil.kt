/*
 * Shows the package's dialog popups through XPopup with one shared builder setup: shadowed
 * background, view mode, no focus request, dismissal on outside touch, and the popup kept rather
 * than destroyed on dismiss. Each function builds a fresh popup instance per call and only
 * forwards the caller's callback into it.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Single-button confirm dialog; contentAlignLeft defaults to true and is passed through unchanged.
 */
fun showConfirmPopup(
    context: Context,
    title: String,
    content: String,
    contentAlignLeft: Boolean = true,
    confirmText: String,
    confirmCallback: () -> Unit
) {
    XPopup.Builder(context)
        .hasShadowBg(true)
        .isViewMode(true)
        .isDestroyOnDismiss(false)
        .isRequestFocus(false)
        .dismissOnTouchOutside(true)
        .asCustom(
            CommonConfirmPopup(
                context = context,
                title = title,
                content = content,
                contentAlignLeft = contentAlignLeft,
                confirmText = confirmText,
                confirmCallback = confirmCallback,
            )
        ).show()
}

/**
 * Two-button dialog; only the confirm action receives callback, so cancelling or tapping outside
 * reports nothing to the caller.
 */
fun showCommonPopup(
    context: Context,
    title: String,
    content: String,
    cancelText: String,
    confirmText: String,
    callback: () -> Unit
) {
    XPopup.Builder(context)
        .hasShadowBg(true)
        .isViewMode(true)
        .isDestroyOnDismiss(false)
        .isRequestFocus(false)
        .dismissOnTouchOutside(true)
        .asCustom(
            CommonPopup(
                context = context,
                title = title,
                content = content,
                cancelText = cancelText,
                confirmText = confirmText,
                confirmCallback = {
                    callback.invoke()
                }
            )
        ).show()
}

/**
 * Debug dialog whose confirm hands back two strings from the popup, a host and an H5 URL; the
 * button labels default to 取消 and 确定.
 */
fun showDebugH5Popup(
    context: Context,
    title: String,
    cancelText: String = "取消",
    confirmText: String = "确定",
    callback: (host: String, debugH5Url: String) -> Unit
) {
    XPopup.Builder(context)
        .hasShadowBg(true)
        .isViewMode(true)
        .isDestroyOnDismiss(false)
        .isRequestFocus(false)
        .dismissOnTouchOutside(true)
        .asCustom(
            DebugH5Popup(
                context = context,
                title = title,
                cancelText = cancelText,
                confirmText = confirmText,
                confirmCallback = { host, debugH5Url ->
                    callback.invoke(host, debugH5Url)
                }
            )
        ).show()
}
