// Stand-in for RFix's RFixParams (not served by any registry): app key and device/user properties for the patch query.
package com.tencent.rfix.lib;

import java.util.HashMap;
import java.util.Map;

public class RFixParams {
    public final String appId;
    public final String appKey;
    public String deviceManufacturer;
    public String deviceModel;
    public String userId;
    public final Map<String, String> customProperties = new HashMap<>();

    public RFixParams(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public RFixParams setDeviceManufacturer(String manufacturer) {
        deviceManufacturer = manufacturer;
        return this;
    }

    public RFixParams setDeviceModel(String model) {
        deviceModel = model;
        return this;
    }

    public RFixParams setUserId(String id) {
        userId = id;
        return this;
    }

    public RFixParams setCustomProperty(String key, String value) {
        customProperties.put(key, value);
        return this;
    }
}
