package com.evberex.karry.activity.localH5

/**
 * One H5 page in the local test list: its name, its address, and whether it was the last one opened.
 */
data class KarryH5Item(val name: String, val url: String, var isSelected: Boolean = false)
