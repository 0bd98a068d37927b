/*
 * Holds one invitee entry as Gson reads it from JSON; registerTime stays an unparsed string.
 */
package com.evberex.karry.model.mine

import com.google.gson.annotations.SerializedName

data class InviteInfoItem(
    @SerializedName("username")
    val username: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("registerTime")
    val registerTime: String,
    @SerializedName("inviteId")
    val inviteId: String,
)
