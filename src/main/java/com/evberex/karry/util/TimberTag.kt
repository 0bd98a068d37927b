package com.evberex.karry.util

/**
 * Log tags of the app's subsystems, used as Timber.tag(TimberTag.X.name).
 */
enum class TimberTag {
    JPUSH,
    TSP
}
