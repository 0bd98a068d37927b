/*
 * Gson reply with an int code, a String data payload and a msg text.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class MessageCodeModel {
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public String data;
    @SerializedName("msg")
    public String msg;
}
