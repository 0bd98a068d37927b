package com.evberex.karry.exception;

/**
 * Internal Server Error (500)
 */
public class HttpServerErrorException extends CheryException {}
