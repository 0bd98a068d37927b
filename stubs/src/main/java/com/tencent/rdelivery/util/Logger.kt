// Stand-in for RDelivery's logger and log-tag helper (not served by any registry), under the obfuscated names
// RDStorageDataReader calls; writes to android.util.Log.
package com.tencent.rdelivery.util

import android.util.Log

class Logger {
    fun ʻ(tag: String, msg: String, enableDetailLog: Boolean) {
        if (enableDetailLog) Log.d(tag, msg)
    }

    fun ʼ(tag: String, msg: String, e: Throwable) {
        Log.e(tag, msg, e)
    }
}

/** The log tag with the setting's extra tag appended. */
fun String.ʻ(extraTag: String?): String = if (extraTag.isNullOrEmpty()) this else "${this}_$extraTag"
