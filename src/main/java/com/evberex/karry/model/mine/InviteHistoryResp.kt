/*
 * Holds a Gson-parsed invite history: the total count and the invitee entries.
 */
package com.evberex.karry.model.mine

import com.google.gson.annotations.SerializedName

data class InviteHistoryResp(
    @SerializedName("total")
    val total: Int,
    @SerializedName("data")
    val inviteInfoList: List<InviteInfoItem>,
)
