/*
 * Exposes a singleton facade over the complaint and feedback backend: init stores the Context and
 * starts shared libraries, and setDeviceInfo(ConfigBean, ...) writes device type, vin and token
 * into the VehicleSession singleton and may fetch a token and connect MQTT. Two MQTT managers are
 * used: app.mqtt connects, sends and subscribes, while app.mqtt2 holds the connect listener, the
 * connection state and one disconnect path. Incoming messages arrive through MessageDispatcher.
 * Most feedback, history and upload calls first store the given cVoc as the session token and then
 * delegate to FeedbackApi with the caller's ApiCallback. Call init before setDeviceInfo, and
 * setDeviceInfo before sendMsgHttp.
 */
package com.garnorio.complain;

import app.core.common.init.ComponentInitializer;
import base.log.AppLog;
import app.feedback.api.FeedbackApi;
import app.audio.AudioEncoder;
import app.mqtt.MqttManager;
import app.mqtt2.MessageDispatcher;
import app.session.AuthManager;
import app.session.VehicleSession;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.zenrilia.winmunet.BaseLibManager;
import com.garnorio.common.okhttp.HttpClientManger;
import com.garnorio.common.okhttp.OkHttpManager;
import com.garnorio.common.util.AppInfoUtil;
import com.zenrilia.winmunet.util.LogUtil;
import com.garnorio.common.util.StringUtils;
import com.garnorio.complain.api.callback.MyStringCallback;
import com.garnorio.complain.bean.ComplainMessage;
import com.garnorio.complain.bean.ConfigBean;
import com.garnorio.complain.consts.DeviceType;
import com.garnorio.complain.consts.EnvironmentModeType;
import com.garnorio.complain.listener.ApiCallback;
import com.garnorio.complain.listener.ConnectListener;
import com.garnorio.complain.listener.EncodeListener;
import com.garnorio.complain.listener.ReceiveMsgCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可投诉点对外类
 */
public class ComplainManager implements ComplainListener {

    public static String MY_TAG = "COMPLAIN_1.1.7.0";
    public Context context;

    /**
     * Last configuration passed to setDeviceInfo; it stays null until then, and logout replaces it
     * with a fresh ConfigBean.
     */
    public ConfigBean mConfigBean;
    /**
     * 设备类型
     */
    public @DeviceType
    int deviceType;
    /**
     * 是否用户Mqtt
     */
    public boolean isUserMqtt = true;

    /**
     * Holder idiom: INSTANCE is created when the JVM first initializes this class, which happens
     * on the first getInstance call, so construction is lazy and happens once.
     */
    public static class InstanceHolder {
        public static final ComplainManager INSTANCE = new ComplainManager();
    }

    public static ComplainManager getInstance() {
        return ComplainManager.InstanceHolder.INSTANCE;
    }

    /**
     * 初始化
     */
    @Override
    public void init(Context context) {
        // Kept for later calls; setDeviceInfo hands it to MqttManager when MQTT is requested, so
        // init has to come first.
        this.context = context;
        BaseLibManager.getInstance().init(context);
        ComponentInitializer.getInstance().init(context);
        // The device id comes from a UUID cached for this context, so it is set only after the
        // base libraries have been initialized.
        VehicleSession.getInstance().setDeviceId(AppInfoUtil.getDeviceCacheUUID(context));


        LogUtil.init(context, false, "complain", "COMPLAIN_1.1.7.0_202510211014");
        AppLog.i("ComplainManager init \n" + "BUILD_TIME:202510211014" + "\n" + "VERSION_CODE:10" + "\n" + "VERSION_NAME:1.1.7.0"
        + "\n" + "OS_VERSION_NAME:" + Build.VERSION.RELEASE + " context:" + context);
    }

    /**
     * 设置网络请求超时时间
     *
     * @param outTimeSeconds 超时时间 秒
     */
    public void setApiOutTime(int outTimeSeconds) {
        AppLog.d("ComplainManager setApiOutTime outTimeSeconds=" + outTimeSeconds);
        // The value is in seconds and applies to the general HTTP client; file uploads use the
        // separate timeout set by setFileOutTime.
        HttpClientManger.getInstance().setOutTime(outTimeSeconds);
    }

    /**
     * 设置文件上传超时时间
     *
     * @param fileOutTimeSeconds 超时时间 秒
     */
    public void setFileOutTime(int fileOutTimeSeconds) {
        AppLog.d("ComplainManager setFileOutTime fileOutTimeSeconds=" + fileOutTimeSeconds);
        FeedbackApi.getInstance().setTimeout(fileOutTimeSeconds);
    }


    public void setDebug(boolean debug) {
        AppLog.d("ComplainManager setDebug " + debug);
        BaseLibManager.getInstance().setDebug(debug);
    }

    /**
     * debug true;
     * release false
     *
     * @param isTest
     */
    private void setEnvironmentMode(boolean isTest) {
        // Maps true to EnvironmentModeType.TEST and false to PRO.
        setEnvironmentMode(isTest ? EnvironmentModeType.TEST : EnvironmentModeType.PRO);
    }

    private void setEnvironmentMode(EnvironmentModeType type) {
        AppLog.d("ComplainManager setEnvironmentMode " + type);
        FeedbackApi.getInstance().setEnvironmentMode(type);
        // Switching environment starts a token fetch with no callback, so its result is not
        // reported to any caller.
        refreshToken(null);
    }

    /**
     * Passes a new, empty map to OkHttpManager; both setDeviceInfo variants call this as their
     * last step.
     */
    private void addCommonParams() {
        HashMap<String, String> map = new HashMap<>();
        OkHttpManager.getInstance().addCommonParams(map);
    }


    /**
     * 退出登录
     */
    public void logout() {
        // Disconnects only when the previous configuration asked for MQTT. The new ConfigBean then
        // serves as mConfigBean, so a later sendMsgHttp reads that empty bean's token.
        if (mConfigBean != null && mConfigBean.isConnectMqtt()) {
            disConnect();
        }
        mConfigBean = new ConfigBean();
    }

    /**
     * 连接物联网
     *
     * @param vin
     *            用户唯一标识
     * @param deviceType
     *            设备类型
     * @param token
     *           物联网token
     */
    private void connect(@NonNull String token, @DeviceType int deviceType, @NonNull String vin) {
        AppLog.d("ComplainManager connect " + vin);
        this.deviceType = deviceType;

        VehicleSession.getInstance().setVin(vin);
        VehicleSession.getInstance().setDeviceType(deviceType);
        // These session fields must be set before connect, which runs right after them.
        VehicleSession.getInstance().setToken(token);
        MqttManager.getInstance().connect();
    }

    /**
     * 设置设备信息，模组信息等
     *
     * @param token
     *            用户设备唯一标识
     * @param vin
     *             用户设备唯一标识
     */
    private void setDeviceInfo(@NonNull String token, @DeviceType int deviceType, @NonNull String vin, boolean isUserMqtt) {
        AppLog.d("ComplainManager setDeviceInfo vin=" + vin + "#deviceType=" + deviceType
                + "#isUserMqtt=" + isUserMqtt+" #DeviceId:"+ComplainManager.getInstance().getDeviceId());
        this.deviceType = deviceType;
        this.isUserMqtt = isUserMqtt;
        VehicleSession.getInstance().setVin(vin);
        VehicleSession.getInstance().setDeviceType(deviceType);
        VehicleSession.getInstance().setToken(token);
        // The service is always stopped first, so calling with isUserMqtt false leaves MQTT
        // stopped.
        MqttManager.getInstance().stopService();
        if (isUserMqtt) {
            // A Handler built with no arguments posts to the calling thread's Looper, so this
            // needs a Looper thread. The restart runs 400 ms after stopService.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MqttManager.getInstance().startService();
                }
            },400);
        }
        addCommonParams();
    }


    public void setConnectListener(ConnectListener connectListener) {
        AppLog.d("ComplainManager setConnectListener");
        // Registers on the app.mqtt2 manager, which is also the one isConnected and stopService
        // query.
        app.mqtt2.MqttManager.getInstance().setConnectListener(connectListener);
    }


    /**
     * 接收消息回调
     */
    @Override
    public void setReceiveMsgCallback(ReceiveMsgCallback callback) {
        AppLog.d("ComplainManager setReceiveMsgCallback");
        // The wrapper is installed even when callback is null; in that case incoming messages are
        // dropped. Otherwise each message is passed through MyStringCallback.replaceTestIp before
        // delivery.
        MessageDispatcher.getInstance().setCallback(new ReceiveMsgCallback() {
            @Override
            public void onMessageReceived(String message) {
                if (callback != null) {
                    String replace = MyStringCallback.replaceTestIp(message);
                    callback.onMessageReceived(replace);
                }
            }
        });
    }

    /**
     * 订阅消息
     *
     * @param callback
     */
    public void receiveMsg(ApiCallback callback) {
        AppLog.d("ComplainManager receiveMsg");
        MqttManager.getInstance().connectAndSubscribe(callback);
    }

    /**
     * 关闭接收消息 服务
     *
     * @param callback
     */
    public void cancelReceiveMsg(ApiCallback callback) {
        AppLog.d("ComplainManager cancelReceiveMsg");
        MqttManager.getInstance().subscribe(callback);
    }

    public void stopService() {
        AppLog.d("ComplainManager stopService");
        // Disconnects the app.mqtt2 client and then stops the app.mqtt service, unlike disConnect,
        // which touches only app.mqtt.
        app.mqtt2.MqttManager.getInstance().disconnect();
        MqttManager.getInstance().stopService();
    }

    public void disConnect() {
        AppLog.d("ComplainManager disConnect");
        MqttManager.getInstance().disconnect();
    }

    /**
     * 发送消息
     *
     * @param json
     *             消息json字符串，按约定 key 传入
     * @param callback
     */
    public void sendMsg(String cVoc, String json, ApiCallback callback) {
        AppLog.d("ComplainManager sendMsg" + json);
        // cVoc is stored as the session token before sending, and the same value is passed to the
        // send call.
        VehicleSession.getInstance().setToken(cVoc);
        json = getAddParamJson(json);
        MqttManager.getInstance().sendWhenConnected(cVoc, json, callback);
    }

    /**
     * 得到拼接好的json数据
     *
     * @param json
     *             用户自定义的json
     * @return 拼接好的json
     */
    private String getAddParamJson(String json) {
        // Adds default fields to caller JSON. Example: {"type":1} with session device type 2
        // becomes {"type":1,"sourceType":2,"image_url":[]}.
        if (StringUtils.isEmpty(json)) {
            // Input that StringUtils.isEmpty reports as empty is returned unchanged, without
            // defaults.
            return json;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A sourceType the caller already supplied is kept, even if its value differs from the
            // session device type.
            if (!jsonObject.has("sourceType")) {
                jsonObject.put("sourceType", VehicleSession.getInstance().getDeviceType());
            }

            // optJSONArray also returns null when image_url exists but is not an array, for
            // example a string, so such a value is replaced by an empty array.
            if (jsonObject.optJSONArray("image_url") == null) {
                jsonObject.put("image_url", new JSONArray());
            }

            return jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when the input is not a valid JSON object; the original string is then sent
        // unmodified.
        return json;
    }

    @Override
    public void sendMsgHttp(ComplainMessage message, ApiCallback callback) {
        AppLog.d("ComplainManager complainMessage=" + message);
        // With a null message an empty object is sent, which getAddParamJson then fills with
        // sourceType and image_url.
        JSONObject jsonObject = new JSONObject();
        if (message != null) {
            try {
                // org.json's put with a null value removes the key, so null getters simply leave
                // their fields out.
                jsonObject.put("vin", message.getVin());
                jsonObject.put("connect", message.getContent());
                jsonObject.put("imageUrl", message.getImageUrl());
                jsonObject.put("playloadType", message.getPlayloadType());
                jsonObject.put("sourceType", message.getSourceType());
                jsonObject.put("time", message.getTime());
                jsonObject.put("type", message.getType());
                jsonObject.put("voiceUrl", message.getVoiceUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sendMsgHttp(jsonObject.toString(), callback);
    }

    @Override
    public void sendMsgHttp(String jsonObject, ApiCallback callback) {
        AppLog.d("ComplainManager sendMsg");
        jsonObject = getAddParamJson(jsonObject);
        // mConfigBean is read without a null check, so setDeviceInfo(ConfigBean, ...) or logout
        // must have run before this call.
        String token = mConfigBean.getToken();

        FeedbackApi.getInstance().submitQuest(token, jsonObject, callback);
    }


    /**
     * ==================================================反馈===================================================================
     */

    /**
     * 获取最新提交的任务进度。
     * @param cVoc     接口唯一标识
     * @param vin      车企vin
     * @param start_time 毫秒
     * @param end_time   毫秒
     * @param queueType     队列类型
     * @param callback
     */
    public void getNewHistoryMsgList(String cVoc, String vin,long start_time, long end_time,int page, int pageSize, int queueType, ApiCallback callback) {
        AppLog.d("ComplainManager getNewHistoryMsgList vin=" + vin + " start_time=" + start_time + " end_time=" + end_time);
        // Both vin and cVoc are written to the session, so later uploads that read the session vin
        // use this one.
        VehicleSession.getInstance().setVin(vin);
        VehicleSession.getInstance().setToken(cVoc);

        FeedbackApi.getInstance().getHistoryQueue(cVoc, vin, start_time, end_time,page,pageSize, queueType, callback);
    }

    /**
     * 提交反馈
     * @param cVoc 接口唯一标识
     * @param vin 车企vin
     * @param type   反馈类型
     * @param content  描述
     * @param vehicleFactoryId    车厂id
     * @param url   图片路径
     * @param time  时间戳
     * @param callback
     */
    public void submitQuest(String cVoc, String vin, int type, String content, String vehicleFactoryId, List<String> url, long time, ApiCallback callback) {
        AppLog.d("submitQuest");
        VehicleSession.getInstance().setToken(cVoc);
        FeedbackApi.getInstance().submitFeedback(cVoc, vin, type, content, vehicleFactoryId, url, time, callback);
    }

    /**
     * 投诉评价
     * @param cVoc 接口唯一标识
     * @param question_id 任务id
     * @param content  描述
     * @param url   图片路径
     * @param queue_id  队列Id
     * @param state  评测得分
     * @param callback
     */
    public void questComment(String cVoc, Long question_id, String content, List<String> url, Long queue_id, int state, ApiCallback callback) {
        AppLog.d("questComment");
        VehicleSession.getInstance().setToken(cVoc);
        FeedbackApi.getInstance().submitEvaluation(cVoc, question_id, content, url, queue_id, state, callback);
    }


    /**
     * 获取最新投诉信息
     *
     * @param pageSize 页面大小
     */
    public void getNewQuest(String cVoc, String vin, String pageSize, ApiCallback callback) {
        AppLog.d("getNewQuest");
        VehicleSession.getInstance().setToken(cVoc);
        FeedbackApi.getInstance().getTaskNews(cVoc, vin, pageSize, callback);
    }


    /**
     * 获取投诉的最新回复以及用户投诉的记录
     *
     * @param cVoc 接口唯一标识
     * @param vin 车企vin
     * @param pageNum    页码
     * @param pageSize   页面大小
     * @param callback
     */
    public void getQuestDetail(String cVoc, String vin, int pageNum, int pageSize, ApiCallback callback) {
        AppLog.d("ComplainManager getQuestDetail vin=" + vin);
        VehicleSession.getInstance().setToken(cVoc);
        FeedbackApi.getInstance().getQuestDetail(cVoc, vin, pageNum, pageSize, callback);
    }

    /**
     * 应用评分提交
     */
    public void appScoreSubmit(String vin, String appName, int score, String content, String appId, String appVersion,
            String appModuleName, ApiCallback callback) {
        AppLog.d("ComplainManager appScoreSubmit vin=" + vin + "#appName=" + appName + "#score=" + score + "#content=" + content
                + "#appId=" + appId + "#appVersion=" + appVersion + "#appModuleName=" + appModuleName);
        // Unlike the other feedback calls, this one does not update the session token.
        FeedbackApi.getInstance().submitAppScore(vin, appName, score, content, appId, appVersion, appModuleName, callback);
    }

    /**
     * 文件上传服务器 图片（二进制）
     * @param cVoc 接口唯一标识
     * @param file 文件地址
     */
    public void upImageFile(String cVoc, File file, ApiCallback callback) {
        AppLog.d("ComplainManager upImageFile " + (file != null ? file.getPath() : ""));
        // A null, missing or zero-length file is rejected with code -1 before any request, and the
        // session token is left untouched.
        if (file == null || !file.exists() || file.length() == 0) {
            if (callback != null) {
                callback.onError(-1, "文件为空或不存在");
            }
            return;
        }
        VehicleSession.getInstance().setToken(cVoc);
        // The vin comes from the session, so it must have been set earlier by setDeviceInfo or one
        // of the history calls.
        FeedbackApi.getInstance().uploadImageFile(cVoc, VehicleSession.getInstance().getVin(), file, true, callback);
    }


    /**
     * 文件上传服务器 语音（二进制）
     */
    public void upVoiceFile(String cVoc, File file, long recordingDuration, ApiCallback callback) {
        AppLog.d("ComplainManager upVoiceFile " + (file != null ? file.getPath() + "#length=" + file.length() : "null"));
        if (file == null || !file.exists() || file.length() == 0) {
            if (callback != null) {
                callback.onError(-1, "文件为空或不存在");
            }
            return;
        }
        VehicleSession.getInstance().setToken(cVoc);
        FeedbackApi.getInstance().uploadVoiceFile(cVoc, VehicleSession.getInstance().getVin(), file, recordingDuration, true, callback);

    }

    /**
     * 上传 AAC 语音文件
     */
    public void upVoiceAacFile(String cVoc, String vin, File file, long recordingDuration, ApiCallback callback) {
        AppLog.d("upVoiceAacFile");
        // No file checks happen here; the file is handed to FeedbackApi as given.
        FeedbackApi.getInstance().encodeAacAndUpload(cVoc, vin, file, recordingDuration, callback);
    }

    public void upVoiceFileToMp3(String cVoc, File file, long recordingDuration, ApiCallback callback) {
        AppLog.d("ComplainManager upVoiceFileToMp3 " + (file != null ? file.getPath() + "#length=" + file.length() : "null"));
        if (file == null || !file.exists() || file.length() == 0) {
            if (callback != null) {
                callback.onError(-1, "文件为空或不存在");
            }
            return;
        }
        // Unlike upVoiceFile, the session token is not updated with cVoc before this upload.
        FeedbackApi.getInstance().uploadMp3Voice(cVoc, VehicleSession.getInstance().getVin(), file, recordingDuration, callback);
    }

    /**
     * pcm 文件转为 mp3，输出文件与源文件同目录，名称后缀为 _encode.mp3
     */
    public void encodePcmToMp3(String pcmPath, int sampleRate, int channelCount, int bitRate, EncodeListener listener) {
        AppLog.d("encodePcmToMp3");
        // Without a non-blank path that contains a dot nothing is encoded and the listener is
        // never called.
        if (StringUtils.isNotBlank(pcmPath) && pcmPath.contains(".")) {
            // The cut is made at the last dot anywhere in the path. Example: /sdcard/rec.pcm
            // becomes /sdcard/rec_encode.mp3, but /data/my.dir/rec becomes /data/my_encode.mp3.
            String mp3Path = pcmPath.substring(0, pcmPath.lastIndexOf(".")) + "_encode.mp3";
            AudioEncoder.getInstance().encodePcmToMp3(pcmPath, mp3Path, sampleRate, channelCount, bitRate, listener);
        }
    }

    /**
     * ==================================================反馈===================================================================
     */

    /**
     * 获取最新提交的任务进度。
     *
     * @param pageSize  页面大小
     */
    public void getHistoryMsgList(String cVoc, String vin, long endTime, int pageSize, ApiCallback callback) {
        AppLog.d("ComplainManager getHistoryMsgList3 vin=" + vin );
        VehicleSession.getInstance().setVin(vin);
        VehicleSession.getInstance().setToken(cVoc);

        // -1L is passed as the start time and -1 as the queue type, so this variant sets only the
        // end time and the page size.
        FeedbackApi.getInstance().getHistoryList(cVoc, vin, -1L, endTime, pageSize, -1, callback);
    }

    public void getHistoryMsgList(String cVoc, String vin, int pageSize, ApiCallback callback) {
        AppLog.d("ComplainManager getHistoryMsgList1 vin=" + vin);
        VehicleSession.getInstance().setVin(vin);
        VehicleSession.getInstance().setToken(cVoc);

        // Delegates with endTime 0L. The vin and token are set here and then set again inside the
        // delegate.
        getHistoryMsgList(cVoc, vin, 0L, pageSize, callback);
    }

    public boolean isConnected() {
       // Reports the app.mqtt2 connection, not the app.mqtt manager that connect and sendMsg use.
       return app.mqtt2.MqttManager.getInstance().isConnected();
    }

    public ConfigBean getConfigBean() {
        // When nothing has been configured, a new bean is returned on each call and never stored,
        // so changes made to it are lost.
        return mConfigBean == null ? new ConfigBean() : mConfigBean;
    }

    public Context getContext() {
        return context;
    }

    public String getDeviceId() {
        return VehicleSession.getInstance().getDeviceId();
    }

    /**
     * 刷新token
     *
     * @param callback
     */
    public void refreshToken(ApiCallback callback) {
        AuthManager.fetchToken(false, callback);
    }

    /**
     * 设置设备信息，模组信息等
     *
     * @param configBean 基础配置信息
     * @param callback 配置回调
     */
    @Override
    public void setDeviceInfo(ConfigBean configBean, ApiCallback callback) {
        // configBean must not be null, because toString is called on it before any other check.
        AppLog.d("ComplainManager setDeviceInfo configBean=" + configBean.toString());
        this.mConfigBean = configBean;

        //设备类型
        if (configBean.getDeviceType() != 0) {
            deviceType = mConfigBean.getDeviceType();
            VehicleSession.getInstance().setDeviceType(deviceType);
        }

        if (configBean.getModelsType() != null) {
            AuthManager.setModelType(configBean.getModelsType());
        }
        //模式区分
        if (configBean.getEnvironmentMode() != null) {
            // Setting an environment mode also starts a callback-less token refresh through
            // setEnvironmentMode, so a "nev" configuration fetches twice.
            setEnvironmentMode(configBean.getEnvironmentMode());
        }

        //Mqtt连接和监听
        if (configBean.isConnectMqtt()) {
            // Only passes the context here; for "nev" the actual connect happens after the token
            // refresh succeeds.
            MqttManager.getInstance().setContext(context);
        }

        //用户标识设置
        if (configBean.getVin() != null) {
            VehicleSession.getInstance().setVin(configBean.getVin());
        }

        //token设置
        if (configBean.getToken() != null && !Objects.equals(configBean.getModelsType(), "nev")) {
            VehicleSession.getInstance().setToken(configBean.getToken());
        }

        //刷新token
        if (Objects.equals(configBean.getModelsType(), "nev")) {
            refreshToken(new ApiCallback() {
                @Override
                public void onError(int code, String result) {
                    if (callback != null) {
                        callback.onError(code, result);
                    }
                }

                @Override
                public void onResponse(String result, int code) {
                    // Reads mConfigBean when the refresh finishes, so a later setDeviceInfo or
                    // logout in the meantime changes whether MQTT connects.
                    if (mConfigBean.isConnectMqtt()) {
                        MqttManager.getInstance().connect();
                    }

                    if (callback != null) {
                        // The fetched result is not forwarded; success is always reported as
                        // (null, 0).
                        callback.onResponse(null, 0);
                    }
                }
            });
        } else {
            // Without a token refresh, the caller gets the same (null, 0) success right away, in
            // the same call.
            if (callback != null) {
                callback.onResponse(null, 0);
            }
        }

        addCommonParams();
    }
}
