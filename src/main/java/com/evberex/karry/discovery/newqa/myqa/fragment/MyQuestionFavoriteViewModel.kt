/*
 * Loads the user's favourite questions a page at a time from DiscoveryLogic. The problemId of the
 * last loaded item is sent as the cursor for the next page. Each loadData call moves the view
 * state through LOADING, then SUCCESS or ERROR, and always back to UNSPECIFIED. On success the new
 * page is either appended to the list or replaces it. Load-more stays enabled only when a full
 * page came back.
 */
package com.evberex.karry.discovery.newqa.myqa.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.model.discover.qa.QuestionFavoriteResp

class MyQuestionFavoriteViewModel : ViewModel() {
    companion object {
        const val PAGE_SIZE = 10
    }

    private val mDiscoveryLogic: DiscoveryLogic by lazy { DiscoveryLogic() }

    /**
     * The view state starts at UNSPECIFIED, so a new observer does not see LOADING before any
     * request.
     */
    val viewStateLiveData = MutableLiveData<ViewState>().apply { value = ViewState.UNSPECIFIED }
    val enableLoadMoreLiveData = MutableLiveData<Boolean>()
    val favoriteListLiveData = MutableLiveData<List<QuestionFavoriteResp>>()

    fun loadData(loadMore: Boolean) {
        val favoriteList = favoriteListLiveData.value
        // The last loaded problem id serves as the paging cursor
        var lastProblemId = ""
        // Only a load-more with items already present sends a real cursor. A refresh always sends
        // the initial value.
        if (loadMore && favoriteList != null && favoriteList.isNotEmpty()) {
            lastProblemId = favoriteList.last().problemId
        }
        mDiscoveryLogic.getMyFavoriteList(lastProblemId, PAGE_SIZE)
            .doOnSubscribe {
                viewStateLiveData.value = ViewState.LOADING
            }
            .doOnSuccess {
                viewStateLiveData.value = ViewState.SUCCESS()
            }
            .doOnSuccess { resultList ->
                enableLoadMoreLiveData.value = resultList.size >= PAGE_SIZE
                // With PAGE_SIZE 10, a page of 10 keeps load-more on and a page of 7 turns it off.
                // A copy is made so the list already held in the LiveData is not changed in place.
                val list = favoriteListLiveData.value?.toMutableList()
                // Results are appended only for a load-more onto a non-empty list, so 10 loaded
                // plus 4 gives 14. A refresh replaces the list and drops earlier pages.
                favoriteListLiveData.value = if (loadMore && !list.isNullOrEmpty()) {
                    list.addAll(resultList)
                    list
                } else {
                    resultList
                }
            }
            .doOnError {
                viewStateLiveData.value = ViewState.ERROR("")
            }
            .doFinally {
                // This runs after both success and error. Observers see SUCCESS or ERROR, then
                // UNSPECIFIED.
                viewStateLiveData.value = ViewState.UNSPECIFIED
            }
            .subscribe(Subscriber.create())
    }
}
