/*
 * Holds a model entry's id, name and update time as read by Gson.
 */
package com.evberex.karry.model.discover.activity

import com.google.gson.annotations.SerializedName

data class ModelResp(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("updateTime")
    val updateTime: String
)
