/*
 * Wraps one private SharedPreferences file named "spUtils", created lazily on the first
 * getInstance call and shared after that. Writes use apply unless isCommit is set, and reads
 * return the default when a key is absent.
 */
package com.lib.ut.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences ("spUtils").
 */
public final class SPUtils {

    private static SPUtils sInstance;
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /**
     * Synchronized, so concurrent first calls create a single instance; Utils.getApp() must be
     * ready by then.
     */
    public static synchronized SPUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SPUtils(Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    /** {@code isCommit}: write synchronously, else in the background. */
    public void put(String key, String value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        if (isCommit) {
            // commit blocks the calling thread until the write finishes, while apply returns at
            // once.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void put(String key, boolean value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putBoolean(key, value);
        if (isCommit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
