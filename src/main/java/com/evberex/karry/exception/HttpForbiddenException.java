package com.evberex.karry.exception;

/**Forbidden (403)
 */
public class HttpForbiddenException extends CheryException {

}
