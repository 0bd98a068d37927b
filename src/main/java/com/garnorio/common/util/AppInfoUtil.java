package com.garnorio.common.util;

import android.content.Context;

import java.util.UUID;

/**
 * Device facts of the complaint SDK.
 */
public class AppInfoUtil {
    /** A random id made once per install and kept in the SDK's preferences. */
    public static synchronized String getDeviceCacheUUID(Context context) {
        String uuid = (String) SPUtils.get(context, "deviceCacheUUID", "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            SPUtils.put(context, "deviceCacheUUID", uuid);
        }
        return uuid;
    }
}
