/*
 * Gson wrapper that reads the JSON key manuals into a list of Manual objects.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Manuals {

    @SerializedName("manuals")
    public List<Manual> manuals;

}
