/*
 * Builds a single Huawei OBS client from ApiConfig values, for callers to use through obs(). The
 * client gets 15-second timeouts, 5 connections, 3 retries and path-style addressing.
 */
package com.evberex.karry.agent;

import com.evberex.karry.config.ApiConfig;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;

public class OBSService {
    /**
     * All four settings are read from ApiConfig once, when the class loads.
     */
    public static final String OSS_END_POINT = ApiConfig.getInstance().getHuaWeiObsEndPoint();
    public static final String OSS_BUCKET = ApiConfig.getInstance().getHuaWeiObsBucket();
    public static final String OSS_KEY = ApiConfig.getInstance().getHuaWeiSdkId();
    public static final String OSS_SECRET = ApiConfig.getInstance().getHuaWeiSdkSecret();

    private static OBSService instance = null;

    private static ObsClient sClient = null;

    private OBSService() {
        ObsConfiguration config = new ObsConfiguration();
        config.setConnectionTimeout(15 * 1000);
        config.setSocketTimeout(15 * 1000);
        config.setMaxConnections(5);
        config.setMaxErrorRetry(3);
        // The SDK takes scheme, host and port only; objects go to /{bucket}/{key} on that host.
        java.net.URI endPoint = java.net.URI.create(OSS_END_POINT);
        // Keeps only the scheme and authority, dropping any path, query or fragment, for example a
        // base path set in the configured endpoint.
        config.setEndPoint(endPoint.getScheme() + "://" + endPoint.getAuthority());
        // Path-style addressing puts the bucket in the request path instead of the host name.
        config.setPathStyle(true);
        sClient = new ObsClient(OSS_KEY, OSS_SECRET, config);
    }

    /**
     * Builds the instance, and with it the client, on first call; later calls return the same one.
     */
    public static OBSService getInstance() {
        if (instance == null) {
            instance = new OBSService();
        }
        return instance;
    }

    public ObsClient obs() {
        return sClient;
    }
}
