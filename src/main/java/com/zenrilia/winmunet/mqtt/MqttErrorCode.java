package com.zenrilia.winmunet.mqtt;

/**
 * The codes are grouped by range: 10xx for local failures, 5xx for request errors, 11xx for voice
 * and image, 12xx for the service, and 13xx for MQTT.
 */
public interface MqttErrorCode {

    //异常捕获
    int CONNECT_OUT_TIME = 1001;//连接超时
    int CONNECT_UNABLE = 1002;//网络连接异常
    int DATA_PARSE_EXCEPTION = 1003;//数据解析异常
    int REQUEST_EXCEPTION = 1004;//拉取配置时异常

    int NET_PARAM_ERROR = 501;//网络请求参数异常
    int NET_ENCODE_ERROR = 503;//网络请求编码异常
    int NET_TOKEN_OUTTIME = 504;//网络请数签权异常

    //MQTT 异常
    int CONNECT_FAIL = 1301;
    int CONNECT_LOST = 1302;

    //集团语音
    int VOICE_NULL = 1101;//语音为空
    int VOICE_ENCODE_FAIL = 1102;//语音编码异常-已压缩
    //车辆图片
    int IMAGE_NULL = 1111;//图片为空
    int IMAGE_ENCODE_FAIL = 1112;//图片编码异常


    //SERVICE
    int SERVICE_START_UNABLE = 1201;
    int SERVICE_CONNECT_UNABLE = 1202;
    int SERVICE_SEND_FAIL = 1203;

}
