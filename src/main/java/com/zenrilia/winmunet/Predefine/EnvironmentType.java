package com.zenrilia.winmunet.Predefine;

import android.content.Context;

import com.zenrilia.winmunet.util.SpfUtils;

/**
 * Backend environment the SDK talks to. The choice is kept in the SDK's preferences.
 */
public enum EnvironmentType {
    TEST,
    PRO;

    private static final String KEY = "sdk_environment_type";

    public static void setEnvironmentType(Context context, EnvironmentType type) {
        if (context != null) {
            SpfUtils.init(context).put(KEY, type.name());
        }
    }

    public static EnvironmentType getEnvironmentType(Context context) {
        if (context == null) {
            return PRO;
        }
        return valueOf(SpfUtils.init(context).getString(KEY, PRO.name()));
    }
}
