/*
 * Shows a paged list of question-and-answer items with pull-to-refresh and load-more, a header
 * line with a resolved-question count, and entry points to online customer service and to the
 * posting options sheet. Loading starts from four places: the visibility hint, onResume, the
 * refresh layout's listener and a HomeRefreshEvent from EventBus. All of them set isLoadMore and
 * then call loadData. That shared flag decides whether the stats header is fetched and how the
 * adapter merges the page. EventBus registration is made in onViewCreated and removed in
 * onDestroy.
 */
package com.evberex.karry.discovery.newqa.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseFragment
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.LayoutFragQuestionAnswerBinding
import com.evberex.karry.discovery.newqa.adapter.QuestionAnswerRvAdapter
import com.evberex.karry.discovery.newqa.detail.QuestionDetailActivity
import com.evberex.karry.home.event.HomeFinishRefreshEvent
import com.evberex.karry.home.event.HomeRefreshEvent
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.util.UMTools
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewQuestionAnswerFragment : BaseFragment() {

    private lateinit var mBinding: LayoutFragQuestionAnswerBinding
    /**
     * Lazy, so the logic object is only built on the first load.
     */
    private val discoveryLogic by lazy { DiscoveryLogic() }
    /**
     * The click callback records a tap event and opens the detail screen for the tapped item's id.
     */
    private val mAdapter by lazy {
        QuestionAnswerRvAdapter().also {
            it.mClickCallback = { item ->
                UMTools.putEvent("qa.view_knowledges.tap")
                QuestionDetailActivity.start(requireContext(), item.id)
            }
        }
    }
    /**
     * Read by loadData both to skip the stats request and to tell setData how to merge, so every
     * caller sets it right before calling loadData.
     */
    private var isLoadMore = false
    /**
     * Starts false and is only changed by setUserVisibleHint, so onResume loads nothing until a
     * true hint has arrived.
     */
    private var isVisibleToUser = false

    companion object {
        /**
         * 加载数据量
         */
        const val PAGE_SIZE = 10

        @JvmStatic
        fun newInstance() = NewQuestionAnswerFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = LayoutFragQuestionAnswerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        checkIsNeedRefreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids a second registration if the view is created again while the fragment
        // lives on, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBinding.rvQa.adapter = mAdapter
        mBinding.rvQa.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvQa.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .marginResId(R.dimen.px_32_dp, R.dimen.px_32_dp)
                .colorResId(R.color.color_gray_common)
                .sizeResId(R.dimen.tb_divider_height)
                .build()
        )
        //在线客服提问
        mBinding.clAskCustomerService.setOnClickListener {
            val params = HashMap<String, String>()
            // The user id is added only when logged in, otherwise the event is sent with an empty
            // map.
            if (AccountAgent.getInstance().isLogin) {
                val userId = AccountAgent.getInstance().userId
                params["userId"] = userId;
            }
            UMTools.putEvent("find.QA_customer_service_num.tap", params);
            startActivity(Intent(requireContext(), WebViewActivity::class.java)
                .putExtra("title", getString(R.string.str_qa_ask_service)).putExtra("loadUrl",
                "https://onlinechat.example/chat/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&enterurl=示例APP"
            ))
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from the first page, with an empty cursor.
                isLoadMore = false
                loadData("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // The cursor is the id of the last adapter item; with an empty adapter it falls
                // back to an empty string, which requests the first page while still passing
                // isLoadMore as true.
                val lastData = mAdapter.lastData()
                val lastId = lastData?.id ?: ""
                loadData(lastId)
            }

        })
        //发布或回答问题
        mBinding.ivNewQuestion.setOnClickListener {
            QAOptionDialog.show(childFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        checkIsNeedRefreshData()
    }


    private fun checkIsNeedRefreshData() {
        // Loads only when the list is visible and empty, so coming back to a filled list does not
        // reload it.
        if (isVisibleToUser && mAdapter.itemCount == 0) {
            isLoadMore = false
            loadData("")
        }
    }

    /**
     * The stats header is fetched only for a first page and before the list. A stats error ends
     * the chain, so the list is not requested, the success steps are skipped and only doFinally
     * runs.
     */
    private fun loadData(lastId: String) {
        Single.just(isLoadMore)
            .flatMap {
                if (!it) {
                    discoveryLogic.getQAStatInfo()
                        .doOnSuccess {
                            mBinding.tvHotQaDesc.text = String.format(
                                this@NewQuestionAnswerFragment.getString(R.string.str_qa_tips_question_answer_count),
                                it.resolveCount
                            )
                        }
                        .map {
                            // The stats value is dropped here; it only gates the next step.
                            true
                        }
                } else {
                    Single.just(true)
                }
            }
            .flatMap {
                discoveryLogic.getQuestionAnswerList(true, lastId, PAGE_SIZE)
            }
            .doOnSuccess {
                // Passes isLoadMore so the adapter can tell a first page from a following one,
                // then tells listeners that a refresh has finished.
                mAdapter.setData(isLoadMore, it)
                EventBus.getDefault().post(HomeFinishRefreshEvent())
            }
            .doOnSuccess {
                //设置是否启用上拉加载功能
                mBinding.refreshLayout.setEnableLoadMore(it.size >= PAGE_SIZE)
            }
            .doFinally {
                // Runs on success and on error alike and stops both indicators, because the chain
                // does not record which gesture started it.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            .subscribe(Subscriber.create())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refresh: HomeRefreshEvent?) {
        // Only an event with currentIndex 6 reloads; a null event fails this check through the
        // safe call.
        if (refresh?.currentIndex == 6) {
            isLoadMore = false
            loadData("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
