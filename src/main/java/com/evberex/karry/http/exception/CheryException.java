/*
 * Represents API failures as an IOException whose message is the stored msg rather than any
 * superclass text. The nested Builder collects a status and message, looks up a subtype class for
 * the status and tries to instantiate it by reflection. It uses that instance only to decide which
 * type to return, filled with the builder's status and message.
 */
package com.evberex.karry.http.exception;

import android.util.SparseArray;

import java.io.IOException;
import java.net.HttpURLConnection;

public class CheryException extends IOException {

    public CheryException() {
        super();
        this.code = -1;
        this.msg = "";
    }

    public CheryException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    private int code;
    private String msg;

    @Override
    public String getMessage() {
        return msg;
    }

    public static class Builder {
        private static final String TAG = "TBApiException.Builder";

        private int status = -1;
        private String msg = null;

        public Builder statusCode(int code) {
            this.status = code;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        private static final SparseArray<Class<? extends CheryException>> StatusException = new SparseArray<>();

        static {
            StatusException.put(HttpURLConnection.HTTP_BAD_REQUEST, HttpBadRequestException.class);
            StatusException.put(HttpURLConnection.HTTP_UNAUTHORIZED, InvalidAccessTokenException.class);
            StatusException.put(HttpURLConnection.HTTP_NOT_FOUND, HttpNotFoundException.class);
            StatusException.put(HttpURLConnection.HTTP_FORBIDDEN, HttpForbiddenException.class);
            StatusException.put(HttpURLConnection.HTTP_INTERNAL_ERROR, HttpServerErrorException.class);
        }

        public CheryException build() {
            CheryException exception = null;
            // Unmapped statuses, such as 200 or an API business code, give null here.
            Class<? extends CheryException> clz = StatusException.get(status);
            if (clz != null) {
                try {
                    // Needs an accessible no-argument constructor; any failure is printed and
                    // leaves exception null, falling to the last branch.
                    exception = clz.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Example: status 404 creates an HttpNotFoundException, which matches none of these
            // checks, so new CheryException(404, msg) is returned.
            if (exception instanceof InvalidAccessTokenException) {
                return new InvalidAccessTokenException(status, msg);
            }else if(exception instanceof NeedFillInfoException){
                return new NeedFillInfoException(status, msg);
            }else if(exception instanceof PrirovioException){
                return new PrirovioException(status, msg);
            }else {
                return new CheryException(status, msg);
            }
        }
    }
}
