/*
 * Groups cooperation entries and posts; each list defaults to null, not empty.
 */
package com.evberex.karry.model.traveller

data class PartnerAndShareInfo(
    val cooperation: List<Cooperation>? = null,
    val post: List<Post>? = null
)
