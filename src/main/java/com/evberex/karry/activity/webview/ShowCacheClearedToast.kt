/*
 * Shows a toast telling the user the cache has been cleared.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.util.ToastTool

internal fun showCacheClearedToast() {
    ToastTool.get().show("缓存已清除")
}
