/*
 * Login request carrying one prepared string that Gson sends under the request_body key.
 */
package com.evberex.karry.repository.data.request;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @SerializedName("request_body")
    public String request_body;

    public LoginRequest(String request_body) {
        this.request_body = request_body;
    }
}
