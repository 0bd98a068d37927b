/*
 * Builds a GET by appending every parameter, common ones first, to the URL's query and wrapping
 * the request in a RequestCall.
 */
package com.garnorio.common.okhttp.builder;

import com.garnorio.common.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;

/**
 * A GET; the parameters go into the query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        // HttpUrl.get rejects anything other than a valid http or https URL, so url must be set
        // before build.
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            target.addQueryParameter(param.getKey(), param.getValue());
        }
        return new RequestCall(request().url(target.build()).get());
    }
}
