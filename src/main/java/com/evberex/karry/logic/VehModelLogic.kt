/*
 * Matches a vehicle model string by case-insensitive substring. isUnlimitedFlow also accepts
 * 20-x90 and 20-x70, and null matches neither function.
 */
package com.evberex.karry.logic

fun isX95(value: String?): Boolean{
    return value?.lowercase()?.contains("x95")?:return false
}

fun isUnlimitedFlow(value: String?) : Boolean {
    if (value == null) return false
    return value.lowercase().contains("x95")
            || value.lowercase().contains("20-x90")
            || value.lowercase().contains("20-x70")
}
