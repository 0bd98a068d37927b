/*
 * Collects values into a JSON array that becomes an application/json request body. Each add call
 * ignores its key and appends the value at the end, so element order follows call order. build
 * turns the array's text into the body through ParamsBody.create.
 */
package com.lib.netcore.params;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * mJsonArray   body builds parameters of the array type
 */
public class JsonArrayBuilder extends ParamsBody<String> implements Builder {

    /**
     * Holds the elements in insertion order; body and toString both serialize this same array.
     */
    JSONArray mArray = new JSONArray();

    @Override
    protected String mediaType() {
        return MEDIA_TYPE_JSON;
    }

    @Override
    protected String body() {
        return mArray.toString();
    }

    @Override
    public Builder add(String key, String value) {
        mArray.put(value);
        return this;
    }

    @Override
    public Builder add(String key, int value) {
        mArray.put(value);
        return this;
    }

    @Override
    public Builder add(String key, double value) {
        // JSONArray.put(double) throws JSONException for NaN or infinite values; the exception is
        // printed, the value is dropped and the builder is still returned.
        try {
            mArray.put(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, float value) {
        // The float is widened to double, so the same non-finite check applies.
        try {
            mArray.put(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public Builder add(String key, boolean value) {
        mArray.put(value);
        return this;
    }

    @Override
    public Builder add(String key, short value) {
        mArray.put(value);
        return this;
    }

    @Override
    public Builder add(String key, byte value) {
        return null;
    }

    @Override
    public Builder add(String key, long value) {
        mArray.put(value);
        return this;
    }

    @Override
    public Builder add(String key, char value) {
        mArray.put(value);
        return this;
    }

    /**
     * Stores the ParamsBody object itself as the element, whereas JsonBuilder stores its JSON
     * text.
     */
    @Override
    public Builder add(String key, ParamsBody value) {
        mArray.put(value);
        return this;
    }

    /**
     * Serializes the array as it is now; later add calls do not change a body already built.
     */
    @Override
    public RequestBody build() {
        return create();
    }

    @Override
    public String toString() {
        if (mArray != null) {
            return mArray.toString();
        }
        return super.toString();
    }
}
