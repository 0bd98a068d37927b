package com.evberex.karry.exception;

/**
 * 参数不合法
 */
public class ParameterInvalidException extends HttpBadRequestException {
}
