/*
 * Account data returned after login and mapped by Gson. Several fields take server keys that
 * differ from their names: avatorUrl fills avatar, sdkUserId fills sdkUid and jetourer fills
 * isJetouter. Keys missing from the JSON leave the Java defaults of null, 0 or false.
 */
package com.evberex.karry.repository.data.response;

import com.evberex.karry.repository.data.tbox.GrantedVehicle;
import com.evberex.karry.repository.data.tbox.PrirovioVehicle;
import com.evberex.karry.repository.data.tbox.MiddleModel;
import com.evberex.karry.repository.data.tbox.TSPTokenResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account {
    @SerializedName("expireTime")
    public String expireTime;

    @SerializedName("phone")
    public String phone;
    @SerializedName("defaultVin")
    public String defaultVin;
    @SerializedName("iconUrl")
    public String iconUrl;
    @SerializedName("middle")
    public MiddleModel middle;
    @SerializedName("tsp")
    public TSPTokenResponse tsp;
    @SerializedName("autoLinkToken")
    public String autoLinkToken;
    @SerializedName("sex")
    public int sex;
    @SerializedName("userId")
    public String userId;
    @SerializedName("avatorUrl")
    public String avatar;
    @SerializedName("userName")
    public String userName;
    @SerializedName("token")
    public String token;

    @SerializedName("_set_tag")
    public boolean _set_tag;

    @SerializedName("sdkUserId")
    public String sdkUid;
    @SerializedName("sdkToken")
    public String sdkToken;
    @SerializedName("carCertified")// 车主认证
    public boolean carCertified;
    @SerializedName("jetourer")// 捷途车的车主
    public boolean isJetouter;
    public List<PrirovioVehicle> vehs; // 激活车
    public List<GrantedVehicle> grantVehs; // 第三方授权车
}
