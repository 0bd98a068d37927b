/*
 * Reads the IMEI, turning a missing telephony service, a null value or a denied permission into an
 * empty string.
 */
package com.lib.ut.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Phone facts.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /** The IMEI, or "" where the app may not read it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // getImei throws SecurityException when the app lacks the permission, which the catch
            // below turns into "".
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
