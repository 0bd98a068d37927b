/*
 * App ID handed to CrashReport.initCrashReport by Bugly.initBuglyCrash.
 */
@file:JvmName("BuglyKt")

package com.evberex.karry.bugly

const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
