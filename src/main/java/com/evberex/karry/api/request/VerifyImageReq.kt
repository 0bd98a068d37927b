/*
 * Request payload that pairs a phone string with an image code string.
 */
package com.evberex.karry.api.request

data class VerifyImageReq(val phone: String, val imageCode: String)
