/*
 * Holds a signed-in user's account as Gson decodes it: profile fields, several token strings,
 * nested MiddleModel and TSP token objects, and the owned and granted vehicle lists.
 */
package com.evberex.karry.model;

import com.evberex.karry.model.tbox.GrantedVehicle;
import com.evberex.karry.model.tbox.PrirovioVehicle;
import com.evberex.karry.tbox.bean.TSPTokenResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account {
    @SerializedName("phone")
    public String phone;
    @SerializedName("token")
    public String token;
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
    /**
     * The JSON key keeps the spelling avatorUrl while the field is named avatar; changing either
     * side leaves avatar null after decoding.
     */
    @SerializedName("avatorUrl")
    public String avatar;
    @SerializedName("sex")
    public int sex;
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("_set_tag")
    public boolean _set_tag;
    @SerializedName("autoLinkToken")
    public String autoLinkToken;

    @SerializedName("middle")
    public MiddleModel middle;

    @SerializedName("sdkUserId")
    public String sdkUid;

    @SerializedName("expireTime")
    public String expireTime;

    @SerializedName("jetourer")
    public boolean isJetouter;

    @SerializedName("defaultVin")
    public String defaultVin;

    /**
     * These two lists have no SerializedName, so Gson reads them from the JSON keys vehs and
     * grantVehs; renaming the fields changes those keys.
     */
    public List<PrirovioVehicle> vehs;
    public List<GrantedVehicle> grantVehs;
    @SerializedName("tsp")
    public TSPTokenResponse tsp;
    @SerializedName("sdkToken")
    public String sdkToken;
    @SerializedName("carCertified")
    public boolean carCertified;
}
