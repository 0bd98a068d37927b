/*
 * Loads the user's answers in pages from DiscoveryLogic and publishes them through LiveData for
 * the list fragment, moving viewStateLiveData from LOADING to SUCCESS or ERROR and then back to
 * UNSPECIFIED.
 */
package com.evberex.karry.discovery.newqa.myqa.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.model.discover.qa.QuestionAnswerResp

class MyAnswerViewModel : ViewModel() {
    companion object {
        /**
         * A page shorter than this turns load-more off.
         */
        const val PAGE_SIZE = 10
    }

    private val mDiscoveryLogic by lazy { DiscoveryLogic() }
    val viewStateLiveData = MutableLiveData<ViewState>()
    val answerListLiveData = MutableLiveData<List<QuestionAnswerResp>>()
    val enableLoadMoreLiveData = MutableLiveData<Boolean>()

    init {
        viewStateLiveData.value = ViewState.UNSPECIFIED
    }

    fun loadData(isLoadMore: Boolean) {
        // Only a load-more on a non-empty list sends the last item's id as the cursor, and
        // otherwise an empty id is sent.
        val answerId = if (isLoadMore && answerListLiveData.value != null && answerListLiveData.value!!.isNotEmpty()) {
            answerListLiveData.value!!.last().id
        } else {
            ""
        }
        mDiscoveryLogic.getMyAnswerList(answerId, PAGE_SIZE)
            .doOnSubscribe { viewStateLiveData.value = ViewState.LOADING }
            .doOnSuccess { viewStateLiveData.value = ViewState.SUCCESS() }
            .doOnSuccess {
                // Load-more appends the page to a copy of the current list, while a refresh
                // replaces it.
                val newList =
                    if (isLoadMore && answerListLiveData.value != null && answerListLiveData.value!!.isNotEmpty()) {
                        val tempList = answerListLiveData.value!!.toMutableList()
                        tempList.addAll(it)
                        tempList
                    } else {
                        it
                    }
                answerListLiveData.value = newList
                // Judged on this page alone, so 10 items keep load-more on and 7 turn it off.
                enableLoadMoreLiveData.value = it.size >= PAGE_SIZE
            }
            .doOnError { viewStateLiveData.value = ViewState.ERROR("") }
            .doFinally { viewStateLiveData.value = ViewState.UNSPECIFIED }
            .subscribe(Subscriber.create())
    }
}
