package com.garnorio.complain;

import android.content.Context;

import com.garnorio.complain.bean.ComplainMessage;
import com.garnorio.complain.bean.ConfigBean;
import com.garnorio.complain.listener.ApiCallback;
import com.garnorio.complain.listener.ReceiveMsgCallback;

/**
 * Public contract of the complaint module, implemented by ComplainManager. The setDeviceInfo
 * implementation passes the Context stored by init to MqttManager, so init must be called first.
 */
public interface ComplainListener {

    /**
     * 初始化
     */
    void init(Context context);


    /**
     * 设置设备信息，模组信息等
     * @param configBean
     * @param callback
     */
    void setDeviceInfo(ConfigBean configBean, ApiCallback callback);

    /**
     * 设置接收消息回调
     * @param callback
     */
    void setReceiveMsgCallback(ReceiveMsgCallback callback);


    /**
     * 发送消息http传输
     * @param jsonObject
     * @param callback
     */
    void sendMsgHttp(ComplainMessage jsonObject, ApiCallback callback);


    /**
     * 发送消息http传输
     * @param jsonObject
     * @param callback
     */
    void sendMsgHttp(String jsonObject, ApiCallback callback);
}
