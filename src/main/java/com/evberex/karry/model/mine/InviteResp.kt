/*
 * Pairs a poster string with an ItemUser profile, both filled by Gson.
 */
package com.evberex.karry.model.mine

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable requires ItemUser to be Serializable too.
 */
data class InviteResp(
    @SerializedName("poster")
    val poster: String,
    @SerializedName("user")
    val user: ItemUser,
): Serializable
