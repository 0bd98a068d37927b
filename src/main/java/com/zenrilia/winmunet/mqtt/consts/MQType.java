/*
 * Declares integer message-type codes under an @IntDef, so lint can flag an int annotated with
 * MQMsgType that is not one of the listed values.
 */
package com.zenrilia.winmunet.mqtt.consts;

import androidx.annotation.IntDef;

public class MQType {

    //后拾消息
    @IntDef({
            MQMsgType.MQHWUnEmergencyLight,
            MQMsgType.MQHWEmergencyLight,
            MQMsgType.MQHWUpkeepLight,
            MQMsgType.MQHWVulnerable,
            MQMsgType.MQHWCheckupResult,
            MQMsgType.DEFAULT
    })
    public @interface MQMsgType {
        // Zero, the value an unset int holds.
        int DEFAULT = 0;
        int MQHWUnEmergencyLight = 1;            //非紧急灯
        int MQHWEmergencyLight = 2;              //紧急灯
        int MQHWUpkeepLight = 3;                 //维保灯
        int MQHWVulnerable = 4;                  //漏洞灯
        int MQHWCheckupResult = 5;               //发动体检结果

    }
}
