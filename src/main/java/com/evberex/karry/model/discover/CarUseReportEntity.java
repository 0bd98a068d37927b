/*
 * Gson-mapped record pairing a vin with a url and a skipUrl, all strings.
 */
package com.evberex.karry.model.discover;

import com.google.gson.annotations.SerializedName;

public class CarUseReportEntity {
    @SerializedName("vin")
    public String vin;
    @SerializedName("url")
    public String url;
    @SerializedName("skipUrl")
    public String skipUrl;
}
