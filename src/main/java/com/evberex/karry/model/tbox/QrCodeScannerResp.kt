/*
 * Gson maps the scan response's content, type and uuid fields by these names; type says how
 * content is meant to be used.
 */
package com.evberex.karry.model.tbox

import com.google.gson.annotations.SerializedName

/**
 * @param  content 内容
 * @param type TEXT:字符串，HTTP:页面，CODE:短码
 */
data class QrCodeScannerResp constructor(
    @SerializedName("content")
    val content: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("uuid")
    val uuid: String,
) {
    companion object {
        /**
         * Compare type against these constants; this one's wire value is HTTP.
         */
        const val TYPE_HTML = "HTTP"
        const val TYPE_CODE = "CODE"
        const val TYPE_INTERNAL = "INTERNAL"
        const val TYPE_TEXT = "TEXT"
    }
}
