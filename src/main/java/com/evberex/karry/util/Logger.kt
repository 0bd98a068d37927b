/*
 * Wraps android.util.Log behind a global switch: info, warning and error are written to Log, and
 * each level turns a null message into the text "null".
 */
package com.evberex.karry.util

object Logger {
    /**
     * Every level checks this flag first, so setting it to false also silences errors that carry a
     * Throwable.
     */
    @JvmStatic
    var enable = true

    // verbose and debug output is suppressed; only the message is built
    @JvmStatic
    fun v(tag: String, msg: Any?) {
        if (enable) {
            toMessage(msg)
        }
    }

    @JvmStatic
    fun i(tag: String, msg: Any?) {
        if (enable) {
            android.util.Log.i(tag, toMessage(msg))
        }
    }

    @JvmStatic
    fun d(tag: String, msg: Any?) {
        if (enable) {
            toMessage(msg)
        }
    }

    @JvmStatic
    fun w(tag: String, msg: Any?) {
        if (enable) {
            android.util.Log.w(tag, toMessage(msg))
        }
    }

    @JvmStatic
    fun e(tag: String, msg: Any?, e: Throwable) {
        if (enable) {
            android.util.Log.e(tag, toMessage(msg), e)
        }
    }

    private fun toMessage(msg: Any?): String {
        return if (msg == null) "null" else msg.toString()
    }
}
