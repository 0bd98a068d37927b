/*
 * Shows the list from DiscoveryLogic.getMyActivityList in a paged RecyclerView with
 * pull-to-refresh and load-more, and cancels an entry after a confirmation dialog. The refresh
 * listener sets isLoadMore and calls loadData. The success callbacks in loadData use that flag to
 * tell the adapter whether to replace or append, and use the page size to decide whether more
 * pages can load. Item clicks open ActivityDetailActivity, while the adapter's cancel callback
 * opens the dialog, whose confirm button runs cancelActivity and then notifies the adapter on
 * completion.
 */
package com.evberex.karry.discovery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.databinding.LayoutActMyActivityBinding
import com.evberex.karry.databinding.LayoutDialogCancelActivityBinding
import com.evberex.karry.discovery.activity.adapter.MyActivityRvAdapter
import com.evberex.karry.logic.DiscoveryLogic
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyActivitiesActivity : BaseActivity() {

    companion object {

        const val PAGE_SIZE = 20

        fun start(ctx: Context) {
            val intent = Intent(ctx, MyActivitiesActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    private val mBinding by lazy { LayoutActMyActivityBinding.inflate(layoutInflater) }

    private val mDiscoveryLogic by lazy { DiscoveryLogic() }

    /**
     * Written by the refresh listener just before loadData and read later in its success callback,
     * so a result replaces the list on refresh and is appended on load-more.
     */
    private var isLoadMore = false

    /**
     * Keeps the last dialog built by showCancelDialog so its buttons can dismiss it; each call
     * replaces it.
     */
    private var dialog: AlertDialog? = null

    private val mAdapter by lazy {
        MyActivityRvAdapter().apply {
            mCancelActivityListener = {
                showCancelDialog(it.id)
            }
            mItemClickListener = {
                ActivityDetailActivity.start(this@MyActivitiesActivity, it.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        // Triggers onRefresh, so the first page loads through the same path as a manual pull.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        setToolbarTitleCenterDrak(mBinding.toolbar, "我的活动")
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // The next page starts after the applicationId of the last loaded item
                val id = mAdapter.getLastData()?.applicationId ?: -1
                // With no items loaded the cursor is -1, the same value a refresh sends.
                loadData(id)
            }
        })
        mBinding.ivTopBg.setImageResource(R.drawable.empty_activity_bg)
    }

    private fun loadData(id: Int = -1) {
        mDiscoveryLogic.getMyActivityList(id, PAGE_SIZE)
            .doOnSuccess {
                // The empty view appears only for an empty first page; an empty load-more page
                // leaves it unchanged.
                mBinding.clEmptyView.isVisible = it.isNullOrEmpty() && id == -1
                mAdapter.setDataList(isLoadMore, it)
            }
            .doOnSuccess {
                // A full page of 20 keeps load-more on; a page of 13 turns it off as the last
                // page.
                mBinding.refreshLayout.setEnableLoadMore(it.size >= PAGE_SIZE)
            }
            .doFinally {
                // Both are finished on success or error, so whichever indicator started this
                // request stops.
                mBinding.refreshLayout.finishLoadMore()
                mBinding.refreshLayout.finishRefresh()
            }
            .subscribe(Subscriber.create())
    }

    private fun cancelActivity(activityId: String) {
        mDiscoveryLogic.cancelActivity(activityId)
            .doOnSubscribe {
                showProgressBar()

            }
            .doFinally {
                dismissProgressBar()
            }
            .doOnComplete {
                // Runs only if the cancel request completes, after the progress bar was shown on
                // subscribe.
                mAdapter.cancelActivitySuccess(activityId)
            }
            .subscribe(Subscriber.create<Any>())
    }

    private fun showCancelDialog(activityId: String) {
        val dialogBinding = LayoutDialogCancelActivityBinding.inflate(
            LayoutInflater.from(this),
            null,
            false
        )
        dialogBinding.tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        dialogBinding.tvConfirm.setOnClickListener {
            cancelActivity(activityId)
            dialog?.dismiss()
        }
        dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()
        dialog?.show()
    }

}
