/*
 * Gson reply whose data is a boolean result, carried beside the usual code and msg.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class CheckExitModel {
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public boolean data;
    @SerializedName("msg")
    public String msg;
}
