/*
 * Reads and writes the private preferences file "winmunet_sdk". Each init call makes a new wrapper
 * over that same file, and every write uses apply: it shows in memory at once and reaches disk
 * later.
 */
package com.zenrilia.winmunet.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file.
 */
public class SpfUtils {
    private final SharedPreferences sp;

    private SpfUtils(Context context) {
        sp = context.getSharedPreferences("winmunet_sdk", Context.MODE_PRIVATE);
    }

    public static SpfUtils init(Context context) {
        return new SpfUtils(context);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // The runtime type picks the editor method. Types other than Integer, Long and Boolean,
        // such as a Double 1.5, are stored as the string "1.5". Reading a key back with a getter
        // of another type throws ClassCastException.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Passing null for the value removes the key, as SharedPreferences does for a null
            // string.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }
}
