/*
 * CheryException subtype with a no-argument constructor, registered for status 500.
 */
package com.evberex.karry.http.exception;

public class HttpServerErrorException extends CheryException {

    public HttpServerErrorException() {
        super();
    }
}
