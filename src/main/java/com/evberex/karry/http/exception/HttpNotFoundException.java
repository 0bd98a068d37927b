/*
 * CheryException subtype with a no-argument constructor, registered for status 404.
 */
package com.evberex.karry.http.exception;

public class HttpNotFoundException extends CheryException {
    public HttpNotFoundException() {
        super();
    }
}
