package com.evberex.karry.exception;

/**
 * @Des Bad Request (400)
 */
public class HttpBadRequestException extends CheryException {}
