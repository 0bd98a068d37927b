package com.lib.ut.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON text to objects, over fastjson.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
