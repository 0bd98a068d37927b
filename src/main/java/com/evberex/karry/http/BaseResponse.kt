/*
 * A serializable response wrapper holding a typed data payload plus an error code and message,
 * exposed through the errCode and errMsg properties.
 */
package com.evberex.karry.http

import java.io.Serializable

class BaseResponse<T> : Serializable {
    var data: T? = null
    private var errorCode: Int? = null
    private var errorMsg: String? = null

    var errCode: Int?
        get() = errorCode
        set(errCode) {
            errorCode = errCode
        }

    var errMsg: String?
        get() = errorMsg
        set(message) {
            errorMsg = message
        }
}
