package com.evberex.karry.util

/**
 * Key of the discovery header's fade; the value posted on it is a SearchBarEvent carrying the
 * list's vertical scroll offset in pixels (negative when scrolled up) and whether the list is at its top.
 */
data class SearchBarEvent(val scrollDy: Int = 0, val canScroll: Boolean = false)
