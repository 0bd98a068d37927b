package com.zenrilia.winmunet.manager;

import com.zenrilia.winmunet.bean.OperateParamBean;
import com.zenrilia.winmunet.externalDefine.Type;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.mqtt.RTMqttAddress2;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

/**
 * Thin entry point for the remote HTTP calls. Every public method checks its inputs the same way,
 * then hands the request to a new OperateHttpMode that reports back through the given
 * IHttpRequest. A null listener returns false with no callback, since there is nothing to report
 * to. An empty access token calls onRequestFailure(1002, ...) once and returns false. Only the
 * token is checked; vin and the other arguments go to OperateHttpMode as they are.
 */
public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {
    /**
     * Returns true once the request has been handed off. The result arrives only through the
     * request callback.
     */
    @Override
    public boolean getSceneControlV2Task(String vin,String accessToken, IHttpRequest request) {
        funLogPrint("getSceneControlV2Task 查询场景化任务(一键备车) vin=" + vin );
        if (request == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            request.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(request).getSceneControlV2Task(vin,accessToken);
        return true;
    }

    /**
     * Unlike most methods here, this returns OperateHttpMode's own result rather than a fixed
     * true, so false can also come from below this layer.
     */
    @Override
    public boolean sendAddressToCar(String accessToken, String vin,String name, double lat, double lng, String address, IHttpRequest request){
        funLogPrint("sendAddressToCar 发送地址到车 vin=" + vin );
        if (request == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            request.onRequestFailure(1002,"参数是否为空");
            return false;}
        return new OperateHttpMode(request).sendAddressToCar(accessToken,vin,name,lat,lng,address);}

    /** ADAS知识模块 */
    @Override
    public boolean getAdasKnowledge(String vin, String access_token, IHttpRequest listener) {
        // Also returns OperateHttpMode's result instead of a fixed true. The token is always
        // logged as *** so it never reaches the log.
        funLogPrint("getAdasKnowledge() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        return new OperateHttpMode(listener).getAdasKnowledge(vin, access_token);
    }

    @Override
    public boolean getAdasQuestion(String vin, String access_token, IHttpRequest listener) {
        funLogPrint("getAdasQuestion() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getAdasQuestion(vin, access_token);
        return true;
    }

    @Override
    public boolean getAdasExamStatus(String vin, String access_token, IHttpRequest listener) {
        funLogPrint("getAdasExamStatus() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getAdasExamStatus(vin, access_token);
        return true;
    }

    @Override
    public boolean getTips(String vin,@Type.TipsType int tipsType, String access_token, IHttpRequest listener) {
        funLogPrint("getTips() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getTips(vin, tipsType, access_token);
        return true;
    }

    @Override
    public boolean getChargingInfo(String vin, String scanCode, String accessToken, IHttpRequest listener) {
        funLogPrint("getChargingInfo() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getChargingInfo(vin, scanCode, accessToken);
        return true;
    }

    @Override
    public boolean checkChargingDepend(String vin, String scanCode, String accessToken, IHttpRequest listener) {
        funLogPrint("checkChargingDepend() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).checkChargingDepend(vin, scanCode, accessToken);
        return true;
    }

    // <editor-fold defaultstate="collapsed" desc="个性化配置">

    @Override
    public boolean personalConfigDisplay(String vin, String configReference, String accessToken, IHttpRequest listener) {
        // Builds the log line before the listener check, so even a call that is rejected still
        // leaves a trace in the log.
        funLogPrint("personalConfigList() called with: access_token = [***], vin = [" + vin
                + "], configType = [" + configReference + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).personalConfigDisplay(vin, configReference, accessToken);
        return true;
    }

    @Override
    public boolean personalConfigList(String vin, String configReference, String accessToken, IHttpRequest listener) {
        funLogPrint("personalConfigList() called with: access_token = [***], vin = [" + vin
                + "], configType = [" + configReference + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).personalConfigList(vin, configReference, accessToken);
        return true;
    }

    /**
     * itemList must not be null. Its toString runs while the log line is built, before either
     * check, so a null list throws instead of reaching the listener.
     */
    @Override
    public boolean personalConfigAdd(String accessToken, String vin, String title, String configReference,
                                     List<HashMap<String, String>> itemList, IHttpRequest listener) {
        funLogPrint("personalConfigAdd() called with: access_token = [***], vin = [" + vin
                + "], title = [" + title + "], configType = [" + configReference
                + "], itemList = [" + itemList.toString() + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).personalConfigAdd(accessToken, vin, title, configReference, itemList);
        return true;
    }

    /**
     * Same rule as personalConfigAdd: itemList.toString runs before any check, so itemList must
     * not be null. OperateHttpMode takes title before configReference and taskId, a different
     * order from this method's parameters.
     */
    @Override
    public boolean personalConfigModify(String accessToken, String vin, String configReference, String taskId,
                                        String title, ArrayList<HashMap<String, String>> itemList, IHttpRequest listener) {
        funLogPrint("personalConfigModify() called with: access_token = [***], vin = [" + vin
                + "], title = [" + title + "], configType = [" + configReference + "], trainsNo = [" + taskId
                + "], itemList = [" + itemList.toString() + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        // The argument order here differs from the method signature. Keep it matched to
        // OperateHttpMode.personalConfigModify.
        new OperateHttpMode(listener).personalConfigModify(accessToken, vin, title, configReference, taskId, itemList);
        return true;
    }

    @Override
    public boolean personalConfigDelete(String accessToken, String trainsNo, String configType, IHttpRequest listener) {
        funLogPrint("personalConfigDelete() called with: access_token = [***], configType = [" + configType + "], trainsNo = [" + trainsNo + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        // OperateHttpMode takes configType before trainsNo, the reverse of this method's parameter
        // order.
        new OperateHttpMode(listener).personalConfigDelete(accessToken,configType,trainsNo);
        return true;
    }

    @Override
    public boolean personalConfigUse(String accessToken, String vin, String trainsNo, String configType, IHttpRequest listener) {
        funLogPrint("personalConfigUse() called with: access_token = [***], configType = [" + configType + "], trainsNo = [" + trainsNo + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        // Here too configType comes before trainsNo, unlike this method's parameters.
        new OperateHttpMode(listener).personalConfigUse(accessToken,vin,configType,trainsNo);
        return true;
    }

    @Override
    public boolean personalConfigWatch(String accessToken, String vin, String trainsNo, String configType, IHttpRequest listener) {
        funLogPrint("personalConfigWatch() called with: access_token = [***], configType = [" + configType + "], trainsNo = [" + trainsNo + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        // Same order as personalConfigUse: configType, then trainsNo.
        new OperateHttpMode(listener).personalConfigWatch(accessToken,vin,configType,trainsNo);
        return true;
    }

    @Override
    public boolean personalConfigEnable(String accessToken, String configType, String trainsNo, IHttpRequest listener) {
        funLogPrint("personalConfigWatch() called with: access_token = [***], configType = [" + configType + "], vin = [" + trainsNo + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        // configType comes before trainsNo, matching this method's own parameter order.
        new OperateHttpMode(listener).personalConfigEnable(accessToken,configType,trainsNo);
        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="APP OTA">
    @Override
    public boolean getAppOtaVersion(String vin, String accessToken, IHttpRequest listener) {
        funLogPrint("getAppOtaVersion() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;}
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;}
        new OperateHttpMode(listener).getAppOtaVersion(vin, accessToken);
        return true;}

    /**
     * Immediate upgrade with no schedule. It passes -1 for reservationTime and -1L for otaTime,
     * which OperateHttpMode receives as-is. This overload is not part of IJTRemoteManager, so it
     * can only be called through this class type.
     */
    public boolean cmdRunAppOta(String vin, String versionId, String versionName, String accessToken, IHttpRequest listener) {
        return cmdRunAppOta(vin, versionId, versionName, -1, -1L, accessToken, listener);
    }

    @Override
    public boolean cmdRunAppOta(String vin, String versionId, String versionName, int reservationTime, long otaTime, String accessToken, IHttpRequest listener) {
        funLogPrint("cmdRunAppOta() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).cmdRunAppOta(vin, versionId, versionName, reservationTime, otaTime, accessToken);
        return true;
    }

    @Override
    public boolean getAppOtaStatus(String vin, String jobId,String accessToken, IHttpRequest listener) {
        funLogPrint("getAppOtaStatus() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getAppOtaStatus(vin,jobId, accessToken);
        return true;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="OTA 升级">
    @Override
    public boolean getOtaLargeSmallVersion(String vin, String accessToken, IHttpRequest listener) {
        funLogPrint("getOtaLargeSmallVersion() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getOtaLargeSmallVersion(vin, accessToken);
        return true;
    }

    @Override
    public boolean getUpgradeTaskList(String vin, String taskType, String accessToken, IHttpRequest listener) {
        funLogPrint("getUpgradeTaskList() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getUpgradeTaskList(vin, taskType, accessToken);
        return true;
    }

    @Override
    public boolean otaReUpgrade(String vin, String taskId, String accessToken, IHttpRequest listener) {
        funLogPrint("otaReUpgrade() called with: vin = [" + vin + "], access_token = [***"
                + "], listener = [" + listener + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).otaReUpgrade(vin, taskId, accessToken);
        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="实时推送">
    @Override
    public boolean mqttRegist(String vin, String accessToken, IHttpRequest listener) {
        // Only the vin is logged here. The token and listener are left out of the line.
        funLogPrint("checkAppOtaStatus() called with: vin = [" + vin + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        // The caller is wrapped so that the registration reply can be stored for MQTT. On success
        // the caller gets the code and message but a null JSONObject. The response body goes only
        // to RTMqttAddress2.saveAccount under this vin. The caller is notified first, so a caller
        // that reads the saved account right inside its callback runs before saveAccount has
        // stored it.
        new OperateHttpMode(new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String msg, JSONObject jsonObject) {
                listener.onRequestonResponse(code, msg, null);
                RTMqttAddress2.getInstance().saveAccount(vin, jsonObject);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                listener.onRequestFailure(code,msg);
            }
        }).registMqtt(vin, RTMqttAddress2.getInstance().getDeviceId(), accessToken);
        return true;
    }

    @Override
    public boolean mqPushOperate(String vin, long code, String uniqueCode, int operateType,
                                 List<OperateParamBean> list, String accessToken, IHttpRequest listener) {
        // The log line covers the vin, uniqueCode and operateType only. The parameter list and
        // token are left out.
        funLogPrint("mqPushOperate() called with: vin = [" + vin + "], uniqueCode = ["
                + uniqueCode + "], operateType = [" + operateType + "]");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002,"参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).mqPushOperate(vin, code, uniqueCode, operateType, list, accessToken);
        return true;
    }
    // </editor-fold>
}
