/*
 * Collects key and value pairs into a JSON object and turns it into an application/json request
 * body. Most add overloads skip a null or empty key; otherwise the value is put under the key,
 * replacing any earlier value for that key. A JSONException from the JSON library is printed and
 * swallowed, so the pair is dropped and the builder is still returned. build serializes the object
 * through ParamsBody.create, and toString gives the same text, which lets one builder be nested
 * inside another.
 */
package com.lib.netcore.params;

import android.text.TextUtils;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder extends ParamsBody<String> implements Builder {

    /**
     * Created in the constructor and never reassigned, so body and toString always read the same
     * object.
     */
    private JSONObject params;

    public JsonBuilder() {
        params = new JSONObject();
    }

    @Override
    public Builder add(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            // In org.json, putting null removes the key instead of storing it, so null becomes an
            // empty string and the key still appears: add("name", null) yields {"name":""}.
            if (value == null) {
                value = "";
            }
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, int value) {

        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, double value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            // JSONObject.put rejects NaN and infinite doubles with JSONException, so such a key is
            // left out.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, float value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            // The float is widened to double first, so the same non-finite check applies.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, short value) {
     return null;
    }

    @Override
    public Builder add(String key, byte value) {
        return null;
    }

    @Override
    public Builder add(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, char value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        try {
            // The char goes in as a boxed Character object rather than as a number.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, ParamsBody value) {
        try {
            params.put(key, value.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public RequestBody build() {
        return create();
    }

    @Override
    public String toString() {
        if (params != null) {
            return params.toString();
        }
        return super.toString();
    }

    @Override
    protected String mediaType() {
        return MEDIA_TYPE_JSON;
    }

    @Override
    protected String body() {
        return params.toString();
    }
}
