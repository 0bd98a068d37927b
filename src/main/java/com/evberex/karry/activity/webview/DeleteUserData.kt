/*
 * Suspends until DataRepository finishes deleting the user, so it needs a coroutine caller.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.repository.api.DataRepository

internal suspend fun deleteUserData() {
    DataRepository.deleteUser()
}
