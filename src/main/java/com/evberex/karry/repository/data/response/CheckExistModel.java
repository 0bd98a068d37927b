/*
 * Response envelope whose data field holds a plain true or false answer, with a code and message.
 */
package com.evberex.karry.repository.data.response;

import com.google.gson.annotations.SerializedName;

public class CheckExistModel {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public boolean data;
}
