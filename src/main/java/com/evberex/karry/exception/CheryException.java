/*
 * An IOException that carries an int code and a message, plus a nested builder that turns a status
 * code and message into the matching subclass. Callers set statusCode and msg on Builder and then
 * call build. getMessage returns the stored msg rather than any message held by IOException.
 */
package com.evberex.karry.exception;

import android.util.SparseArray;

import java.io.IOException;

public class CheryException extends IOException {

    /**
     * Stays -1 after the no-argument constructor; the builder's reflective path uses that
     * constructor and then assigns code and msg itself.
     */
    private int  code = -1;
    private String msg  = "";

    public CheryException() {
    }

    public CheryException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static class Builder {

        private static final String TAG = "TBApiException.Builder";

        /**
         * Maps HTTP status codes to the subclass that build instantiates; get returns null for any
         * code not listed here.
         */
        private static final SparseArray<Class<? extends CheryException>> StatusException =
                new SparseArray<>();

        static {
            StatusException.put(400, HttpBadRequestException.class);
            StatusException.put(401, InvalidAccessTokenException.class);
            StatusException.put(404, HttpNotFoundException.class);
            StatusException.put(403, HttpForbiddenException.class);
            StatusException.put(500, HttpServerErrorException.class);
        }

        private int code = -1;
        private String  msg  = null;

        public Builder statusCode(int code) {
            this.code = code;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        /**
         * Statuses 400, 401, 403, 404 and 500 get a subclass made with its no-argument
         * constructor and then given the builder's code and msg. Codes
         * 299 and 477 get their own types, and any other code gets a plain CheryException. If
         * newInstance throws, the stack trace is printed and null is returned.
         */
        public CheryException build() {
            Class<? extends CheryException> apiExceptionClass = StatusException.get(code);
            CheryException exception = null;

            if (apiExceptionClass != null) {
                try {
                    exception = apiExceptionClass.newInstance();
                    // These private fields are reachable because Builder is nested in
                    // CheryException; msg is null if Builder.msg was never called.
                    exception.code = code;
                    exception.msg = msg;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                if (code==299){
                    exception = new NeedFillInfoException(code, msg);
                }else if (code==477){
                    exception = new PrirovioException(code, msg);
                }else {
                    exception = new CheryException(code, msg);
                }
            }

            return exception;
        }
    }

    @Override
    public String getMessage() {
        // Returns msg, so a builder without msg yields a null message and the no-argument
        // constructor yields an empty one.
        return this.msg;
    }
}
