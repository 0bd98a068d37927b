/*
 * Singleton around the AMap location client that delivers the first successful fix to a caller's
 * callback. startLocation records privacy consent, stops and destroys any previous client, builds
 * a new one with the options from getDefaultOption, stores the callback, and starts it. The shared
 * listener ignores failed fixes and keeps polling; on the first success it calls the callback and
 * stops the client. Only one request is active at a time, because each call replaces both the
 * client and the callback.
 */
package com.evberex.karry.util

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.evberex.karry.model.Location
import timber.log.Timber

object LocationUtil {
    private var locationClient: AMapLocationClient? = null

    /**
     * Assigned in startLocation before the listener is registered, so the listener never reads it
     * uninitialized.
     */
    private lateinit var callBack: (AMapLocation) -> Unit
    private val locationListener =
        AMapLocationListener {
            if (it != null) {
                // Fixes with any other error code are dropped, and the client keeps polling every
                // 5 s.
                if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    val location = Location()
                    location.run {
                        lon = it.longitude
                        lat = it.latitude
                        poi = it.poiName
                        address = it.address
                        provinceName = it.province
                        cityCode = parseCityCode(it.adCode)
                        locateTime = it.time
                        cityName = it.city
                        region = it.district
                    }
                    callBack(it)
                    // Stopping after the first success makes continuous mode deliver a single fix;
                    // the client is kept so the next startLocation can destroy it.
                    locationClient!!.stopLocation()
                }
            }
        }


    fun startLocation(
        context: Context,
        locationCallback: (AMapLocation) -> Unit,
    ) {
        try {
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            // Tearing down the old client keeps only one client feeding the shared listener.
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = AMapLocationClient(context)
            locationClient!!.setLocationOption(getDefaultOption())
            callBack = locationCallback
            locationClient?.setLocationListener(locationListener)
            locationClient?.startLocation()
        } catch (e: Exception) {
            Timber.e("初始化定位信息报错")
        }
    }

    private fun getDefaultOption(): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            setGpsFirst(false)
            // A 30000 ms network timeout with a 5000 ms request interval.
            setHttpTimeOut(30000)
            setInterval(5000)
            setNeedAddress(true)
            setOnceLocation(false)
            setOnceLocationLatest(false)
            // This is a static setter and applies to every client, not only this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
            setSensorEnable(false)
            setWifiScan(true)
            setLocationCacheEnable(true)
            setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH)
        }
    }

    private fun parseCityCode(cityCode: String): String {
        // Codes longer than four characters keep four and get "00" appended, so "110105" gives
        // "110100"; empty gives "-1"; shorter codes pass through.
        return if (StringUtil.isEmpty(cityCode)) {
            "-1"
        } else if (cityCode.length > 4) {
            "${cityCode.substring(0, 4)}00"
        } else {
            cityCode

        }
    }

}
