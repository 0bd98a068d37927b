/*
 * Holds a user profile as Gson reads it from JSON; the Kotlin names differ from the wire keys only
 * for avatarUrl and isFollow.
 */
package com.evberex.karry.model.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemUser(
    @SerializedName("avatorUrl")
    val avatarUrl: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("cityCode")
    val cityCode: String,
    @SerializedName("follow")
    val isFollow: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("invitationCode")
    val invitationCode: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("provinceCode")
    val provinceCode: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("vip")
    val vip: Boolean,
): Serializable
