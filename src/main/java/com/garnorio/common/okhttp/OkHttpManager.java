/*
 * Singleton entry point that holds the shared insertion-ordered parameter map and hands out a new
 * builder for each request. Each builder copies the map when it is created, so parameters added
 * afterwards reach only builders made later.
 */
package com.garnorio.common.okhttp;

import com.garnorio.common.okhttp.builder.GetBuilder;
import com.garnorio.common.okhttp.builder.PostFormBuilder;
import com.garnorio.common.okhttp.builder.PostStringBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the complaint SDK's requests; the common parameters go with every one of them.
 */
public class OkHttpManager {
    private static final OkHttpManager INSTANCE = new OkHttpManager();
    private final Map<String, String> commonParams = new LinkedHashMap<>();

    public static OkHttpManager getInstance() {
        return INSTANCE;
    }

    public void addCommonParams(Map<String, String> params) {
        // A key that is already present keeps its place in the order and takes the new value.
        commonParams.putAll(params);
    }

    public Map<String, String> getCommonParams() {
        return commonParams;
    }

    public GetBuilder get() {
        return new GetBuilder();
    }

    public PostFormBuilder postForm() {
        return new PostFormBuilder();
    }

    public PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
