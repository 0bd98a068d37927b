package com.evberex.karry.util

import android.content.res.Resources

/**
 * This many dp in pixels of the device's screen.
 */
fun Float.toDip(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
