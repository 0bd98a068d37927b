/*
 * Loads the user's questions one page at a time, using a cursor. loadData(false) sends an empty
 * cursor and replaces the list, and loadData(true) sends the last item's problemId and appends the
 * result. Each request moves viewState through LOADING, then SUCCESS or ERROR, then UNSPECIFIED.
 */
package com.evberex.karry.discovery.newqa.myqa.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.model.discover.qa.QuestionResp

class MyQuestionViewModel : ViewModel() {
    companion object {
        /**
         * A response shorter than this is taken as the last page.
         */
        const val PAGE_SIZE = 10
    }

    private val mDiscoveryLogic by lazy { DiscoveryLogic() }

    val viewStateLiveData = MutableLiveData<ViewState>().apply {
        value = ViewState.UNSPECIFIED
    }
    val questionListLiveData = MutableLiveData<List<QuestionResp>>()
    val enableLoadMoreLiveData = MutableLiveData<Boolean>()

    fun loadData(over: Boolean) {
        val list = questionListLiveData.value
        // For example, with 10 items loaded and over true, the cursor is the tenth item's
        // problemId. With over false or an empty list, the cursor is "", which asks for the first
        // page.
        val lastCursor = if (over && !list.isNullOrEmpty())
            list.last().problemId else ""
        mDiscoveryLogic.getMyQuestionList(lastCursor, PAGE_SIZE)
            .doOnSubscribe {
                viewStateLiveData.value = ViewState.LOADING
            }
            .doOnSuccess {
                viewStateLiveData.value = ViewState.SUCCESS()
            }
            .doOnSuccess {
                // For example, 10 results keep load-more on, and 7 results turn it off.
                enableLoadMoreLiveData.value = (it.size >= PAGE_SIZE)
                // Appending to a new copy means observers receive a fresh list instead of a
                // mutated one. If nothing is loaded yet, the page simply becomes the list.
                val lt = questionListLiveData.value?.toMutableList()
                questionListLiveData.value = if (over && !lt.isNullOrEmpty()) {
                    lt.addAll(it)
                    lt
                } else {
                    it
                }
            }
            .doOnError {
                viewStateLiveData.value = ViewState.ERROR("")
            }
            .doFinally {
                // Runs after both success and error, so the fragment always sees a state other
                // than LOADING and stops its animations.
                viewStateLiveData.value = ViewState.UNSPECIFIED
            }
            .subscribe(Subscriber.create())
    }
}
