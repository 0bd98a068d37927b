/*
 * Builds the User-Agent text once from the app's version name and code, the Android SDK version,
 * the manufacturer and the model, then returns the cached copy on later calls.
 */
package com.evberex.karry.api;

import android.text.TextUtils;

import com.lib.ut.util.AppUtils;
import com.lib.ut.util.DeviceUtils;

public class UserAgentUtils {

    /**
     * An empty string means the value has not been built yet.
     */
    private static String USER_AGENT = "";
    private static final Object LOCK = new Object();

    public static String getUserAgent() {
        // The built string always contains fixed text and is never empty, so after the first call
        // this check skips rebuilding.
        if (TextUtils.isEmpty(USER_AGENT)) {
            synchronized (LOCK) {
                USER_AGENT = buildUserAgent();
            }
        }
        return USER_AGENT;
    }

    private static String buildUserAgent() {
        String appVersionName = AppUtils.getAppVersionName();
        String sdkVersionName = DeviceUtils.getSDKVersionName();
        StringBuffer userAgent = new StringBuffer();
        // Produces "KarrayAuto/<versionName>(Linux; Android <sdk>) " followed by space-separated
        // key=value fields.
        userAgent.append("KarrayAuto").append("/").append(appVersionName).append("(Linux; Android ").append(sdkVersionName).append(") ");
        userAgent.append(("Retrofit/2.9.0 "));

        userAgent.append("version=").append(appVersionName).append(" ");
        userAgent.append("buildVersion=").append(AppUtils.getAppVersionCode()).append(" ");
        userAgent.append("systemName=").append("Android").append(" ");
        userAgent.append("systemVersion=").append(sdkVersionName).append(" ");
        userAgent.append("model=").append(DeviceUtils.getManufacturer()).append(" ");
        userAgent.append("modelName=").append(DeviceUtils.getModel()).append("");
        return userAgent.toString();
    }
}
