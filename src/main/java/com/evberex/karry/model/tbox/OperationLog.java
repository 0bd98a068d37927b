package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

public class OperationLog {

    /**
     * cmdName : 车控指令
     * operate : {"special":"true"}
     * operateTime : 1526135004423
     * params : {
     * "clientType": "appphone",
     * "hvacMode": "1",
     * "isWindBlowFace": true,
     * "temperatureZone1": 23.5,
     * "temperatureZone2": 23.0,
     * "under": 0
     * }
     * result : success
     */

    @SerializedName("cmdName")
    public String cmdName;
    /**
     * operate and params are declared as String, so Gson accepts only string or primitive values.
     * A JSON object, as in the sample above, makes parsing throw.
     */
    @SerializedName("operate")
    public String operate;
    @SerializedName("operateTime")
    public long operateTime; //	String	操作时间戳  long
    @SerializedName("params")
    public String params;
    @SerializedName("phone")
    public String phone;
    @SerializedName("result")
    public String result;
    @SerializedName("vin")
    public String vin;
}
