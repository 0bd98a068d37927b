/*
 * Integer status codes that the request callbacks compare against. DECRYPT_ERROR, TOKEN_EXPIRED
 * and RRA_ERROR also make LionHttpRequest report an invalid token.
 */
package com.evberex.karry.tbox.request;

/**
 * PARSE_ERROR is the only code set locally, when parsing a response body throws.
 */
public class LionErrorCode {

    /**
     * 成功
     */
    public static final int SUCCESS = 200;

    /**
     * 数据解析失败
     */
    public static final int PARSE_ERROR = -2;

    /**
     * tbox解密失败
     */
    public static final int DECRYPT_ERROR = 503;

    /**
     * 雄狮令牌Token已失效
     */
    public static final int TOKEN_EXPIRED = 504;

    /**
     * TBOX解密失败，iHU与TBOX的RSA秘钥不一致。
     */
    public static final int RRA_ERROR = 506;

    /**
     * 车控密码不匹配
     */
    public static final int CTRL_PWD_ERROR = 508;

}
