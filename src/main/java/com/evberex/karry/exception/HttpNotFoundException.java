package com.evberex.karry.exception;

/**
 * Not Found (404)
 */
public class HttpNotFoundException extends CheryException {}
