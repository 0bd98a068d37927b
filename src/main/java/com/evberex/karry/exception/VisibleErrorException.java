package com.evberex.karry.exception;

/**
 * A subtype of HttpForbiddenException; the builder maps 403 only to that parent type.
 */
public class VisibleErrorException extends HttpForbiddenException {}
