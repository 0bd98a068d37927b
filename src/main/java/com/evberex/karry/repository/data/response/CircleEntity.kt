/*
 * Gson maps a category JSON object into this holder: its id, name and nested circles.
 */
package com.evberex.karry.repository.data.response

import com.google.gson.annotations.SerializedName

data class CircleEntity(
    @SerializedName("disCircles") var disCircles: List<DisCircleEntity>? = null,
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("categoryName") var categoryName: String? = null
)
