/*
 * Request payload that pairs a phone string with an SMS code string.
 */
package com.evberex.karry.api.request

data class VerifySmsReq(val phone: String, val smsCode: String)
