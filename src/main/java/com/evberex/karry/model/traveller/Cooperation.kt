/*
 * Holds one cooperation entry; PartnerAndShareInfo carries a list of them.
 */
package com.evberex.karry.model.traveller

data class Cooperation(
    val id: Int,
    val imageUrl: String,
    val link: String,
    val seq: Int,
    val title: String,
    val valid: Boolean
)
