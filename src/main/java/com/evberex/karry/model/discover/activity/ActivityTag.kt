/*
 * Pairs a category code with display text; initTagList assigns these four codes.
 */
package com.evberex.karry.model.discover.activity

import java.io.Serializable

data class ActivityTag(
    val type: Int,
    val name: String,
) : Serializable {
    companion object {
        const val TYPE_ACTIVITY_AREA = 1
        const val TYPE_ACTIVITY_FORM = 2
        const val TYPE_ACTIVITY_TYPE = 3
        const val TYPE_ACTIVITY_TAG = 4
    }
}
