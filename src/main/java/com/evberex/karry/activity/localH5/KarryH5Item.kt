package com.evberex.karry.activity.localH5

/** One H5 page of the local test list: its name, its address and whether it is the one picked. */
data class KarryH5Item(val name: String, val url: String, var selected: Boolean = false)
