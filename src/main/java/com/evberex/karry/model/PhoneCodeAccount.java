/*
 * Gson reply wrapping an Account in data, beside the int code and msg text.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class PhoneCodeAccount {
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public Account data;
    @SerializedName("msg")
    public String msg;
}
