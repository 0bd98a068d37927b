/*
 * Tests whether a uri string starts with the content scheme prefix.
 */
package com.priromex.common.utils

import android.text.TextUtils

object MimeTypeUtils {

    /**
     * 判断是否content://形式的mime
     */
    fun isContent(uri: String): Boolean {
        // Empty input returns false, and the match is case-sensitive.
        return if (!TextUtils.isEmpty(uri)) {
            uri.startsWith("content://")
        } else false
    }

}
