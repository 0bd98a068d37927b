/*
 * Describes a zone record that Gson reads from JSON; since every parameter has a default, absent
 * keys leave id and enabledStatus at 0, deletedStatus false and strings null.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

data class ZoneEntity(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("zoneName") var zoneName: String? = null,
    @SerializedName("remarkDesc") var remarkDesc: String? = null,
    @SerializedName("enabledStatus") var enabledStatus: Int = 0,
    @SerializedName("surfaceDraw") var surfaceDraw: String? = null,
    @SerializedName("deletedStatus") var deletedStatus: Boolean = false,
    @SerializedName("createTime") var createTime: String? = null,
    @SerializedName("updateTime") var updateTime: String? = null,
)
