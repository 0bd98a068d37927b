/*
 * ViewModel for a question detail screen: it loads a question with its first page of answers,
 * pages in further answers, and runs follow, new-answer, accept-answer and favorite actions. Every
 * request reports progress through viewStateLiveData (LOADING on subscribe where set, then SUCCESS
 * with a companion code or ERROR with a message) and always ends by resetting it to UNSPECIFIED.
 * init(questionId) must run before any request, since every request reads mQuestionId. When
 * topShowAnswer is set, it is kept at the head of the answer list and removed from every page
 * fetched.
 */
package com.evberex.karry.discovery.newqa.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evberex.karry.Subscriber
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.model.discover.qa.AcceptAnswerReq
import com.evberex.karry.model.discover.qa.AnswerResp
import com.evberex.karry.model.discover.qa.NewAnswerReq
import com.evberex.karry.model.discover.qa.QuestionCollectReq
import com.evberex.karry.model.discover.qa.QuestionDetailResp
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class QuestionDetailViewModel: ViewModel() {

    companion object {
        /**
         * 异步操作成功标识
         */
        const val SUCCESS_LOAD_DATA = -1
        /**
         * Codes carried by ViewState.SUCCESS so observers can tell which operation finished;
         * loading data uses -1.
         */
        const val SUCCESS_SET_FOLLOW = 1
        const val SUCCESS_NEW_ANSWER = 2
        const val SUCCESS_ACCEPT_ANSWER = 3
        const val SUCCESS_SET_FAVORITE = 4

        /**
         * 评论分页大小
         */
        private const val PAGE_SIZE = 20

    }

    private val mDiscoveryLogic: DiscoveryLogic by lazy { DiscoveryLogic() }


    /*--------------------------- UI 状态观察 ----------------------------*/

    /**
     * ViewState LiveData
     */
    val viewStateLiveData = MutableLiveData<ViewState>()


    /*--------------------------- UI 数据观察 ----------------------------*/

    /**
     * 提问 id
     */
    var mQuestionId: String = ""

    /**
     * 提问详情 LiveData
     */
    val mQuestionDetailLiveData = MutableLiveData<QuestionDetailResp>()

    /**
     * 展示在最上方的回复（只有一条）
     */
    var topShowAnswer: AnswerResp? = null

    /**
     * 评论列表 LiveData
     */
    val mAnswerListLiveData = MutableLiveData<List<AnswerResp>>()

    /**
     * 是否可以加载更多评论
     */
    val mCanLoadMoreLiveData = MutableLiveData<Boolean>()

    /**
     * Starting with an empty list lets loadMoreComments and postNewAnswer dereference
     * mAnswerListLiveData.value with !! before any load has run.
     */
    init {
        mAnswerListLiveData.value = listOf()
        mCanLoadMoreLiveData.value = false
    }

    /**
     * Init 数据
     */
    fun init(questionId: String) {
        // Stays "" until set, and every detail, answer and answer-list request sends this id.
        mQuestionId = questionId
    }

    /**
     * InitData
     */
    fun initData() {
        // zip combines the results only when both requests succeed; if either fails, no LiveData
        // is touched and no SUCCESS is posted, only UNSPECIFIED. The Boolean result is only a
        // placeholder for the combiner.
        Single.zip(refreshDetail(), refreshComments(), BiFunction<QuestionDetailResp, List<AnswerResp>, Boolean> { it, it2 ->
            mQuestionDetailLiveData.value = it
            // 是否表示可能继续加载更多回复
            mCanLoadMoreLiveData.value = it2.size >= PAGE_SIZE
            mAnswerListLiveData.value = it2.let {
                if(topShowAnswer != null) {
                    val arr = it.toMutableList()
                    // 移除列表中与置顶回复相同的条目，再将置顶回复放到最前
                    arr.removeAll { topShowAnswer!!.answerId == it.answerId }
                    arr.add(0, topShowAnswer!!)
                    arr
                } else {
                    it
                }
            }
            true
        }).doOnSuccess {
            viewStateLiveData.value = ViewState.SUCCESS(SUCCESS_LOAD_DATA)
        }.doFinally {
            viewStateLiveData.value = ViewState.UNSPECIFIED
        }.subscribe(Subscriber.create())
    }

    /**
     * 获取Qa提问
     */
    private fun refreshDetail(): Single<QuestionDetailResp> {
        return mDiscoveryLogic.getQuestionDetail(mQuestionId)
    }

    /**
     * 获取评论列表
     */
    private fun refreshComments(): Single<List<AnswerResp>> {
        return mDiscoveryLogic.getAnswerList(mQuestionId, "", PAGE_SIZE)
    }

    /**
     * 加载更多评论
     */
    fun loadMoreComments() {
        // The cursor is the id of the last answer already shown; with an empty list it is "",
        // which requests the first page like refreshComments.
        val lastId = mAnswerListLiveData.value!!.let { if(it.isNotEmpty()) it.last().answerId else "" }
        mDiscoveryLogic.getAnswerList(mQuestionId, lastId, PAGE_SIZE)
            .doOnSuccess {
                val data = mAnswerListLiveData.value!!.toMutableList()
                // Drops the pinned answer from the new page so it appears only once, at the top.
                val arr = if(topShowAnswer != null) {
                    it.toMutableList().also {
                        it.removeAll { topShowAnswer!!.answerId == it.answerId }
                    }
                } else {
                    it
                }
                data.addAll(arr)
                mAnswerListLiveData.value = data
                // Uses the raw page size from before filtering, so a full page of 20 that
                // contained the pinned answer still allows loading more.
                mCanLoadMoreLiveData.value = it.size >= PAGE_SIZE
            }
            .doFinally { viewStateLiveData.value = ViewState.UNSPECIFIED }
            .subscribe(Subscriber.create())
    }

    /**
     * 设置关注
     */
    fun setFollow(userId: String) {
        // When not logged in, only ERROR is posted: no request is made and the state is not reset
        // to UNSPECIFIED.
        val isLogin = AccountLogic().isLogin()
        if(!isLogin) {
            viewStateLiveData.value = ViewState.ERROR("用户未登录")
            return
        }
        mDiscoveryLogic.setFollow(userId)
            .doOnSubscribe { viewStateLiveData.value = ViewState.LOADING }
            .doOnSuccess {
                // The loaded detail object is mutated in place and reassigned so observers are
                // notified; if no detail is loaded yet, only the SUCCESS state is posted.
                mQuestionDetailLiveData.value?.apply {
                    author.follow = it
                    mQuestionDetailLiveData.value = this
                }
            }
            .doOnSuccess {
                viewStateLiveData.value = ViewState.SUCCESS(SUCCESS_SET_FOLLOW)
            }
            .doOnError {
                viewStateLiveData.value = ViewState.ERROR("关注失败，请重试")
            }
            .doFinally {
                viewStateLiveData.value = ViewState.UNSPECIFIED
            }.subscribe(Subscriber.create())
    }

    /**
     * 添加回答
     */
    fun postNewAnswer(answerStr: String) {
        val isLogin = AccountLogic().isLogin()
        if(!isLogin) {
            viewStateLiveData.value = ViewState.ERROR("用户未登录")
            return
        }
        mDiscoveryLogic.createNewAnswer(NewAnswerReq(mQuestionId, answerStr))
            .doOnSubscribe { viewStateLiveData.value = ViewState.LOADING }
            .doOnSuccess {
                val data = mAnswerListLiveData.value!!.toMutableList()
                // A new answer is inserted first, ahead of the pinned answer if there is one.
                data.add(0, it)
                mAnswerListLiveData.value = data
            }.doOnSuccess {
                viewStateLiveData.value = ViewState.SUCCESS(SUCCESS_NEW_ANSWER)
            }.doOnError {
                viewStateLiveData.value = ViewState.ERROR("回答失败，请重试")
            }.doFinally {
                viewStateLiveData.value = ViewState.UNSPECIFIED
            }.subscribe(Subscriber.create())
    }

    /**
     * 采纳回答
     */
    fun acceptAnswer(questionId: String, answerId: String) {
        // Uses the questionId argument, not mQuestionId. On completion it calls initData to reload
        // the detail and the answers, then posts SUCCESS.
        mDiscoveryLogic.acceptAnswer(AcceptAnswerReq(questionId, answerId))
            .doOnComplete {
                initData()
            }
            .doOnSubscribe {
                viewStateLiveData.value = ViewState.LOADING
            }
            .doOnComplete {
                viewStateLiveData.value = ViewState.SUCCESS(SUCCESS_ACCEPT_ANSWER)
            }
            .doOnError {
                viewStateLiveData.value = ViewState.ERROR("采纳失败")
            }
            .doFinally {
                viewStateLiveData.value = ViewState.UNSPECIFIED
            }.subscribe(Subscriber.create<Any>())
    }

    /**
     * 收藏操作
     */
    fun collectionOption() {
        val isLogin = AccountLogic().isLogin()
        if(!isLogin) {
            viewStateLiveData.value = ViewState.ERROR("用户未登录")
            return
        }
        // Nothing happens if the detail has not loaded. The current flag picks the request:
        // isFavorites false sends collect, true sends cancel.
        mQuestionDetailLiveData.value?.also { question ->
            val isFavor = !question.isFavorites
            (if(isFavor) mDiscoveryLogic.collectQuestion(QuestionCollectReq(question.problemId))
            else mDiscoveryLogic.cancelCollectQuestion(QuestionCollectReq(question.problemId)))
                .doOnSubscribe {
                    viewStateLiveData.value = ViewState.LOADING
                }.doOnComplete {
                    // SUCCESS is posted before the local flag is flipped and the detail is
                    // republished.
                    viewStateLiveData.value = ViewState.SUCCESS(SUCCESS_SET_FAVORITE)
                }.doOnComplete {
                    question.isFavorites = isFavor
                    mQuestionDetailLiveData.value = question
                }.doOnError {
                    viewStateLiveData.value = ViewState.ERROR("操作失败")
                }.doFinally {
                    viewStateLiveData.value = ViewState.UNSPECIFIED
                }.subscribe(Subscriber.create<Any>())
        }
    }

}
