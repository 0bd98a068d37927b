/*
 * Data class wrapping a single status string; equality compares only that string.
 */
package com.evberex.karry.model.tbox

data class OtaStatusEntity(
    val status: String,
)
