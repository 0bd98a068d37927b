package com.zenrilia.winmunet.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenrilia.winmunet.BaseLibManager;
import com.zenrilia.winmunet.Predefine.ApiAddress;
import com.zenrilia.winmunet.Predefine.Configs;
import com.zenrilia.winmunet.Predefine.EnvironmentType;
import com.zenrilia.winmunet.bean.User;
import com.zenrilia.winmunet.externalDefine.CarType;
import com.zenrilia.winmunet.listener.IHttpRequest;
import com.zenrilia.winmunet.listener.MQMsgCallback;
import com.zenrilia.winmunet.log.LogUpManager;
import com.zenrilia.winmunet.mode.OkHttpManager;
import com.zenrilia.winmunet.mode.OperateHttpMode;
import com.zenrilia.winmunet.mqtt.MsgManager;
import com.zenrilia.winmunet.util.AppInfoUtil;
import com.zenrilia.winmunet.util.DateUtil;
import com.zenrilia.winmunet.util.FileUtil;
import com.zenrilia.winmunet.util.JsonRSAUtils;
import com.zenrilia.winmunet.util.LogUtil;
import com.zenrilia.winmunet.util.PrintUtil;
import com.zenrilia.winmunet.util.StringUtils;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class JTRemoteBaseManager extends BaseManager implements IJTRemoteManager {
    private static final String TAG = "JTRemoteManager";
    private static JTRemoteBaseManager instance = null;
    protected Context context;
    /**
     * This is static and not reassigned in this class, so every control call sends the same model
     * code.
     */
    private static String modelCode = "KX65EV";

    private void funLogPrint(String msg) {
        PrintUtil.printLog("#" + TAG + "#" + msg);
    }

    private boolean isDebug = false;

    /**
     * The context-bound managers are set up before LogUpManager.checkUploadLog runs, which is the
     * last step.
     */
    protected JTRemoteBaseManager(Context context) {
        this.context = context;
        BaseLibManager.getInstance().init(context);
        Configs.getInstance().init(context);
        MsgManager.getInstance().init(context);
        BaseLibManager.getInstance().init(context);
        LogUpManager.checkUploadLog(false);
    }


    /**
     * Same as the four-argument overload, but passes null for codeVetList.
     */
    public void setBrandCodeType(@CarType.BrandCodeType String brandCode, String seriesCode, String brandName) {
        Configs.getInstance(context).setBrandCodeType(brandCode, seriesCode, brandName, null);
    }


    public void setBrandCodeType(@CarType.BrandCodeType String brandCode, String seriesCode, String brandName, List<String> codeVetList) {
        Configs.getInstance(context).setBrandCodeType(brandCode, seriesCode, brandName, codeVetList);
    }

    /* 获取当前编码标准类型 */
    public String getBrandCodeType() {
        return Configs.getInstance().getBrandCodeType();
    }

    /**
     * The "/log_my.txt" name given to init and to startSaveLog must stay the same. A failure to
     * start saving is only logged and not rethrown.
     */
    private void initLog(String logPath) {
        DateUtil.formatyyyyMMdd(new Date());
        LogUtil.init(context, Configs.getInstance().isDebug(), logPath, "/log_my.txt");
        LogUtil.setPrintSimpleClassName(true);
        try {
            LogUtil.setSaveLogLevel(true, true, true, true, true);
            LogUtil.startSaveLog(logPath + "/log_my.txt", "UTF-8");
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    /**
     * If autoSn is empty it falls back to the device default SN. After that fallback all three
     * values must be non-empty, or the Exception is thrown before any key is stored. The
     * this(context) setup has already run by then.
     */
    public JTRemoteBaseManager(Context context, String autoSn, String publicAuthKey, String desKey) throws Exception {
        this(context);
        BaseLibManager.getInstance().init(context);
        if (isKeyNUll(autoSn))
            autoSn = AppInfoUtil.getDefaultPhoneSn(context);
        if (isKeyNUll(autoSn) || isKeyNUll(publicAuthKey) || isKeyNUll(desKey)) {
            throw new Exception("参数不能为空");
        }
        Configs.getInstance().setConfigs(autoSn, publicAuthKey, desKey);
        if (BtConfigManager.getInstance().getConfigListener() != null) {
            BtConfigManager.getInstance().getConfigListener().config(publicAuthKey, desKey);
        }
        // The log is started last, after Configs holds the keys.
        initLog(FileUtil.getLogDir());
    }

    /**
     * 设置环境模式。
     */
    public void setEnvironmentMode(EnvironmentType mode) {
        isDebug = mode != EnvironmentType.PRO;
        EnvironmentType.setEnvironmentType(context, mode);
        funLogPrint("setEnvironmentMode isDebug=" + isDebug);
        ApiAddress.getInstance().setApiAddressMode(mode);
        String publicAuthKey = "";
        switch (mode) {
            case PRO:
                publicAuthKey = "MIIBIjANBgkqhkiG9w0YOLLCSEOAPX9BDNZNLqBWQXDFmg87Gb+NRlaeYj05p6+VYzslyzgWITV816zUBDyPLceXZ93eouqalCSjMbE46WZnaXsJJQl2fHJaqN1jpfJ0q1ZN0x+3VlKpT3xamc8rKcnxAcIzsP68KFyFC9B0Fs3O5r6QBtFj+UZN+NvFCYivdbbr6eA82XNPHYxA0YR7nMriiWNCQdMYCl59EWrEFWdI4TtC42LNe0Uy2TnrjPD0Am+N3kL8tGv1KmHaAiVrhJ/qEghQTGYYgD7nuT8n7/KxR3oQ8W5d7P3DGbkPMw4Vb5g8os/0g5L8Z6uB2VSOsKoolNIib05S6A6oEhpcpMCSmVpDdzF4W2fScm57FykdEbUBJSNJ";
                break;
            default:
                publicAuthKey = "MIIBIjANBgkqhkiG9w0OUGINRLXFPZ3QRUHSAlBOMXDS7mbWElK8jSWDUr4emF+68oeOOegeM3RVvRXfDMIkU8dVrlqWLvM+OPG6j8vu5a603wggnrQ4gOAfPflcdbbdjCCCaJV3LOwQdpJIpE0EbwEOA/3MxW841BGAh0n/TTzlSROR46N/6jpq2BDkzaAfHbO+9QVu3oGRndrLBsvkbVojA0DcV/x3Fg0eSg4i4LpbyPewDq2tGZ1+z2Z3tKfAM+SfqvcrkiNxEOLvZGlJXYkULHNHTnmJJw0EoYVaR3qHKN9xYnUp/z2U1edq1hvsUVBmGALl2MAiZ3/vjo3BIHDD+/9GOAgS7vGgQPzInhoQyXElCuA0ibsUkhVVpmIKxzHKZOJT";
                break;
        }
        Configs.getInstance().setPublicAuthKey(publicAuthKey);
        this.setPrintLog(isDebug);
        BaseLibManager.getInstance().setDebug(isDebug);
        MsgManager.getInstance().setEnvironmentMode(mode);
    }

    /**
     * 设置环境模式。
     */
    @Override
    public void setEnvironmentMode(boolean isDebug) {
        this.isDebug = isDebug;
        funLogPrint("setEnvironmentMode isDebug=" + isDebug);
        ApiAddress.getInstance().setApiAddressMode(isDebug);
        EnvironmentType.setEnvironmentType(context, isDebug ? EnvironmentType.TEST : EnvironmentType.PRO);
        String publicAuthKey = isDebug ? "MIIBIjANBgkqhkiG9w0OUGINRLXFPZ3QRUHSAlBOMXDS7mbWElK8jSWDUr4emF+68oeOOegeM3RVvRXfDMIkU8dVrlqWLvM+OPG6j8vu5a603wggnrQ4gOAfPflcdbbdjCCCaJV3LOwQdpJIpE0EbwEOA/3MxW841BGAh0n/TTzlSROR46N/6jpq2BDkzaAfHbO+9QVu3oGRndrLBsvkbVojA0DcV/x3Fg0eSg4i4LpbyPewDq2tGZ1+z2Z3tKfAM+SfqvcrkiNxEOLvZGlJXYkULHNHTnmJJw0EoYVaR3qHKN9xYnUp/z2U1edq1hvsUVBmGALl2MAiZ3/vjo3BIHDD+/9GOAgS7vGgQPzInhoQyXElCuA0ibsUkhVVpmIKxzHKZOJT" : "MIIBIjANBgkqhkiG9w0YOLLCSEOAPX9BDNZNLqBWQXDFmg87Gb+NRlaeYj05p6+VYzslyzgWITV816zUBDyPLceXZ93eouqalCSjMbE46WZnaXsJJQl2fHJaqN1jpfJ0q1ZN0x+3VlKpT3xamc8rKcnxAcIzsP68KFyFC9B0Fs3O5r6QBtFj+UZN+NvFCYivdbbr6eA82XNPHYxA0YR7nMriiWNCQdMYCl59EWrEFWdI4TtC42LNe0Uy2TnrjPD0Am+N3kL8tGv1KmHaAiVrhJ/qEghQTGYYgD7nuT8n7/KxR3oQ8W5d7P3DGbkPMw4Vb5g8os/0g5L8Z6uB2VSOsKoolNIib05S6A6oEhpcpMCSmVpDdzF4W2fScm57FykdEbUBJSNJ";
        Configs.getInstance().setPublicAuthKey(publicAuthKey);
        this.setPrintLog(isDebug);
        BaseLibManager.getInstance().setDebug(isDebug);
        MsgManager.getInstance().setEnvironmentMode(isDebug ? EnvironmentType.TEST : EnvironmentType.PRO);
    }

    /**
     * The key is stored only while the Configs debug flag is on, which happens after a non-PRO
     * setEnvironmentMode or setPrintLog(true). Otherwise the call does nothing.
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
        Configs.getInstance().setDebug(isDebug);
    }

    /**
     * Returns "" whenever debug is off, so an empty result does not mean no key is stored.
     */
    public String getAesKey() {
        funLogPrint("getAesKey");
        return Configs.getInstance().isDebug() ? Configs.getInstance().getAesKey() : "";
    }

    /**
     * 设置后台地址模式
     */
    public void setLocalMode(boolean isLocal) {
        funLogPrint("setLocalMode isLocal=" + isLocal);
        ApiAddress.getInstance().setApiAddressLocalMode(isLocal);
    }

    /**
     * 设置公钥、AES 密钥和用户 ID，空值不覆盖已保存的值。
     */
    public void setConfig(String cerBase64, String desKey, String userId) {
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
        // A new OkHttpManager with no listener is made for each call.
        return new OkHttpManager(null).getDecryptData(oldData);
    }

    /**
     * 获取日志文件路径
     */
    public String getLogDir() {
        return Configs.getInstance().getLogDir();
    }

    /**
     * 上传日志文件。
     */
    public void upLogFile(String phone, String desc, IHttpRequest listener) {
        // desc is only logged. The upload is sent with the phone and the fixed "_UserUp" label.
        funLogPrint("phone" + phone + "desc=" + desc);
        LogUpManager.upLogFile(phone, "_UserUp", listener);
    }

    /**
     * This only stores the values and opens no MQTT connection.
     */
    public void setCurrentVin(String phone, String vin) {
        BaseLibManager.getInstance().setVin(vin);
        BaseLibManager.getInstance().setPhone(phone);
    }

    //连接mqtt
    @Override
    public void connectMqtt(String vin, String phone, IHttpRequest listener) {
        funLogPrint("connectMqtt vin=" + vin);
        BaseLibManager.getInstance().setVin(vin);
        MsgManager.getInstance().initValue(vin, phone);
        MsgManager.getInstance().connect(listener);
    }

    //连接华为云mqtt
    @Override
    public void connectMqttHW(String vin, String phone, String accessToken, IHttpRequest listener) {
        funLogPrint("connectMqttHW vin=" + vin);
        MsgManager.getInstance().initValue(vin, phone);
        if (MsgManager.getInstance().isHaveAccount2()) {
            MsgManager.getInstance().connect2(listener);
        } else {
            mqttRegist(vin, accessToken, new IHttpRequest() {
                @Override
                public void onRequestonResponse(int code, String responseinfo, JSONObject jsonObject) {
                    MsgManager.getInstance().connect2(listener);
                }

                @Override
                public void onRequestFailure(int code, String e) {
                    if (listener != null)
                        listener.onRequestFailure(code, e);
                }
            });
        }
    }

    //断开mqtt
    @Override
    public void disConnectMqtt() {
        funLogPrint("disConnectMqtt");
        MsgManager.getInstance().disConnect();
    }

    //断开华为云mqtt
    @Override
    public void disConnectMqttHW() {
        funLogPrint("disConnectMqtt");
        MsgManager.getInstance().disConnectHW();
    }

    //判断mqtt连接状态
    @Override
    public boolean isConnectedMqtt() {
        funLogPrint("isConnectedMqtt");
        return MsgManager.getInstance().isConnected();
    }

    //判断华为云mqtt连接状态
    @Override
    public boolean isConnectedMqttHW() {
        funLogPrint("isConnectedMqttHW");
        return MsgManager.getInstance().isConnectedHW();
    }

    //设置接受mqtt回调事件-版本信息
    @Override
    public void setReceiveVerInfoMsgCallback(IHttpRequest listener) {
        funLogPrint("setReceiveVerInfoMsgCallback");
        MsgManager.getInstance().setReceiveVerInfoMsgCallback(listener);
    }

    //设置接受mqtt回调事件-设置RTC
    @Override
    public void setReceiveRtcMsgCallback(IHttpRequest listener) {
        funLogPrint("setReceiveRtcMsgCallback");
        MsgManager.getInstance().setReceiveRtcMsgCallback(listener);
    }

    //设置接受mqtt回调事件-OTA
    @Override
    public void setReceiveOtaMsgCallback(IHttpRequest listener) {
        funLogPrint("setReceiveRtcMsgCallback");
        MsgManager.getInstance().setReceiveOtaMsgCallback(listener);
    }

    //设置接受华为云mqtt车辆消息回调事件
    @Override
    public void setHWReceiveMsgCallback(MQMsgCallback listener) {
        funLogPrint("setReceiveRtcMsgCallback");
        MsgManager.getInstance().setVehMqttMessageCallback(listener);
    }

    /*调用此方法，把用户输入的手机号与激活码发送给后台。
* Listener 回调函数。*/
    @Override
    public boolean activeApp(String phoneNumber, String activeCode, IHttpRequest Httplistener) {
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
        funLogPrint("authenticationSDK userId=" + userId);
        Configs.getInstance().setUserId(userId);
        IHttpRequest listener = new IHttpRequest() {

            @Override
            public void onRequestonResponse(int responseinfo, String responseBody, JSONObject jsonObject) {
                String publicKey = "";
                String currentKey = "";
                LogUtil.i(TAG, "authenticationSDK response=" + jsonObject);
                // A userId from the server replaces the given one only when it is not blank. The
                // aesKey and rsaPubKey values are stored as returned, even when null or empty. If
                // the body map is null or empty, nothing is stored and Httplistener gets no call
                // at all.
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
                    // Success reaches the caller only when both keys came back non-empty.
                    // Otherwise only an error is logged and the caller gets neither success nor
                    // failure.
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
        // The check runs after the wrapper is built, so a 1002 failure goes through the wrapper's
        // logging. Unlike the other calls here, a null Httplistener does not stop the request.
        if (isKeyNUll(userId) || isKeyNUll(accessKey)) {
            LogUtil.e(TAG, "authenticationSDK 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "请检查参数是否为空");
            return false;
        }
        OperateHttpMode operateHttpMode = new OperateHttpMode(listener);
        // The second argument is always sent as an empty string.
        operateHttpMode.authenticationSDK(userId, "", accessKey);
        return true;
    }

    /**
     * 用户登陆。
     */
    @Override
    public boolean userLogin(String phoneNumber, String code, String testKey,
                             IHttpRequest Httplistener) {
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
        if (listener == null) {
            LogUtil.e(TAG, "control Listener is null !!!");
            return false;
        }
        if (isKeyNUll(vin) || isKeyNUll(serviceCode) || isKeyNUll(serviceValue)) {
            LogUtil.e(TAG, "control 请检查参数是否为空!!!");
            listener.onRequestFailure(1002, "参数是否为空");
            return false;
        }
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

}
