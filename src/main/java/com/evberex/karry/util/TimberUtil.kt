package com.evberex.karry.util

import timber.log.Timber

object TimberUtil {

    /** Plants the tree that prefixes each log with its tag and calling class; only once. */
    fun initTimber() {
        if (Timber.treeCount == 0) {
            Timber.plant(CustomTagTree())
        }
    }
}
