/*
 * A CheryException subtype that CheryException.Builder's status table maps no code to.
 */
package com.evberex.karry.exception;

public class HttpUnauthorizedException extends CheryException {}
