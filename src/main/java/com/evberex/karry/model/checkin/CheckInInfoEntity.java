/*
 * Gson-mapped check-in status for one user; the JSON key credit fills creditCount and checked
 * fills isChecked.
 */
package com.evberex.karry.model.checkin;

import com.google.gson.annotations.SerializedName;

public class CheckInInfoEntity {
    @SerializedName("userId")
    public String userId;
    @SerializedName("continuousDays")
    public int continuousDays;
    @SerializedName("credit")
    public int creditCount;
    @SerializedName("checked")
    public boolean isChecked;
}
