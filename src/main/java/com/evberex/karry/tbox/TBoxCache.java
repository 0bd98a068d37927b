/*
 * Stores vehicle, token and login data for the TBox layer in SPUtils preferences, turning objects
 * into JSON with GsonUtils on save and back on read. The last vehicle status is held only in a
 * static field, and clearMemoryCache drops it. Saving null writes an empty string for the token
 * and default vehicle, and reads treat an empty string as nothing saved. Most reads then return
 * null, but readDefaultVehicle returns a new empty VehicleBean. The remote-control password is
 * AES-encrypted through AppHelper before it is saved and decrypted before it is parsed.
 */
package com.evberex.karry.tbox;

import android.text.TextUtils;

import com.evberex.karry.repository.data.tbox.TSPTokenResponse;
import com.evberex.karry.tbox.bean.VehFuncListBean;
import com.evberex.karry.tbox.bean.VehicleBean;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.tool.AppHelper;
import com.lib.ut.util.GsonUtils;
import com.lib.ut.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class TBoxCache {

    private static final String LION_AUTH_STATE = "lion_auth_state"; // 狮子sdk授权成功
    private static final String TSP_TOKEN = "tsp_token_e";
    private static final String REMOTE_CRTL_PWD = "remote_ctrl_pwd_e";
    private static final String EXIST_SDK_VEHICLE = "exist.sdk.vehicle";
    private static final String VEH_CTRL_ITEMS = "veh_ctrl_items";
    private static final String DEFAULT_VEHICLE = "default_vehicle";
    private static final String DEFAULT_VEH_CTRL_ITEMS = "default_veh_ctrl_items";
    private static final String KEY_BLE_LOGIN = "key.ble.login";

    /**
     * Never written to preferences; it lives only as long as the process and is reset to null by
     * clearMemoryCache.
     */
    private static VehicleStatusBean mVehicleStatusBean;

    public static void clearMemoryCache() {
        mVehicleStatusBean = null;
    }

    /** Keeps the last vehicle status in memory; null clears it. */
    public static void storeVehicleStatusBean(VehicleStatusBean vehicleStatusBean) {
        mVehicleStatusBean = vehicleStatusBean;
    }

    public static void saveBleLoginStatus(String phone, boolean loggedIn) {
        // The key is the prefix joined directly to the phone, so each phone number keeps its own
        // flag, and a null phone gives the key "key.ble.loginnull".
        SPUtils.getInstance().put(KEY_BLE_LOGIN + phone, loggedIn, true);
    }

    public static TSPTokenResponse readTspToken() {
        String json = SPUtils.getInstance().getString(TSP_TOKEN, "");
        if(TextUtils.isEmpty(json)){
            return null;
        } else {
            return GsonUtils.fromJson(json, TSPTokenResponse.class);
        }
    }

    public static void saveTspToken(TSPTokenResponse tspTokenResponse) {
        String json;
        if (tspTokenResponse != null) {
            json = GsonUtils.toJson(tspTokenResponse);
        } else {
            // An empty string stands for "no token", so a later readTspToken returns null.
            json = "";
        }
        SPUtils.getInstance().put(TSP_TOKEN, json, true);
    }

    public static RemoteCtrlPwd readRemoteCtrlPwd() {
        String json = SPUtils.getInstance().getString(REMOTE_CRTL_PWD, "");
        if(TextUtils.isEmpty(json)){
            return null;
        } else {
            // The stored value is ciphertext, so it must be decrypted before Gson can parse it.
            String result = AppHelper.decryptAES(json);
            return GsonUtils.fromJson(result, RemoteCtrlPwd.class);
        }
    }

    public static void saveRemoteCtrlPwd(RemoteCtrlPwd pwd) {
        String json;
        if (pwd != null) {
            json = GsonUtils.toJson(pwd);
        } else {
            json = "";
        }
        // Encrypts the JSON, or the empty string for a null password, to match the decrypt step in
        // readRemoteCtrlPwd.
        SPUtils.getInstance().put(REMOTE_CRTL_PWD, AppHelper.encryptAES(json), true);
    }

    public static VehFuncListBean readVehFunctions(String vin) {
        // There is one entry per vehicle; for example, VIN "ABC" gives the key
        // "veh_ctrl_itemsABC".
        String key = VEH_CTRL_ITEMS + vin;
        String json = SPUtils.getInstance().getString(key, "");
        if(TextUtils.isEmpty(json)){
            return null;
        } else {
            return GsonUtils.fromJson(json, VehFuncListBean.class);
        }
    }

    public static void saveVehFunctions(String vin, VehFuncListBean vehFuncListBean) {
        // A null list is ignored rather than cleared, so any list saved earlier for this VIN can
        // still be read.
        if (vehFuncListBean == null) {
            return;
        }
        String key = VEH_CTRL_ITEMS + vin;
        String json = GsonUtils.toJson(vehFuncListBean);
        SPUtils.getInstance().put(key, json);
    }

    public static VehicleBean readDefaultVehicle() {
        String json = SPUtils.getInstance().getString(DEFAULT_VEHICLE, "");
        if(TextUtils.isEmpty(json)){
            // Returns an empty bean instead of null, so callers always get an object even when no
            // default vehicle was saved.
            return new VehicleBean();
        } else {
            return GsonUtils.fromJson(json, VehicleBean.class);
        }
    }

    public static void saveDefaultVehicle(VehicleBean vehicleBean) {
        String json;
        if (vehicleBean != null) {
            json = GsonUtils.toJson(vehicleBean);
        } else {
            json = "";
        }
        SPUtils.getInstance().put(DEFAULT_VEHICLE, json, true);
    }

    public static void saveExistSDKVehicle(boolean value) {
        SPUtils.getInstance().put(EXIST_SDK_VEHICLE, value, true);
    }

    public static boolean readExistSDKVehicle() {
        return SPUtils.getInstance().getBoolean(EXIST_SDK_VEHICLE, false);
    }

    public static void saveLionSdkAuthState(boolean value) {
        SPUtils.getInstance().put(LION_AUTH_STATE, value, true);
    }

    public static boolean getLionSdkAuthState() {
        return SPUtils.getInstance().getBoolean(LION_AUTH_STATE, false);
    }

    public static List<String> readDefaultCtrlItem(String id) {
        // Items are kept per id under the prefix joined with the id.
        String ctrlIds = DEFAULT_VEH_CTRL_ITEMS + id;
        String json = SPUtils.getInstance().getString(ctrlIds, "");

        if(TextUtils.isEmpty(json)){
            return null;
        } else {
           // The stored value is comma-separated, so "a,b,c" becomes [a, b, c]. Trailing empty
           // parts are dropped, so "a,," gives [a], and ",," gives no parts, which makes the
           // method return null.
           String [] arrays =  json.split(",");
           if(arrays == null || arrays.length == 0){
               return null;
           }

           List<String> list = new ArrayList<>();
           for(int i = 0; i < arrays.length; i++){
               list.add(arrays[i]);
           }
            return list;
        }
    }
}
