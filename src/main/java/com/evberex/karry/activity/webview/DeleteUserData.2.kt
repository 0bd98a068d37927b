package com.evberex.karry.activity.webview

import com.evberex.karry.repository.api.DataRepository

/**
 * Lets coroutine callers reach DataRepository.deleteUser with no extra arguments.
 */
internal suspend fun deleteUserData() {
    DataRepository.deleteUser()
}
