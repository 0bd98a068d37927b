/*
 * Response envelope with a code, a message and the logged-in Account as data.
 */
package com.evberex.karry.repository.data.response;

import com.google.gson.annotations.SerializedName;

public class PhoneCodeAccount {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public Account data;
}
