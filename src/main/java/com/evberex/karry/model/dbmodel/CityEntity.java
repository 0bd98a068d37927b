/*
 * City record filled by Gson from the JSON keys code and name, alongside provinceCode and a
 * private uid.
 */
package com.evberex.karry.model.dbmodel;

import com.google.gson.annotations.SerializedName;

public class CityEntity {
    private int uid;

    public String provinceCode;

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;


}
