/*
 * Converts unsuccessful HTTP responses into thrown CheryException so callers receive them as
 * errors. Status 299 is treated as an error even though it is in the 2xx range; other codes from
 * 200 to 399 pass through unchanged. For the remaining codes the body text becomes the exception
 * message. When the builder yields an InvalidAccessTokenException, a logged-in user is kicked out
 * and a logged-out user is sent to login before the throw.
 */
package com.evberex.karry.api.client.interceptor;

import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.exception.CheryException;
import com.evberex.karry.exception.InvalidAccessTokenException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ApiErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        CheryException checkedException = null;
        // Checked before the 200–399 range test, because 299 would otherwise pass as success.
        if (response.code() == 299) {
            int code = response.code();
            checkedException = new CheryException.Builder()
                    .statusCode(code)
                    .msg(response.body().string())
                    .build();
            if (null != checkedException) {
                throw checkedException;
            }
        }else if (response.code() >= 200 && response.code() < 400) {
            return response;
        } else {
            checkedException = new CheryException.Builder()
                    .statusCode(response.code())
                    .msg(response.body().string())
                    .build();

            // Which subclass the builder produces depends on the status code passed to it.
            if (checkedException instanceof InvalidAccessTokenException) {
                if (AccountAgent.getInstance().isLogin()) {
                    AccountAgent.getInstance().kickout();
                } else {
                    AccountAgent.getInstance().goToLogin();
                }


            }

            if (null != checkedException) {
                throw checkedException;
            }
        }
        return response;
    }

}
