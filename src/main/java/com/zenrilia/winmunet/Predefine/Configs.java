/*
 * Configs is a single shared object that holds the SDK's settings. getInstance(Context) runs init
 * only once, on the first call that gives a context. init loads the AES key, the public key and
 * the user id from SpfUtils preferences. The setters for those three values also write them back
 * through save, but only after init has set a context. The phone serial number, the auth and DES
 * keys, and the brand and series values stay in memory only and must be set again after the
 * process restarts.
 */
package com.zenrilia.winmunet.Predefine;

import android.content.Context;
import android.os.Build;

import com.zenrilia.winmunet.util.FileUtil;
import com.zenrilia.winmunet.util.SpfUtils;

import java.util.List;

/**
 * The SDK's settings: keys for signing and encrypting requests, the user and phone ids, and the
 * brand and series sent in every request's headers. Keys and the user id are kept in preferences.
 */
public class Configs {
    /** Request bodies are sent in plain JSON (signed) unless AES is switched on. */
    private static boolean isAES = false;
    /** appId (15) + time (17) + 8 random characters make the 40-character transaction id. */
    private static final String APP_ID = "KARRYAPPANDROID";
    private static final String SECRET_KEY = "karry-vehicle-sdk";

    private static Configs instance;
    private Context context;
    private boolean debug;
    private String phoneSn = "";
    private String publicAuthKey = "";
    private String desKey = "";
    private String aesKey = "";
    private String publicKey = "";
    private String userId = "";
    private String brandCodeType = "";
    private String seriesCode = "";
    private String brandName = "";
    private List<String> seriesCodeList;

    private Configs() {
    }

    /**
     * Creates the instance lazily; synchronized so that two threads calling it at the same time
     * for the first time get the same object.
     */
    public static synchronized Configs getInstance() {
        if (instance == null) {
            instance = new Configs();
        }
        return instance;
    }

    /**
     * Only the first call that passes a context runs init. Later calls ignore their context,
     * because configs.context is already set.
     */
    public static Configs getInstance(Context context) {
        Configs configs = getInstance();
        if (configs.context == null) {
            configs.init(context);
        }
        return configs;
    }

    public static boolean isIsAES() {
        return isAES;
    }

    public void init(Context context) {
        // Keeps the application context when there is one, so this long-lived object does not hold
        // on to an activity. Otherwise it keeps the context it was given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SpfUtils spf = SpfUtils.init(this.context);
        // A stored value replaces the in-memory one. A key that was never saved keeps whatever the
        // field held before init, including a value set before init.
        aesKey = spf.getString("sdk_aes_key", aesKey);
        publicKey = spf.getString("sdk_public_key", publicKey);
        userId = spf.getString("sdk_user_id", userId);
    }

    /**
     * Kept in memory only. A non-empty desKey replaces the built-in secret returned by
     * getSECRETKEY.
     */
    public void setConfigs(String phoneSn, String publicAuthKey, String desKey) {
        this.phoneSn = phoneSn;
        this.publicAuthKey = publicAuthKey;
        this.desKey = desKey;
    }

    /**
     * Null strings become empty strings, so the three string getters never return null. The series
     * list is stored as given, and may be null.
     */
    public void setBrandCodeType(String brandCode, String seriesCode, String brandName, List<String> codeVetList) {
        this.brandCodeType = brandCode == null ? "" : brandCode;
        this.seriesCode = seriesCode == null ? "" : seriesCode;
        this.brandName = brandName == null ? "" : brandName;
        this.seriesCodeList = codeVetList;
    }

    /**
     * Does nothing while context is null. A value set before init is therefore not persisted, and
     * init may overwrite it with a previously stored value.
     */
    private void save(String key, String value) {
        if (context != null) {
            SpfUtils.init(context).put(key, value);
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getAesKey() {
        // Null becomes an empty string here, while getPublicKey and getUserId return their fields
        // as they are.
        return aesKey == null ? "" : aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
        save("sdk_aes_key", aesKey);
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        save("sdk_public_key", publicKey);
    }

    public String getPublicAuthKey() {
        return publicAuthKey;
    }

    public void setPublicAuthKey(String publicAuthKey) {
        this.publicAuthKey = publicAuthKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        save("sdk_user_id", userId);
    }

    public String getPhoneSn() {
        return phoneSn;
    }

    /**
     * For example, a desKey that is null or "" gives SECRET_KEY, and a desKey of "abc" gives
     * "abc".
     */
    public String getSECRETKEY() {
        return desKey == null || desKey.isEmpty() ? SECRET_KEY : desKey;
    }

    public String getAppId() {
        return APP_ID;
    }

    public String getOsType() {
        return "android";
    }

    public String getOsVersion() {
        // The device's Android release string, for example "13".
        return Build.VERSION.RELEASE;
    }

    public String getBrandCodeType() {
        return brandCodeType;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public List<String> getSeriesCodeList() {
        return seriesCodeList;
    }

    /** The brand name given with the brand code ("karry") is the app's channel. */
    public String getAppChannel() {
        return brandName;
    }

    /**
     * Returns the same brandName as getAppChannel.
     */
    public String getChannelCode() {
        return brandName;
    }

    /**
     * Delegates to FileUtil, so FTPUtilManager writes to and reads from the same log directory.
     */
    public String getLogDir() {
        return FileUtil.getLogDir();
    }
}
