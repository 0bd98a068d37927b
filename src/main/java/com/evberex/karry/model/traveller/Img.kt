package com.evberex.karry.model.traveller

/**
 * One image of a traveller post.
 */
data class Img(
    val url: String,
    val height: Int,
    val width: Int
)
