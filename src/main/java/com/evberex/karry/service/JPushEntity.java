/*
 * Gson target for a push extra whose JSON keys carry the jt- prefix; JPushMsgService.parseExtra
 * fills it.
 */
package com.evberex.karry.service;

import com.google.gson.annotations.SerializedName;

public class JPushEntity {
    @SerializedName(value = "jt-time")
    public long time;

    @SerializedName(value = "jt-type")
    public String type;

    @SerializedName(value = "jt-content")
    public String content;
}
