package com.evberex.karry.util

import com.evberex.karry.config.ApiConfig
import com.obs.services.ObsClient
import com.obs.services.ObsConfiguration

/**
 * The one OBS client of the app (log upload, H5 file upload), built on first use from ApiConfig.
 */
object ObsClientUtil {

    val obsBucket: String
        get() = ApiConfig.getInstance().huaWeiObsBucket

    val obsClient: ObsClient by lazy {
        val config = ObsConfiguration()
        config.connectionTimeout = 15 * 1000
        config.socketTimeout = 15 * 1000
        config.maxErrorRetry = 3
        config.endPoint = ApiConfig.getInstance().huaWeiObsEndPoint
        ObsClient(ApiConfig.getInstance().huaWeiSdkId, ApiConfig.getInstance().huaWeiSdkSecret, config)
    }
}
