/*
 * Inspects successful responses to the verification-code endpoint and rejects those whose JSON
 * carries a non-zero business code. The body of every response is read into a string first,
 * because it can be consumed only once. After inspection the response is rebuilt with the saved
 * text and original content type, so later stages can still read it.
 */
package com.evberex.karry.api.client.interceptor;

import com.alibaba.fastjson.JSON;
import com.evberex.karry.exception.CheryException;
import com.evberex.karry.model.BaseModel;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiTipsInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        int statusCode = originalResponse.code();

        MediaType contentType = originalResponse.body().contentType();
        // Reads the whole body for every status, not only 200, so the rebuild at the end always
        // has the text.
        String body = originalResponse.body().string();
        switch (statusCode) {
            case 200: {
                HttpUrl httpUrl = originalResponse.request().url();
                String resPath = httpUrl.uri().getPath();
                // Only paths containing "/mobile/code" are checked; other 200 responses pass
                // through untouched.
                if (resPath.contains("/mobile/code")) {
                    BaseModel baseModel = null;
                    try {
                        // A body that is not valid JSON leaves baseModel null, and the response is
                        // then treated as success.
                        baseModel = JSON.parseObject(body, BaseModel.class);
                    } catch (Exception e) {
                    }
                    if (baseModel != null) {
                        // For example, a body with code 0 passes, while a non-zero code throws
                        // with the server's msg as the message.
                        if (baseModel.code != 0) {
                            throw new CheryException.Builder().statusCode(baseModel.code).msg(baseModel.msg).build();
                        }
                    }
                }

                break;
            }
            default: {
                break;
            }
        }

        // Rebuilds the body from the saved string with its original content type.
        return originalResponse.newBuilder().body(ResponseBody.create(contentType, body)).build();

    }

}
