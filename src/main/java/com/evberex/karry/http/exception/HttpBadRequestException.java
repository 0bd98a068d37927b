/*
 * CheryException subtype with a no-argument constructor, registered for status 400.
 */
package com.evberex.karry.http.exception;

public class HttpBadRequestException extends CheryException {

    public HttpBadRequestException() {
        super();
    }
}
