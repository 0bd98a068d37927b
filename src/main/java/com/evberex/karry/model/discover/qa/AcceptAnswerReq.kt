/*
 * Request body naming the answer to accept for a given question, sent as JSON.
 */
package com.evberex.karry.model.discover.qa

import com.google.gson.annotations.SerializedName

data class AcceptAnswerReq(
    @SerializedName("problemId")
    val problemId: String,
    @SerializedName("answerId")
    val answerId:String
)
