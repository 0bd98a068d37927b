/*
 * A Timber debug tree whose companion loads native libraries once and holds a print flag.
 */
package com.tencent.mars.xlog.timber

import timber.log.Timber

class LionLogTree : Timber.DebugTree() {

    companion object {
        init {
            // Loaded first, so the C++ runtime is already present when marsxlog loads.
            System.loadLibrary("c++_shared")
            System.loadLibrary("marsxlog")
        }

        /**
         * Volatile makes each setPrintLog write visible to other threads.
         */
        @Volatile
        private var mIsPrintLog = false

        fun setPrintLog(isPrintLog: Boolean) {
            mIsPrintLog = isPrintLog
        }
    }
}
