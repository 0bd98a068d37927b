package com.evberex.karry.repository.data

/**
 * Reply of StoreApi GET notification/unreadNumberTotal: how many notifications are unread.
 */
class UnreadNumber {
    var number: Int = 0

    override fun toString() = "UnreadNumber(number=$number)"
}
