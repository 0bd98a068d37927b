/*
 * Generic Gson list model: data holds the items of type T, and bottom is a boolean flag sent with
 * them.
 */
package com.evberex.karry.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListData<T> {
    @SerializedName("bottom")
    public boolean bottom;
    @SerializedName("data")
    public List<T> data;
}
