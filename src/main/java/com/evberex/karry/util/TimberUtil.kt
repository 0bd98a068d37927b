package com.evberex.karry.util

import timber.log.Timber

object TimberUtil {

    /**
     * Plants, only once, the tree that prefixes each log with its tag and calling class, and the one
     * that writes each log to the files ObsLogUploader uploads.
     */
    fun initTimber() {
        if (Timber.treeCount == 0) {
            Timber.plant(CustomTagTree())
            Timber.plant(object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    ObsLogUploader.writeLog(tag ?: "", message, t as? Exception)
                }
            })
        }
    }
}
