/*
 * Sends Timber logs to android.util.Log under a tag built by createStackElementTag from the frame
 * at index 5 of a new Throwable's stack trace. A supplied tag is bracketed in front of it, so
 * "Net" gives "[Net][...]".
 */
package com.evberex.karry.util

import android.util.Log
import timber.log.Timber

class CustomTagTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val newTag: String? = if(tag!=null){
            val newTagTemp = "[$tag]"
            val stackTraceElements = Throwable().stackTrace[5]
            val customTag = createStackElementTag(stackTraceElements)
            "$newTagTemp[$customTag]"
        }else{
            val stackTraceElements = Throwable().stackTrace[5]
            createStackElementTag(stackTraceElements)
        }
        Log.println(priority, newTag, message)
        t?.printStackTrace()
    }

}
