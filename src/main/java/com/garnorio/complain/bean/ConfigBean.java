/*
 * Holds the settings for a session: environment mode, vehicle model, device kind, user id, VIN,
 * token, whether to connect MQTT and an optional SSLContext. It can be built empty and filled
 * through setters, or built with the six-argument constructor; the fields are also public. No
 * method validates or copies anything, so values are stored as given.
 */
package com.garnorio.complain.bean;

import com.garnorio.complain.consts.DeviceType;
import com.garnorio.complain.consts.EnvironmentModeType;
import com.garnorio.complain.consts.ModelsType;

import javax.net.ssl.SSLContext;

public class ConfigBean {
    public EnvironmentModeType environmentMode = EnvironmentModeType.PRO; // 环境模式
    /**
     * The ModelsType annotation marks the expected string constants; nothing in this class rejects
     * other strings.
     */
    public @ModelsType
    String modelsType; // 车型
    public @DeviceType
    int deviceType = DeviceType.CAR; // 设备类型
    public String userId; // 用户id
    public String vin; // vin
    public String token; // token
    public boolean isConnectMqtt; // 是否连接 mqtt
    /**
     * Null unless setSslContext is called; neither constructor sets it.
     */
    public SSLContext sslContext;

    public ConfigBean() {
    }

    public ConfigBean(EnvironmentModeType environmentMode, @ModelsType String modelsType, String userId, String vin
            , String token, boolean isConnectMqtt) {
        this.environmentMode = environmentMode;
        this.modelsType = modelsType;
        this.userId = userId;
        this.vin = vin;
        this.token = token;
        this.isConnectMqtt = isConnectMqtt;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public EnvironmentModeType getEnvironmentMode() {
        return environmentMode;
    }

    public String getModelsType() {
        return modelsType;
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isConnectMqtt() {
        return isConnectMqtt;
    }

    /**
     * The setter name drops the "is" prefix, while the getter is isConnectMqtt.
     */
    public void setConnectMqtt(boolean connectMqtt) {
        isConnectMqtt = connectMqtt;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEnvironmentMode(EnvironmentModeType environmentMode) {
        this.environmentMode = environmentMode;
    }

    public void setModelsType(String modelsType) {
        this.modelsType = modelsType;
    }

    public void setSslContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public String toString() {
        // Leaves out sslContext and prints the token value in full.
        return "ConfigBean{" +
                "environmentMode=" + environmentMode +
                ", modelsType='" + modelsType + '\'' +
                ", deviceType=" + deviceType +
                ", userId='" + userId + '\'' +
                ", vin='" + vin + '\'' +
                ", token='" + token + '\'' +
                ", isConnectMqtt=" + isConnectMqtt +
                '}';
    }
}
