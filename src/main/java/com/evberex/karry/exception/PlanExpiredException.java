package com.evberex.karry.exception;

/**
 * 方案过期
 */
public class PlanExpiredException extends HttpForbiddenException {
}
