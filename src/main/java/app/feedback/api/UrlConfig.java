/*
 * Builds the feedback service endpoints: each getter appends a fixed path to getBaseUrl, which
 * picks a server from the AuthManager model type and the VehicleSession debug flag and passes it
 * through LocalEndpoint.http. Because the choice is remade on every call, switching model or
 * environment changes later URLs without rebuilding anything.
 */
package app.feedback.api;

import app.session.AuthManager;
import app.session.VehicleSession;
import app.net.LocalEndpoint;

public class UrlConfig {

    /**
     * Static and shared by all callers: getBaseUrl overwrites it for the four known model types,
     * and for any other type the last value assigned, initially this one, is reused.
     */
    public static String baseUrl = "https://usercomp2.oem.example:10076/v1";


    public String getQuestDetailUrl() {
        return getBaseUrl() + "/quest/detail";
    }

    /**
     * For t18 the vin is left out of the path; FeedbackApi still sends it as a query parameter.
     */
    public String getHistoryListUrl(String vin) {
        if ("t18".equals(AuthManager.getModelType())){
            return getBaseUrl() + "/history/list";
        }
        return getBaseUrl() + "/history/list/" + vin;
    }

    public String getTokenUrl() {
        String ware = VehicleSession.getInstance().isDebugEnv() ? "https://bfgntspconsole-stg.oem.example" : "https://bfgntspconsole-stg.oem.example";
        return LocalEndpoint.http(ware + "/sso/oauth/token");
    }

    public final String getBaseUrl() {
        String modelType = AuthManager.getModelType();
        // The environment is checked first, then the model type picks the server within that
        // environment.
        if (VehicleSession.getInstance().isDebugEnv()) {
            if ("t18".equals(modelType)) {
                baseUrl = "https://dev.vendor.example:9443/feedback-service";
            } else if ("x70".equals(modelType)) {
                baseUrl = "http://203.0.113.10:10071/v1";
            } else if ("nev".equals(modelType)) {
                baseUrl = "http://203.0.113.10:10071/v2/nev";
            } else if ("ntsp".equals(modelType)) {
                baseUrl = "https://bfgntspconsole-stg.oem.example/mas/feedback/v1";
            }
        } else {
            if ("t18".equals(modelType)) {
                baseUrl = "https://cpadmin.vendor.example:9443/feedback-service";
            } else if ("x70".equals(modelType)) {
                baseUrl = "https://usercomp2.oem.example:10076/v1";
            } else if ("nev".equals(modelType)) {
                baseUrl = "https://usercomp2.oem.example:10076/v2/nev";
            } else if ("ntsp".equals(modelType)) {
                baseUrl = "https://bfgntspconsole-stg.oem.example/mas/feedback/v1";
            }
        }
        // Each endpoint, including the token URL that does not use baseUrl, is passed through
        // LocalEndpoint.http before use.
        return LocalEndpoint.http(baseUrl);
    }


    public String getVoiceUrl() {
        return getBaseUrl() + "/vehicle/voice";
    }

    public String getTaskNewsUrl() {
        return getBaseUrl() + "/task/news";
    }

    public String getQuestEvaluationUrl() {
        return getBaseUrl() + "/quest/evaluation";
    }

    public String getQuestSubmitUrl() {
        return getBaseUrl() + "/quest/submit";
    }

    public String getImageUploadUrl() {
        return getBaseUrl() + "/blob/up/image";
    }

    public String getVoiceUploadUrl() {
        return getBaseUrl() + "/blob/up/voice";
    }

    public String getVoiceMp3UploadUrl() {
        return getBaseUrl() + "/blob/up/voicemp3";
    }

    /**
     * Same rule as getHistoryListUrl: t18 drops the vin from the path.
     */
    public String getHistoryQueueUrl(String vin) {
        if ("t18".equals(AuthManager.getModelType())){
            return getBaseUrl() + "/history/queue";
        }
        return getBaseUrl() + "/history/queue/" + vin;
    }

    public String getHuSnUrl(String sn) {
        return getBaseUrl() + "/hu/sn/" + sn;
    }

    public String getAppScoreUrl() {
        return getBaseUrl() + "/app-score/submit";
    }

    public static class UrlConfigHolder {
        public static final UrlConfig INSTANCE = new UrlConfig();
    }

    public static UrlConfig getInstance() {
        return UrlConfigHolder.INSTANCE;
    }
}
