/*
 * Gson model of today's credit and lottery count, plus a tomorrowAward text and a url string.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

public class Credit {
    @SerializedName("todayCredit")
    public int todayCredit;
    @SerializedName("todayLotteryCount")
    public int todayLotteryCount;
    @SerializedName("tomorrowAward")
    public String tomorrowAward;
    @SerializedName("url")
    public String url;
}
