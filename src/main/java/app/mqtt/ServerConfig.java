/*
 * Builds MQTT connection settings from the current model type and debug flag, and builds topic
 * paths from the vehicle VIN. Each getter computes a value, stores it in the matching public field
 * and returns it. The fields therefore hold defaults until a getter runs, and after that the last
 * computed value. Other classes reach it through the holder-based singleton.
 */
package app.mqtt;

import app.session.AuthManager;
import app.session.VehicleSession;

import com.garnorio.complain.consts.BaseUrl;

import app.util.TopicEncoder;
import app.net.LocalEndpoint;

public class ServerConfig {
    public String serverUrl = "ssl://mqtt.vendor.example:10075";
    public String topic = "feedback";
    public String password = BaseUrl.PRO_MQTT_PWD;
    public String uploadPath = "/up/";
    public String downloadPath = "/down/";

    public static ServerConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The broker this machine stands in for the vendor's (see LocalEndpoint).
     */
    public String getServerUrl() {
        // The vendor URL is chosen first, passed to LocalEndpoint.mqtt, and the result is stored
        // in serverUrl.
        return serverUrl = LocalEndpoint.mqtt(getVendorServerUrl());
    }

    public String getVendorServerUrl() {
        String modelType = AuthManager.getModelType();
        boolean isDebug = VehicleSession.getInstance().isDebugEnv();
        // A String switch throws NullPointerException if the model type is null. "x70" and any
        // unlisted model, including "nev", share the default branch, and "ntsp" gets the same
        // address in debug and release.
        switch (modelType) {
            case "x70":
            default:
                if (isDebug) {
                    return serverUrl = "ssl://203.0.113.10:10070";
                } else {
                    return serverUrl = "ssl://mqtt.vendor.example:10075";
                }
            case "ntsp":
                if (isDebug) {
                    return serverUrl = "tcp://172.25.171.3:22883";
                } else {
                    return serverUrl = "tcp://172.25.171.3:22883";
                }
        }
    }

    public String getPassword() {
        String modelType = AuthManager.getModelType();
        boolean isDebug = VehicleSession.getInstance().isDebugEnv();
        switch (modelType) {
            case "x70":
            default:
                if (isDebug) {
                    return password = BaseUrl.TEST_MQTT_PWD;
                } else {
                    return password = BaseUrl.PRO_MQTT_PWD;
                }
            case "ntsp":
                // For "ntsp" the password is derived from the device serial number through
                // TopicEncoder, whatever the debug flag says.
                password = TopicEncoder.encode(VehicleSession.getInstance().getSn());
                return password;
        }
    }

    public String getTopic() {
        String modelType = AuthManager.getModelType();
        boolean isDebug = VehicleSession.getInstance().isDebugEnv();
        switch (modelType) {
            case "x70":
            default:
                if (isDebug) {
                    return topic = "tuchao";
                } else {
                    return topic = "feedback";
                }

            case "ntsp":
                // For example, VIN "ABC123" gives the topic "vin_ABC123".
                topic = "vin_" + VehicleSession.getInstance().getVin();
                return topic;
        }
    }

    public String getUploadPath() {
        String prefix = getPathPrefix();
        // With model "x70" and VIN V this yields "psaf/up/V", while a model other than "x70" or
        // "nev" yields "/up/V".
        return prefix + uploadPath + VehicleSession.getInstance().getVin();
    }

    public String getDownloadPath() {
        String prefix = getPathPrefix();
        return prefix + downloadPath + VehicleSession.getInstance().getVin();
    }

    // 获取主题前缀
    public final String getPathPrefix() {
        String modelType = AuthManager.getModelType();
        // Calling equals on the literal means a null model type is handled here and falls through
        // to the empty prefix.
        if ("x70".equals(modelType)) {
            return "psaf";
        }
        if ("nev".equals(modelType)) {
            return "psaf-nev";
        }
        return "";
    }

    public static class InstanceHolder {
        public static final ServerConfig INSTANCE = new ServerConfig();
    }
}
