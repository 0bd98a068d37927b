package com.evberex.karry.exception;

/**
 * 资源不存在
 */
public class ResourceNotExistException extends HttpNotFoundException {
}
