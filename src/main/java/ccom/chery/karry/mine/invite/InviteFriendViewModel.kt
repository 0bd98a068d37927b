/*
 * Exposes invite info, paged invite history and a shared loading state to observers as read-only
 * LiveData backed by private mutable fields. Each fetch method subscribes to a Single from
 * AccountLogic and writes its result and a ViewState into those fields from the success or error
 * callback. History paging keeps a page counter across calls, which only a non-empty response
 * advances.
 */
package ccom.chery.karry.mine.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.model.mine.InviteHistoryResp
import com.evberex.karry.model.mine.InviteResp

import io.reactivex.Single

/**
 * 邀请好友
 */
class InviteFriendViewModel: ViewModel() {
    private val accountLogic by lazy { AccountLogic() }

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>(ViewState.UNSPECIFIED)
    private val _inviteInfo = MutableLiveData<InviteResp>()
    private val _inviteHistoryInfo = MutableLiveData<InviteHistoryResp>()

    val viewState: LiveData<ViewState> = _viewState
    val inviteInfo:LiveData<InviteResp> =_inviteInfo
    val inviteHistoryInfo: LiveData<InviteHistoryResp> = _inviteHistoryInfo

    /**
     * One-based page index sent with each history request; the next call asks for the following
     * page only after a response that held items.
     */
    private var page = 1
    private val size = 20

    /**
     * Sets LOADING on subscribe. On success it stores the response before setting SUCCESS, so a
     * state observer can already read inviteInfo; on error the state carries the throwable's
     * message or a default text.
     */
    fun getInviteInfo_2() {
        accountLogic.getInviteInfo()
            .doOnSubscribe { _viewState.value = ViewState.LOADING }
            .doOnError{_viewState.value = ViewState.ERROR(it.message?:"获取数据出错，请稍后重试")}
            .doOnSuccess{
                _inviteInfo.value = it
                _viewState.value = ViewState.SUCCESS()}
            .subscribe(Subscriber.create())
    }

    fun getInviteHistoryInfo(loadMore:Boolean = false){
        // Single.create reads page only at subscription, and when loadMore is true it first resets
        // page to 1, so the request then asks for page 1.
        Single.create<Int>{ emitter ->
            if(loadMore) page = 1
            emitter.onSuccess(page)
        }.flatMap{accountLogic.getInviteHistoryInfo(it,size)}
            .doOnError { _viewState.value = ViewState.ERROR(it.message?:"数据获取出错，请稍后重试") }
            .doOnSuccess {
                // An empty list leaves history data and page unchanged and tags SUCCESS with 101
                // when loadMore is true, else 102; for example, an empty page 3 means the next
                // call requests page 3 again.
                if(it.inviteInfoList.isEmpty()){
                    _viewState.value = ViewState.SUCCESS(
                        if(loadMore) SUCCESS_AND_NO_MORE_DATA
                        else SUCCESS_AND_MORE_DATA
                    )
                }else if(it.inviteInfoList.isNotEmpty()){
                    _viewState.value = ViewState.SUCCESS()
                    _inviteHistoryInfo.value = it
                    page++
                }
            }
            .subscribe(Subscriber.create())
    }

    companion object {
        private const val SUCCESS_AND_NO_MORE_DATA = 101
        private const val SUCCESS_AND_MORE_DATA = 102
    }
}
