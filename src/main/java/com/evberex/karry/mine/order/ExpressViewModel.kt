/*
 * Runs one logistics query for the express dialog and publishes the outcome as LiveData. A success
 * is stored in expressList. A failure becomes a ViewState.ERROR that carries the exception
 * message, or a fixed fallback text when the message is null.
 */
package com.evberex.karry.mine.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.login.AccountLogic

class ExpressViewModel : ViewModel() {

    private val mAccountLogic by lazy {
        AccountLogic()
    }

    private var _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private var _expressList = MutableLiveData<ExpressList>()
    val expressList: LiveData<ExpressList>
        get() = _expressList

    /**
     * Each call starts a new query, and its result replaces whatever value the LiveData held
     * before.
     */
    fun loadExpressList(expNo: String, mobile: String?) {
        mAccountLogic
            .getLogisticsQuery(expNo, mobile)
            .doOnSuccess {
                _expressList.value = it
            }.doOnError { e ->
                _viewState.value =
                    ViewState.ERROR(e.message ?: "获取数据出错，请稍后重试" )
            }.subscribe(Subscriber.create())

    }
}
