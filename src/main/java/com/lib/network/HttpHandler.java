/*
 * Static shortcuts over Http and HttpHeader for switching the base URL and for saving, reading or
 * clearing the token.
 */
package com.lib.network;

import com.lib.netcore.Http;
import com.lib.netcore.HttpHeader;

public class HttpHandler {

    /**
     * 更新域名
     *
     * @param baseUrl 新的域名
     */
    public static void updateBaseUrl(String baseUrl) {
        Http.setBaseUrl(baseUrl);
    }

    /**
     * 获取Token
     */
    public static void getToken() {
        // Whatever HttpHeader.getToken yields is not handed back to the caller.
        HttpHeader.getToken();
    }

    /**
     * 清除Token
     */
    public static void cleanToken() {
        HttpHeader.clearToken();
    }

    /**
     * 更新Token
     */
    public static void updateToken(String token){
        HttpHeader.saveToken(token);
    }
}
