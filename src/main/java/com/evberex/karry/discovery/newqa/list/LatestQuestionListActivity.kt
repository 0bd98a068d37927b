/*
 * Shows a paged list of the latest questions with pull-to-refresh and load-more, and opens a
 * question's detail screen when an item is tapped. A refresh requests from the start with an empty
 * id, and load-more passes the id of the adapter's last item as a cursor. The isLoadMore flag is
 * set just before each request and read when the response arrives, so the adapter knows whether to
 * append or replace. After each page, load-more is left on only if that page was full.
 */
package com.evberex.karry.discovery.newqa.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseActivity
import com.evberex.karry.Subscriber
import com.evberex.karry.databinding.LayoutActLatestQuestionListBinding
import com.evberex.karry.discovery.newqa.adapter.QuestionRvAdapter
import com.evberex.karry.discovery.newqa.detail.QuestionDetailActivity
import com.evberex.karry.logic.DiscoveryLogic
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class LatestQuestionListActivity : BaseActivity() {
    companion object {
        private const val PAGE_SIZE = 20

        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, LatestQuestionListActivity::class.java))
        }
    }

    private val mBinding by lazy {
        LayoutActLatestQuestionListBinding.inflate(layoutInflater)
    }

    private val mDiscoveryLogic by lazy { DiscoveryLogic() }

    /**
     * Shared by both listener paths and read in loadData's success callback, so it must be set
     * before loadData is called.
     */
    private var isLoadMore: Boolean = false

    private val mAdapter by lazy {
        QuestionRvAdapter().apply {
            mClickCallback = {
                QuestionDetailActivity.start(this@LatestQuestionListActivity, it.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setToolbarTitleCenterDrak(mBinding.toolbar, "最新问题")

        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // When the list is empty, lastData is null and the empty id is sent, which is the
                // same request a refresh makes.
                loadData(mAdapter.lastData?.id ?: "")
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                loadData("")
            }
        })

        // autoRefresh fires onRefresh, so the first page loads through the same path as a manual
        // pull.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun loadData(lastId: String) {
        mDiscoveryLogic.getQuestionAnswerList(false, lastId, PAGE_SIZE)
            .doOnSuccess {
                mAdapter.setData(isLoadMore, it)
                // With PAGE_SIZE 20, a page of 20 items keeps load-more on, while a page of 7
                // turns it off and is treated as the end of the list.
                mBinding.refreshLayout.setEnableLoadMore(it.size >= PAGE_SIZE)
            }
            .doFinally {
                // These run on success and on error alike, so whichever indicator is showing
                // always stops.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            .subscribe(Subscriber.create())
    }
}
