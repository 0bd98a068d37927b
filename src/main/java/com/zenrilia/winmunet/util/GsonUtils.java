/*
 * Serializes maps and objects to JSON with one shared Gson that skips HTML escaping, parses JSON
 * into string-to-string maps, and builds the common request fields.
 */
package com.zenrilia.winmunet.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zenrilia.winmunet.Predefine.Configs;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GsonUtils {
    private GsonUtils() {
    }

    public static final String TAG = "GsonUtils";
    private static Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public static String GsonString(Map<String, Object> map) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(map);
        }
        return gsonString;
    }


    // 得到string型的map
    public static Map<String, String> getMap(String jsonString) {
        // Builds a default Gson on every call instead of using the shared instance.
        Gson gson = new Gson();
        Map<String, String> map = null;
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        map = gson.fromJson(jsonString, type);
        return map;
    }

    /**
     * @param phone
     * @return
     * @描述 公共参数填写
     */
    protected static Map<String, Object> getCommonMap(String phone) {
        // phone is added only when non-empty. transationid joins the app id, the same timestamp
        // stored under timestamp, and 8 random characters.
        Map<String, Object> map = new HashMap<>();
        String currentDateTime = DateUtil.getCurrentDateTime1();
        if (phone != null && !phone.equals("")) {
            map.put("phone", phone);
        }
        map.put("transationid", Configs.getInstance().getAppId() + currentDateTime + RandomCharData.createData(8));
        map.put("timestamp", currentDateTime);
        map.put("randomstr", RandomCharData.getStringRandom(32));
        map.put("appId", Configs.getInstance().getAppId());

        return map;
    }


    public static String toJson(Object object) {
        // A null object gives null here, whereas Gson itself would serialize null as the text
        // "null".
        if (object == null) {
            return null;
        }
        return gson.toJson(object);
    }

}
