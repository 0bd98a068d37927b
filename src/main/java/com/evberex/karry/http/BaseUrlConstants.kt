/*
 * Supplies one fixed host string through getHost for HTTP clients.
 */
package com.evberex.karry.http

object BaseUrlConstants {
    private const val baseUrl = "https://www.wanandroid.com/"
    fun getHost(): String {
        return baseUrl
    }
}
