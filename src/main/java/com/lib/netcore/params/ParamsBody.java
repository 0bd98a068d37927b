/*
 * Base for request-body builders: subclasses supply a media type string and a body value, and
 * create wraps that value in an OkHttp RequestBody. The static factories return the JSON object
 * and JSON array builders, typed as Builder.
 */
package com.lib.netcore.params;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.ByteString;

/**
 * request body
 */

public abstract class ParamsBody<T> {

    public static final String MEDIA_TYPE_JSON = "application/json";

    protected abstract String mediaType();

    protected abstract T body();


    public static Builder jsonBuilder() {
        return new JsonBuilder();
    }

    public static Builder jsonArrayBuilder() {
        return new JsonArrayBuilder();
    }

    protected RequestBody create() {
        RequestBody body = null;
        T object = body();
        String mediaType = mediaType();
        // Only String, File, ByteString and byte[] bodies are converted; any other type, including
        // null, leaves the result null.
        if (object instanceof String) {
            body = RequestBody.create(MediaType.parse(mediaType), (String) object);
        } else if (object instanceof File) {
            body = RequestBody.create(MediaType.parse(mediaType), (File) object);
        } else if (object instanceof ByteString) {
            body = RequestBody.create(MediaType.parse(mediaType), (ByteString) object);
        } else if (object instanceof byte[]) {
            body = RequestBody.create(MediaType.parse(mediaType), (byte[]) object);
        }
        return body;
    }


}
