package com.zenrilia.winmunet.externalDefine;

/**
 * 定义一些类型
 */
public class Type {
    //推送信息类型
    public @interface TipsType {
        //空调
        int AIR = 1;
        //Adas
        int ADAS = 2;
        //BLE
        int BLE = 3;
        //360
        int CAMERA360 = 4;
        //场景
        int SECNE = 5;
        //电源故障
        int POWER = 6;
        //DVR
        int DVR = 7;
    }
}
