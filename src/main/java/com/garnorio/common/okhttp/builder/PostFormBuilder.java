/*
 * Collects files next to the inherited parameters and chooses the body in build. With no files the
 * body is a url-encoded form; with any file it is a multipart form, with the text parameters first
 * and then each file as its own part. The request is posted to url through a RequestCall.
 */
package com.garnorio.common.okhttp.builder;

import com.garnorio.common.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A form POST; with files it is sent as multipart/form-data, else url-encoded.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /**
     * Each entry holds field name, file name, File and MIME type in that order, and build casts
     * the entries back by these positions.
     */
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String fileName, File file) {
        // The type is guessed from the file name's extension, so photo.jpg gives image/jpeg, and
        // an unknown extension falls back to a generic binary type.
        String type = URLConnection.guessContentTypeFromName(fileName);
        return addFile(name, fileName, file, type == null ? "application/octet-stream" : type);
    }

    public PostFormBuilder addFile(String name, String fileName, File file, String mimeType) {
        files.add(new Object[]{name, fileName, file, mimeType});
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
            // Any Content-Type the caller set is removed so that the form body's own type is sent.
            headers.remove("Content-Type");
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Object[] f : files) {
                // A File body is read from disk when the request is written, so the file must
                // still exist when the call runs.
                multipart.addFormDataPart((String) f[0], (String) f[1],
                        RequestBody.create((File) f[2], MediaType.parse((String) f[3])));
            }
            body = multipart.build();
        }
        return new RequestCall(request().url(url).post(body));
    }
}
