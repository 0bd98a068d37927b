/*
 * Loads a travel value summary and a paged travel history through AccountLogic and publishes each
 * result as LiveData. Both loads share viewState: LOADING on subscribe, ERROR with the throwable's
 * message or a fixed fallback text, and SUCCESS when a result arrives. The history page number
 * persists between calls; clear resets it to 1 before the request.
 */
package com.evberex.karry.mine.travel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.model.mine.TravelHistoryResp
import com.evberex.karry.model.mine.TravelValueResp
import io.reactivex.Single

class TravelValueViewModel: ViewModel() {

    private val mAccountLogic by lazy {
        AccountLogic()
    }

    private var _viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.UNSPECIFIED)
    private var _travelInfo: MutableLiveData<TravelValueResp> = MutableLiveData()
    private var _travelHistoryInfo: MutableLiveData<TravelHistoryResp> = MutableLiveData()
    /**
     * Next history page to request, starting at 1 and changed only inside getTravelHistoryInfo.
     */
    private var page = 1
    private val size = 20

    val viewState: LiveData<ViewState>
        get() = _viewState

    val travelInfo: LiveData<TravelValueResp>
        get() = _travelInfo

    val travelHistoryInfo: LiveData<TravelHistoryResp>
        get() = _travelHistoryInfo

    fun getTravelInfo_2() {
        mAccountLogic.getTravelInfo().doOnSubscribe {
            _viewState.value = ViewState.LOADING
        }.doOnError {
            _viewState.value =ViewState.ERROR(it.message?:"获取数据失败，请稍后再试")
        }.doOnSuccess {
            _viewState.value =ViewState.SUCCESS()
            _travelInfo.value = it
        }.subscribe(Subscriber.create())
    }

    fun getTravelHistoryInfo(clear: Boolean = false) {

        // The reset and the page read happen inside the chain, when it is subscribed, so the
        // request always uses the page current at that moment.
        Single.create<Int> {
            if (clear) {
                page = 1
            }
            it.onSuccess(page)
        }.flatMap {
            mAccountLogic.getTravelHistory(it,size)
        }.doOnSubscribe {
            _viewState.value = ViewState.LOADING
        }.doOnError {
            _viewState.value =ViewState.ERROR(it.message?:"获取数据失败，请稍后再试")
        }.doOnSuccess {
            // On an empty list, travelHistoryInfo is not updated and page stays the same, so a
            // later load-more asks for that page again.
            if (it.historyList.isEmpty()) {
                _viewState.value =ViewState.SUCCESS(if (clear) STATE_NO_MORE_DATA_REFRESH else STATE_NO_MORE_DATA_LOAD_MORE)
            } else {
                _viewState.value =ViewState.SUCCESS()
                _travelHistoryInfo.value = it
                // Example: a call with clear requests page 1 with size 20; a non-empty result sets
                // page to 2 for the next call.
                page ++
            }
        }.subscribe(Subscriber.create())

    }

    companion object {
        /**
         * Codes carried by ViewState.SUCCESS telling observers whether a refresh or a load-more
         * came back empty.
         */
        const val STATE_NO_MORE_DATA_REFRESH = 101
        const val STATE_NO_MORE_DATA_LOAD_MORE = 102
    }
}
