/*
 * Holds a single open-status value as a Double, defaulting to 0.0.
 */
package com.evberex.karry.repository.data.response

data class OpenStatusEntity(
    var openStatus: Double = 0.0
)
