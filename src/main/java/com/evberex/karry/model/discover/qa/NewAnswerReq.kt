/*
 * Request body carrying the text of a new answer to a question.
 */
package com.evberex.karry.model.discover.qa

import com.google.gson.annotations.SerializedName

data class NewAnswerReq(
    @SerializedName("problemId")
    val problemId: String,
    @SerializedName("content")
    val content: String
)
