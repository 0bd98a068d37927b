/*
 * Generic Gson list model whose items come from the JSON key orders and are exposed as data, while
 * page carries a Page object.
 */
package com.evberex.karry.model;

import com.evberex.karry.model.tbox.Page;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TboxListData<T> {

    @SerializedName("page")
    public Page page;
    @SerializedName("orders")
    public List<T> data;
}
