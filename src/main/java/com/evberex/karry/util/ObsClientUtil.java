package com.evberex.karry.util;

import com.evberex.karry.config.ApiConfig;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;

import java.net.URI;

/**
 * The one Huawei OBS client the app uploads with (images, video and audio from H5 pages, logs), and
 * the bucket it writes to; both from ApiConfig.
 */
public class ObsClientUtil {
    public static final String obsBucket = ApiConfig.getInstance().getHuaWeiObsBucket();
    public static final ObsClient obsClient = createClient();

    private static ObsClient createClient() {
        ObsConfiguration config = new ObsConfiguration();
        // The SDK takes scheme, host and port only; objects go to /{bucket}/{key} on that host.
        URI endPoint = URI.create(ApiConfig.getInstance().getHuaWeiObsEndPoint());
        config.setEndPoint(endPoint.getScheme() + "://" + endPoint.getAuthority());
        config.setPathStyle(true);
        return new ObsClient(ApiConfig.getInstance().getHuaWeiSdkId(), ApiConfig.getInstance().getHuaWeiSdkSecret(), config);
    }

    public static ObsClient getObsClient() {
        return obsClient;
    }

    public static String getObsBucket() {
        return obsBucket;
    }
}
