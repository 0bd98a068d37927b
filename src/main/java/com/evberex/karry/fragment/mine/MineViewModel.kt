/*
 * Loads the data for the "mine" page: unread counts, credit, the menu list and the user. Each
 * request runs in its own coroutine on viewModelScope, and each result is posted to its own
 * SingleLiveEvent for the fragment to observe. The three simple loads go through load(), which
 * logs a failure under the request's name and posts nothing. getUserInfo handles failure itself.
 */
package com.evberex.karry.fragment.mine

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.evberex.karry.base.BaseViewModel
import com.evberex.karry.base.SingleLiveEvent
import com.evberex.karry.model.mine.MineMenuModel
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.CreditV2
import com.evberex.karry.repository.data.UnreadNumber
import com.evberex.karry.repository.data.response.User
import kotlinx.coroutines.launch
import timber.log.Timber

class MineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each event is filled only by its matching method below. postValue lets a coroutine set it
     * without being on the main thread.
     */
    val unreadNumberData = SingleLiveEvent<UnreadNumber?>()
    val creditV2Data = SingleLiveEvent<CreditV2?>()
    val userData = SingleLiveEvent<User?>()
    val mineMenuModelListData = SingleLiveEvent<List<MineMenuModel>>()

    /** Resumes on which the car-owner favourite tag has pulsed. */
    var favoriteCount = 0

    /**
     * If the request throws, unreadNumberData keeps whatever it held before.
     */
    fun getUnreadNumber() = load("getUnreadNumber") { unreadNumberData.postValue(DataRepository.getUnreadNumber()) }

    fun getUserIntegral() = load("getUserIntegral") { creditV2Data.postValue(DataRepository.getUserIntegral()) }

    fun getFunList() = load("getFunList") { mineMenuModelListData.postValue(DataRepository.getMineMenuList()) }

    /** A failed request still posts null, so the loading spinner the fragment shows is hidden. */
    fun getUserInfo() {
        viewModelScope.launch {
            userData.postValue(
                try {
                    DataRepository.loadUser()
                } catch (e: Exception) {
                    Timber.e("getUserInfo: ${e.message}")
                    null
                }
            )
        }
    }

    /**
     * Starts block in a new coroutine. Any Exception it throws is logged as "name: message" and
     * not rethrown, so the caller gets no result and no error.
     */
    private fun load(name: String, block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                Timber.e("$name: ${e.message}")
            }
        }
    }
}
