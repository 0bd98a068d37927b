/*
 * Runs Runnables on the main thread through one shared Handler bound to the main Looper: right
 * away, after a delay, or ahead of queued messages.
 */
package com.evberex.karry.base.util

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainHandler {
    private val handler = Handler(Looper.getMainLooper())
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelay(delayMills:Long,runnable: Runnable){
        handler.postDelayed(runnable,delayMills)
    }

    fun sendAtFrontOfQueue(runnable: Runnable) {
        handler.sendMessageAtFrontOfQueue(Message.obtain(handler, runnable))
    }
}
