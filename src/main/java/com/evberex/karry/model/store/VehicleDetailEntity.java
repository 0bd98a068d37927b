/*
 * One name/value spec entry; for colour entries, value holds a JSON string array that getColors
 * parses.
 */
package com.evberex.karry.model.store;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class VehicleDetailEntity {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;

    public boolean isColor() {
        // Matches the substring 颜色 anywhere in the name; a null name returns false.
        return name != null && name.contains("颜色");
    }

    public List<String> getColors() {
        return new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
    }
}
