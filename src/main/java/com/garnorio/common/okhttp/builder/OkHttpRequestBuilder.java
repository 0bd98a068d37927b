/*
 * Base of the GET and POST builders. The fluent setters return the subclass type through an
 * unchecked cast, so a chain keeps the subclass methods. Subclasses read url and params in build
 * and start from request(), which already carries the headers.
 */
package com.garnorio.common.okhttp.builder;

import com.garnorio.common.okhttp.OkHttpManager;
import com.garnorio.common.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * URL, headers and parameters of one request; build() gives the call to run.
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Starts as a copy of the common parameters, so a value added for the same key replaces the
     * common one for this request only.
     */
    protected final Map<String, String> params = new LinkedHashMap<>(OkHttpManager.getInstance().getCommonParams());

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public T addParams(String key, String value) {
        // Null values are dropped, so any common value under that key stays in place.
        if (value != null) {
            params.put(key, value);
        }
        return (T) this;
    }

    protected Request.Builder request() {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header() replaces rather than appends, which keeps the map's one value per key.
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    public abstract RequestCall build();
}
