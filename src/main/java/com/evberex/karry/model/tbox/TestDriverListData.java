/*
 * Gson wrapper that reads the JSON key data into a list of TestDriveEnrollNew.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestDriverListData {
    @SerializedName("data")
    public List<TestDriveEnrollNew> data;
}
