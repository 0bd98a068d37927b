/*
 * Holds an author's profile fields; each Post embeds one Author.
 */
package com.evberex.karry.model.traveller

data class Author(
    val _set_tag: Boolean,
    val avatorUrl: String,
    val carCertificate: Boolean,
    val cityCode: Int,
    val iconUrl: String,
    val id: String,
    val name: String,
    val phone: String,
    val provinceCode: Int,
    val sex: Int,
    val vip: Boolean
)
