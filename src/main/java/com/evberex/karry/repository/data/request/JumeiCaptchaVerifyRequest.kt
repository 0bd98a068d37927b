package com.evberex.karry.repository.data.request

/**
 * Body of POST jumei/captcha/verify: the phone to send the SMS code to and the slider captcha's
 * ticket and randstr.
 */
data class JumeiCaptchaVerifyRequest(val phone: String, val ticket: String, val randstr: String)
