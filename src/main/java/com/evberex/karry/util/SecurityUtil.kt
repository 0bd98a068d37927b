package com.evberex.karry.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Makes the `sign` header of the SMS, login and third-party login requests: HMAC-SHA256 of the
 * signed text followed by the request's timestamp, keyed by the app's security name, in lower-case hex.
 */
object SecurityUtil {
    fun getSign(text: String, key: String, timestamp: String?): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal((text + (timestamp ?: "")).toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
