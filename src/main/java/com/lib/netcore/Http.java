/*
 * Holds process-wide network settings in static fields: init stores the base URL, model parser,
 * debug flag and application context, and the getters hand them to the rest of the library. Token
 * calls pass through to HttpHeader, whose storage reads the context set here, so init must run
 * before any token access.
 */
package com.lib.netcore;

import android.content.Context;

import com.lib.netcore.callback.ModelParser;
import com.lib.netcore.listenter.HttpGlobalListener;

public class Http {
    public static boolean DEBUG;

    private static String mBaseUrl;
    private static Context mContext;
    private static HttpGlobalListener mListener;
    private static ModelParser mModelParser;

    public static void init(Context context, String baseUrl, ModelParser modelParser, boolean isDebug) {
        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        }
        mBaseUrl = baseUrl;
        mModelParser = modelParser;
        DEBUG = isDebug;
        // Keeping the application context rather than the caller's avoids holding an activity or
        // service beyond its lifetime.
        mContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return mContext;
    }

    public static String getToken() {
        return HttpHeader.getToken();
    }

    public static void cleanToken() {
        HttpHeader.clearToken();
    }

    public static void setHttpGlobalListener(HttpGlobalListener listener) {
        mListener = listener;
    }

    public static void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public static HttpGlobalListener getListener() {
        return mListener;
    }

    public static boolean isDEBUG() {
        return DEBUG;
    }

    public static ModelParser getModelParser() {
        return mModelParser;
    }

    public static String getBaseUrl() {
        return mBaseUrl;
    }
}
