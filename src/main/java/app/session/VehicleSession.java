/*
 * Process-wide singleton holding vehicle and device values, each cached in a field and backed by
 * the SPUtils key-value store under the ComplainManager context. Getters load from storage when
 * the field is empty or zero, and setters update the field and write storage together. Keys for
 * the sdk token, its expiry and the sn get a "_debug" prefix in DEV or TEST environments, so those
 * values are kept apart per environment. The sn key also ends with the vin.
 */
package app.session;

import app.crypto.CryptoUtil;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garnorio.common.util.AppInfoUtil;
import com.garnorio.common.util.SPUtils;
import com.garnorio.common.util.StringUtils;
import com.garnorio.complain.ComplainManager;
import com.garnorio.complain.consts.EnvironmentModeType;

import java.util.Objects;

public class VehicleSession {
    public String vin = ""; //车架号
    public int deviceType = -1; //设备类型
    public String deviceId = ""; //设备号
    public String modelsType = ""; //车型
    public EnvironmentModeType environmentMode = EnvironmentModeType.PRO; //环境模式
    /**
     * Empty string and 0 act as "not loaded" markers that make the getters read storage again.
     */
    public String sdkToken = "";
    public Long sdkTokenExpiresIn = 0L; //sdkToken的过期时间戳 秒

    public VehicleSession() {
    }

    /**
     * The holder class is initialized on the first call, which the JVM does once and
     * thread-safely.
     */
    public static VehicleSession getInstance() {
        return VehicleSession.InstanceHolder.INSTANCE;
    }


    public final Context getContext() {
        return ComplainManager.getInstance().getContext();
    }


    public synchronized String getDeviceId() {
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = (String) SPUtils.get(getContext(), "deviceId", "");
        }
        // Nothing is stored yet, so an id is generated and persisted so that later calls and
        // restarts reuse the same value.
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = AppInfoUtil.getDeviceCacheUUID(ComplainManager.getInstance().getContext());
            getInstance().setDeviceId(deviceId);
        }

        return deviceId;
    }

    public int getDeviceType() {
        // Zero or negative counts as unloaded, and with nothing stored the default is 2.
        if (deviceType <= 0) {
            deviceType = (int) SPUtils.get(getContext(), "deviceType", 2);
        }
        return deviceType;
    }

    public void saveSn(String sn){
        // The key uses the vin field as it stands, without loading it: in production with vin "V1"
        // it is "Sn_V1", and in DEV/TEST it is "_debugSn_V1".
        SPUtils.put(getContext(), getDebugSuffix()+"Sn_" + vin, sn);
    }

    public void setVin(String vin) {
        this.vin = vin;
        SPUtils.put(getContext(), "vin", vin);
    }

    @NonNull
    public final String getDebugSuffix() {
        // Reads the environment from storage on every call.
        return isDebugEnv() ? "_debug":"";
    }

    public String getModelsType() {
        if(modelsType == null || modelsType.length() == 0) {
            modelsType = (String) SPUtils.get(getContext(), "modelsType", "x70");
        }
        return modelsType;
    }

    public String getSessionKey() {
        String modelType =  getModelsType();
        //ntsp 的key 规则特殊
        return Objects.equals(modelType, "ntsp") ? "ihu_" + getVin() : getInstance().getModelsType() + "_" + getInstance().getVin()+"_" + getDeviceId();
    }

    public String getSdkToken() {
        if ((sdkToken == null || sdkToken.length() == 0) &&
                getContext() != null) {
            sdkToken= (String) SPUtils.get(getContext(), getDebugSuffix()+"sdkToken", "");
        }
        return sdkToken ;
    }

    public Long getSdkTokenExpiresIn() {
        // The Long is unboxed for the comparison, so a stored 0 keeps triggering a storage read.
        if (sdkTokenExpiresIn==0 &&
                getContext() != null) {
            sdkTokenExpiresIn =  (Long)SPUtils.get(getContext(),getDebugSuffix() + "SdkTokenExpiresIn", 0L);
        }
        return sdkTokenExpiresIn ;
    }

    public String getSn() {

        return (String) SPUtils.get(getContext(), getDebugSuffix()+"Sn_" + vin, "");
    }

    public String getVin() {
        if (StringUtils.isEmpty(vin)) {
            vin = (String) SPUtils.get(getContext(), "vin", "");
        }

        return vin;
    }


    public void setSdkTokenExpiresIn(Long sdkTokenExpiresIn) {
        this.sdkTokenExpiresIn = sdkTokenExpiresIn;
        SPUtils.put(getContext(), getDebugSuffix() +"SdkTokenExpiresIn", sdkTokenExpiresIn);
    }


    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
        SPUtils.put(getContext(), getDebugSuffix() +"sdkToken", sdkToken);
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        SPUtils.put(getContext(), "deviceType", deviceType);
    }

    public EnvironmentModeType getEnvironmentMode() {
        // Always rereads storage (default 0) and overwrites the field, so the field is never used
        // as a cache.
        int intMode = (int) SPUtils.get(getContext(), "environmentMode", 0);
        environmentMode = EnvironmentModeType.getEnvironmentModeType(intMode);
        return environmentMode;
    }


    public void setToken(String token) {
        SPUtils.put(getContext(), "token", token);
    }

    public void setEnvironmentMode(EnvironmentModeType environmentMode) {
        this.environmentMode = environmentMode;
        SPUtils.put(getContext(), "environmentMode", environmentMode.getType());
    }

    public boolean isDebugEnv() {
        return getEnvironmentMode() == EnvironmentModeType.DEV || getEnvironmentMode() == EnvironmentModeType.TEST;
    }

    public String decrypt(String value) {
        return CryptoUtil.decrypt(value, "private");
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        SPUtils.put(getContext(), "deviceId", deviceId);
    }

    public static class InstanceHolder {
        public static final VehicleSession INSTANCE = new VehicleSession();
    }
}
