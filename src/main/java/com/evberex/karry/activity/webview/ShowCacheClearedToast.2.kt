package com.evberex.karry.activity.webview

import com.evberex.karry.util.ToastTool

/**
 * Shows a fixed confirmation toast. It takes no input and returns nothing.
 */
internal suspend fun showCacheClearedToast() {
    ToastTool.get().show("缓存已清除")
}
