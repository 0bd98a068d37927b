package com.zenrilia.winmunet.mqtt;

import com.zenrilia.winmunet.BaseLibManager;
import com.zenrilia.winmunet.util.AppInfoUtil;

import org.json.JSONObject;

/**
 * Where the vehicle MQTT channel is and what it subscribes to. The broker comes from the one
 * setting "karry.mqtt.uri"; the account (username, password) is the one the cloud returned to
 * mqttRegist for the vin, else the phone and vin. Topics, all for the current vin:
 * vehicle/{vin}/status (status changes), vehicle/{vin}/result (remote-control results),
 * vehicle/{vin}/ota (OTA progress), vehicle/{vin}/rtc and vehicle/{vin}/version.
 */
public class RTMqttAddress2 {
    private static final RTMqttAddress2 instance = new RTMqttAddress2();
    private String vin = "";
    private String phone = "";
    private String username;
    private String password;
    private String accountVin;

    private RTMqttAddress2() {
    }

    public static RTMqttAddress2 getInstance() {
        return instance;
    }

    void initValue(String vin, String phone) {
        this.vin = vin == null ? "" : vin;
        this.phone = phone == null ? "" : phone;
    }

    /** Keeps the MQTT account the cloud returned for this vin. */
    public void saveAccount(String vin, JSONObject account) {
        if (account == null) {
            return;
        }
        accountVin = vin;
        username = account.optString("username", null);
        password = account.optString("password", null);
    }

    boolean hasAccount(String vin) {
        return username != null && vin != null && vin.equals(accountVin);
    }

    public String getMqttUrl() {
        return System.getProperty("karry.mqtt.uri", "tcp://127.0.0.1:1883");
    }

    public String getDeviceId() {
        return BaseLibManager.getInstance().getContext() == null ? ""
                : AppInfoUtil.getDefaultPhoneSn(BaseLibManager.getInstance().getContext());
    }

    public String getClientId() {
        return "app_" + phone + "_" + getDeviceId() + "_" + vin;
    }

    public String getUsername() {
        return hasAccount(vin) ? username : phone;
    }

    public String getPwd() {
        return hasAccount(vin) && password != null ? password : vin;
    }

    public String getTopicStatus() {
        return "vehicle/" + vin + "/status";
    }

    public String getTopicResult() {
        return "vehicle/" + vin + "/result";
    }

    public String getTopicOta() {
        return "vehicle/" + vin + "/ota";
    }

    public String getTopicRtc() {
        return "vehicle/" + vin + "/rtc";
    }

    public String getTopicVerInfo() {
        return "vehicle/" + vin + "/version";
    }

    public String[] getSubscribeTopics() {
        return new String[]{getTopicStatus(), getTopicResult(), getTopicOta(), getTopicRtc(), getTopicVerInfo()};
    }

    public int[] getSubscribeQoses() {
        return new int[]{1, 1, 1, 1, 1};
    }
}
