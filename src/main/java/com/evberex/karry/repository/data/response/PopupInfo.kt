/*
 * Holds popup response fields; only wxAppid is mutable and optional at construction.
 */
package com.evberex.karry.repository.data.response

data class PopupInfo(
    val image: String,
    val accountType: Int,
    val link: String,
    val id: String,
    val title: String,
    val type: String,
    val channelId: Int,
    var wxAppid :String = "",
)
