/*
 * An exception carrying a numeric code and an optional user-facing message, which uMessage
 * returns; only the three-argument constructor sets the Throwable message.
 */
package com.evberex.karry.http

class ApiException : Throwable {
    var code = 0
    var displayMessage: String? = null

    constructor(code: Int, displayMessage: String?) {
        this.code = code
        this.displayMessage = displayMessage
    }

    constructor(code: Int, message: String?, displayMessage: String?) : super(message) {
        this.code = code
        this.displayMessage = displayMessage
    }

    val uMessage: String?
        get() = displayMessage
}
