/*
 * Static helpers keeping the login token, phone, driver id and user-info JSON as strings in one
 * private SharedPreferences file opened through BaseApp.appContext. Writes use apply, so they land
 * in memory at once and on disk later, and each getter returns "" for a missing key. The login
 * token is also cached in a static field that clearToken resets together with the stored value.
 */
package com.evberex.karry.tbox.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evberex.karry.base.BaseApp;

public class SharedPreferenceMD {

    private final static String NAME_CONFIG = "karry";
    private final static String TOKEN = "token";

    private final static String PHONE = "phone";

    /**
     * Only getLoginToken fills this and only clearToken empties it; setToken writes to preferences
     * alone.
     */
    private static String getTokenStr = "";

    private static final String CCM_DRIVER_ID = "ccmDriverId";
    private static final String USER_INFO = "user_info";


    // 保存文件的对象
    public static SharedPreferences getConfig() {
        // BaseApp.appContext must be set before any call here.
        return BaseApp.appContext.getSharedPreferences(NAME_CONFIG, Context.MODE_PRIVATE);
    }

    public static void setToken(String token) {
        SharedPreferences sp = getConfig();
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(TOKEN, token);
        //提交
        edit.apply();
    }

    public static String getToken() {
        SharedPreferences sp = getConfig();
        //第二个参数是缺省值
        return sp.getString(TOKEN, "");
    }

    public static void clearToken() {
        // Clears both layers; setToken("") alone would leave the static copy in place.
        setToken("");
        getTokenStr = "";
    }

    /**
     * App 登录凭证
     *
     * @return
     */
    public static String getLoginToken() {

        // Example: once setToken("abc") is stored, the first call reads "abc" and caches it, and
        // later calls return the cached value without reading preferences.
        if (!TextUtils.isEmpty(getTokenStr)) {
            return getTokenStr;
        }

        if (!TextUtils.isEmpty(SharedPreferenceMD.getToken())) {
            return getTokenStr = SharedPreferenceMD.getToken();

        }

        return "";
    }



    public static void setPhone(String uin) {
        SharedPreferences sp = getConfig();
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(PHONE, uin);
        //提交
        edit.apply();
    }

    /**
     * 读
     *
     * @return
     */
    public static String getPhone() {
        SharedPreferences sp = getConfig();
        //第二个参数是缺省值
        return sp.getString(PHONE, "");
    }


    public static void setCcmDriverId(String ccmDriverId) {
        SharedPreferences sp = getConfig();
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(CCM_DRIVER_ID, ccmDriverId);
        //提交
        edit.apply();
    }

    /**
     * 读
     *
     * @return
     */
    public static String getCcmDriverId() {
        SharedPreferences sp = getConfig();
        //第二个参数是缺省值
        return sp.getString(CCM_DRIVER_ID, "");
    }


    /**
     * 保存 App用户信息，
     * @param user
     */
    public static void setUserInfo(String user) {
        SharedPreferences sp = getConfig();
        SharedPreferences.Editor edit = sp.edit();
        // Holds the Gson JSON of MySetting written by its saveData.
        edit.putString(USER_INFO, user);
        //提交
        edit.apply();
    }

    /**
     * 读
     *
     * @return
     */
    public static String getUserInfo() {
        SharedPreferences sp = getConfig();
        //第二个参数是缺省值
        return sp.getString(USER_INFO, "");
    }

}
