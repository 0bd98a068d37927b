/*
 * Immutable holder tying a userId and vin to an activity's title, url and content.
 */
package com.evberex.karry.model.tbox

class OnlineActivityEntity(
    val userId: String,
    val vin: String,
    val title: String,
    val url: String,
    val content: String,
)
