/*
 * Request body for posting a new question with its text, image list and edit mode.
 */
package com.evberex.karry.model.discover.qa

import com.google.gson.annotations.SerializedName

data class NewQuestionReq(
    @SerializedName("content")
    val content: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("contentEditMode")
    val mode: Int
) {
    companion object {
        /**
         * Builds a request with contentEditMode fixed at 0, so callers pass only text and images.
         */
        fun createClassicQuestionReq(content: String, images: List<String>): NewQuestionReq {
            return NewQuestionReq(content, images, 0)
        }
    }
}
