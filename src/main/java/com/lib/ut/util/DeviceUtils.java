/*
 * Reads device facts from Build, the network interfaces and secure settings. getUniqueDeviceId
 * stores its result in SPUtils under KEY_UDID, so later calls return that stored id without
 * reading ANDROID_ID again.
 */
package com.lib.ut.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Facts about the device.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = Build.MODEL;
        // Trims and removes all whitespace, so "A B 1" becomes "AB1"; null yields "".
        return model == null ? "" : model.trim().replaceAll("\\s*", "");
    }

    public static String[] getABIs() {
        return Build.SUPPORTED_ABIS;
    }

    /** The MAC address of the wlan0 interface, or "" where the system hides it. */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 counts; with none, the loop ends and "" is
                // returned.
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two lowercase hex digits and a colon, and the substring
                    // drops the last colon: bytes 0a and ff give "0a:ff".
                    sb.append(String.format("%02x:", b));
                }
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** An id made from ANDROID_ID, else a random one kept in the preferences. */
    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueDeviceId() {
        // The method is synchronized, so two first calls cannot each create and store a different
        // id.
        String saved = SPUtils.getInstance().getString("KEY_UDID", "");
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        String androidId = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty ANDROID_ID or the one fixed value checked here gives a random UUID; otherwise a
        // name-based UUID of its bytes is used, so one ANDROID_ID always maps to one id. Dashes
        // are removed, leaving 32 hex characters.
        String id = TextUtils.isEmpty(androidId) || "9774d56d682e549c".equals(androidId)
                ? UUID.randomUUID().toString().replace("-", "")
                : UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", "");
        // Committed synchronously so the id is on disk before it is returned.
        SPUtils.getInstance().put("KEY_UDID", id, true);
        return id;
    }
}
