/*
 * Credentials passed to RFixParams when Shiply.initRFix starts patching.
 */
@file:JvmName("ShiplyKt")

package com.evberex.karry.bugly

const val SHIPLY_APP_ID = "YOUR_SHIPLY_APP_ID"
const val SHIPLY_APP_KEY = "YOUR_SHIPLY_APP_KEY"
