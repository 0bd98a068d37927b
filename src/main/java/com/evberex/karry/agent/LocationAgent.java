/*
 * Gets the device position from the AMap location SDK and stores it as the user's location. enable
 * replaces any running client with a new one that polls every 5 seconds. The first fix with error
 * code 0 is copied into a Location, saved through UserLogic, passed to the optional
 * LocationCallBack, and then polling stops. Fixes with a non-zero error code are skipped while
 * polling goes on.
 */
package com.evberex.karry.agent;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.model.Location;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.StringUtil;

/**
 * 地图定位service
 */

public class LocationAgent {
    /**
     * Eager singleton, so every caller shares one client, one listener and one callback slot.
     */
    private static final LocationAgent instance = new LocationAgent();
    private UserLogic userLogic = new UserLogic();
    private AMapLocationClient locationClient;
    /**
     * Set only by the two-argument enable. A later call to the one-argument enable keeps the
     * earlier callback, which still fires.
     */
    private LocationCallBack mCallBack;
    private static final String TAG = "LocationAgent";
    private AMapLocationClientOption locationOption = null;

    public static LocationAgent getInstance() {
        return instance;
    }

    /**
     * 开启定位
     *
     * @param context activity 上下文
     */
    public void enable(Context context) {
        try {
            // The privacy consent calls come before the client is built, as the SDK requires.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            // Stopping and destroying the previous client means only one client ever feeds the
            // listener.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(context);
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        } catch (Exception e) {
            // Any SDK or constructor failure is only logged, so the caller is never told that
            // location did not start.
            Logger.d(TAG, "初始化定位信息报错");
        }
    }

    /**
     * 开启定位，方在在向服务器定位之后，除了更新User，还加次调用回调方法
     *
     * @param context
     */
    public void enable(Context context, LocationCallBack callBack) {
        try {
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(context);
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            // Stored before startLocation so that the first result can already reach the callback.
            this.mCallBack = callBack;
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        } catch (Exception e) {
            Logger.d(TAG, "初始化定位信息报错");
        }
    }

    /**
     * 高德地图默认参数值
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode with continuous polling; the success branch of the listener stops it
        // after one good fix.
        AMapLocationClientOption option = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy
         * 可选 高精度定位模式 / 低功率定位模式
         */
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /**
         * 设置是否优先返回GPS定位结果
         * 该方法仅在设备模式下有效，低功耗和传感器模式下只会返回网络定位结果
         */
        option.setGpsFirst(false);
        //设置网络请求超时时间
        option.setHttpTimeOut(30000);
        //设置定位间隔
        option.setInterval(5 * 1000);
        //设置是否返回地址信息
        option.setNeedAddress(true);
        //设置是否单次定位
        option.setOnceLocation(false);
        //设置是否等待设备wifi刷新
        option.setOnceLocationLatest(false);
        /**
         * 设置定位协议，使用HTTP协议
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        // setLocationProtocol, just above, is static and affects every AMap client in the process,
        // not just this option object.
        option.setSensorEnable(false);
        //设置是否开启wifi扫描,如果为false则不会因为wifi的打开而提高定位精度
        option.setWifiScan(true);
        //设置是否使用缓存定位
        option.setLocationCacheEnable(true);
        /**
         * 设置逆地址获取信息的语言
         *
         *                    ZH:中文
         *                    EN:英文
         */
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
        return option;
    }

    /**
     * 定位控制类的SDK回调
     */
    private AMapLocationListener locationListener = location -> {
        // Called by the SDK once per poll. A null location or a non-zero error code leaves polling
        // running until a valid fix arrives.
        if (null != location) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.getErrorCode() == 0) {
                Location loc = new Location();
                loc.lon = location.getLongitude();
                loc.lat = location.getLatitude();
                loc.poi = location.getPoiName();
                loc.address = location.getAddress();
                loc.provinceName = location.getProvince();
                // Normalizes the adcode into the city code stored on the user; see parseCityCode.
                loc.cityCode = parseCityCode(location.getAdCode());
                loc.locateTime = location.getTime();
                loc.cityName = location.getCity();
                loc.region = location.getDistrict();
                //更新用户信息
                userLogic.setLocation(loc);
                if (mCallBack != null) {
                    mCallBack.onResult(location);
                }
                // Stopped after the first good fix, so each enable call yields at most one stored
                // location.
                locationClient.stopLocation();
            }
        }
    };

    /*
     * 截取
     * */
    private String parseCityCode(String adCode) {
        // An empty or null adcode gives "-1". A longer code keeps its first four characters plus
        // "00", so "110105" becomes "110100". A code of four or fewer characters is returned
        // unchanged.
        if (StringUtil.isEmpty(adCode)) {
            return "-1";
        } else {
            if (adCode.length() > 4) {
                return adCode.substring(0, 4) + "00";
            }
            return adCode;
        }
    }
}
