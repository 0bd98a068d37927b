/*
 * Gson wrapper for one page of operation log records, reading the keys operates and page.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperationLogs {

    @SerializedName("operates")
    public List<OperationLog> operates;
    @SerializedName("page")
    public Page page;
}
