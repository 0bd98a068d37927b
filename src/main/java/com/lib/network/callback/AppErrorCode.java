/*
 * Integer constants for the local error codes that AppParser maps server result codes onto.
 */
package com.lib.network.callback;

/**
 * 内部错误码
 */
class AppErrorCode {
    /** 请求相关错误码*/
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int APP_UPGRADE = 10;
    public static final int TOKEN_INVALID = 501;
}
