package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

/** WeChat Pay parameters of an order, as the pay backend signs them. */
public class WeChatOrderParams {
    public String partnerid;
    public String prepayid;
    @SerializedName("package")
    public String wxPackage;
    public String noncestr;
    public String timestamp;
    public String sign;
}
