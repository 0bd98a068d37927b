package com.evberex.karry.util

/**
 * Key of the discovery header's fade; the value posted on it is a SearchBarEvent carrying the
 * list's vertical scroll offset in pixels (negative when scrolled up).
 */
data class SearchBarEvent(val scrollDy: Int = 0)
