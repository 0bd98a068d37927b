/*
 * Holds a Gson-parsed message with five fields, four strings and the jetourer boolean, each named
 * after its JSON key.
 */
package com.evberex.karry.model.jpush;

import com.google.gson.annotations.SerializedName;

public class BluetoothMessage {
    @SerializedName("sdkUid")
    public String sdkUid;
    @SerializedName("sdkToken")
    public String sdkToken;
    @SerializedName("autoLinkToken")
    public String autoLinkToken;
    @SerializedName("jetourer")
    public boolean jetourer;
    @SerializedName("phone")
    public String phone;
}
