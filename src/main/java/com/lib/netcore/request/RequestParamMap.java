/*
 * A HashMap for request fields whose put throws on a null or empty key and silently skips null
 * values, returning null without touching any existing entry.
 */
package com.lib.netcore.request;

import android.text.TextUtils;

import java.util.HashMap;

class RequestParamMap<T> extends HashMap<String, T> {

    @Override
    public T put(String key, T value) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Field map contained null key.");
        }
        if (value == null) {
            return null;
        }
        return super.put(key, value);
    }
}
