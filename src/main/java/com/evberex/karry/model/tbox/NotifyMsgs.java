/*
 * Gson wrapper for one page of notifications, holding the messages list and its Page paging data.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotifyMsgs {

    @SerializedName("messages")
    public List<NotifyMsg> messages;
    @SerializedName("page")
    public Page page;
}
