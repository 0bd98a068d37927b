/*
 * Stores the signed-in user's profile, last known location and current vehicle selection in the
 * user SharedPreferences file, one key per field, and keeps an in-memory SimpleUser built from the
 * profile keys. persistUser writes an Account into the preferences and replaces the cached user,
 * while getUser reads the keys only when no user is cached. Location is kept twice: as separate
 * address, coordinate, POI and city-code keys, and as one Gson JSON copy that getLocation reads
 * back. Instances hold no state of their own, so any number of them can be created.
 */
package com.evberex.karry.logic;

import android.text.TextUtils;

import com.evberex.karry.model.Account;
import com.evberex.karry.model.Location;
import com.evberex.karry.model.SimpleUser;
import com.evberex.karry.util.StringUtil;
import com.google.gson.Gson;

import static com.evberex.karry.util.SharedPrefProvider.getUserSharedPref;

public class UserLogic {
    /**
     * The SP_ constants are preference key names; renaming one leaves the value already stored
     * under the old name unreachable.
     */
    public static final String SP_USER_ID = "jt_user_id";
    private static final String SP_USER_NAME = "jt_user_name";
    private static final String SP_AVATAR_URL = "jt_avatar_url";
    private static final String SP_LOCAL_AVATAR_PATH = "jt_avatar_local_path";
    private static final String SP_LOCAL_AVATAR_FILE_URL = "jt_avatar_local_file_url";
    private static final String SP_USER_SEX = "jt_user_sex";
    private static final String SP_USER_PHONE = "jt_user_phone";
    private static final String SP_ICON_URL = "jt_icon_url";
    private static final String SP_USER_SET_TAG = "jt_user_set_tag";
    private static final String SP_USER_CAR_AUTH_TAG = "jt_user_car_auth";


    private static final String SP_USER_AREA = "jt_user_area";
    public static final String SP_PCODE = "jt_pcode";
    public static final String SP_PCODE_TIME = "jt_pcode_time";
    private static final String SP_LBS_JSON = "jt_location_json";
    private static final String SP_LBS_LON = "jt_lbs_lon";
    private static final String SP_LBS_LAT = "jt_lbs_lat";
    private static final String SP_LBS_ADDRESS = "jt_lbs_address";
    private static final String SP_LBS_POI = "jt_lbs_poi";
    public static final String SP_CURRENT_VIN = "jt_vin";
    public static final String SP_CURRENT_MODEL_CODE = "jt_model_code";
    private static final String SP_CITY_CODE = "jt_lbs_city_code";

    /**
     * Writes with apply, which updates the in-memory preferences at once and saves to disk in the
     * background; most setters below work the same way.
     */
    private void setUserId(String uid) {
        getUserSharedPref()
                .edit()
                .putString(SP_USER_ID, uid)
                .apply();
    }

    public String getUserId() {
        return getUserSharedPref().getString(SP_USER_ID, "");
    }

    private void setUserName(String name) {
        getUserSharedPref()
                .edit()
                .putString(SP_USER_NAME, name)
                .apply();
    }



    private String getUserName() {
        return getUserSharedPref().getString(SP_USER_NAME, "");
    }

    private void setAvatarUrl(String url) {
        getUserSharedPref()
                .edit()
                .putString(SP_AVATAR_URL, url)
                .apply();
    }

    private String getAvatarUrl() {
        return getUserSharedPref().getString(SP_AVATAR_URL, "");
    }

    /**
     * This caches the user for the whole process. getUser fills it once from preferences, and
     * persistUser replaces it; the main session's login and log-out (DataRepository) clear it.
     */
    public static volatile SimpleUser sUser;

    public void setAvatarLocalPath(String localPath) {
        getUserSharedPref()
                .edit()
                .putString(SP_LOCAL_AVATAR_PATH, localPath)
                .apply();
    }

    public String getAvatarLocalPath() {
        return getUserSharedPref().getString(SP_LOCAL_AVATAR_PATH, "");
    }


    public void setAvatarLocalFileUrl(String localPath) {
        getUserSharedPref()
                .edit()
                .putString(SP_LOCAL_AVATAR_FILE_URL, localPath)
                .apply();
    }

    public String getAvatarLocalFileUrl() {
        return getUserSharedPref().getString(SP_LOCAL_AVATAR_FILE_URL, "");
    }

    /**
     * Compares the trimmed stored local file URL with the trimmed argument, so ' a.jpg' and 'a.jpg
     * ' count as unchanged; when nothing is stored the stored side is "", so any non-blank url
     * counts as changed. url must not be null.
     */
    public boolean avatarHasChanged(String url) {
        if (!getAvatarLocalFileUrl().trim().equals(url.trim())) {
            return true;
        } else {
            return false;
        }
    }


    private String getUserPhone() {
        return getUserSharedPref().getString(SP_USER_PHONE, "");
    }

    private String getIconUrl() {
        return getUserSharedPref().getString(SP_ICON_URL, "");
    }

    private String getUserArea() {
        return getUserSharedPref().getString(SP_USER_AREA, "");
    }

    /**
     * Defaults to true when the flag has never been written, while getCarAuth defaults to false.
     */
    public boolean isUserTag() {
        return getUserSharedPref().getBoolean(SP_USER_SET_TAG, true);
    }

    private int getUserSex() {
        return getUserSharedPref().getInt(SP_USER_SEX, 0);
    }

    private void setUserSex(int sex) {
        getUserSharedPref()
                .edit()
                .putInt(SP_USER_SEX, sex)
                .apply();
    }

    private void setUserPhone(String userPhone) {
        getUserSharedPref()
                .edit()
                .putString(SP_USER_PHONE, userPhone)
                .apply();
    }

    private void setIconUrl(String iconUrl) {
        getUserSharedPref()
                .edit()
                .putString(SP_ICON_URL, iconUrl)
                .apply();
    }

    public void setUserTag(boolean settag) {
        getUserSharedPref()
                .edit()
                .putBoolean(SP_USER_SET_TAG, settag)
                .apply();
    }

    public void setCarAuth(boolean settag) {
        getUserSharedPref()
                .edit()
                .putBoolean(SP_USER_CAR_AUTH_TAG, settag)
                .apply();
    }


    public boolean getCarAuth() {
        return getUserSharedPref().getBoolean(SP_USER_CAR_AUTH_TAG, false);
    }

    private void setUserArea(String area) {
        getUserSharedPref()
                .edit()
                .putString(SP_USER_AREA, area)
                .apply();
    }

    /**
     * Builds the user from preferences only while sUser is null; after that every call returns the
     * same cached object, so later preference writes are not seen until sUser is replaced or
     * cleared. Fields that were never set come back as their defaults: empty strings, sex 0, tag
     * true, car certification false.
     */
    public SimpleUser getUser() {
        if (null == sUser) {
            SimpleUser user = new SimpleUser();
            user.sex = getUserSex();
            user.phone = getUserPhone();
            user.avatarUrl = getAvatarUrl();
            user.userId = getUserId();
            user.userName = getUserName();
            user.area = getUserArea();
            user._set_tag = isUserTag();
            user.iconUrl = getIconUrl();
            user.carCertified = getCarAuth();
            sUser = user;
        }
        return sUser;
    }


    /**
     * Writes each Account field to preferences and then caches a new SimpleUser with the same
     * values, so getUser reflects the account without rereading the preferences.
     */
    public void persistUser(Account account) {

        SimpleUser user = new SimpleUser();
        {
            setUserId(account.userId);
        }
        {
            setUserName(account.userName);
        }
        {
            setAvatarUrl(account.avatar);
        }
        {
            setUserSex(account.sex);
        }
        {
            setUserPhone(account.phone);
        }
        {
            setUserTag(account._set_tag);
        }
        {
            setIconUrl(account.iconUrl);
        }
        {
            setCarAuth(account.carCertified);
        }

        user.userId = account.userId;
        user.userName = account.userName;
        user.avatarUrl = account.avatar;
        user.sex = account.sex;
        user._set_tag = account._set_tag;
        user.phone = account.phone;
        user.iconUrl = account.iconUrl;
        user.carCertified = account.carCertified;
        sUser = user;
    }


    /**
     * The double is narrowed to float, which keeps about seven significant digits; a longitude
     * such as 116.397128 can come back off by a few millionths of a degree.
     */
    public void setLon(double lon) {
        getUserSharedPref().edit()
                .putFloat(SP_LBS_LON, (float) lon)
                .apply();
    }

    public void setLat(double lat) {
        getUserSharedPref().edit()
                .putFloat(SP_LBS_LAT, (float) lat)
                .apply();
    }

    private void setAddress(String address) {
        getUserSharedPref().edit()
                .putString(SP_LBS_ADDRESS, address)
                .apply();
    }

    private void setAddressPoi(String address) {
        getUserSharedPref().edit()
                .putString(SP_LBS_POI, address)
                .apply();
    }


    /**
     * persistLocation runs first so that the per-field keys and the JSON copy hold the same
     * location. For a null location the field keys are left as they were, and Gson writes the text
     * null, which getLocation then reads back as null.
     */
    public void setLocation(Location location) {
        persistLocation(location);
        getUserSharedPref().edit()
                .putString(SP_LBS_JSON, new Gson().toJson(location))
                .apply();


    }


    /**
     * Returns null when no JSON has been stored yet; otherwise the whole Location is rebuilt from
     * the JSON copy, not from the per-field keys.
     */
    public Location getLocation() {
        String lbsJson = getUserSharedPref().getString(SP_LBS_JSON, "");
        if (TextUtils.isEmpty(lbsJson)) {
            return null;
        } else {
            return new Gson().fromJson(lbsJson, Location.class);
        }
    }

    public float getLon() {
        return getUserSharedPref().getFloat(SP_LBS_LON, 0f);
    }

    public float getLat() {
        return getUserSharedPref().getFloat(SP_LBS_LAT, 0f);
    }

    private String getAddress() {
        return getUserSharedPref().getString(SP_LBS_ADDRESS, "");
    }

    private String getAddressPoi() {
        return getUserSharedPref().getString(SP_LBS_POI, "");
    }

    public String getCurrentVin() {
        return getUserSharedPref().getString(SP_CURRENT_VIN, "");
    }

    public String getCurrentModelCode() {
        return getUserSharedPref().getString(SP_CURRENT_MODEL_CODE, "");
    }

    /**
     * Uses commit, which writes to disk synchronously before returning, unlike the apply used by
     * most setters.
     */
    public void setCurrentModelCode(String modeCode) {
        getUserSharedPref().edit()
                .putString(SP_CURRENT_MODEL_CODE, modeCode)
                .commit();
    }

    /**
     * Returns "-1" when no city code has been stored.
     */
    public String getCityCode() {
        return getUserSharedPref().getString(SP_CITY_CODE, "-1");
    }

    /**
     * An empty code is stored as "-1", the same value as getCityCode's default, so an empty code
     * and a missing one read back alike.
     */
    public void setCityCode(String cityCode) {
        getUserSharedPref().edit()
                .putString(SP_CITY_CODE, StringUtil.isEmpty(cityCode) ? "-1" : cityCode)
                .apply();

    }


    /**
     * A null location writes nothing; a non-null one overwrites address, coordinates, POI and city
     * code together.
     */
    public void persistLocation(Location location) {
        if (location != null) {
            setAddress(location.address);
            setLat(location.lat);
            setLon(location.lon);
            setAddressPoi(location.poi);
            setCityCode(location.cityCode);
        }
    }

    /**
     * Clears every key in the user preference file, including location, VIN and model code, and
     * commits synchronously; the cached sUser is not changed here.
     */
    public void logout() {

        getUserSharedPref()
                .edit()
                .clear()
                .commit();
    }
}
