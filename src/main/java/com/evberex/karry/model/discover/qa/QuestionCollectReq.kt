/*
 * Request body naming the single question to collect by its id.
 */
package com.evberex.karry.model.discover.qa

import com.google.gson.annotations.SerializedName

data class QuestionCollectReq(
    @SerializedName("problemId")
    val problemId: String
)
