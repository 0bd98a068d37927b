package com.evberex.karry.bugly

import com.tencent.rfix.loader.log.IRFixLog
import timber.log.Timber

/**
 * Hands the hot-fix SDK's log lines to Timber under the SDK's own tags.
 */
class CustomRFixLog : IRFixLog {
    override fun d(tag: String, msg: String) {
        Timber.tag(tag).d(msg)
    }

    override fun i(tag: String, msg: String) {
        Timber.tag(tag).i(msg)
    }

    override fun w(tag: String, msg: String) {
        Timber.tag(tag).w(msg)
    }

    override fun e(tag: String, msg: String, t: Throwable?) {
        Timber.tag(tag).e(t, msg)
    }
}
