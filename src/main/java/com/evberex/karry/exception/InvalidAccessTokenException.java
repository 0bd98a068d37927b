package com.evberex.karry.exception;

/**
 * Invalid access token (401)
 */
public class InvalidAccessTokenException extends CheryException {}
