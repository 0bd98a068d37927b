/*
 * Gives static access to two private SharedPreferences files and stores objects in them as JSON
 * strings through one lazily built Gson instance. setApplicationContext must run before
 * getUserSharedPref or getAppSharedPref, because both read the stored context. putObject writes
 * JSON with an asynchronous apply, and getObject reads it back, returning null for an absent,
 * empty or unparsable value.
 */
package com.evberex.karry.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import timber.log.Timber;

public class SharedPrefProvider {

    public static final String USER_PREF_FILE = "preference_sett1ngs";

    public static final String APP_PREF_FILE = "app_pref";

    /**
     * Used by every accessor that takes no context; it stays null until setApplicationContext is
     * called.
     */
    private static Context mAppContext;

    private static Gson gson;

    public static void setApplicationContext(Context appContext) {
        mAppContext = appContext;
    }

    public static Context getApplicationContext() {
        return mAppContext;
    }

    protected static SharedPreferences getSharedPref(Context context, String sharedPrefFile) {
        return context.getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE);
    }

    protected static SharedPreferences getSharedPref(boolean userPref) {
        return getSharedPref(mAppContext, userPref ? USER_PREF_FILE : APP_PREF_FILE);
    }

    public static SharedPreferences getUserSharedPref() {
        return getSharedPref(true);
    }

    public static SharedPreferences getAppSharedPref() {
        return getSharedPref(false);
    }

    /**
     * A missing key reads as the empty default, which fails the emptiness check and gives null.
     * Malformed JSON is logged and also gives null, so callers cannot tell the two cases apart.
     */
    public static <T> T getObject(SharedPreferences sharedPref,
                                  String key, Class<T> classType) {
        String objJsonStr = sharedPref.getString(key, "");
        if (StringUtil.isNotEmpty(objJsonStr)) {
            try {
                return getConverter().fromJson(objJsonStr, classType);
            } catch (JsonSyntaxException e) {
                Timber.e("error on get object(class) from shared preferences");
            }
        }
        return null;
    }

    /**
     * Takes a reflect Type, so it can read generic targets such as a parameterised list, whose
     * element type a Class object cannot carry. The stored string is screened with isNotBlank
     * instead of isNotEmpty.
     */
    public static <T> T getObject(SharedPreferences sharedPref,
                                  String key, Type classType) {
        String objJsonStr = sharedPref.getString(key, "");
        if (StringUtil.isNotBlank(objJsonStr)) {
            try {
                return getConverter().fromJson(objJsonStr, classType);
            } catch (JsonSyntaxException e) {
                Timber.e("error on get object(type) from shared preferences");
            }
        }
        return null;
    }

    public static void putObject(SharedPreferences sharedPref,
                                 String key, Object obj) {
        String objJsonStr = getConverter().toJson(obj);
        // apply makes the new value visible to readers of this SharedPreferences at once, while
        // the disk write happens in the background.
        sharedPref.edit().putString(key, objJsonStr).apply();
    }

    /**
     * Built on first use and reused by every later read and write.
     */
    private static Gson getConverter() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }

}
