/*
 * Reads the app's own version name and code from the package manager, giving "" and -1 when the
 * package info cannot be found.
 */
package com.lib.ut.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own package facts.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /**
     * Flags 0 asks for the basic package info only, which holds both version fields.
     */
    private static PackageInfo packageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
