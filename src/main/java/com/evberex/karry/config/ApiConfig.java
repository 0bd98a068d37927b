package com.evberex.karry.config;

/**
 * Addresses of the app's backends. All of them come from one setting, the system property
 * {@code karry.api.base} (default {@code http://127.0.0.1:8086/}), which points at the local
 * stand-in backend (stubs/backend); each service sits under its own path there.
 */
public class ApiConfig {
    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    /** The setting, always ending in "/". */
    private String base() {
        String base = System.getProperty("karry.api.base", "http://127.0.0.1:8086/");
        return base.endsWith("/") ? base : base + "/";
    }

    /** Host of the H5 pages; callers append paths that start with "/". */
    public String getBaseUrl() {
        String base = base();
        return base.substring(0, base.length() - 1);
    }

    /** Discovery, Prirovio and store services. */
    public String getJtourBaseUrl() {
        return base() + "jtour/";
    }

    public String getAccountBaseUrl() {
        return base() + "account/";
    }

    /** The WeChat HTTP API. */
    public String getWxBaseUrl() {
        return base() + "wx/";
    }

    public String getHuaWeiObsEndPoint() {
        return base() + "obs";
    }

    public String getHuaWeiObsBucket() {
        return "karry";
    }

    public String getHuaWeiSdkId() {
        return "local";
    }

    public String getHuaWeiSdkSecret() {
        return "local";
    }

    public String getOssStsUrl() {
        return base() + "oss/sts";
    }

    public String getOssEndPoint() {
        return base() + "oss";
    }

    public String getOssBucket() {
        return "karry";
    }
}
