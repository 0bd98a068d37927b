package com.evberex.karry.model.discover.activity

import com.google.gson.annotations.SerializedName

/**
 * A dealer that can be picked on an activity's sign-up form.
 */
data class DealerResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
