/*
 * Reacts to account events such as token expiry, TSP crypto failure, logout, deletion and user
 * switch. onTokenInvalid logs the event, then handleAppCache picks a cleanup by code across
 * SharedPreferenceMD, TBoxCache and TBoxManager's BLE login state, and opens the next screen.
 * onAppUserChanged skips the dispatch and wipes all account data directly.
 */
package com.evberex.karry.tbox.common;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.tbox.TBoxCache;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.tool.SharedPreferenceMD;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppAccountCacheManager {
    private static final String TAG = "AppAccountCacheManager";

    /**
     * SOURCE retention makes the IntDef a lint check only; at runtime any int can arrive.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {APP_TOKEN, TSP_TOKEN, TSP_ENCRYPT, APP_LOGOUT, APP_DELETE, APP_USER_CHANGED})
    public @interface Type {
    }

    /**
     * App AccessToken过期
     */
    public static final int APP_TOKEN = 10;

    /**
     * TSP AccessToken过期
     */
    public static final int TSP_TOKEN = 20;

    /**
     * TSP 加解密失败
     */
    public static final int TSP_ENCRYPT = 21;


    /**
     * App-退出登录
     */
    public static final int APP_LOGOUT = 11;


    /**
     * App-注销
     */
    public static final int APP_DELETE = 12;

    /**
     * App-更换用户
     */
    public static final int APP_USER_CHANGED = 13;

    /**
     * Logging first records the cause even if a later step throws.
     */
    public static void onTokenInvalid(Context context, @Type int from) {
        log(from);
        handleAppCache(context, from);
    }

    /**
     * 更换用户
     *
     * @param context
     */
    public static void onAppUserChanged(Context context) {
        LogUtils.i(TAG, "App 账号切换");
        // Unlike APP_DELETE, this leaves BLE login status alone and opens no screen.
        clearAccountAllCache(context);
    }

    /**
     * 清理用户 账户所有缓存
     *
     * @param context
     */
    private static void clearAccountAllCache(Context context) {
        // Clears more than the token-expiry branches: besides the token, phone, TSP token, SDK
        // auth and memory cache, it empties the driver id, default vehicle, remote-control
        // password and SDK vehicle flag.
        SharedPreferenceMD.clearToken();
        SharedPreferenceMD.setPhone("");
        SharedPreferenceMD.setCcmDriverId("");
        TBoxCache.clearMemoryCache();
        TBoxCache.saveDefaultVehicle(null);
        TBoxCache.saveTspToken(null);
        TBoxCache.saveLionSdkAuthState(false);
        TBoxCache.saveRemoteCtrlPwd(null);
        TBoxCache.saveExistSDKVehicle(false);
        TBoxManager.getInstance().updateDefaultVehicle(null);
    }

    /**
     * 清理蓝牙登录状态
     */
    private static void clearBleLoginStatus(Context context) {
        // Needs the stored phone, so callers must run this before setPhone(""); with an empty
        // phone the BLE status is left untouched.
        String phone = SharedPreferenceMD.getPhone();
        if(!TextUtils.isEmpty(phone)){
            TBoxManager.getInstance().setBleLoginStatus(phone, false);
        }
    }

    /**
     * Expiry codes open the login screen. Logout finishes all activities and opens TabActivity.
     * Deletion also wipes vehicle data. APP_USER_CHANGED and unknown codes match no case and
     * change nothing.
     */
    private static void handleAppCache(Context context, @AppAccountCacheManager.Type int from) {
        switch (from) {
            case AppAccountCacheManager.APP_TOKEN: {
                //App账号 过期
                clearBleLoginStatus(context);
                // Token and phone are cleared only after the BLE call above, which still reads the
                // stored phone.
                SharedPreferenceMD.clearToken();
                SharedPreferenceMD.setPhone("");

                TBoxCache.saveLionSdkAuthState(false);
                TBoxCache.saveTspToken(null);
                TBoxCache.clearMemoryCache();
                // There is no finishAllActivities call here, unlike logout and deletion, so
                // existing activities are not closed by this branch.
                ActivityUtils.startActivity(LoginActivity.class);
                break;
            }
            // An expired TSP token and a TSP crypto failure fall through to one shared cleanup.
            case AppAccountCacheManager.TSP_TOKEN:
            case AppAccountCacheManager.TSP_ENCRYPT:
            {
                //TSP Token失效或加解密失败
                clearBleLoginStatus(context);
                SharedPreferenceMD.clearToken();
                SharedPreferenceMD.setPhone("");
                TBoxCache.saveLionSdkAuthState(false);
                TBoxCache.saveTspToken(null);
                TBoxCache.clearMemoryCache();
                ActivityUtils.startActivity(LoginActivity.class);
                break;
            }
            case AppAccountCacheManager.APP_LOGOUT: {
                //App退出登录
                clearBleLoginStatus(context);
                SharedPreferenceMD.clearToken();
                SharedPreferenceMD.setPhone("");
                TBoxCache.saveLionSdkAuthState(false);
                TBoxCache.saveTspToken(null);
                TBoxCache.clearMemoryCache();
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(TabActivity.class);
                break;
            }
            // clearBleLoginStatus must come first because clearAccountAllCache empties the phone
            // it reads.
            case AppAccountCacheManager.APP_DELETE:
                clearBleLoginStatus(context);
                clearAccountAllCache(context);
                ActivityUtils.finishAllActivities();
                ActivityUtils.startActivity(TabActivity.class);

                break;
        }
    }

    /**
     * Handles APP_USER_CHANGED, which handleAppCache does not, and logs an unknown-source message
     * for any other value.
     */
    private static void log(@AppAccountCacheManager.Type int from) {
        String msg = "";
        switch (from) {
            case AppAccountCacheManager.APP_TOKEN:
                msg = "App token 过期";
                break;
            case AppAccountCacheManager.TSP_TOKEN:
                msg = "TSP token 过期";
                break;
            case AppAccountCacheManager.TSP_ENCRYPT:
                msg = "TSP 加解密失败";
                break;
            case AppAccountCacheManager.APP_LOGOUT:
                msg = "App 退出登录";
                break;
            case AppAccountCacheManager.APP_DELETE:
                msg = "App 账号注销";
                break;
            case AppAccountCacheManager.APP_USER_CHANGED:
                msg = "App 账号变化";
                break;
            default:
                msg = "未知来源，账号失效";
        }
        LogUtils.i(TAG, msg);
    }
}
