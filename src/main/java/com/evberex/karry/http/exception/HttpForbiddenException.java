/*
 * CheryException subtype with a no-argument constructor, registered for status 403.
 */
package com.evberex.karry.http.exception;

public class HttpForbiddenException extends CheryException {
    public HttpForbiddenException() {
        super();
    }
}
