/*
 * Shared base for header-adding interceptors. It holds the header names and reads the stored
 * access token from the user preferences, falling back to "" when none is saved.
 */
package com.evberex.karry.api.client.interceptor;

import com.evberex.karry.Constant;
import com.evberex.karry.util.SharedPrefProvider;

import okhttp3.Interceptor;

public abstract class BaseHeaderInterceptor implements Interceptor {
    /**
     * Header name "agent", separate from the standard User-Agent header.
     */
    protected static final String USER_AGENT = "agent";
    protected static final String USER_TOKEN = "token";
    protected static final String USER_SIGN = "sign";
    public static final String USER_AGENT_VALUE = Constant.USER_AGENT_VALUE;

    protected String getAccessToken() {
        // Key "karry.accesstoken"; the "" default means requests carry an empty token header when
        // the user is logged out.
        String token = SharedPrefProvider.getUserSharedPref()
                .getString("karry.accesstoken", "");

        return token;
    }
}
