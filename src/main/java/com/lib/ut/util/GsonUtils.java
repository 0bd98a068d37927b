/*
 * Parses JSON with one shared default Gson instance, while serialization is delegated to another
 * GsonUtils, so the settings used to write JSON come from that class, not from GSON here.
 */
package com.lib.ut.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON over Gson. toJson is the one of com.zenrilia.winmunet.util.GsonUtils.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return com.zenrilia.winmunet.util.GsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
