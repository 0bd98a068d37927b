/*
 * Reports whether location services are on by reading the secure LOCATION_MODE setting; any mode
 * other than LOCATION_MODE_OFF counts as enabled.
 */
package com.evberex.karry.util

import android.content.Context
import android.provider.Settings

object GpsUtil {
    fun isGpsEnabled(ctx: Context): Boolean {
        try {
            val locationMode =
                Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE)

            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
        }

        // Reached only when the setting is missing, which counts as disabled.
        return false
    }
}
