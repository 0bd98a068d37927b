/*
 * Posts a text body built from content and its media type; with neither setter called it sends an
 * empty UTF-8 plain-text body.
 */
package com.garnorio.common.okhttp.builder;

import com.garnorio.common.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST whose body is the given text in the given media type.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content = "";
    private String mediaType = "text/plain; charset=utf-8";

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaContentType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // MediaType.parse returns null for an unparseable type, and the body then goes out as
        // UTF-8 with no Content-Type. A charset in the type sets the text encoding.
        return new RequestCall(request().url(url).post(RequestBody.create(content, MediaType.parse(mediaType))));
    }
}
