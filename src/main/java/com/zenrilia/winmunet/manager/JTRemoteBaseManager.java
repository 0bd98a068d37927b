package com.zenrilia.winmunet.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import androidx.annotation.NonNull;
import com.zenrilia.winmunet.BaseLibManager;
import com.zenrilia.winmunet.Predefine.ApiAddress;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.Predefine.EnvironmentType;
import com.zenrilia.winmunet.bean.AirConditionerBean;
import com.zenrilia.winmunet.bean.CmdAppointmentBean;
import com.zenrilia.winmunet.bean.CmdAutoAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdCarInsulationControlBean;
import com.zenrilia.winmunet.bean.CmdChargeBean;
import com.zenrilia.winmunet.bean.CmdDoorBean;
import com.zenrilia.winmunet.bean.CmdManualAirTimelyBean;
import com.zenrilia.winmunet.bean.CmdReservationTravelBean;
import com.zenrilia.winmunet.bean.CmdSceneInstructBean;
import com.zenrilia.winmunet.bean.CmdSceneInstructOptBean;
import com.zenrilia.winmunet.bean.CmdSeatBlowBean;
import com.zenrilia.winmunet.bean.CmdSeatHeatBean;
import com.zenrilia.winmunet.bean.CmdSecneCtrlBean;
import com.zenrilia.winmunet.bean.CmdSecneCtrlEvBean;
import com.zenrilia.winmunet.bean.ColdMachineControlBean;
import com.zenrilia.winmunet.bean.FeedbackInfo;
import com.zenrilia.winmunet.bean.FenceInfo;
import com.zenrilia.winmunet.bean.GrantBean;
import com.zenrilia.winmunet.bean.GrantInfoBean;
import com.zenrilia.winmunet.bean.OperateParamBean;
import com.zenrilia.winmunet.bean.PageInfos;
import com.zenrilia.winmunet.bean.Param;
import com.zenrilia.winmunet.bean.Product;
import com.zenrilia.winmunet.bean.SubscribeDriveInfo;
import com.zenrilia.winmunet.bean.SubscribeMaintenaceInfo;
import com.zenrilia.winmunet.bean.User;
import com.zenrilia.winmunet.bean.VehicleDealer;
import com.zenrilia.winmunet.bean.WindowCtrBean;
import com.zenrilia.winmunet.externalDefine.CarType;
import com.zenrilia.winmunet.externalDefine.Type;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.listener.LogListener;
import com.zenrilia.winmunet.listener.MQMsgCallback;
import com.zenrilia.winmunet.log.LogUpManager;
import com.zenrilia.winmunet.mode.BTOperateHttpMode;
import com.zenrilia.winmunet.mode.ControlCommand;
import com.zenrilia.winmunet.mode.OkHttpManager;
import com.zenrilia.winmunet.mode.OperateGrantManager;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.mqtt.MsgManager;
import com.zenrilia.winmunet.mqtt.RTMqttAddress2;
import com.zenrilia.winmunet.util.AppInfoUtil;
import com.zenrilia.winmunet.util.DateUtil;
import com.zenrilia.winmunet.util.FileUtil;
import com.zenrilia.winmunet.util.JsonRSAUtils;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.PrintUtil;
import com.zenrilia.winmunet.util.StringUtils;
import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {
    /**
     * Used by funLogPrint and by the LogUtil calls in the account methods near the top; most later
     * methods pass the same text to LogUtil as a literal instead of this constant.
     */
    private static final String TAG = "JTRemoteManager";
    private static JTRemoteBaseManager instance = null;
    /**
     * Set once by the constructor and cleared by onDestroy. setBrandCodeType, setEnvironmentMode
     * and initLog hand it on to Configs, EnvironmentType and LogUtil, so those calls need to
     * happen while the instance is still alive.
     */
    protected Context context;
    /**
     * This is static and not reassigned in this class, so every control call sends the same model
     * code. This same model code is sent with every controlJson request, whatever the vin.
     */
    private static String modelCode = "KX65EV";

    /**
     * Writes through PrintUtil with the tag wrapped in # marks; for example, the call in getAesKey
     * prints #JTRemoteManager#getAesKey. This is a separate output from the LogUtil error and info
     * lines that the same methods also write.
     */
    private void funLogPrint(String msg) {
        PrintUtil.printLog("#" + TAG + "#" + msg);
    }

    /**
     * Holds the flag from the last setEnvironmentMode call, whichever overload ran, and stays
     * false when neither has run. isDebug() returns it, while Configs keeps its own debug flag,
     * which setPrintLog can change on its own.
     */
    private boolean isDebug = false;

    /**
     * Brings up the shared singletons with context before any credentials exist and calls
     * LogUpManager.checkUploadLog with false. Subclasses can rely on this alone. The public
     * constructor runs it first and then adds credentials and file logging.
     */
    protected JTRemoteBaseManager(Context context) {
        this.context = context;
        BaseLibManager.getInstance().init(context);
        Configs.getInstance().init(context);
        // MsgManager has to be initialised here because connectMqtt, connectMqttHW, the disconnect
        // methods and the callback setters only call methods on its singleton and never initialise
        // it themselves.
        MsgManager.getInstance().init(context);
        BaseLibManager.getInstance().init(context);
        LogUpManager.checkUploadLog(false);
    }


    /**
     * Delegates to Configs with a null code list. sendMsg, queryBindList, getAuthReal,
     * getVehDealer, vehileModelList, queryOrderList, scanQRCodeSuc and logAuth read back the brand
     * and series codes stored this way, so this should run before any of them.
     */
    public void setBrandCodeType(@CarType.BrandCodeType String brandCode, String seriesCode, String brandName) {
        Configs.getInstance(context).setBrandCodeType(brandCode, seriesCode, brandName, null);
    }


    /**
     * Unlike most calls here, this uses the Configs.getInstance overload that takes context, so it
     * must run before onDestroy clears that field.
     */
    public void setBrandCodeType(@CarType.BrandCodeType String brandCode, String seriesCode, String brandName, List<String> codeVetList) {
        Configs.getInstance(context).setBrandCodeType(brandCode, seriesCode, brandName, codeVetList);
    }

    /* 获取当前编码标准类型 */
    public String getBrandCodeType() {
        // Reads the brand code from Configs. Request methods such as sendMsg and queryBindList
        // attach this same value, so it reflects what those requests will carry.
        return Configs.getInstance().getBrandCodeType();
    }

    /**
     * Points LogUtil at logPath with the file name log_my.txt, passes true for all five save-level
     * flags and starts writing that file in UTF-8. logUp and logUploadNew later upload
     * FileUtil.getLogDir() plus /log_my.txt, which is the file written here when the public
     * constructor passed FileUtil.getLogDir().
     */
    private void initLog(String logPath) {
        DateUtil.formatyyyyMMdd(new Date());
        // The console-log flag is read from Configs once, at this moment. A later setPrintLog or
        // setEnvironmentMode changes Configs but does not run this init again.
        LogUtil.init(context, Configs.getInstance().isDebug(), logPath, "/log_my.txt");
        LogUtil.setPrintSimpleClassName(true);
        // An exception from setting the levels or opening the file is caught and logged, so a
        // log-file problem cannot abort construction after the credentials have already been
        // stored.
        try {
            LogUtil.setSaveLogLevel(true, true, true, true, true);
            LogUtil.startSaveLog(logPath + "/log_my.txt", "UTF-8");
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    /**
     * Runs the protected constructor, then validates and stores the three credentials. An empty
     * autoSn is replaced by the device serial from AppInfoUtil. If any of the three is still
     * empty, an Exception is thrown before setConfigs is called, so no partial credentials are
     * stored. Then a config listener already registered on BtConfigManager receives the auth and
     * DES keys, and file logging starts.
     */
    public JTRemoteBaseManager(Context context, String autoSn, String publicAuthKey, String desKey) throws Exception {
        this(context);
        BaseLibManager.getInstance().init(context);
        // The fallback runs only when the caller gave no serial. If the device serial is empty
        // too, the combined check below throws.
        if (isKeyNUll(autoSn))
            autoSn = AppInfoUtil.getDefaultPhoneSn(context);
        // Example: an empty autoSn with both keys present falls back to the device serial and
        // continues; a present autoSn with an empty desKey throws. The message says that the
        // parameters may not be empty.
        if (isKeyNUll(autoSn) || isKeyNUll(publicAuthKey) || isKeyNUll(desKey)) {
            throw new Exception("参数不能为空");
        }
        Configs.getInstance().setConfigs(autoSn, publicAuthKey, desKey);
        // Only a listener already registered with BtConfigManager gets the two keys. One
        // registered after construction is not given them by this constructor.
        if (BtConfigManager.getInstance().getConfigListener() != null) {
            BtConfigManager.getInstance().getConfigListener().config(publicAuthKey, desKey);
        }
        // Log saving starts last, in FileUtil.getLogDir(), the same folder that logUp and
        // logUploadNew read the upload file from.
        initLog(FileUtil.getLogDir());
    }

    /**
     * 设置环境模式。
     */
    public void setEnvironmentMode(EnvironmentType mode) {
        // Any mode other than PRO counts as debug, so TEST turns on debug printing. The steps run
        // in a fixed order: store the environment type, switch the API address mode, store the
        // public auth key for the mode, set the debug flags in Configs and BaseLibManager, and
        // finally pass the mode to MsgManager. Because setPrintLog sets the Configs debug flag,
        // this call also decides whether setAesKey and getAesKey take effect afterwards.
        isDebug = mode != EnvironmentType.PRO;
        EnvironmentType.setEnvironmentType(context, mode);
        funLogPrint("setEnvironmentMode isDebug=" + isDebug);
        ApiAddress.getInstance().setApiAddressMode(mode);
        // The PRO branch and the default branch each store a fixed key string. The boolean
        // overload uses the same two strings, so both overloads leave Configs with the same key
        // for the same environment.
        String publicAuthKey = "";
        switch (mode) {
            case PRO:
                publicAuthKey = "MIIBIjANBgkqhkiG9w0CKIIQBPRLSF0FEECUSvKOPCAOfv59Nm+LGvblCn80i5+CGbqjqjmORRD245eZAAfKDymGL08yjrmnnNLcCnB08AWufJvMVTe2hEJiyR1axlV5j6ZY2a+1BxJkB1ewdq5kFueaQjFunV27JKpVJ8T4Qe7K6e4HSmQe+HZO+LsWIDszotnk3dD64BCYIVpC8OU8jNhgcKHPKaBBAt96EEdSJTiU7CxT24RNc8Nw7OorcHL7Aa+K4dG7tSl8PqCtYsDhxM/pHakPNXHZeM2ueY6r2/RsW9tC6B3y5F7FWtvWDv5Jq6i2nq/3r2W8W1yB7OJMsUeiuNQjt68B1G1kEltbkUEGkTwZkpL1I0cEiv14IjodIlUGDDNI";
                break;
            default:
                publicAuthKey = "MIIBIjANBgkqhkiG9w0MWXGGSDBMJL4JRMGKKrNAFULJ3rmAYfQ3sFJVXu5pyG+84ohPDbjnM7NCaISkJACpU2kKosmMCqJ+SBI7a1wd0l651dnkfzH9qQIpGzkohglkrWFKdWF5SBcJjwNCrK6YsxXDR/9EuW221ZESd4h/GRtvGQIL08Q/6skx7QBxpxXwSfN+6GSa5vEHrqjKGatdpXvuD5DlF/r3Fg6jCc7d0HzjuKfwCe6eOS9+k8M7wJbGZ+PhmprjqeCeRIXzNLfOSGxMEVQZFqkCBh7LvQPaN8oLZT6iZeJp/m8H3lhs4ufwSTUjGFKp7LDrU7/pya1ZHWHN+/6IKKeC6oXpRSzTvhjGnOEeJwP4dwlJhsUXwlIRnzDFOREK";
                break;
        }
        // This replaces any public auth key given to the public constructor; whichever of the two
        // calls ran last decides the stored key.
        Configs.getInstance().setPublicAuthKey(publicAuthKey);
        // Runs before BaseLibManager and MsgManager are updated. The Configs flag set here is the
        // one that gates setAesKey and getAesKey.
        this.setPrintLog(isDebug);
        BaseLibManager.getInstance().setDebug(isDebug);
        MsgManager.getInstance().setEnvironmentMode(mode);
    }

    /**
     * 设置环境模式。
     */
    @Override
    public void setEnvironmentMode(boolean isDebug) {
        // Maps true to TEST and false to PRO and otherwise repeats the steps of the
        // EnvironmentType overload, except that here the API address mode is switched before the
        // environment type is stored. The API address gets the boolean itself rather than the
        // mapped mode.
        this.isDebug = isDebug;
        funLogPrint("setEnvironmentMode isDebug=" + isDebug);
        ApiAddress.getInstance().setApiAddressMode(isDebug);
        EnvironmentType.setEnvironmentType(context, isDebug ? EnvironmentType.TEST : EnvironmentType.PRO);
        // true picks the string the other overload uses for non-PRO modes, and false picks the PRO
        // string.
        String publicAuthKey = isDebug ? "MIIBIjANBgkqhkiG9w0MWXGGSDBMJL4JRMGKKrNAFULJ3rmAYfQ3sFJVXu5pyG+84ohPDbjnM7NCaISkJACpU2kKosmMCqJ+SBI7a1wd0l651dnkfzH9qQIpGzkohglkrWFKdWF5SBcJjwNCrK6YsxXDR/9EuW221ZESd4h/GRtvGQIL08Q/6skx7QBxpxXwSfN+6GSa5vEHrqjKGatdpXvuD5DlF/r3Fg6jCc7d0HzjuKfwCe6eOS9+k8M7wJbGZ+PhmprjqeCeRIXzNLfOSGxMEVQZFqkCBh7LvQPaN8oLZT6iZeJp/m8H3lhs4ufwSTUjGFKp7LDrU7/pya1ZHWHN+/6IKKeC6oXpRSzTvhjGnOEeJwP4dwlJhsUXwlIRnzDFOREK" : "MIIBIjANBgkqhkiG9w0CKIIQBPRLSF0FEECUSvKOPCAOfv59Nm+LGvblCn80i5+CGbqjqjmORRD245eZAAfKDymGL08yjrmnnNLcCnB08AWufJvMVTe2hEJiyR1axlV5j6ZY2a+1BxJkB1ewdq5kFueaQjFunV27JKpVJ8T4Qe7K6e4HSmQe+HZO+LsWIDszotnk3dD64BCYIVpC8OU8jNhgcKHPKaBBAt96EEdSJTiU7CxT24RNc8Nw7OorcHL7Aa+K4dG7tSl8PqCtYsDhxM/pHakPNXHZeM2ueY6r2/RsW9tC6B3y5F7FWtvWDv5Jq6i2nq/3r2W8W1yB7OJMsUeiuNQjt68B1G1kEltbkUEGkTwZkpL1I0cEiv14IjodIlUGDDNI";
        Configs.getInstance().setPublicAuthKey(publicAuthKey);
        this.setPrintLog(isDebug);
        BaseLibManager.getInstance().setDebug(isDebug);
        // MsgManager always receives an EnvironmentType, so the boolean is mapped again here the
        // same way as for EnvironmentType.setEnvironmentType above.
        MsgManager.getInstance().setEnvironmentMode(isDebug ? EnvironmentType.TEST : EnvironmentType.PRO);
    }

    /**
     * Stores aesKey only while Configs reports debug, which is the case after setEnvironmentMode
     * with a non-PRO mode or after setPrintLog(true). In production the call is logged and
     * otherwise ignored. setConfig and authenticationSDK store the AES key without this check.
     */
    public void setAesKey(String aesKey) {
        funLogPrint("setAesKey");
        if (Configs.getInstance().isDebug()) {
            Configs.getInstance().setAesKey(aesKey);
        }
    }

    /**
     * 设置是否调试
     */
    public void setPrintLog(boolean isDebug) {
        // Only sets the Configs flag. Unlike setEnvironmentMode, it leaves BaseLibManager's debug
        // flag and the isDebug field unchanged, so isDebug() can disagree with Configs after this
        // call.
        Configs.getInstance().setDebug(isDebug);
    }

    /**
     * Returns an empty string instead of the key unless Configs debug is on, matching the gate in
     * setAesKey.
     */
    public String getAesKey() {
        funLogPrint("getAesKey");
        return Configs.getInstance().isDebug() ? Configs.getInstance().getAesKey() : "";
    }

    /**
     * 设置后台地址模式
     */
    public void setLocalMode(boolean isLocal) {
        // Switches only ApiAddress between its local and normal modes. The environment type, keys
        // and debug flags set by setEnvironmentMode are left as they were.
        funLogPrint("setLocalMode isLocal=" + isLocal);
        ApiAddress.getInstance().setApiAddressLocalMode(isLocal);
    }

    /**
     * 设置公钥、AES 密钥和用户 ID，空值不覆盖已保存的值。
     */
    public void setConfig(String cerBase64, String desKey, String userId) {
        // Each value is stored only when non-empty, so a caller can update one of the three by
        // passing empty strings for the others. desKey is stored as the AES key and cerBase64 as
        // the public key, the same slots that authenticationSDK later overwrites from the server
        // reply.
        funLogPrint("setConfig userId=" + userId);
        if (StringUtils.isNotEmpty(desKey))
            Configs.getInstance().setAesKey(desKey);
        if (StringUtils.isNotEmpty(cerBase64))
            Configs.getInstance().setPublicKey(cerBase64);
        if (StringUtils.isNotEmpty(userId))
            Configs.getInstance().setUserId(userId);
    }

    /**
     * 用于解密数据。
     */
    public String getDecryptData(String oldData) {
        // Creates a new OkHttpManager with a null argument on every call and returns its
        // decryption of oldData, so nothing is kept between calls.
        return new OkHttpManager(null).getDecryptData(oldData);
    }

    /**
     * 获取日志文件路径
     */
    public String getLogDir() {
        // Returns the directory Configs reports. The upload methods logUp and logUploadNew take
        // their path from FileUtil.getLogDir() instead of this value.
        return Configs.getInstance().getLogDir();
    }

    /**
     * 上传日志文件。
     */
    public void upLogFile(String phone, String desc, IHttpRequest listener) {
        // desc is only written to the log. LogUpManager receives the phone, the fixed tag _UserUp
        // and the listener.
        funLogPrint("phone" + phone + "desc=" + desc);
        LogUpManager.upLogFile(phone, "_UserUp", listener);
    }

    /**
     * Records vin and phone on BaseLibManager without touching MQTT. connectMqtt sets the vin
     * again itself, while connectMqttHW does not.
     */
    public void setCurrentVin(String phone, String vin) {
        BaseLibManager.getInstance().setVin(vin);
        BaseLibManager.getInstance().setPhone(phone);
    }

    //连接mqtt
    @Override
    public void connectMqtt(String vin, String phone, IHttpRequest listener) {
        // Stores the vin on BaseLibManager, then hands vin and phone to MsgManager before
        // connecting, so initValue has run by the time connect is called. The listener goes
        // straight to MsgManager, with no null check here.
        funLogPrint("connectMqtt vin=" + vin);
        BaseLibManager.getInstance().setVin(vin);
        MsgManager.getInstance().initValue(vin, phone);
        MsgManager.getInstance().connect(listener);
    }

    //连接华为云mqtt
    @Override
    public void connectMqttHW(String vin, String phone, String accessToken, IHttpRequest listener) {
        // Unlike connectMqtt, this does not set the vin on BaseLibManager. When MsgManager already
        // holds a second account, connect2 runs at once. Otherwise mqttRegist fetches and saves
        // the account first, and connect2 runs from its success callback. A failed registration,
        // including an empty accessToken that mqttRegist reports as 1002, reaches listener through
        // onRequestFailure, and no connection is attempted.
        funLogPrint("connectMqttHW vin=" + vin);
        MsgManager.getInstance().initValue(vin, phone);
        if (MsgManager.getInstance().isHaveAccount2()) {
            MsgManager.getInstance().connect2(listener);
        } else {
            mqttRegist(vin, accessToken, new IHttpRequest() {
                @Override
                public void onRequestonResponse(int code, String responseinfo, JSONObject jsonObject) {
                    // Runs only after mqttRegist's own wrapper has saved the account through
                    // RTMqttAddress2, so the account is stored before connect2 is called. The
                    // registration response itself is not passed on to listener.
                    MsgManager.getInstance().connect2(listener);
                }

                @Override
                public void onRequestFailure(int code, String e) {
                    // The null check matters here, because mqttRegist accepts this inner listener
                    // even when the caller passed none.
                    if (listener != null)
                        listener.onRequestFailure(code, e);
                }
            });
        }
    }

    //断开mqtt
    @Override
    public void disConnectMqtt() {
        // Closes only the connection opened by connectMqtt; disConnectMqttHW closes the one opened
        // by connectMqttHW.
        funLogPrint("disConnectMqtt");
        MsgManager.getInstance().disConnect();
    }

    //断开华为云mqtt
    @Override
    public void disConnectMqttHW() {
        // Closes the connection from connectMqttHW. Its log line uses the same text as
        // disConnectMqtt, so the two cannot be told apart in the print output.
        funLogPrint("disConnectMqtt");
        MsgManager.getInstance().disConnectHW();
    }

    //判断mqtt连接状态
    @Override
    public boolean isConnectedMqtt() {
        // Reports MsgManager's state for the connection opened by connectMqtt, not for the one
        // from connectMqttHW.
        funLogPrint("isConnectedMqtt");
        return MsgManager.getInstance().isConnected();
    }

    //判断华为云mqtt连接状态
    @Override
    public boolean isConnectedMqttHW() {
        // Reports the state of the connection that connectMqttHW opens, separate from
        // isConnectedMqtt.
        funLogPrint("isConnectedMqttHW");
        return MsgManager.getInstance().isConnectedHW();
    }

    //设置接受mqtt回调事件-版本信息
    @Override
    public void setReceiveVerInfoMsgCallback(IHttpRequest listener) {
        // Stores listener in MsgManager. Version-info messages that arrive later are delivered to
        // it by MsgManager, not through this class.
        funLogPrint("setReceiveVerInfoMsgCallback");
        MsgManager.getInstance().setReceiveVerInfoMsgCallback(listener);
    }

    //设置接受mqtt回调事件-设置RTC
    @Override
    public void setReceiveRtcMsgCallback(IHttpRequest listener) {
        // Same hand-off as the version-info setter, for RTC messages.
        funLogPrint("setReceiveRtcMsgCallback");
        MsgManager.getInstance().setReceiveRtcMsgCallback(listener);
    }

    //设置接受mqtt回调事件-OTA
    @Override
    public void setReceiveOtaMsgCallback(IHttpRequest listener) {
        // Same hand-off, for OTA messages. The log line reuses the text of the RTC setter.
        funLogPrint("setReceiveRtcMsgCallback");
        MsgManager.getInstance().setReceiveOtaMsgCallback(listener);
    }

    //设置接受华为云mqtt车辆消息回调事件
    @Override
    public void setHWReceiveMsgCallback(MQMsgCallback listener) {
        // Takes an MQMsgCallback rather than an IHttpRequest, unlike the other callback setters,
        // and registers it with MsgManager as the vehicle-message callback.
        funLogPrint("setReceiveRtcMsgCallback");
        MsgManager.getInstance().setVehMqttMessageCallback(listener);
    }

    /*调用此方法，把用户输入的手机号与激活码发送给后台。
* Listener 回调函数。*/
    @Override
    public boolean activeApp(String phoneNumber, String activeCode, IHttpRequest Httplistener) {
        // A null listener returns false with no callback possible. An empty phone or activation
        // code is reported as 1002 and returns false. Otherwise the request starts with null as
        // its third argument, and the method returns true before any reply arrives.
        funLogPrint("activeApp phone=" + phoneNumber);
        if (Httplistener == null) {
            LogUtil.e(TAG, "activeApp Listener is null !!!");
            return false;
        }
        if ((phoneNumber == null || phoneNumber.equals(""))
                || (activeCode == null || activeCode.equals(""))) {
            LogUtil.e(TAG, "activeApp 请检查参数是否为空!!!");
            Httplistener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(Httplistener);
        operateHttpMode.activeApp(phoneNumber, activeCode, null);
        return true;
    }

    /**
     * SDK认证。
     */
    @Override
    public boolean authenticationSDK(String userId, String accessKey, IHttpRequest Httplistener) {
        // Saves userId in Configs before any check, so it is overwritten even when the
        // empty-argument check below fails. The request goes out with an empty middle argument,
        // and its reply is handled by the wrapper below, which updates the stored keys before
        // Httplistener hears anything.
        funLogPrint("authenticationSDK userId=" + userId);
        Configs.getInstance().setUserId(userId);
        // Wraps Httplistener so the reply can update Configs first. The failure path also goes
        // through this wrapper, including the 1002 raised below.
        IHttpRequest listener = new IHttpRequest() {

            @Override
            public void onRequestonResponse(int responseinfo, String responseBody, JSONObject jsonObject) {
                String publicKey = "";
                String currentKey = "";
                LogUtil.i(TAG, "authenticationSDK response=" + jsonObject);
                // The response body is parsed into a string map. When that map is null or empty,
                // nothing is stored and Httplistener gets no callback at all, neither success nor
                // failure.
                Map<String, String> tempString = JsonRSAUtils.getBodyStringMap(responseBody);
                if (tempString != null && tempString.size() > 0) {
                    publicKey = tempString.get("rsaPubKey");
                    currentKey = tempString.get("aesKey");
                    /*根据鉴权接口的返回值更新userId*/
                    String userId = tempString.get("userId");
                    if (StringUtils.isNotBlank(userId)) {
                        Configs.getInstance().setUserId(userId);
                    }
                    /*更新后台下发的公钥和密钥*/
                    Configs.getInstance().setAesKey(currentKey);
                    Configs.getInstance().setPublicKey(publicKey);
                    //调用定制app的client接口，将验证后的密钥返回给app端
                    if (BtConfigManager.getInstance().getConfigListener() != null)
                        BtConfigManager.getInstance().getConfigListener().configKey(accessKey, currentKey);
                    // Success is reported only when both keys came back non-empty, and it carries
                    // a fixed message and an empty JSONObject instead of the server body. Example:
                    // a reply with aesKey but no rsaPubKey stores both values, logs a failure and
                    // sends no callback to Httplistener.
                    if (Httplistener != null && !TextUtils.isEmpty(currentKey) && !TextUtils.isEmpty(publicKey)) {
                        Httplistener.onRequestonResponse(responseinfo, "SDK认证成功", new JSONObject());
                        LogUtil.d(TAG, "→→→→认证成功←←←←", true);
                    }
                    else if (Httplistener == null) {
                        LogUtil.e(TAG, "→→→→Httplistener为空吗←←←←", true);
                    }
                    else{
                        LogUtil.e(TAG, "→→→→认证成功失败←←←←", true);
                    }
                }
            }

            @Override
            public void onRequestFailure(int ERRORCODE, String responseinfo) {
                LogUtil.i(TAG, "authenticationSDK onRequestFailure " +
                        "ERRORCODE=" + ERRORCODE + ",responseinfo=" + responseinfo);
                if (Httplistener != null)
                    Httplistener.onRequestFailure(ERRORCODE, responseinfo);
            }
        };
        // Runs after the wrapper exists, so the 1002 failure flows through it and reaches
        // Httplistener when that is non-null. Most methods here instead check the listener first
        // and return without any callback.
        if (isKeyNUll(userId) || isKeyNUll(accessKey)) {
            LogUtil.e(TAG, "authenticationSDK 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "请检查参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        // The empty string fills the middle parameter, and accessKey goes in the third position.
        operateHttpMode.authenticationSDK(userId, "", accessKey);
        return true;
    }

    /**
     * 用户登陆。
     */
    @Override
    public boolean userLogin(String phoneNumber, String code, String testKey,
                             IHttpRequest Httplistener) {
        // Only the phone number is checked, so code and testKey may be empty. The phone is saved
        // on BaseLibManager right after the request starts, before the server answers, so it is
        // stored even if the login then fails.
        funLogPrint("userLogin phone=" + phoneNumber);
        if (Httplistener == null) {
            LogUtil.e(TAG, "userLogin Listener is null !!!");
            return false;
        }
        if ((phoneNumber == null || phoneNumber.equals(""))
        ) {
            LogUtil.e(TAG, "userLogin 请检查参数是否为空!!!");
            Httplistener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(Httplistener);
        operateHttpMode.login(phoneNumber, code, testKey);
        BaseLibManager.getInstance().setPhone(phoneNumber);
        return true;
    }

    /**
     * Same checks as userLogin, but the phone is not saved on BaseLibManager here, so
     * setCurrentVin or userLogin has to record it.
     */
    @Override
    public boolean userLoginByCode(String phoneNumber, String code, String register, IHttpRequest Httplistener) {
        funLogPrint("userLoginByCode phone=" + phoneNumber);
        if (Httplistener == null) {
            LogUtil.e(TAG, "userLoginByCode Listener is null !!!");
            return false;
        }
        if ((phoneNumber == null || phoneNumber.equals(""))
        ) {
            LogUtil.e(TAG, "userLoginByCode 请检查参数是否为空!!!");
            Httplistener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(Httplistener);
        operateHttpMode.loginByCode(phoneNumber, code, register);
        return true;
    }


    /**
     * 用户注册
     */
    @Override
    public boolean register(User user, IHttpRequest listener) {
        // Needs a non-null listener and a non-null User. None of the User's fields are checked
        // here.
        funLogPrint("register");
        if (listener == null) {
            LogUtil.e(TAG, "register Listener is null !!!");
            return false;
        }
        if (user == null)
        {
            LogUtil.e(TAG, "register 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "请检查deviceToken参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.register(user);
        return true;
    }

    /**
     * 用户注册
     */
    @Override
    public boolean register(@NonNull String phoneNumber, @NonNull String testKey,
                            String name, String nationality, String idCard, String code,
                            IHttpRequest Httplistener) {
        // Despite the @NonNull marks, phoneNumber and testKey are checked at runtime, and a null
        // or empty value gets 1002. name, nationality, idCard and code go through unchecked.
        funLogPrint("register phone=" + phoneNumber);
        if (Httplistener == null) {
            LogUtil.e(TAG, "register Listener is null !!!");
            return false;
        }
        if ((TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(testKey))
        ) {
            LogUtil.e(TAG, "register 请检查参数是否为空!!!");
            Httplistener.onRequestFailure(1002, "请检查参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(Httplistener);
        operateHttpMode.register(phoneNumber, testKey, name, nationality, idCard, code);
        return true;
    }

    /**
     * 发送短信验证码。
     */
    @Override
    public boolean sendMsg(String phoneNumber, String messageType, IHttpRequest Httplistener) {
        // The phone and message type must be non-empty. The brand and series codes are read from
        // Configs at call time, so setBrandCodeType should already have run.
        funLogPrint("sendMsg phone=" + phoneNumber + " messageType=" + messageType);
        if (Httplistener == null) {
            LogUtil.e(TAG, "authenticationSDK Listener is null !!!");
            return false;
        }
        if ((phoneNumber == null || phoneNumber.equals(""))
                || (messageType == null || messageType.equals(""))) {
            LogUtil.e(TAG, "sendMsg 请检查参数是否为空!!!");
            Httplistener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(Httplistener);
        operateHttpMode.sendMessageOperate(phoneNumber, messageType, Configs.getInstance().getBrandCodeType(),
                Configs.getInstance().getSeriesCode());
        return true;
    }

    /**
     * 车辆远程控制接口。
     */
    @Override
    public boolean controlString(String serviceRemarks, String vin,
                                 String serviceCode, String serviceValue,
                                 String pin, IHttpRequest listener) {
        // Base path for string-valued commands. It requires vin, serviceCode and serviceValue to
        // pass isKeyNUll, wraps the listener in a pass-through, and places the class-wide
        // modelCode between serviceCode and serviceValue. Several command methods below call it
        // with their own arguments in these positions, so these checks decide which of their calls
        // are refused.
        if (listener == null) {
            LogUtil.e(TAG, "control Listener is null !!!");
            return false;
        }
        // These checks run only after the listener check, so bad arguments with a null listener
        // return false silently. pin and serviceRemarks are not checked.
        if (isKeyNUll(vin) || isKeyNUll(serviceCode) || isKeyNUll(serviceValue)) {
            LogUtil.e(TAG, "control 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        // The wrapper forwards both callbacks unchanged to the listener captured after the null
        // check above.
        OperateHttpMode operateHttpMode = new OperateHttpMode(new IHttpRequest() {
            @Override
            public void onRequestonResponse(int statusCode, String response, JSONObject jsonObject) {
                listener.onRequestonResponse(statusCode, response, jsonObject);
            }

            @Override
            public void onRequestFailure(int statusCode, String e) {
                listener.onRequestFailure(statusCode, e);
            }
        });
        operateHttpMode.control(serviceRemarks, vin, serviceCode, modelCode, serviceValue, pin);
        return true;
    }



    /**
     * Base path for JSON commands. userId and vin must be non-empty, then the JSON body and the
     * class-wide modelCode go to OperateHttpMode.control. The command methods below pass their own
     * first three arguments into these positions, for example token, userId, vin or deviceId,
     * realmName, vin. jsonObject itself is never checked.
     */
    @Override
    public boolean controlJson(String pcode, String userId, String vin, JSONObject jsonObject, String extra, final IHttpRequest listener) {
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "control Listener is null !!!");
            return false;
        }
        // A missing userId or vin is reported as 1002; pcode and extra go through whatever their
        // value.
        if (isKeyNUll(userId) || isKeyNUll(vin)) {
            LogUtil.e("JTRemoteManager", "control 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        // Same pass-through wrapper as in controlString; it adds nothing to the callbacks.
        OperateHttpMode operateHttpMode = new OperateHttpMode(new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {
                listener.onRequestonResponse(code, message, bodyJSON);
            }

            @Override
            public void onRequestFailure(int errorcode, String info) {
                listener.onRequestFailure(errorcode, info);
            }
        });

        operateHttpMode.control(pcode, userId, vin, modelCode, jsonObject, extra);
        return true;

    }

    /**
     * Needs vin and userId to be non-empty; extra goes through unchecked.
     */
    @Override
    public boolean queryVehStatus(String vin, String userId, String extra, IHttpRequest listener) {
        funLogPrint("queryVehStatus 车况查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryVehStatus Listener is null !!!");
            return false;
        }
        if (vin == null || vin.equals("") || userId == null || userId.equals("")) {
            LogUtil.e("JTRemoteManager", "queryVehStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryVehStatus(vin, userId, extra);
        return true;
    }


    /**
     * Same checks as queryVehStatus, but the request goes through
     * OperateHttpMode.queryVehStatusEV.
     */
    @Override
    public boolean queryVehStatusEV(String vin, String userId, String extra, IHttpRequest listener) {
        funLogPrint("queryVehStatusEV 车况查询EV vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryVehStatusJH11EV Listener is null !!!");
            return false;
        }
        if (vin == null || vin.equals("") || userId == null || userId.equals("")) {
            LogUtil.e("JTRemoteManager", "queryVehStatusJH11EV 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryVehStatusEV(vin, userId, extra);
        return true;
    }

    /**
     * Turns isLock into the DoorLock value, 1 to lock and 0 to unlock, and sends it through
     * controlString, whose empty-argument checks then apply. This method returns true whenever the
     * listener is non-null, whatever controlString returns.
     */
    @Override
    public boolean lockControl(final String pcode, String userId, String vin, final boolean isLock, final String extra, IHttpRequest listener) {
        funLogPrint("lockControl 上锁/解锁 vin=" + vin + " isLock=" + isLock);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "lockControl Listener is null !!!");
            return false;
        }
        String ext = null;
        if (isLock) {
            ext = ControlCommand.getCtrlCmd("DoorLock", 1);
        } else {
            ext = ControlCommand.getCtrlCmd("DoorLock", 0);
        }
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    /**
     * The mapping is the reverse of lockControl: isLock true sends Fortification 0, and false
     * sends 1.
     */
    @Override
    public boolean fortificationControl(String pcode, String userId, String vin, boolean isLock, String extra, IHttpRequest listener) {
        funLogPrint("fortificationControl 设防解防 vin=" + vin + " isLock=" + isLock);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "fortificationControl Listener is null !!!");
            return false;
        }

        String ext = null;
        if (isLock) {
            ext = ControlCommand.getCtrlCmd("Fortification", 0);
        } else {
            ext = ControlCommand.getCtrlCmd("Fortification", 1);
        }
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    /**
     * Builds the JSON body from isOpen, preTime and temperature and leaves all argument checks to
     * controlJson.
     */
    @Override
    public boolean autoAirConditioner(String pcode, String userId, String vin, boolean isOpen,
                                      String preTime, String temperature, String extra, IHttpRequest listener) {
        funLogPrint("autoAirConditioner 自动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "fortificationControl Listener is null !!!");
            return false;
        }
        JSONObject ext = null;
        ext = ControlCommand.getCtrlAutoAirConditionCmdExt(isOpen, preTime, temperature);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    /**
     * Variant that builds the body from a single temperature code instead of a pre-time and a
     * temperature.
     */
    @Override
    public boolean autoAirConditioner(String pcode, String userId, String vin, boolean isOpen,
                                      String tempCode, String extra,
                                      IHttpRequest listener) {
        funLogPrint("autoAirConditioner 自动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "fortificationControl Listener is null !!!");
            return false;
        }
        JSONObject ext = null;
        ext = ControlCommand.getCtrlAutoAirConditionCmdExt(isOpen, tempCode);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    /**
     * A null WindowCtrBean returns false without calling the listener, unlike the empty-argument
     * cases elsewhere, which report 1002.
     */
    @Override
    public boolean winControl(final String pcode, final String userId, final String vin, String extra, WindowCtrBean windowCtrBean, IHttpRequest listener) {
        funLogPrint("winControl 车窗控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "winControl Listener is null !!!");
            return false;
        }
        if (windowCtrBean == null) {
            LogUtil.e("JTRemoteManager", "winControl windowCtrBean is null !!!");
            return false;
        }
        JSONObject ext = ControlCommand.getWindowCtrlCmdExt(windowCtrBean);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;

    }

    /**
     * skyWindowCtrBean is a String handed to ControlCommand to build the JSON body. When
     * StringUtils.isNull reports it, the method returns false without a callback.
     */
    @Override
    public boolean winSkylightControl(String pcode, String userId, String vin, String extra, String skyWindowCtrBean, IHttpRequest listener) {
        funLogPrint("winSkylightControl --pcode =  " + pcode + ",vin=" + vin + ",skyWindowCtr=" + skyWindowCtrBean);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "skyWindowCtrBean Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(skyWindowCtrBean)) {
            LogUtil.e("JTRemoteManager", "skyWindowCtr  is null !!!");
            return false;
        }
        JSONObject ext = ControlCommand.getSkyWindowCtrlCmdExt(skyWindowCtrBean);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    /**
     * isOpen is the only input to the body; userId and vin are checked later by controlJson.
     */
    @Override
    public boolean dippedHlight(String pcode, String userId, String vin, String extra, boolean isOpen, IHttpRequest listener) {
        funLogPrint("dippedHlight 灯光控制 vin=" + vin + " open=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "dippedHlight Listener is null !!!");
            return false;
        }
        JSONObject ext = ControlCommand.getLightCtrlCmdExt(isOpen);
        controlJson(pcode, userId, vin, ext, extra, listener);
        return true;

    }

    /**
     * A null listener is logged but does not stop the call; controlString then returns false on
     * its own null check, while this method still returns true. FindCar is sent with the value 0.
     */
    @Override
    public boolean findCarControl(String pcode, String userId, String vin, String extra, IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        String ext = ControlCommand.getCtrlCmd("FindCar", 0);
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    /**
     * Overload that lets the caller choose the FindCar value through type, where the interface
     * version always uses 0. type is not range-checked.
     */
    public boolean findCarControl(String pcode, String userId, String vin, int type, String extra, IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        String ext = ControlCommand.getCtrlCmd("FindCar", type);
        controlString(pcode, userId, vin, ext, extra, listener);
        return true;
    }

    /**
     * pcode, userId, vin and extra must all pass StringUtils.isNull, and a missing one returns
     * false without a callback. Open sends AirPurifier 2 and close sends 1. A null listener is
     * only logged here and is then stopped by controlString.
     */
    @Override
    public boolean setAirPurifier(String pcode, String userId, String vin, boolean isOpen, String extra, IHttpRequest listener) {
        funLogPrint("setAirPurifier 空气净化器 vin=" + vin + " open=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "setAirPurifier Listener is null !!!");
        }

        if (StringUtils.isNull(pcode) || StringUtils.isNull(userId) || StringUtils.isNull(vin) || StringUtils.isNull(extra)) {
            LogUtil.e("JTRemoteManager", "setAirPurifier 请检查参数是否为空!!!");
            return false;
        }

        String temp = ControlCommand.getCtrlCmd("AirPurifier", isOpen ? 2 : 1);
        controlString(pcode, userId, vin, temp, extra, listener);
        return true;

    }

    /**
     * start true sends StartVehicle 1 and false sends 2. A null listener is only logged here and
     * reaches controlString.
     */
    @Override
    public boolean startVehicleControl(String pcode, String userId, String vin, boolean start, String extra, IHttpRequest listener) {
        funLogPrint("startVehicleControl 远程启动 vin=" + vin + " start=" + start);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "startVehicleControl Listener is null !!!");
        }
        String temp = ControlCommand.getCtrlCmd("StartVehicle", start ? 1 : 2);
        controlString(pcode, userId, vin, temp, extra, listener);
        return true;
    }

    /**
     * Opening needs an AirConditionerBean and goes as JSON through controlJson. Closing ignores
     * the bean and sends AirConditioner 0 as a string through controlString. A null bean when
     * opening returns false without a callback.
     */
    @Override
    public boolean airConditioner(String pcode, String userId, String vin, boolean isOpen, String extra, AirConditionerBean airConditionerBean, IHttpRequest listener) {
        funLogPrint("airConditioner 空调控制 vin=" + vin + " isOpen=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "airConditioner Listener is null !!!");
            return false;
        }
        if (isOpen) {
            if (airConditionerBean == null) {
                LogUtil.e("JTRemoteManager", "airConditioner airConditionerBean is null !!!");
                return false;
            }
            JSONObject ext = ControlCommand.getCtrlCmdExt(isOpen, airConditionerBean);
            controlJson(pcode, userId, vin, ext, extra, listener);
        } else {
            String temp = ControlCommand.getCtrlCmd("AirConditioner", 0);
            controlString(pcode, userId, vin, temp, extra, listener);
        }
        return true;

    }

    /**
     * Validates the three codes before building a bean: airVolumeValue 0 to 7, patternCode 1 to 5
     * and loopPatternCode 0 to 2. Out-of-range values return false without a callback. The checks
     * run even when closing, although closing sends only AirConditioner 0.
     */
    @Override
    public boolean windAirConditioner(String pcode, String userId, String vin, boolean isOpen, String extra,
                                      int airVolumeValue, int patternCode,
                                      int loopPatternCode,
                                      IHttpRequest listener) {
        funLogPrint("windAirConditioner 单独吹风空调控制 vin=" + vin + " isOpen=" + isOpen);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "airConditioner Listener is null !!!");
            return false;
        }
        if (airVolumeValue > 7 || airVolumeValue < 0) {
            LogUtil.e("JTRemoteManager", "airVolumeValue error!");
            return false;
        }

        if (patternCode > 5 || patternCode < 1) {
            LogUtil.e("JTRemoteManager", "patternCode error!");
            return false;
        }

        if (loopPatternCode > 2 || loopPatternCode < 0) {
            LogUtil.e("JTRemoteManager", "loopPatternCode error!");
            return false;
        }

        // Pattern codes 4 and 5 are accepted but sent as 1. Example: airVolumeValue 3, patternCode
        // 5 and loopPatternCode 2 build AirConditionerBean(3, 1, 2, 0).
        if (patternCode == 4) {
            patternCode = 1;
        }

        if (patternCode == 5) {
            patternCode = 1;
        }

        // On this path the fourth bean value is always 0, unlike airConditioner, where the caller
        // supplies the whole bean.
        AirConditionerBean airConditionerBean = new AirConditionerBean(airVolumeValue, patternCode, loopPatternCode, 0);


        if (isOpen) {
            JSONObject ext = ControlCommand.getCtrlCmdExt(isOpen, airConditionerBean);
            controlJson(pcode, userId, vin, ext, extra, listener);
        } else {
            String temp = ControlCommand.getCtrlCmd("AirConditioner", 0);
            controlString(pcode, userId, vin, temp, extra, listener);
        }
        return true;
    }


    /**
     * Wraps listener so that, after the caller has its reply, the same body also goes to the
     * BtConfigManager data listener when one is set. The brand and series codes come from Configs,
     * and lastedBindVin goes through unchecked.
     */
    @Override
    public boolean queryBindList(String userId, String lastedBindVin, final IHttpRequest listener) {
        funLogPrint("queryBindList 获取车辆绑定列表 userid=" + userId);
        LogUtil.e("JTRemoteManager", "queryBindList userId=" + userId);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryBindList Listener is null !!!");
            return false;
        }

        IHttpRequest bindRequest = new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {
                LogUtil.e("JTRemoteManager", "queryBindList response=" + bodyJSON.toString());
                // The caller is served first and the data listener second. An exception from the
                // data listener is caught and printed, so it cannot interrupt a callback that has
                // already run.
                if (listener != null) {
                    listener.onRequestonResponse(code, message, bodyJSON);
                }
                try {
                    if (BtConfigManager.getInstance().getDataListener() != null) {
                        BtConfigManager.getInstance().getDataListener().dataBindAuthList(bodyJSON);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onRequestFailure(int code, String error) {
                LogUtil.e("JTRemoteManager", "queryBindList onRequestFailure errorcode=" + code + ",info=" + error);
                if (listener != null) {
                    listener.onRequestFailure(code, error);
                }
            }
        };

        OperateHttpMode operateHttpMode = new OperateHttpMode(bindRequest);
        // userId is logged but not checked, so an empty value still goes to the server.
        operateHttpMode.queryBindList(userId, Configs.getInstance().getBrandCodeType(), Configs.getInstance().getSeriesCode(), lastedBindVin);
        return true;
    }

    /**
     * Does not return on a null listener; it only logs and still builds OperateHttpMode with that
     * listener. No argument is checked.
     */
    @Override
    public boolean alterVehLicenseNo(String pcode, String vin, String userId, String licenseNo, IHttpRequest listener) {
        funLogPrint("alterVehLicenseNo 修改车牌 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "alterVehLicenseNo Listener is null !!!");
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.alterVehLicenseNo(pcode, vin, userId, licenseNo);
        return true;
    }

    /**
     * Wraps listener so that an aesKey in the reply is stored in Configs before the caller hears
     * of success. pcode is not checked.
     */
    @Override
    public boolean getAES(String pcode, final IHttpRequest listener) {
        funLogPrint("getAES 获取aes ");
        IHttpRequest aesRequest = new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {
                LogUtil.i("JTRemoteManager", "onRequestonResponse response=" + bodyJSON);
                // The map is parsed from the message string, not from bodyJSON. When the map is
                // null or empty, or holds no usable aesKey, Configs is left as it was and the
                // caller gets no callback.
                Map<String, String> map = JsonRSAUtils.getBodyStringMap(message);
                if (map != null && map.size() > 0) {
                    String aesKey = map.get("aesKey");
                    LogUtil.i("JTRemoteManager", "aesKey=" + aesKey);
                    if (!StringUtils.isNull(aesKey)) {
                        Configs.getInstance().setAesKey(aesKey);
                    }
                    if (listener != null && !StringUtils.isNull(aesKey)) {
                        // Success carries a fixed message and an empty JSONObject rather than the
                        // server data, so callers can read the key only from Configs.
                        listener.onRequestonResponse(code, "获取AES成功", new JSONObject());
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                LogUtil.i("JTRemoteManager", "onRequestonResponse onRequestFailure errorcode=" + code + ",info=" + error);
                if (listener != null) {
                    listener.onRequestFailure(code, error);
                }
            }
        };
        OperateHttpMode operateHttpMode = new OperateHttpMode(aesRequest);
        operateHttpMode.getAES(pcode);
        return true;
    }

    /**
     * 获取车辆功能
     */
    @Override
    public boolean getVehFuns(String vin, String extra, String pCode, final IHttpRequest listener) {
        // vin, extra and pCode must all be non-empty. The reply goes through the wrapper below,
        // which may add one entry to the funs list before the caller sees it.
        funLogPrint("getVehFuns 车辆功能查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVehFuns Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(extra) || StringUtils.isNull(pCode)) {
            LogUtil.e("JTRemoteManager", "queryVehStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        IHttpRequest vinRequest = new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String message, JSONObject bodyJSON) {

                Objects.toString(bodyJSON);
                // A reply without a funs array leaves isNeed false and is passed on exactly as it
                // came.
                JSONArray jsonArray = bodyJSON.optJSONArray("funs");

                boolean isNeed = false;
                boolean isHas = false;

                // When "00609" is listed but none of the related codes is, a separate fan-only entry is appended
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject temp = jsonArray.optJSONObject(i);
                        String cmdCode = temp.optString("cmdCode");
                        // Only the first 00609 entry matters. The outer loop breaks after it,
                        // having scanned the whole list once for any of the four related codes.
                        if (cmdCode.equals("00609")) {
                            isNeed = true;

                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject listJSON = jsonArray.optJSONObject(j);

                                if (listJSON != null) {
                                    String cd = listJSON.optString("cmdCode");
                                    if (cd.equals("00126") || cd.equals("00511") || cd.equals("00123") || cd.equals("00513")) {
                                        isHas = true;
                                        break;
                                    }
                                }

                            }
                            break;
                        }

                    }
                }


                // Without 00609 the reply is forwarded unchanged. With 00609 and one of the
                // related codes it is also forwarded unchanged.
                if (!isNeed) {
                    if (listener != null) {
                        listener.onRequestonResponse(code, message, bodyJSON);
                    }
                    return;
                }

                if (isHas) {
                    if (listener != null) {
                        listener.onRequestonResponse(code, message, bodyJSON);
                    }

                } else {
                    // Builds a new body holding the original funs array plus one extra entry
                    // (cmdId 101, cmdCode 001230), along with only modelCode and materDesc copied
                    // from the original. Other top-level fields of bodyJSON are not carried over.
                    // Example: a list with two entries, 00609 and one unrelated code, comes back
                    // with three.
                    JSONObject jsonObjectTemp = new JSONObject();
                    JSONObject jsonObjectNew = new JSONObject();
                    try {
                        jsonObjectTemp.put("cmdId", "101");
                        jsonObjectTemp.put("cmdName", "单独吹风空调");
                        jsonObjectTemp.put("cmdCode", "001230");

                        // jsonArray is the same array object taken from bodyJSON, so the added
                        // entry also appears inside bodyJSON itself.
                        jsonArray.put(jsonObjectTemp);
                        jsonObjectNew.put("funs", jsonArray);
                        jsonObjectNew.put("modelCode", bodyJSON.optString("modelCode"));
                        jsonObjectNew.put("materDesc", bodyJSON.optString("materDesc"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (listener != null) {
                        listener.onRequestonResponse(code, message, jsonObjectNew);
                    }


                }
            }

            @Override
            public void onRequestFailure(int code, String error) {
                if (listener != null) {
                    listener.onRequestFailure(code, error);
                }
            }
        };

        OperateHttpMode operateHttpMode = new OperateHttpMode(vinRequest);
        operateHttpMode.getVehFuns(vin, extra, pCode);
        return true;
    }


    /**
     * All six strings must be non-empty. They are checked in two groups, each giving the same 1002
     * failure.
     */
    @Override
    public boolean changePhone(String oldPhone, String newPhone, String newCode, String oldCode, String userId, String pcode, IHttpRequest listener) {
        funLogPrint("changePhone --- oldPhone=" + oldPhone + "changePhone --- newPhone=" + newPhone);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVehFuns Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(oldPhone) || StringUtils.isNull(newPhone) || StringUtils.isNull(newCode)) {
            LogUtil.e("JTRemoteManager", "changePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        if (StringUtils.isNull(oldCode) || StringUtils.isNull(userId) || StringUtils.isNull(pcode)) {
            LogUtil.e("JTRemoteManager", "changePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.changePhone(oldPhone, newPhone, newCode, oldCode, userId, pcode);
        return true;
    }

    /**
     * code and vin must both be non-empty.
     */
    @Override
    public boolean getManuals(String code, String vin, IHttpRequest listener) {
        funLogPrint("getManuals 获取车辆手册");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVehFuns Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(code) || StringUtils.isNull(vin)
        ) {
            LogUtil.e("JTRemoteManager", "getManuals 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getManuals(code, vin);
        return true;
    }

    /**
     * Needs a non-null info and a non-empty code; the fields inside info are not checked here.
     */
    @Override
    public boolean maintenaceSubscribe(SubscribeMaintenaceInfo info, String code, IHttpRequest listener) {
        funLogPrint("maintenaceSubscribe 维保预约");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "maintenaceSubscribe Listener is null !!!");
            return false;
        }
        if (info == null || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "maintenaceSubscribe 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.maintenaceSubscribe(info, code);
        return true;
    }


    /**
     * Only info is checked, and an empty string fills OperateHttpMode's second parameter.
     */
    @Override
    public boolean testDrive(SubscribeDriveInfo info, IHttpRequest listener) {
        funLogPrint("testDrive");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "testDrive Listener is null !!!");
            return false;
        }
        if (info == null) {
            LogUtil.e("JTRemoteManager", "testDrive 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.testDrive(info,"");
        return true;
    }

    /**
     * A null pageInfo sends null in place of the page JSON. A page index or size below zero is
     * refused with 1002. vin is not checked. Example: index 0 with size 10 passes, while index -1
     * fails.
     */
    @Override
    public boolean getTestDriveList(String vin, PageInfos pageInfo, IHttpRequest listener) {
        funLogPrint("getTestDriveList");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getTestDriveList Listener is null !!!");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo)
        {
            operateHttpMode.getTestDriveList(vin, null);
        }else {
            if (pageInfo.getPageIndex() < 0 || pageInfo.getPageSize() < 0) {
                LogUtil.e("JTRemoteManager", "getTestDriveList 请检查参数是否正常!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            operateHttpMode.getTestDriveList(vin, getPageJson(pageInfo));
        }

        return true;
    }

    /**
     * vin is required only when pageInfo is given. With a null pageInfo the request goes out with
     * null page JSON and any vin, including an empty one. The status array is passed through
     * unchecked, and the int overload below follows the same rules.
     */
    @Override
    public boolean getMaintenaceList(PageInfos pageInfo, String vin, int[] processStatusArray, IHttpRequest listener) {
        funLogPrint("getMaintenaceList");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getMaintenaceList Listener is null !!!");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getMaintenaceList(null,processStatusArray,vin);
        } else {
            if (pageInfo.getPageIndex() < 0 || pageInfo.getPageSize() < 0) {
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否正常!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            if(StringUtils.isNull(vin)){
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否为空!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            operateHttpMode.getMaintenaceList(getPageJson(pageInfo), processStatusArray,vin);
        }
        return true;
    }

    /**
     * Same rules as the array overload, with a single status value instead of an array.
     */
    @Override
    public boolean getMaintenaceList(PageInfos pageInfo, String vin, int processStatusArray, IHttpRequest listener) {
        funLogPrint("getMaintenaceList");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getMaintenaceList Listener is null !!!");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getMaintenaceList(null,processStatusArray,vin);
        } else {
            if (pageInfo.getPageIndex() < 0 || pageInfo.getPageSize() < 0) {
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否正常!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            if(StringUtils.isNull(vin)){
                LogUtil.e("JTRemoteManager", "getMaintenaceList 请检查参数是否为空!!!");
                listener.onRequestFailure(1002, "参数是否为空");
                return false;
            }
            operateHttpMode.getMaintenaceList(getPageJson(pageInfo), processStatusArray,vin);
        }
        return true;
    }



    /**
     * Needs a non-null fenceInfo and a non-empty code.
     */
    @Override
    public boolean addFenceInfo(FenceInfo fenceInfo, String code, IHttpRequest listener) {
        funLogPrint("addFenceInfo" + " 设置电子围栏");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "addFenceInfo Listener is null !!!");
            return false;
        }
        if (fenceInfo == null || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "addFenceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.addFenceInfo(fenceInfo, code);
        return true;
    }

    /**
     * vin and code must be non-empty.
     */
    @Override
    public boolean queryFenceInfo(String vin, String code, IHttpRequest listener) {
        funLogPrint("queryFenceInfo" + " 查询电子围栏 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryFenceInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryFenceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryFenceInfo(vin, code);
        return true;
    }

    /**
     * fenceId is not checked here, unlike in setFenceAlertSwitch, which refuses negative ids.
     */
    @Override
    public boolean delFenceInfoByVin(String vin, long fenceId, String code, IHttpRequest listener) {
        funLogPrint("delFenceInfoByVin" + " 删除电子围栏 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "delFenceInfoByVin Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "delFenceInfoByVin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.delFenceInfoByVin(vin, fenceId, code);
        return true;
    }

    /**
     * vin and code must be non-empty. A null pageInfo sends null in place of the page JSON, and
     * the page values are not range-checked here.
     */
    @Override
    public boolean getFenceAlertList(String vin, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("getFenceAlertList" + " 获取电子围栏报警 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getFenceAlertList Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "getFenceAlertList 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getFenceAlertList(vin, null, code);
        } else {
            operateHttpMode.getFenceAlertList(vin, getPageJson(pageInfo), code);
        }
        return true;
    }

    /**
     * A negative fenceId is refused with 1002 together with the empty-string checks, while zero is
     * accepted.
     */
    @Override
    public boolean setFenceAlertSwitch(String vin, long fenceId, boolean open, String code, IHttpRequest listener) {
        funLogPrint("setFenceAlertSwitch" + " 设置电子围栏报警开关 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "setFenceAlertSwitch Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || fenceId < 0) {
            LogUtil.e("JTRemoteManager", "setFenceAlertSwitch 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.setFenceAlertSwitch(vin, fenceId, open, code);
        return true;
    }

    /**
     * vinList is a single string and must be non-empty, as must code. Paging is optional and is
     * not range-checked.
     */
    @Override
    public boolean queryNotifMsg(String vinList, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("queryNotifMsg" + " 查询消息通知消息 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "addFenceInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vinList) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryFenceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        JSONObject jsonObject = new JSONObject();
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.queryNotifMsg(vinList, null, code);
        } else {
            operateHttpMode.queryNotifMsg(vinList, getPageJson(pageInfo), code);
        }
        return true;
    }

    /**
     * vin, code and feedbackInfo are all required.
     */
    @Override
    public boolean feedback(String vin, FeedbackInfo feedbackInfo, String code, IHttpRequest listener) {
        funLogPrint("feedback" + " 意见反馈 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "feedback Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || null == feedbackInfo) {
            LogUtil.e("JTRemoteManager", "feedback 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.feedback(vin, feedbackInfo, code);
        return true;
    }

    /**
     * Convenience overload that uses -1 for both the start and end times and is not part of the
     * interface.
     */
    public boolean getDriveBehavior(String vin, PageInfos pageInfo, String code, IHttpRequest listener) {
        return getDriveBehavior(vin, -1, -1, pageInfo, code, listener);
    }

    /**
     * The times go through unchecked, so -1 from the overload above reaches OperateHttpMode
     * unchanged. vin and code are required, and paging is optional.
     */
    @Override
    public boolean getDriveBehavior(String vin, long startTimes, long endTimes, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehavior" + " 驾驶行为列表 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehavior Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "getDriveBehavior 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getDriveBehavior(vin, startTimes, endTimes, null, code);
        } else {
            operateHttpMode.getDriveBehavior(vin, startTimes, endTimes, getPageJson(pageInfo), code);
        }
        return true;
    }
    /**
     * Requires vin, code and behaviorId; paging is optional.
     */
    @Override
    public boolean getDriveBehaviorInfo(String vin, String behaviorId, PageInfos pageInfo, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehaviorInfo" + " 驾驶行为详情查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || StringUtils.isNull(behaviorId)) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.getDriveBehaviorInfo(vin, behaviorId, null, code);
        } else {
            operateHttpMode.getDriveBehaviorInfo(vin, behaviorId, getPageJson(pageInfo), code);
        }
        return true;
    }

    /**
     * Needs the same three values as getDriveBehaviorInfo but takes no paging.
     */
    public boolean driveBehaviorDelete(String vin, String behaviorId, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehaviorInfo" + " 驾驶行为详情查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || StringUtils.isNull(behaviorId)) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.driveBehaviorDelete(vin, behaviorId, code);
        return true;
    }

    /**
     * drivePushSwitch is a string and must be non-empty, as must vin and code. Its content is not
     * validated.
     */
    public boolean driveBehaviorSwitch(String vin, String drivePushSwitch, String code, IHttpRequest listener) {
        funLogPrint("driveBehaviorSwitch" + " 驾驶行为开关 vin=" + vin + ",drivePushSwitch" + drivePushSwitch);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "driveBehaviorSwitch Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(drivePushSwitch) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "driveBehaviorSwitch 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.driveBehaviorSwitch(vin, drivePushSwitch, code);
        return true;
    }

    /**
     * vin and code are required.
     */
    public boolean getDriveBehaviorStatus(String vin, String code, IHttpRequest listener) {
        funLogPrint("getDriveBehaviorStatus" + " 驾驶行为开关查询 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getDriveBehaviorInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "driveBehaviorSwitch 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getDriveBehaviorStatus(vin,code);
        return true;
    }

    /**
     * phone and code are required.
     */
    public boolean queryPCode(String phone, String code, IHttpRequest listener) {
        funLogPrint("queryPCode" + " phone=" + phone);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryPCode Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(phone) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryPCode 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryPCode(phone, code);
        return true;
    }

    /**
     * vin, phone, productType and code are required; paging is optional.
     */
    @Override
    public boolean queryProduct(String vin, String phone, String code, PageInfos pageInfo, String productType, IHttpRequest listener) {
        funLogPrint("queryProduct" + " 车联网产品查询");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryProduct Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(phone) || StringUtils.isNull(productType) || StringUtils.isNull(code)) {
            LogUtil.e("JTRemoteManager", "queryProduct 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        if (null == pageInfo) {
            operateHttpMode.queryProduct(vin, phone, code, null, productType);
        } else {
            operateHttpMode.queryProduct(vin, phone, code, getPageJson(pageInfo), productType);
        }
        return true;
    }

    /**
     * Only product is checked, so vin, phone, payType and code go through as given.
     * OperateHttpMode receives the Product object itself.
     */
    @Override
    public boolean productOrder(String vin, String phone, Product product, int payType, String code, IHttpRequest listener) {
        funLogPrint("productOrder" + " 提交车联网订单");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "productOrder Listener is null !!!");
            return false;
        }
        if (product == null) {
            LogUtil.e("JTRemoteManager", "productOrder 请检查product参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        JSONArray orderDList = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("count", product.getCount());
            jsonObject.put("productId", product.getProductId());
            orderDList.put(jsonObject);
            LogUtil.i("JTRemoteManager", "productOrder jsonArrayString=====" + orderDList.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        operateHttpMode.productOrder(vin, phone, product, payType, code);
        return true;
    }

    /**
     * vin, phone and orderId are required.
     */
    @Override
    public boolean orderStatus(String vin, String phone, String orderId, IHttpRequest listener) {
        funLogPrint("orderStatus" + " 订单状态查询");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "orderStatus Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(phone) || StringUtils.isNull(orderId)) {
            LogUtil.e("JTRemoteManager", "orderStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.orderStatus(vin, phone, orderId);
        return true;
    }

    /**
     * vin, pcode, phone and code are all required.
     */
    @Override
    public boolean setPcode(String vin, String pcode, String phone, String code, IHttpRequest listener) {
        funLogPrint("setPcode" + " 设置操作吗");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "setPcode Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(vin) || StringUtils.isNull(code) || StringUtils.isNull(pcode) || StringUtils.isNull(phone)) {
            LogUtil.e("JTRemoteManager", "setPcode 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.setPcode(vin, pcode, phone, code);
        return true;
    }



    /**
     * operateType must be 0 or 1 and is sent as a string, so 1 becomes "1", and any other value
     * such as 2 gets 1002. sign, vin and access_token must be non-empty. A null pageInfos sends
     * null page JSON.
     */
    @Override
    public boolean queryLog(String access_token, String vin, int operateType, PageInfos pageInfos, String sign, IHttpRequest listener) {
        funLogPrint("queryLog 用户历史操作记录 msgType=" + operateType + ",vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryLog Listener is null !!!");
            return false;
        } else if ((operateType > 1 || operateType < 0 || StringUtils.isNull(sign) || StringUtils.isNull(vin) || StringUtils.isNull(access_token))) {
            LogUtil.e("JTRemoteManager", "queryLog 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            if (pageInfos == null)
                operateHttpMode.queryLog(access_token, vin, String.valueOf(operateType), null, sign);
            else
                operateHttpMode.queryLog(access_token, vin, String.valueOf(operateType), super.getPageJson(pageInfos), sign);
            return true;
        }

    }

    /**
     * 查询apn2流量
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean queryAPN2(String vin, String accessToken, IHttpRequest listener) {
        // Logs to android.util.Log as well as funLogPrint. accessToken and vin are required.
        funLogPrint("queryAPN2 apn2流量查询 vin=" + vin);
        Log.i("JTRemoteManager", "queryAPN2: vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryAPN2 Listener is null !!!");
            return false;
        } else if ((StringUtils.isNull(accessToken) || StringUtils.isNull(vin))) {
            LogUtil.e("JTRemoteManager", "queryAPN2 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.queryAPN2(vin, accessToken);
            return true;
        }
    }

    /**
     * 获取车辆静态数据
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean queryVehDate(String vin, String accessToken, IHttpRequest listener) {
        // Same checks and logging as queryAPN2.
        funLogPrint("queryVehDate 车辆静态数据查询 vin=" + vin);
        Log.i("JTRemoteManager", "queryVehDate: vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "queryVehDate Listener is null !!!");
            return false;
        } else if ((StringUtils.isNull(accessToken) || StringUtils.isNull(vin))) {
            LogUtil.e("JTRemoteManager", "queryVehDate 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.queryVehDate(vin, accessToken);
            return true;
        }
    }

    /**
     * 修改紧急联系人
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean updateHomePhone(String oldHomePhone, String vin, String accessToken, String newHomePhone, IHttpRequest listener) {
        // Expects a non-null listener, which receives the 1002 failure when any of the four
        // strings is empty. The old number is what gets logged.
        funLogPrint("updateHomePhone 修改紧急联系人 homePhone=" + oldHomePhone);
        if (StringUtils.isNull(oldHomePhone) || StringUtils.isNull(newHomePhone) || StringUtils.isNull(vin) || StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "updateHomePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.updateHomePhone(oldHomePhone, vin, accessToken, newHomePhone);
            return true;
        }
    }

    /**
     * 查询紧急联系人
     *
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean queryHomePhone(String vin, String accessToken, IHttpRequest listener) {
        // vin and accessToken are required, and a non-null listener is expected.
        funLogPrint("queryHomePhone 查询紧急联系人 homePhone=" + vin);
        if (StringUtils.isNull(vin) || StringUtils.isNull(accessToken)) {
            LogUtil.e("JTRemoteManager", "queryHomePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.queryHomePhone(vin, accessToken);
            return false;
        }
    }

    /**
     * 新增紧急联系人
     *
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean addHomePhone(String homePhone, String vin, String accessToken, IHttpRequest listener) {
        // homePhone, accessToken and vin are required, and a non-null listener is expected.
        funLogPrint("addHomePhone 新增紧急联系人 vin=" + vin);
        if (StringUtils.isNull(homePhone) || StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "addHomePhone 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.addHomePhone(homePhone, vin, accessToken);
            return false;
        }
    }

    /**
     * 维保记录
     *
     * @param vin
     * @param pageInfos
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean getRepairRecordList(String vin, PageInfos pageInfos, String accessToken, IHttpRequest listener) {
        // vin and accessToken must be non-empty. pageInfos goes straight to getPageJson, with no
        // separate null branch as other paging methods have.
        funLogPrint("getRepairRecordList 查询维保记录 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getRepairRecordList Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(vin) || StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getRepairRecordList 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getRepairRecordList(vin, super.getPageJson(pageInfos), accessToken);
            return true;
        }
    }

    /**
     * Requires accessToken and vin; venderID and commandID pass through unchecked.
     */
    @Override
    public boolean runAppOta(String vin,String venderID,String commandID,String accessToken, IHttpRequest listener){
        funLogPrint("runAppOta 下发升级命令 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "runAppOta Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "runAppOta 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.runAppOta(vin,venderID,commandID,accessToken);
            return true;
        }
    }

    /**
     * 下发升级命令
     *
     * @param vin
     * @param venderID
     * @param commandID
     * @param plannedUpgradeami
     * @param otaUpgradeType
     * @param bright
     * @param subServicePartId
     * @param accessToken
     * @param listener
     */
    public void runAppOta(String vin, String venderID, String commandID, String plannedUpgradeami, int otaUpgradeType, String bright, String subServicePartId, String accessToken
            , IHttpRequest listener) {
        // Extended form that returns nothing, so callers learn of bad arguments only through the
        // 1002 callback, or not at all when the listener is null.
        funLogPrint("runAppOta 下发升级命令 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "runAppOta Listener is null !!!");
            return;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "runAppOta 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.runAppOta(vin, venderID,commandID, plannedUpgradeami, otaUpgradeType, bright, subServicePartId, accessToken);
        }
    }

    /**
     * 查看最新可升级版本
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean getAppLastVersion(String vin, String accessToken, IHttpRequest listener) {
        // accessToken and vin are required.
        funLogPrint("getAppLastVersion 查看最新可升级版本 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getAppLastVersion(vin, accessToken);
            return true;
        }
    }


    /**
     * 查看最新可升级版本
     *
     * @param vin
     * @param otaUpgradeType
     * @param appNumber
     * @param accessToken
     * @param listener
     * @return
     */
    public boolean getAppLastVersion(String vin, int otaUpgradeType, long appNumber, String accessToken, IHttpRequest listener) {
        // Adds the upgrade type and app number, both passed through unchecked, to the same two
        // required values.
        funLogPrint("getAppLastVersion 查看最新可升级版本 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getAppLastVersion 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getAppLastVersion(vin, otaUpgradeType, appNumber, accessToken);
            return true;
        }
    }

    /**
     * 查看升级进度
     *
     * @param vin
     * @param accessToken
     * @param listener
     * @return
     */
    @Override
    public boolean checkAppOtaStatus(String vin, String venderID,String accessToken, IHttpRequest listener) {
        // accessToken and vin are required; venderID is not checked.
        funLogPrint("checkAppOtaStatus vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.checkAppOtaStatus(vin,venderID, accessToken);
            return true;
        }
    }

    /**
     * 查看升级进度
     *
     * @param vin
     * @param orderId
     * @param taskId
     * @param accessToken
     * @param listener
     * @return
     */
    public boolean checkAppOtaStatus(String vin, String orderId, String taskId, String accessToken, IHttpRequest listener) {
        // Overload keyed by order and task ids, neither of which is checked.
        funLogPrint("checkAppOtaStatus vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(accessToken) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "checkAppOtaStatus 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.checkAppOtaStatus(vin, orderId, taskId, accessToken);
            return true;
        }
    }

    /**
     * 车辆型号列表
     *
     * @param listener
     * @return
     */
    @Override
    public boolean vehileModelList(PageInfos pageInfos, IHttpRequest listener) {
        // Expects non-null pageInfos and listener, since nothing is checked here and the log line
        // reads pageInfos. The brand and series codes are read from Configs.
        funLogPrint("vehileModelList");
        Log.i("JTRemoteManager", "vehileModelList: index=" + pageInfos.getPageIndex() + "pagecount=" + pageInfos.getPageCount());
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.vehiclelist(Configs.getInstance().getBrandCodeType(), Configs.getInstance().getSeriesCode(), super.getPageJson(pageInfos));
        return true;
    }

    /**
     * 订单记录列表
     *
     * @param listener
     * @return
     */
    @Override
    public boolean queryOrderList(String access_token, PageInfos pageInfos, IHttpRequest listener) {
        // Has no checks at all. The paging JSON is built from pageInfos, and the brand and series
        // codes come from Configs.
        funLogPrint("queryOrderList");
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryOrderList(access_token, super.getPageJson(pageInfos), Configs.getInstance().getBrandCodeType(), Configs.getInstance().getSeriesCode());
        return true;
    }


    /*
    * 获取短tokne接口
    * */
    @Override
    public boolean getShortToken(String access_token, String vin, IHttpRequest listener) {
        // access_token and vin are required.
        funLogPrint("getShortToken 获取短token vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getProductUrl Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getShortToken 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getShortToken(access_token, vin);
            return true;
        }
    }

    /**
     * 获取产品购买链接
     *
     * @param access_token
     * @param vin
     * @param listener
     * @return
     */
    public boolean getProductUrl(String access_token, String vin, IHttpRequest listener) {
        // Defaults isGemini to false.
        return getProductUrl(access_token, vin, false, listener);
    }

    /**
     * 获取产品购买链接
     *
     * @param access_token
     * @param vin
     * @param isGemini
     * @param listener
     * @return
     */
    @Override
    public boolean getProductUrl(String access_token, String vin, boolean isGemini, IHttpRequest listener) {
        // access_token and vin are required; isGemini is passed on as given.
        funLogPrint("getProductUrl 获取产品购买链接 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getProductUrl Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getProductUrl 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getproductUrl(access_token, vin,isGemini);
            return true;
        }
    }

    /**
     * 订单重新支付
     *
     * @param access_token
     * @param vin
     * @param shopId
     * @param payType
     * @param listener
     * @return
     */
    @Override
    public boolean getProductUrlByOrder(String access_token, String vin, String shopId, int payType, IHttpRequest listener) {
        // Only access_token and vin are checked, so shopId and payType pass through. The shop id
        // is what gets logged.
        funLogPrint("getProductUrlByOrder 订单购买链接重新支付 orderNo=" + shopId);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getProductUrl Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getProductUrl 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getProductUrlByOrder(access_token, vin, shopId, payType);
            return true;
        }
    }

    /**
     * Returns false without any callback when vin or listener is null. access_token is not
     * checked, and bindState is sent as its decimal string, so 1 becomes "1".
     */
    @Override
    public boolean actionRecoVehBleBind(String access_token, String vin, int bindState, IHttpRequest listener) {
        funLogPrint("actionRecoVehBleBind vin=" + vin);
        if ((vin == null) || (listener == null)) {
            LogUtil.e("JTRemoteManager", "vin or Listener is null !!!");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.recoVehBleBind(access_token, vin, Integer.toString(bindState));
        }
        return true;
    }

    /**
     * 提交扫描到的二维码信息
     *
     * @param access_token
     * @param msg
     * @param listener
     * @return
     */
    @Override
    public boolean scanQRCodeSuc(String access_token, String msg, IHttpRequest listener) {
        // An empty token and an empty msg are reported separately with different messages, both
        // with code 1002. The series code starts from the stored one.
        funLogPrint("scanQRCodeSuc ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "scanQRCodeSuc Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "scanQRCodeSuc 请检查token是否为空!!!");
            listener.onRequestFailure(1002, "请先绑定车辆");
            return false;
        } else if (StringUtils.isNull(msg)) {
            LogUtil.e("JTRemoteManager", "scanQRCodeSuc 请检查msg是否为空!!!");
            listener.onRequestFailure(1002, "msg为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            String seriesCode = Configs.getInstance().getSeriesCode();
            List<String> seriesCodeList = Configs.getInstance().getSeriesCodeList();
            // 有多个车系时，取二维码内容中出现的车系代码
            if (seriesCodeList != null && seriesCodeList.size() > 1) {
                for (String seriesCodeNew : seriesCodeList) {
                    if (msg.contains(seriesCodeNew)) {
                        seriesCode = seriesCodeNew;
                    }
                }
            }
            operateHttpMode.scanQRCodeSuc(access_token, msg, Configs.getInstance().getBrandCodeType(), seriesCode);
            return true;
        }
    }

    /**
     * 确认二维码授权
     *
     * @param vin
     * @param token
     * @param listener
     * @return
     */
    @Override
    public boolean confirmAuthQRCode(String vin, String token, boolean isAlarmPermit, IHttpRequest listener) {
        // vin and token are required; isAlarmPermit is passed through.
        funLogPrint("confirmAuthQRCode ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "confirmAuthQRCode Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(vin) || StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "confirmAuthQRCode 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.confirmAuthQRCode(vin, token, isAlarmPermit);
            return true;
        }
    }

    /**
     * 查询语音信息
     *
     * @param access_token
     * @param vin
     * @param listener
     * @return
     */
    @Override
    public boolean getVoiceInfo(String access_token, String vin, IHttpRequest listener) {
        // access_token and vin are required.
        funLogPrint("getVoiceInfo 查询语音信息 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "getVoiceInfo Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(access_token) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "getVoiceInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.getVoiceInfo(access_token, vin);
            return true;
        }
    }

    /**
     * 发送远程灯光秀命令
     *
     * @param venderID
     * @param ctrl
     * @param vin
     * @param access_token
     * @param listener
     * @return
     */
    @Override
    public boolean actionLightShow(String venderID, String ctrl, String vin, String access_token, IHttpRequest listener) {
        // Sends LightShow 0 through controlString, with venderID, ctrl, vin and access_token
        // filling its other positions in that order. A null listener is only logged here.
        funLogPrint("actionLightShow 远程灯光秀 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "actionLightShow Listener is null !!!");
        }
        String strCmd = ControlCommand.getCtrlCmd("LightShow", 0);
        controlString(venderID, ctrl, vin, strCmd, access_token, listener);
        return true;
    }

    /**
     * 提交一键报修单
     *
     * @param faultDesc     故障描述
     * @param faultAddr     故障地址
     * @param contactName   联系人
     * @param vin           车辆代码
     * @param faultDate     故障发生时间
     * @param faultTakePics 故障照片
     * @param venders       维修商家信息
     * @param listener
     * @return
     */
    @Override
    public boolean addRepair(String faultDesc, String faultAddr, String contactName, String vin, String faultDate, String faultTakePics, List<VehicleDealer> venders, IHttpRequest listener) {
        // Only faultDesc and vin are checked; the other fields and the dealer list go through as
        // given.
        funLogPrint("addRepair 提交一键报修单 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "addRepair Listener is null !!!");
            return false;
        } else if (StringUtils.isNull(faultDesc) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "addRepair 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
            operateHttpMode.addRepair(faultDesc, faultAddr, contactName, vin, faultDate, faultTakePics, venders);
            return true;
        }
    }




    /**
     * 取消维保、报修预约单
     */
    @Override
    public boolean cancelSubscribeRepair(String token,String orderId, String reasonCode, String reasonContext, IHttpRequest listener){
        // token and orderId are required; the reason code and text may be empty.
        funLogPrint("cancelSubscribeRepair 取消维保、报修预约单 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","cancelSubscribeRepair Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token) || StringUtils.isNull(orderId))
        {
            LogUtil.e("JTRemoteManager","cancelSubscribeRepair 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.cancelSubscribeRepair(token,orderId,reasonCode,reasonContext);
        return true;
    }

    /**
     * 评价维保、维修预约单
     */
    @Override
    public boolean addComment(String token,String orderId,String level, String context,List<String> tag, IHttpRequest listener){
        // token and orderId are required; level, context and tag are not checked.
        funLogPrint("addComment 评价维保、维修预约单 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","addComment Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token) || StringUtils.isNull(orderId))
        {
            LogUtil.e("JTRemoteManager","addComment 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.addComment(token,orderId,level,context,tag);
        return true;
    }

    /**
     * 查询评论列表
     */
    @Override
    public boolean queryCommentList(String token,String type, IHttpRequest listener){
        // Only token is checked. A null type is allowed and is what the two-argument overload
        // sends.
        funLogPrint("queryCommentList 查询评论列表 type="+type);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","queryCommentList Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","queryCommentList 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryCommentList(token,type);
        return true;
    }

    /**
     * 查询评论列表
     */
    @Override
    public boolean queryCommentList(String token, IHttpRequest listener){
        // Delegates with a null type.
        funLogPrint("queryCommentList 查询评论列表 null");
        return queryCommentList(token,null,listener);
    }

    /**
     * 月度驾驶行为
     */
    @Override
    public boolean getMonthlyData(String token, String vin, String beginMonth, String endMonth, IHttpRequest listener){
        // Only token is checked; vin and the month bounds pass through.
        funLogPrint("getMonthlyData 月度驾驶行为 vin="+vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","getMonthlyData Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getMonthlyData 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getMonthlyData(token, vin, beginMonth, endMonth);
        return true;
    }

    /**
     * 驾驶时长排行
     */
    @Override
    public boolean getDrivingTimeRanking(String token, String vin, String beginMonth, String endMonth, IHttpRequest listener){
        // Same checks as getMonthlyData: only token is required.
        funLogPrint("getDrivingTimeRanking 驾驶时长排行 vin="+vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","getDrivingTimeRanking Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getDrivingTimeRanking 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getDrivingTimeRanking(token, vin, beginMonth, endMonth);
        return true;
    }

    /**
     * 实名认证状态查询
     */
    @Override
    public boolean queryAuthRealInfo(String token, String vinFrameno,String  idCardCompareValue, IHttpRequest listener){
        // Only token is checked; the vin frame number and comparison value pass through.
        funLogPrint("queryAuthRealInfo 实名认证状态查询 vin="+vinFrameno);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","queryAuthRealInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","queryAuthRealInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryAuthRealInfo(token, vinFrameno,idCardCompareValue);
        return true;
    }

    /**
     * 获取实名认证链接
     */
    @Override
    public boolean getAuthReal(String token, String Body,String json, IHttpRequest listener){
        // Only token is checked. Body is what gets logged, and the brand and series codes from
        // Configs are appended to the request.
        funLogPrint("getAuthReal 获取实名认证链接 phone="+Body);
        if (listener == null) {
            LogUtil.e("JTRemoteManager","getAuthReal Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getAuthReal 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.getAuthReal(token, Body, json, Configs.getInstance().getBrandCodeType(),Configs.getInstance().getSeriesCode());
        return true;
    }

    /**
     * 提交道路救援、预约服务车订单
     */
    @Override
    public boolean addRoadService(SubscribeMaintenaceInfo subscribeMaintenaceInfo,String token, IHttpRequest listener){
        // Only token is checked, so subscribeMaintenaceInfo may be null when it reaches
        // OperateHttpMode.
        funLogPrint("addRoadService 提交道路救援、预约服务车订单 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","getRoadService Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","getRoadService 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.addRoadService(subscribeMaintenaceInfo, token);
        return true;
    }

    /**
     * 上传图片
     */
    @Override
    public boolean upImage(String token,File file,IHttpRequest listener) {
        // Only token is checked; file is not tested for null or existence here.
        funLogPrint("upImage 上传图片 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","upImage Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","upImage 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.upImage(token,file);
        return true;
    }

    /**
     * 上传用户头像
     */
    @Override
    public boolean upHeadImg( File file,String token,IHttpRequest listener) {
        // Same checks as upImage, with file as the first parameter.
        funLogPrint("upHeadImg 上传用户头像 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","upImage Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","upImage 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.upHeadImg(file,token);
        return true;
    }

    /**
     * 修改用户信息
     */
    @Override
    public boolean updateUserInfo(String id, String  name, String sex, String birthday,
                                  String   addrProv, String  mailBox,String token,IHttpRequest listener) {
        // Only token is checked, so every profile field may be empty.
        funLogPrint("updateUserInfo 修改用户信息 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","updateUserInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token))
        {
            LogUtil.e("JTRemoteManager","updateUserInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.updateUserInfo(id,name,sex,birthday,addrProv,mailBox,token);
        return true;
    }

    /**
     * 查询用户信息
     */
    @Override
    public boolean queryUserInfo(String token,String mPersionId, IHttpRequest listener) {
        // Checks mPersionId rather than token, so an empty token still goes out.
        funLogPrint("queryUserInfo 查询用户信息 ");
        if (listener == null) {
            LogUtil.e("JTRemoteManager","queryUserInfo Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(mPersionId))
        {
            LogUtil.e("JTRemoteManager","queryUserInfo 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        operateHttpMode.queryUserinfo(token,mPersionId);
        return true;
    }


    /**
     * Command methods from here on share one shape: return false on a null listener, otherwise
     * build a body with ControlCommand and leave the userId and vin checks to controlJson.
     * powerSupply takes the fixed value 0.
     */
    @Override
    public boolean cmdPowerSupply(String token,String userId,String vin,String remark, IHttpRequest listener) {
        funLogPrint("cmdPowerSupply 智能补电 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin, ControlCommand.getCtrlCmdJson("powerSupply",0),remark,listener);
        return true;
    }

    /**
     * Toggle commands in this group send 1 for on and 2 for off. For example, openOrClose false
     * sends keepWarm 2.
     */
    @Override
    public boolean cmdKeepWarm(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdKeepWarm APP智能保温 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("keepWarm",openOrClose?1:2 ),remark,listener);
        return true;
    }

    /**
     * Same 1 on and 2 off mapping, for quickWarmUp.
     */
    @Override
    public boolean cmdQuickWarmUp(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdQuickWarmUp 极速升温 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("quickWarmUp",openOrClose?1:2 ),remark,listener);
        return true;
    }

    /**
     * Same mapping, for quickCoolDown.
     */
    @Override
    public boolean cmdQuickCoolDown(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdQuickCoolDown 极速降温 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("quickCoolDown",openOrClose?1:2 ),remark,listener);
        return true;
    }

    /**
     * Same mapping, for highTempKillGerms.
     */
    @Override
    public boolean cmdHighTempKillGerms(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdHighTempKillGerms 高温抑菌 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("highTempKillGerms",openOrClose?1:2 ),remark,listener);
        return true;
    }

    /**
     * Same mapping, for airConditionerClean.
     */
    @Override
    public boolean cmdAirConditionerClean(String token,String userId,String vin,boolean openOrClose,String remark, IHttpRequest listener) {
        funLogPrint("cmdAirConditionerClean 空调清洁 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("airConditionerClean",openOrClose?1:2 ),remark,listener);
        return true;
    }

    /**
     * Fixed value 0 with no toggle.
     */
    @Override
    public boolean cmdQuickGoHome(String token,String userId,String vin,String remark, IHttpRequest listener) {
        funLogPrint("cmdQuickGoHome 一键回家 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("quickGoHome",0),remark,listener);
        return true;
    }

    /**
     * Fixed value 0 with no toggle, like quickGoHome.
     */
    @Override
    public boolean cmdReceiveVisitors(String token,String userId,String vin,String remark, IHttpRequest listener) {
        funLogPrint("cmdReceiveVisitors 一键迎宾 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin, ControlCommand.getCtrlCmdJson("receiveVisitors",0),remark,listener);
        return true;
    }

    /**
     * batteryEqualization uses the 1 on and 2 off mapping.
     */
    @Override
    public boolean cmdBatteryEqualization(String token,String userId, String vin, boolean openOrClose,String remark,IHttpRequest listener) {
        funLogPrint("cmdBatteryEqualization 电池均衡 vin="+vin+" isOpen="+openOrClose);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("batteryEqualization",openOrClose?1:2 ),remark,listener);
        return true;
    }

    /**
     * ControlCommand builds the seat-heating body from isOpen alone in this form.
     */
    @Override
    public boolean cmdSeatHeating(String token,String userId,String vin, boolean isOpen,String remark, IHttpRequest listener) {
        funLogPrint("cmdSeatHeating 座椅加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin, ControlCommand.getSeatHeatingCmdExt(isOpen),remark,listener);
        return true;
    }


    /**
     * Builds a CmdSeatHeatBean from state and persion, with -1 for its other three fields. Neither
     * value is range-checked.
     */
    @Override
    public boolean cmdSeatHeating(String token,String userId,String vin,int state,int persion,String remark, IHttpRequest listener) {
        funLogPrint("cmdSeatHeating 座椅加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin, ControlCommand.getSeatHeatingCmdExt(new CmdSeatHeatBean(state,persion,-1,-1,-1)),remark,listener);
        return true;
    }

    /**
     * Takes a ready bean from the caller and is not part of the interface. The bean is not
     * null-checked here.
     */
    public boolean cmdSeatHeating(String token,String userId,String vin,CmdSeatHeatBean bean,String remark, IHttpRequest listener) {
        funLogPrint("cmdSeatHeating 座椅加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin, ControlCommand.getSeatHeatingCmdExt(bean),remark,listener);
        return true;
    }

    /**
     * TRUNK_DOOR takes 1 to open and 2 to close.
     */
    @Override
    public boolean cmdTrunkDoor(String token,String userId,String vin,  boolean isOpen,String remark,IHttpRequest listener) {
        funLogPrint("cmdTrunkDoor 后背门开关 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("TRUNK_DOOR",isOpen?1:2 ),remark,listener);
        return true;
    }

    /**
     * Delegates with level 0 and persion 0.
     */
    @Override
    public boolean cmdSteeringWheelHeating(String token,String userId,String vin,  boolean isOpen,String remark,IHttpRequest listener) {

        funLogPrint("cmdSteeringWheelHeating 方向盘加热 vin="+vin);
        return cmdSteeringWheelHeating(token,userId,vin,isOpen,0,0,remark,listener);
    }

    /**
     * Delegates with persion 0 and the given level.
     */
    public boolean cmdSteeringWheelHeating(String token,String userId,String vin,  boolean isOpen,int level,String remark,IHttpRequest listener) {
        funLogPrint("cmdSteeringWheelHeating 方向盘加热 vin="+vin);
        return cmdSteeringWheelHeating(token,userId,vin,isOpen,level,0,remark,listener);
    }

    /**
     * Full form. level and persion are not range-checked before ControlCommand builds the body.
     */
    @Override
    public boolean cmdSteeringWheelHeating(String token,String userId,String vin,  boolean isOpen,int level,int persion,String remark,IHttpRequest listener) {
        funLogPrint("cmdSteeringWheelHeating 方向盘加热 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }

        controlJson(token,userId,vin,ControlCommand.getSteeringWheelExt(isOpen,level,persion),remark,listener);
        return true;
    }

    /**
     * SEAT_VEN takes 1 for on and 2 for off.
     */
    @Override
    public boolean cmdSeatVen(String token,String userId,String vin,  boolean isOpen,String remark,IHttpRequest listener) {
        funLogPrint("cmdSeatVen 座椅通风 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("SEAT_VEN",isOpen?1:2 ),remark,listener);
        return true;
    }

    /**
     * state and persion go to ControlCommand unchecked.
     */
    @Override
    public boolean cmdSeatVen(String token,String userId,String vin,  int state,int persion ,String remark,IHttpRequest listener) {
        funLogPrint("cmdSeatVen 座椅通风 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getSeatVenCmdExt(state,persion),remark,listener);
        return true;
    }

    /**
     * Bean form, which builds the body with getSeatBlowCmdExt rather than the seat-ventilation
     * builder.
     */
    public boolean cmdSeatVen(String token,String userId,String vin,  CmdSeatBlowBean  bean ,String remark,IHttpRequest listener) {
        funLogPrint("cmdSeatBlow 座椅通风 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getSeatBlowCmdExt(bean),remark,listener);
        return true;
    }


    /**
     * STERILIZE takes 1 for on and 2 for off.
     */
    @Override
    public boolean cmdSterilize(String token,String userId,String vin, boolean isOpen,String remark,IHttpRequest listener) {
        funLogPrint("cmdSterilize 远程杀菌 vin="+vin);
        if (listener == null ){
            LogUtil.e("JTRemoteManager","Listener is null !!!");
            return false;
        }
        controlJson(token,userId,vin,ControlCommand.getCtrlCmdJson("STERILIZE",isOpen?1:2 ),remark,listener);
        return true;
    }



    /*一键断电或恢复*/
    @Override
    public boolean cmdPowerOnOff(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        // POWER_ON_OFF sends 1 on enable and 2 on disable. realmName and source fill controlJson's
        // userId and extra positions.
        funLogPrint("cmdPowerOnOff 一键断电或一键恢复 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("POWER_ON_OFF", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * DEFROSTING uses the same 1 and 2 mapping and argument positions.
     */
    @Override
    public boolean cmdDefrosting(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdDefrosting 智能除霜 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("DEFROSTING", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * Rear variant with the same 1 and 2 mapping. Its fifth argument, named userId, fills
     * controlJson's extra position.
     */
    public boolean cmdDefrostingRear(String deviceId, String realmName, String vin, boolean enable, String userId, final IHttpRequest listener) {
        funLogPrint("cmdDefrosting 智能除霜2 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_DEFROST_REAR_CONTROL", enable ? 1 : 2),userId, listener);
        return true;
    }

    /**
     * AIR_CONDITION_CTRL_MODE takes 1 on enable and 2 on disable.
     */
    @Override
    public boolean cmdAirConditionCtrlMode(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdAirConditionCtrlMode 空调进入自动模式 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("AIR_CONDITION_CTRL_MODE", enable ? 1 : 2), source,listener);
        return true;
    }

    /**
     * Always sends AIR_CONDITION_LEVEL with -1; there is nothing to toggle.
     */
    @Override
    public boolean cmdAirConditionLevel(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("cmdAirConditionLevel 空气质量等级 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("AIR_CONDITION_LEVEL", -1),source, listener);
        return true;
    }

    /**
     * WINDOW_ALL takes 1 on enable and 2 on disable.
     */
    @Override
    public boolean cmdWindowAll(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdWindowAll 全车车窗控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("WINDOW_ALL", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * The bean is not null-checked here, unlike in cmdAutoAirTimely.
     */
    @Override
    public boolean cmdManualAirTimely(String deviceId, String realmName, String vin, CmdManualAirTimelyBean cmdManualAirTimelyBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdManualAirTimely 远程定时开启手动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getManualAirTimelyExt(cmdManualAirTimelyBean),source, listener);
        return true;
    }

    /**
     * A null bean returns false without a callback.
     */
    @Override
    public boolean cmdAutoAirTimely(String deviceId, String realmName, String vin, CmdAutoAirTimelyBean cmdAutoAirTimelyBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdAutoAirTimely 远程定时开启自动空调 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (cmdAutoAirTimelyBean == null) {
            LogUtil.e("JTRemoteManager", "cmdAutoAirTimely is null !!!");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.getAutoAirTimelyExt(cmdAutoAirTimelyBean),source, listener);
        return true;
    }

    /**
     * When enable is true, level must be 0 to 7 or the call returns false without a callback. When
     * disabling, level is not checked. Example: enable with level 8 is refused, while disable with
     * level 8 goes through.
     */
    @Override
    public boolean cmdGreenCabinManual(String deviceId, String realmName, String vin,boolean enable, final int level,String source, final IHttpRequest listener) {
        funLogPrint("cmdGreenCabinManual 绿色座舱控制（手动空调)开 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (enable && (level < 0 || level > 7)) {
            LogUtil.e("JTRemoteManager", "风级应该为1-7");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.getGreenCabinManualCmdExt(level, enable),source, listener);
        return true;
    }

    /**
     * enable is the only input to the body.
     */
    @Override
    public boolean cmdGreenCabinAuto(String deviceId, String realmName, String vin,boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("cmdGreenCabinAuto 绿色座舱控制（自动空调)开 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.getGreenCabinAutoCmdExt(enable),source, listener);
        return true;
    }

    /**
     * The charge bean is not checked here.
     */
    @Override
    public boolean cmdReserveCharge(String deviceId, String realmName, String vin, CmdChargeBean cmdChargeBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargeType 远程慢充充电设置（预约充电） vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getChargeTypeCmdExt(cmdChargeBean),source, listener);
        return true;
    }

    /**
     * current becomes the command value unchecked and goes through controlString instead of
     * controlJson.
     */
    public boolean cmdChargeCurrentControl(String deviceId, String realmName, String vin, int current,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargeCurrentControl 远程慢充充电电流设置 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("SLOW_CHARGE_CURRENT_CONTROL", current),source, listener);
        return true;
    }

    /**
     * start true sends 0 and false sends 1, unlike the 1 and 2 toggles above.
     */
    public boolean cmdChargeControl(String deviceId, String realmName, String vin, boolean start,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargeCurrentControl 远程慢充充电电流设置 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        int code = !start?1:0;
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("REMOTE_CHARGING_CONTROL", code),source, listener);
        return true;
    }

    /**
     * reqid is not checked before ControlCommand builds the cancel body.
     */
    @Override
    public boolean cmdReserveChargeCancel(String deviceId, String realmName, String vin, String reqid,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargeType 取消预约充电 vin=" + vin + " flowId=" + reqid);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.cancelChargeExt(reqid),source, listener);
        return true;
    }

    /**
     * A null bean is reported with code -1 rather than the 1002 used by most checks.
     */
    @Override
    public boolean cmdSecneCtrlType(String deviceId, String realmName, String vin, CmdSecneCtrlBean cmdSecneCtrlBean,String source, final IHttpRequest listener) {
        funLogPrint("cmdSecneCtrlType vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (cmdSecneCtrlBean == null) {
            listener.onRequestFailure(-1, "CmdSecneCtrlBean is null !!!");
            LogUtil.e("JTRemoteManager", "CmdSecneCtrlBean is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getSecneCtrlCmdExt(cmdSecneCtrlBean),source, listener);
        return true;
    }

    /**
     * cmdExt is handed to ControlCommand as it is.
     */
    @Override
    public boolean cmdCameraStart(String deviceId, String realmName, String vin, String cmdExt,String source, final IHttpRequest listener) {
        funLogPrint("cmdCameraStart vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCameraCmd(cmdExt),source, listener);
        return true;
    }

    /**
     * A null listener is only logged here. CHARGE_NOW 0 goes through controlString.
     */
    @Override
    public boolean cmdChargeNow(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("CHARGE_NOW", 0), source,listener);
        return true;
    }

    /**
     * POWER_PHEV takes 1 on and 2 off. A null listener is only logged here.
     */
    @Override
    public boolean cmdPowerPhev(String deviceId, String realmName, String vin,boolean enable,String source, final IHttpRequest listener) {
        funLogPrint("findCarControl 远程寻车 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "findCarControl Listener is null !!!");
        }
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("POWER_PHEV", enable ? 1 : 2), source,listener);
        return true;
    }

    /**
     * EXAM_CHECKUP is sent with -1 through controlString.
     */
    @Override
    public boolean cmdCheckup(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("cmdCameraStart vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("EXAM_CHECKUP", -1),source, listener);
        return true;
    }

    /**
     * model becomes the LIGHT_SHOW_MODEL value unchecked.
     */
    @Override
    public boolean cmdLightShowModel(String deviceId, String realmName, String vin, int model,String source, final IHttpRequest listener) {
        funLogPrint("cmdCameraStart vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlString(deviceId, realmName, vin, ControlCommand.getCtrlCmd("LIGHT_SHOW_MODEL", model),source, listener);
        return true;
    }

    /**
     * 车辆体检查询
     */
    @Override
    public boolean getVehicleMedicalCheckup(String deviceId, String vin, String cmdExt, final IHttpRequest listener) {
        // A plain request rather than a command: cmdExt must be non-empty, while deviceId and vin
        // are not checked.
        funLogPrint("getVehicleMedicalCheckup 车辆体检 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(cmdExt)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).getVehicleMedicalCheckup(deviceId, vin, cmdExt);
        return true;
    }

    /**
     * 远程净舱操作指令
     * @param listener 监听回调
     */
    @Override
    public boolean cmdCabinCleaning(String deviceId, String realmName, String vin, boolean enable,String source,final IHttpRequest listener) {
        // REMOTE_CABIN_CLEANING takes 1 on enable and 2 on disable.
        funLogPrint("cmdCabinCleaning 远程净舱控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_CABIN_CLEANING", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * 远程香氛操作指令
     * @param listener 监听回调
     */
    @Override
    public boolean cmdFragrance(String deviceId, String realmName, String vin, boolean enable,String source, final IHttpRequest listener) {
        // REMOTE_FRAGRANCE takes 1 on enable and 2 on disable.
        funLogPrint("cmdFragrance 远程香氛控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_FRAGRANCE", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * Fixed value 0; there is nothing to toggle.
     */
    @Override
    public boolean cmdChargingPortControl(String deviceId, String realmName, String vin,String source, final IHttpRequest listener) {
        funLogPrint("cmdChargingPortControl 远程充电口电子锁控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("ELE_LOCK_CHARGING_PORT_CONTROL", 0),source, listener);
        return true;
    }


    /**
     * 远程哨兵模式控制
     * @param listener 监听回调
     */
    @Override
    public boolean cmdSentinelMode(String deviceId, String realmName, String vin,int cmd, String source,final IHttpRequest listener) {
        // cmd goes through as the REMOTE_SENTINE_MODE value unchecked.
        funLogPrint("cmdSentinelMode 远程哨兵模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_SENTINE_MODE", cmd), source,listener);
        return true;
    }

    /**
     * 远程代客模式指令
     */
    @Override
    public boolean cmdValetMode(String deviceId, String realmName, String vin, boolean enable, String source,final IHttpRequest listener) {
        // REMOTE_VALET_MODE takes 1 on enable and 2 on disable.
        funLogPrint("cmdValetMode 远程代客模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_VALET_MODE", enable ? 1 : 2), source,listener);
        return true;
    }

    /**
     * 远程生物武器防御模式指令
     */
    @Override
    public boolean cmdDefenseMode(String deviceId, String realmName, String vin, boolean enable, String source,final IHttpRequest listener) {
        // REMOTE_DEFENSE_MODE uses the same 1 and 2 mapping.
        funLogPrint("cmdDefenseMode 远程生物武器防御模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_DEFENSE_MODE", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * 远程露营模式指令
     */
    @Override
    public boolean cmdCampingMode(String deviceId, String realmName,String vin, boolean enable, String source,final IHttpRequest listener) {
        // REMOTE_CAMPING_MODE uses the same 1 and 2 mapping.
        funLogPrint("cmdCampingMode 远程露营模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_CAMPING_MODE", enable ? 1 : 2), source,listener);
        return true;
    }

    /**
     * 远程爱犬模式指令
     */
    @Override
    public boolean cmdDogMode(String deviceId, String realmName,String vin, boolean enable, String source,final IHttpRequest listener) {
        // REMOTE_DOG_MODE uses the same 1 and 2 mapping.
        funLogPrint("cmdDogMode 远程爱犬模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_DOG_MODE", enable ? 1 : 2),source, listener);
        return true;
    }

    /**
     * 远程驾驶室过热保护模式指令
     */
    @Override
    public boolean cmdOverheatProtectionMode(String deviceId, String realmName,String vin, int cmd,String time, String source,final IHttpRequest listener) {
        // cmd and time are handed to ControlCommand unchecked.
        funLogPrint("cmdOverheatProtectionMode 远程驾驶室过热保护模式控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getCabOverheatProtectionMode(cmd, time), source,listener);
        return true;
    }

    /**
     * enable sends 0 and disable sends 1, like cmdChargeControl.
     */
    @Override
    public boolean cmdBatteryBagHeat(String deviceId, String realmName,String vin, boolean enable, String source,final IHttpRequest listener) {
        funLogPrint("cmdBatteryBagHeat 加热电池包 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        int code = !enable?1:0;
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("BATTERY_BAG_HEAT", code),source, listener);
        return true;
    }


    /**
     * Always sends REMOTE_START_UP with 0.
     */
    @Override
    public boolean cmdStartUpEv(String deviceId, String realmName,String vin, String source,final IHttpRequest listener) {
        funLogPrint("cmdStartUpEv 启动 EV vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        int code = 0;
        controlJson(deviceId, realmName, vin, ControlCommand.getCtrlCmdJson("REMOTE_START_UP", code),source, listener);
        return true;
    }

    /**
     * 远程速度限制功能
     * @param enable    速度限制开关
     * @param speedLimit 限制速度，开启时须在30-193之间
     */
    @Override
    public boolean cmdSpeedLimitCtrol(String deviceId, String realmName,String vin, boolean enable, int speedLimit, String source,final IHttpRequest listener){

        // Enabling needs speedLimit from 30 to 193 inclusive or gets 1002, while disabling skips
        // the check. Example: enable with 25 fails, enable with 30 passes, and disable with 0
        // passes.
        funLogPrint("cmdSpeedLimitCtrol 速度限制功能 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if(enable && (speedLimit < 30 || speedLimit > 193)){
            listener.onRequestFailure(1002, "速度参数异常");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getSpeedLimitExt(enable, speedLimit),source, listener);
        return true;
    }

    /**
     * A null bean is reported with -1.
     */
    public boolean cmdSceneCtrlEv(String deviceId, String realmName,String vin, CmdSecneCtrlEvBean cmdSecneCtrlBean, String source,final IHttpRequest listener) {
        funLogPrint("cmdSecneCtrlEv vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (cmdSecneCtrlBean == null) {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "CmdSecneCtrlEvBean is null !!!");
            return false;
        }
        controlJson(deviceId, realmName, vin, ControlCommand.getSceneCtrlCmdEvExt(cmdSecneCtrlBean),source, listener);
        return true;
    }

    /*
     * 远控 Manager
     */


    public boolean cmdSceneInstructCtrlEv(String token, String vinCode, String vin, List<CmdSceneInstructBean> cmdSceneInstructBeans,
                                          List<CmdSceneInstructOptBean> cmdSceneInstructOptBeans, String key, IHttpRequest listener) {
        // Needs a non-null vin and at least one of the two lists; either list may be null on its
        // own. Otherwise -1 is reported.
        funLogPrint("cmdSceneInstructCtrlEv vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null && (cmdSceneInstructOptBeans != null || cmdSceneInstructBeans != null)) {
            controlJson(token, vinCode, vin, ControlCommand.getSceneInstructCmdEvExt(cmdSceneInstructBeans, cmdSceneInstructOptBeans), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "CmdSecneCtrlEvBean or vin is null !!!");
            return false;
        }
        return true;
    }

    /**
     * batchNum is handed to ControlCommand unchecked.
     */
    @Override
    public boolean cmdChangeLimitEv(String token, String vinCode, String vin, int batchNum, String key, IHttpRequest listener) {
        funLogPrint("cmdChangeLimitEv 充电上限百分比 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(token, vinCode, vin, ControlCommand.getChangeLimitEvExt(batchNum), key, listener);
        return true;
    }

    /**
     * The body takes no inputs.
     */
    @Override
    public boolean cmdOneClickClose(String token, String vinCode, String vin, String key, IHttpRequest listener) {
        funLogPrint("cmdOneClickClose 一键关闭 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(token, vinCode, vin, ControlCommand.getOneClickCloseExt(), key, listener);
        return true;
    }

    /**
     * cmdDoorBean is not checked here.
     */
    public boolean cmdControlDoor(String token, String vinCode, String vin, CmdDoorBean cmdDoorBean, String key, IHttpRequest listener) {
        funLogPrint("cmdControlDoor 车门控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(token, vinCode, vin, ControlCommand.getControlDoorExt(cmdDoorBean), key, listener);
        return true;
    }

    /**
     * 车外电源开关控制
     *
     * @param token
     * @param vinCode
     * @param vin
     * @param enableEps
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdElectricOuterPort(String token, String vinCode, String vin, boolean enableEps, String key, IHttpRequest listener) {
        // enableEps true sends 0 and false sends 1.
        funLogPrint("cmdControlDoor 车门控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("ELECTRIC_OUTER_PORT", enableEps ? 0 : 1), key, listener);
        return true;
    }

    /**
     * 小憩模式
     *
     * @param token
     * @param vinCode
     * @param vin
     * @param isWork  判断修改的模式
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdNapMode(String token, String vinCode, String vin, boolean isWork, String key, IHttpRequest listener) {
        // isWork true sends 0 and false sends 1.
        funLogPrint("cmdNapMode 小憩模式 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("REMOTE_NAP_MODE", isWork ? 0 : 1), key, listener);
        return true;
    }

    /***
     * 预约出行
     *
     * @param token
     * @param vinCode
     * @param vin
     * @param cmdReservationTravelBean
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdReservationTravelControl(String token, String vinCode, String vin, CmdReservationTravelBean cmdReservationTravelBean, String key, IHttpRequest listener) {
        // The travel bean is not checked here.
        funLogPrint("ReservationTravelControl 预约出行 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(token, vinCode, vin, ControlCommand.getReservationTravelControlExt(cmdReservationTravelBean), key, listener);
        return true;
    }

    /**
     * Needs a non-null vin and at least one of position and type. seatPosition is not checked, and
     * a failure is reported with -1.
     */
    @Override
    public boolean cmdSeatControlCtrl(String token, String vinCode, String vin, String seatPosition, String position, String type, String key, IHttpRequest listener) {
        funLogPrint("cmdSeatControlCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null && (position != null || type != null)) {
            controlJson(token, vinCode, vin, ControlCommand.getSeatControlCmdEvExt(seatPosition, position, type), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl or vin is null !!!");
            return false;
        }
        return true;
    }

    /**
     * vin and the bean must both be non-null, or -1 is reported.
     */
    @Override
    public boolean cmdColdMachineCtrl(String token, String vinCode, String vin, ColdMachineControlBean cmdSeatControlCtrlBean, String key, IHttpRequest listener) {
        funLogPrint("cmdColdMachineCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null && cmdSeatControlCtrlBean != null) {
            controlJson(token, vinCode, vin, ControlCommand.getColdMachineCmdEvExt(cmdSeatControlCtrlBean), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }


    /**
     * vin must be non-null. isWork true sends 0 and false sends 1.
     */
    @Override
    public boolean cmdPowerModeCtrl(String token, String vinCode, String vin, boolean isWork, String key, IHttpRequest listener) {
        funLogPrint("cmdPowerModeCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null) {
            controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("VEHICLE_OFF_POWER_MODE", isWork ? 0 : 1), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }

    /**
     * The appointment bean is not checked and takes the same controlJson path.
     */
    public boolean cmdAppointmentSentineModeControl(String token, String vinCode, String vin, CmdAppointmentBean appointmentBean, String key, IHttpRequest listener) {
        funLogPrint("ReservationTravelControl 预约出行 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        controlJson(token, vinCode, vin, ControlCommand.getAppointmentSentineModeControlExt(appointmentBean), key, listener);
        return true;
    }

    /**
     * 蓝牙钥匙下发
     *
     * @param body
     * @param key
     * @param listener
     * @return
     */
    public boolean cmdIssueBtKeyRemote(String token, String vin, String body, String key, IHttpRequest listener) {
        // Only key is checked. The request goes directly to OperateHttpMode instead of
        // controlJson, so the model code is not added.
        funLogPrint("cmdIssueBtKeyRemote 下发蓝牙秘钥 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.cmdIssueBtKeyRemote(token, vin, body, key);
        }
        return true;
    }

    /**
     * mode true sends 0 and false sends 1. vin must be non-null.
     */
    @Override
    public boolean cmdSetSocPriority(String token, String vinCode, String vin, boolean mode, String key, IHttpRequest listener) {
        funLogPrint("cmdSetSocPriority vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null) {
            controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("REMOTE_SETTING_SOC_PRIORITY_CONTROL", mode ? 0 : 1), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }

    /**
     * Checks only key; the bean is not checked.
     */
    @Override
    public boolean cmdCarInsulationControl(String token, String vinCode, String vin, CmdCarInsulationControlBean cmdCarInsulationControlBean, String key, IHttpRequest listener) {
        funLogPrint("cmdCarInsulationControl 车载冰箱控制 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            controlJson(token, vinCode, vin, ControlCommand.getCarInsulationControlExt(cmdCarInsulationControlBean), key, listener);
        }
        return true;
    }

    /**
     * vin must be non-null. isWork true sends 0 and false sends 1.
     */
    @Override
    public boolean cmdWarningCtrl(String token, String vinCode, String vin, boolean isWork, String key, IHttpRequest listener) {
        funLogPrint("cmdPowerModeCtrl vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (vin != null) {
            controlJson(token, vinCode, vin, ControlCommand.getCtrlCmdJson("REMOTE_VEHICLE_WARNING_CONTROL", isWork ? 0 : 1), key, listener);
        } else {
            listener.onRequestFailure(-1, "请检查参数是否为空 !!!");
            LogUtil.e("JTRemoteManager", "cmdSeatControlCtrl  参数 is null !!!");
            return false;
        }
        return true;
    }

    /**
     * 查询驾驶行为分数
     *
     * @param token
     * @param vin
     * @param pageInfo
     * @param key
     * @param listener
     * @return
     */
    @Override
    public boolean getBehaviourScore(String token, String vin, PageInfos pageInfo, String key, IHttpRequest listener) {
        // Only key is checked; pageInfo goes to getPageJson as it is.
        funLogPrint("getBehaviourScore 驾驶行为分数排名 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getBehaviourScore(token, vin, getPageJson(pageInfo), key);
        }
        return true;
    }


    /**
     * Only key is checked.
     */
    @Override
    public boolean getBehaviourTag(String token, String vin, String key, IHttpRequest listener) {
        funLogPrint("getBehaviourTag getBehaviourTag vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(key)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getBehaviourTag(token, vin, key);
        }
        return true;
    }


    /**
     * 拉取经销商
     *
     * @param token
     * @param pageInfo
     * @param serviceType
     * @param listener
     * @return
     */
    @Override
    public boolean getVehDealer(String token, String latitude, PageInfos pageInfo, String serviceType, IHttpRequest listener) {
        // Only serviceType is checked. The token is what the log line prints, and the brand and
        // series codes come from Configs.
        funLogPrint("getVehDealer 经销商查询 proviceCode=" + token);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getVehDealer(token, latitude, getPageJson(pageInfo), serviceType,
                    Configs.getInstance().getBrandCodeType(),
                    Configs.getInstance().getSeriesCode());
        }
        return true;
    }

    /**
     * 日报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param mm
     * @param dd
     * @param listener
     * @return
     */
    @Override
    public boolean getDayReport(String vin, String token, int yyyy, int mm, int dd, String serviceType, IHttpRequest listener) {
        // Only serviceType is checked; the date parts pass through unchecked.
        funLogPrint("getDayReport 趣味日报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryDayReport(vin, token, yyyy, mm, dd, serviceType);
        }
        return true;
    }

    /**
     * 月报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param mm
     * @param listener
     * @return
     */
    @Override
    public boolean getMonthReport(String vin, String token, int yyyy, int mm, String serviceType, IHttpRequest listener) {
        // Only serviceType is checked; year and month pass through.
        funLogPrint("getMonthReport 趣味月报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryMonthReport(vin, token, yyyy, mm, serviceType);
        }
        return true;
    }

    /**
     * 季度报告
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param seanson
     * @param serviceType
     * @param listener
     * @return
     */
    @Override
    public boolean getQuarterReport(String vin, String token, int yyyy, int seanson, String serviceType, IHttpRequest listener) {
        // Only serviceType is checked; year and quarter pass through.
        funLogPrint("getQuarterReport 趣味季报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getQuarterReport(vin, token, yyyy, seanson, serviceType);
        }
        return true;
    }

    /**
     * 年报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param listener
     * @return
     */
    @Override
    public boolean getYearReport(String vin, String token, int yyyy, String serviceType, IHttpRequest listener) {
        // Only serviceType is checked.
        funLogPrint("getYearReport 趣味年报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryYearReport(vin, token, yyyy, serviceType);
        }
        return true;
    }

    /**
     * 周报
     *
     * @param vin
     * @param token
     * @param yyyy
     * @param mm
     * @param week
     * @param serviceType
     * @param listener
     * @return
     */
    public boolean getWeekReport(String vin, String token, int yyyy, int mm, int week, String serviceType, IHttpRequest listener) {
        // Only serviceType is checked; year, month and week pass through.
        funLogPrint("queryWeekReport 趣味周报 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(serviceType)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.queryWeekReport(vin, token, yyyy, mm, week, serviceType);
        }
        return true;
    }


    /**
     * 急加速急减速
     *
     * @param vin
     * @param token
     * @param pageInfo
     * @param type
     * @param listener
     * @return
     */
    @Override
    public boolean getDriveBehaviorRapidInfo(String vin, String token, PageInfos pageInfo, String type, IHttpRequest listener) {
        // Only type is checked; pageInfo goes to getPageJson as it is.
        funLogPrint("getDriveBehaviorRapidInfo 急加速急减速 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(type)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getDriveBehaviorRapidInfo(vin, token, getPageJson(pageInfo), type);
        }
        return true;
    }


    /**
     * 查询空调定时任务
     *
     * @param vin
     * @param token
     * @param listener
     * @return
     */
    @Override
    public boolean getAirConditionerTimers(String vin, String token, IHttpRequest listener) {
        // Only token is checked.
        funLogPrint("getAirConditionerTimers 查询空调定时任务 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getAirConditionerTimers(vin, token);
        }
        return true;
    }

    /**
     * 空调定时任务获取前置条件
     *
     * @param token
     * @param listener
     * @return
     */
    public boolean checkAirConditionerTimer(String vin, CmdAutoAirTimelyBean cmdAutoAirTimelyBean, String token, IHttpRequest listener) {
        // Only token is checked; the bean is not checked.
        funLogPrint("checkAirConditionerTimer 下发预约空调任务前置条件检查 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.checkAirConditionerTimer(vin, cmdAutoAirTimelyBean, token);
        }
        return true;
    }

    /**
     * 查询场景化任务
     *
     * @param vin
     * @param token
     * @param listener
     * @return
     */
    @Override
    public boolean getSceneControlTask(String vin, String token, IHttpRequest listener) {
        // Only token is checked.
        funLogPrint("getSceneControlTask 查询场景化任务 vin=" + vin);
        if (listener == null) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        } else {
            OperateHttpMode httpMode = new OperateHttpMode(listener);
            httpMode.getSceneControlTask(vin, token);
        }
        return true;
    }


    /**
     * Only accessToken is checked; vin passes through.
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
     * Returns whatever OperateHttpMode.sendAddressToCar returns instead of a fixed true. Only
     * accessToken is checked.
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
        // Returns OperateHttpMode's result, and the log masks the token as ***.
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

    /**
     * Only access_token is checked.
     */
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

    /**
     * Only access_token is checked.
     */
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

    /**
     * Only access_token is checked; tipsType passes through.
     */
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

    /**
     * Only accessToken is checked; scanCode passes through.
     */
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

    /**
     * Same checks as getChargingInfo.
     */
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
        // Only accessToken is checked.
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
        // Only accessToken is checked; configReference passes through.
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

    @Override
    public boolean personalConfigAdd(String accessToken, String vin, String title, String configReference,
                                     List<HashMap<String, String>> itemList, IHttpRequest listener) {
        // itemList is read by the log message before any check, so it must be non-null.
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

    @Override
    public boolean personalConfigModify(String accessToken, String vin, String configReference, String taskId,
                                        String title, ArrayList<HashMap<String, String>> itemList, IHttpRequest listener) {
        // itemList is read by the log message before any check, so it must be non-null.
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
        new OperateHttpMode(listener).personalConfigModify(accessToken, vin, title, configReference, taskId, itemList);
        return true;
    }

    @Override
    public boolean personalConfigDelete(String accessToken, String trainsNo, String configType, IHttpRequest listener) {
        // configType is passed to OperateHttpMode before trainsNo, the reverse of this method's
        // parameter order.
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
        new OperateHttpMode(listener).personalConfigDelete(accessToken,configType,trainsNo);
        return true;
    }

    @Override
    public boolean personalConfigUse(String accessToken, String vin, String trainsNo, String configType, IHttpRequest listener) {
        // Passes configType before trainsNo as well.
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
        new OperateHttpMode(listener).personalConfigUse(accessToken,vin,configType,trainsNo);
        return true;
    }

    @Override
    public boolean personalConfigWatch(String accessToken, String vin, String trainsNo, String configType, IHttpRequest listener) {
        // Passes configType before trainsNo.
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
        new OperateHttpMode(listener).personalConfigWatch(accessToken,vin,configType,trainsNo);
        return true;
    }

    @Override
    public boolean personalConfigEnable(String accessToken, String configType, String trainsNo, IHttpRequest listener) {
        // Only accessToken is checked.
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
        new OperateHttpMode(listener).personalConfigEnable(accessToken,configType,trainsNo);
        return true;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="APP OTA">
    @Override
    public boolean getAppOtaVersion(String vin, String accessToken, IHttpRequest listener) {
        // Only accessToken is checked.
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
     * Delegates with -1 as the reservation time and -1L as the OTA time.
     */
    public boolean cmdRunAppOta(String vin, String versionId, String versionName, String accessToken, IHttpRequest listener) {
        return cmdRunAppOta(vin, versionId, versionName, -1, -1L, accessToken, listener);
    }

    @Override
    public boolean cmdRunAppOta(String vin, String versionId, String versionName, int reservationTime, long otaTime, String accessToken, IHttpRequest listener) {
        // Only accessToken is checked; the two time values pass through.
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
        // Only accessToken is checked; jobId passes through.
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
        // Only accessToken is checked.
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
        // Only accessToken is checked; taskType passes through.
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
        // Only accessToken is checked; taskId passes through.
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
        // Only accessToken is checked. The device id sent comes from RTMqttAddress2, and vin is
        // sent as given. connectMqttHW calls this when MsgManager has no account yet.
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
        // to RTMqttAddress2.saveAccount under this vin. The account is saved before the caller is
        // notified, so a caller that reads the saved account right inside its callback finds it
        // stored.
        new OperateHttpMode(new IHttpRequest() {
            @Override
            public void onRequestonResponse(int code, String msg, JSONObject jsonObject) {
                RTMqttAddress2.getInstance().saveAccount(vin, jsonObject);
                listener.onRequestonResponse(code, msg, null);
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
        // Only accessToken is checked; the list and ids pass through.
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

    /*
     * JT - 远程控制 --- 基础模块
     */



    /**
     * 查询功能是否可用
     * @param vin 车辆唯一标识
     * @param funId 功能码
     * @return true:请求已发出，false:参数错误
     */
    @Override
    public boolean searchFucAvaiable(String vin, String userId, String funId, String access_token, IHttpRequest listener) {
        // Only access_token is checked; vin, userId and funId pass through.
        funLogPrint("searchFucAvaiable() called with: vin = [" + vin + "], funId = [" + funId + "], listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).searchFucAvaiable(access_token, vin, userId, funId);

        return true;
    }

    /**
     * 查询车辆是否可以订阅
     * @param vin 车辆唯一标识
     * @param funId 功能码
     * @return true:请求已发出，false:参数错误
     */
    @Override
    public boolean searchFucCanSubscribe(String vin, String funId, String access_token, IHttpRequest listener) {
        // Only access_token is checked.
        funLogPrint("searchFucCanSubscribe() called with: vin = [" + vin + "], funId = [" + funId + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).searchFucCanSubscribe(access_token, vin, funId);

        return true;
    }

    /**
     * 查询车辆体检
     */
    public boolean queryHealthList(String access_token, String userId, String vin, String pageNum, String pageSize, String startTime, IHttpRequest listener) {
        // Only access_token is checked; the paging values are strings passed through.
        funLogPrint("queryHealthList() called with: access_token = [" + (access_token == null ? null : "***") + "], " +
                "phone = [" + userId + "], " +
                "vin = [" + vin + "], " +
                "current = [" + pageNum + "], " +
                "size = [" + pageSize + "], " +
                "month = [" + startTime + "], " +
                "listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).queryHealthList(access_token, userId, vin, pageNum, pageSize, startTime);

        return true;
    }

    public boolean queryHealthDetail(String access_token, String userId, String healthCode, IHttpRequest listener) {
        // Only access_token is checked; healthCode passes through.
        funLogPrint("queryHealthDetail() called with: access_token = [" + (access_token == null ? null : "***") + "], " +
                "phone = [" + userId + "], " +
                "listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).queryHealthDetail(access_token, userId, healthCode);

        return true;
    }

    public boolean operate(String access_token, String vin, long paramTime, String password, String subType, String subValue, List<Param> appParams, IHttpRequest listener) {
        // Only access_token is checked; the password and parameters pass through.
        funLogPrint("queryHealthDetail() called with: access_token = [" + (access_token == null ? null : "***") + "], " +
                "vin = [" + vin + "], " +
                "listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }


        new OperateHttpMode(listener).operate(access_token, vin, paramTime, password, subType, subValue, appParams);

        return true;
    }

    public boolean functionVerify(String access_token, String userId, String functionCode, IHttpRequest listener) {
        // Only access_token is checked.
        funLogPrint("functionVerify() called with: phone = [" + userId + "], functionCode = [" + functionCode);
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).functionVerify(access_token, userId, functionCode);
        return true;
    }

    /**
     * 日志回捞
     *
     * @param userId     用户id
     */
    @Override
    public boolean logAuth(String userId, String access_token, IHttpRequest listener) {
        // Only access_token is checked. The brand code sent is joined with the series code when
        // one is set.
        funLogPrint("logAuth() called with: userId = [" + userId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        String brandCode = Configs.getInstance().getBrandCodeType();
        String seriesCode = Configs.getInstance().getSeriesCode();

        // Example: brand X with series Y sends X_Y, while an empty series sends X.
        if (seriesCode != null && seriesCode.length() > 0) {
            //品牌类型_车型系列码
            brandCode = brandCode + "_" + seriesCode;
        }
        //设置日志回捞
        new OperateHttpMode(listener).logAuth(userId, brandCode, access_token);


        return true;
    }

    /**
     * 日志上传
     */
    @Override
    public boolean logUp(String userId, String access_token, IHttpRequest listener) {
        // Uploads log_my.txt from FileUtil.getLogDir(), which is the file initLog writes when the
        // public constructor ran, under the fixed tag PRIROVIO. A blank directory returns false
        // without a callback.
        funLogPrint("logUp() called with: userId = [" + userId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode httpMode = new OperateHttpMode(listener);

        String path = FileUtil.getLogDir();

        if (StringUtils.isBlank(path)) {
            LogUtil.e("JTRemoteManager", "文件找不到");
            return false;
        }
        path += "/log_my.txt";
        httpMode.logUpload(userId, "PRIROVIO", new File(path), access_token);


        return true;
    }

    public boolean logAuthNew(String authId, String userId, String access_token, IHttpRequest listener) {
        // Only access_token is checked.
        funLogPrint("logAuthNew() called with: phone = [" + authId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).logAuthNew(authId, userId, access_token);
        return true;
    }

    public boolean logUploadNew(String authId, String access_token, IHttpRequest listener) {
        // Same file as logUp, but without the blank-directory check.
        funLogPrint("logUp() called with: authId = [" + authId + "], access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }
        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        OperateHttpMode httpMode = new OperateHttpMode(listener);
        String path = FileUtil.getLogDir();
        path += "/log_my.txt";
        httpMode.logUploadNew(authId, new File(path), access_token);
        return true;
    }

    public void setShareSource(String source){
        // The source is stored on the OperateGrantManager singleton, so later grant-link calls use
        // it.
        OperateGrantManager.getInstance().setSchemeSource(source);
    }

    public boolean generateBleKeyShareLink(String api, String userId, String vin, String deviceName, String deviceAddress, IHttpRequest listener) {
       // Delegates with a null keyName.
       return   generateBleKeyShareLink(api,userId,vin,deviceName,deviceAddress,null,listener);
    }
    public boolean generateBleKeyShareLink(String api, String userId, String vin, String deviceName, String deviceAddress, String keyName, IHttpRequest listener) {
        // The key-share methods from here on hand off directly to OperateGrantManager and return
        // its result, without checks of their own.
        return OperateGrantManager.getInstance().generateBleKeyShareLink(api, userId, vin, deviceName, deviceAddress,keyName, listener);
    }

    public boolean queryBleKeyShareLinkGrantInfo(String api, String userId, String vin, IHttpRequest listener) {
        return OperateGrantManager.getInstance().queryBleKeyShareLinkGrantInfo(api, userId, vin, listener);
    }

    public boolean queryBleKeyShareLinkList(String api, String userId, String vin, PageInfos pageInfos, IHttpRequest listener) {
        // Builds the page JSON with BaseManager.getPageJson before delegating.
        JSONObject str = BaseManager.getPageJson(pageInfos);
        return OperateGrantManager.getInstance().queryBleKeyShareLinkList(api, userId, vin, str, listener);
    }

    public boolean invalidBleKeyShareGrantCode(String api, String userId, String vin, String grantCode, IHttpRequest listener) {
        return OperateGrantManager.getInstance().invalidBleKeyShareGrantCode(api, userId, vin, grantCode, listener);
    }

    public boolean updateBleKeyShareGrantCode(String api, String userId, String vin, String deviceName, String deviceAddress, String status, String keyName, IHttpRequest listener) {
        // OperateGrantManager receives keyName before status, the reverse of this method's
        // parameter order.
        return OperateGrantManager.getInstance().updateBleKeyShareGrantCode(api, userId, vin, deviceName, deviceAddress, keyName, status, listener);
    }

    public boolean activationGrantBleKey(String api, String userId, String vin, String deviceName, String deviceAddress, IHttpRequest listener) {
        return OperateGrantManager.getInstance().activationGrantBleKey(api, userId, vin, deviceName, deviceAddress, listener);
    }


    /**
     * 手机号授权类型查询
     */
    public boolean queryGrantTypeAuth(String api, String userId, String vin, IHttpRequest listener) {
        // Hands off to OperateGrantManager without checks, like the key-share methods.
        return OperateGrantManager.getInstance().queryGrantTypeAuth(api, userId, vin, listener);
    }

    /**
     * 唤醒设备
     */
    @Override
    public boolean vehicleWakeUp(String vin, String access_token, IHttpRequest listener) {
        // Only access_token is checked.
        funLogPrint("vehicleWakeUp() called with: vin = [" + vin + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).vehicleWakeUp(vin, access_token);

        return true;
    }

    /**
     * 查询预约行程
     */
    @Override
    public boolean getReservationTravelList(String vin, PageInfos pageInfos,String access_token, IHttpRequest listener) {
        // Only access_token is checked; pageInfos goes to getPageJson as it is.
        funLogPrint("getReservationTravelList() called with: vin = [" + vin + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                    ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        } 

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        JSONObject str = BaseManager.getPageJson(pageInfos);

        new OperateHttpMode(listener).getReservationTravelList(vin, str, access_token);

        return true;
    }

    /**
     * 功能描述: 设置告警开关
     */
    @Override
    public boolean noticeSettingsSetUp(String access_token,String sn, String phone,String userId, boolean onOff, String urgencyCode, int total , IHttpRequest listener) {
        // Only access_token is checked; onOff, urgencyCode and total pass through.
        funLogPrint("noticeSettingsSetUp() called with: vin = [" + userId + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).noticeSettingsSetUp( access_token, sn,phone, userId, onOff, urgencyCode, total);

        return true;
    }

    /**
     * 功能描述: 查询警告开关列表
     */
    @Override
    public boolean noticeSettingsList(String access_token,String sn, String phone, IHttpRequest listener) {
        // Only access_token is checked.
        funLogPrint("noticeSettingsList() called with: vin = [" + phone + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).noticeSettingsList( access_token,sn,phone);

        return true;
    }

    /**
     * 注册+用户体系下，注册用户并且绑定车辆信息
     */
    @Override
    public boolean registAndBind(String access_token,
                                  String phone, String keyId, String userId, String mac, String vin,
                                  String modeCode, String btCode, IHttpRequest listener) {
        // Only access_token is checked; the other seven strings pass through.
        funLogPrint("registAndBind() called with: phone = [" + phone + "], " +
                "access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
        new OperateHttpMode(listener).registAndBind(access_token, phone, keyId, userId, mac, vin, modeCode, btCode);

        return true;
    }

    /**
     * 解绑车辆信息
     */
    @Override
    public boolean unBindVehicle(String access_token, String vehicle, String vin, String mac, IHttpRequest listener) {
        // Only access_token is checked.
        funLogPrint("unBindVehicle() called with: vin = [" + vin + "], access_token = [" + (access_token == null ? null : "***") + "]" +
                ", listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).unBindVehicle(access_token, vehicle, vin, mac);

        return true;
    }

    /**
     * 获取远程控制结果
     */
    @Override
    public boolean remoteResult(String access_token, String sendId, String vin, IHttpRequest listener) {
        // Only access_token is checked; sendId and vin pass through.
        funLogPrint("unBindVehicle() called with: sendId = [" + sendId + "], " +
                "access_token = [" + (access_token == null ? null : "***") + "], listener = [" + listener + "]");

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(access_token)) {
            LogUtil.e("JTRemoteManager", "请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new OperateHttpMode(listener).remoteResult(access_token, sendId, vin);

        return true;
    }

    /**
     * Source-retention annotation with no members, so it is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    @Override
    public boolean alterPasswordOperate(String access_token, String vin, String action, IHttpRequest listener) {
        return false;
    }

    /***
     * 活动相关接口
     */
    @Override
    public boolean getActivitys(String tokenId, IHttpRequest listener) {
        return false;
    }

    /**
     * Clears context and stops LogUtil saving. After this, setBrandCodeType and setEnvironmentMode
     * pass null in place of a context.
     */
    public void onDestroy() {
        context = null;
        LogUtil.i("JTRemoteManager", "onDestroy!!!");
        LogUtil.stopSaveLog();

    }

    /**
     * Uses BTOperateHttpMode, which takes the listener per call rather than in its constructor.
     * tokenId is required, and grantBean is not checked.
     */
    public boolean grant(String tokenId, GrantBean grantBean, IHttpRequest listener) {
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "btGrant Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(tokenId)) {
            LogUtil.e("JTRemoteManager", "userLogin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new BTOperateHttpMode().btGrant(grantBean,tokenId,listener);

        return true;
    }

    /**
     * Same checks as grant; grantInfobean is not checked.
     */
    public boolean grantUpdate(String tokenId, GrantInfoBean grantInfobean, IHttpRequest listener) {
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "btGrant Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(tokenId)) {
            LogUtil.e("JTRemoteManager", "userLogin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new BTOperateHttpMode().grantUpdate(grantInfobean,tokenId,listener);
        return true;
    }

    /**
     * grantId and vin are required, and tokenId is not checked. Returns BTOperateHttpMode's
     * result.
     */
    public boolean grantRevoke(String vin,String grantId,
                               String tokenId, String cancelReason,String status , IHttpRequest listener) {

        if (null == listener) {
            LogUtil.e("JTRemoteManager", "revoke Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(grantId) || StringUtils.isNull(vin)) {
            LogUtil.e("JTRemoteManager", "revoke 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        return new BTOperateHttpMode().revoke(vin,grantId,tokenId,cancelReason,status,listener);
    }

    /**
     * All four strings are required. btGrantList receives them in the order phoneNum, tokenId,
     * grantLevel, vin.
     */
    public boolean getGrantList(String vin,String grantLevel,String phoneNum, String tokenId,IHttpRequest listener) {
        if (null == listener) {
            LogUtil.e("JTRemoteManager", "btGrantList Listener is null !!!");
            return false;
        }

        if (StringUtils.isNull(grantLevel) || StringUtils.isNull(vin) || StringUtils.isNull(phoneNum) || StringUtils.isNull(tokenId)) {
            LogUtil.e("JTRemoteManager", "userLogin 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }

        new BTOperateHttpMode().btGrantList(phoneNum,tokenId,grantLevel,vin,listener);
        return true;
    }

    public void setLogListener(LogListener listener) {
        BaseLibManager.getInstance().addLogListener(listener);
    }

    /**
     * Returns the field set by setEnvironmentMode, not the Configs flag that setPrintLog changes,
     * so the two can differ after setPrintLog.
     */
    public boolean isDebug() {
        return isDebug;

    }
}
