/*
 * Request body that sends a single push identifier under the pushId key.
 */
package com.evberex.karry.repository.data.request;

import com.google.gson.annotations.SerializedName;

public class RegisterPushReq {
    @SerializedName("pushId")
    public String pushId;

    public RegisterPushReq(String pushId) {
        this.pushId = pushId;
    }
}
