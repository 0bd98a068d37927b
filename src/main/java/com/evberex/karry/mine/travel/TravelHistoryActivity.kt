/*
 * Shows a paged list of value history records inside a pull-to-refresh layout, fed by a
 * `TravelValueViewModel`. A refresh clears the adapter and calls `getTravelHistoryInfo(true)`. A
 * load-more calls `getTravelHistoryInfo()` with no argument. The view model's `viewState` closes
 * whichever gesture is running, marking success, failure or no more data. Each response from
 * `travelHistoryInfo` is appended to the list and replaces the value shown in the header.
 */
package com.evberex.karry.mine.travel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evberex.karry.BaseActivity
import com.evberex.karry.databinding.ActivityTravelHistoryBinding
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.mine.travel.adapter.TravelHistoryAdapter
import com.evberex.karry.mine.travel.viewmodel.TravelValueViewModel
import com.evberex.karry.model.mine.TravelHistoryResp
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.widget.DividerItemDecoration
import com.scwang.smartrefresh.layout.constant.RefreshState

class TravelHistoryActivity : BaseActivity() {
    private val mBinding by lazy { ActivityTravelHistoryBinding.inflate(layoutInflater) }
    private val mViewModel by lazy { ViewModelProvider(this)[TravelValueViewModel::class.java] }
    private val mAdapter by lazy { TravelHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        initListener()
        createObserver()
    }

    private fun initView() {
        this.setToolbarTitleCenterDrak(mBinding.toolbar, "创富值记录")
        mBinding.refreshLayout.autoRefresh()
        mBinding.toolbar.background.alpha = 0
        mBinding.rvHistory.adapter = mAdapter
        mBinding.rvHistory.addItemDecoration(DividerItemDecoration(this, 1f))
    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            // The list must be cleared here because `loadView` appends to the current list;
            // without this a refresh would show the old records followed by the same records
            // again.
            mAdapter.submitList(null)
            mViewModel.getTravelHistoryInfo(true)
            // Re-enables loading more after an earlier `finish*WithNoMoreData` had switched it
            // off.
            mBinding.refreshLayout.resetNoMoreData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getTravelHistoryInfo()
        }
    }

    private fun createObserver() {
        mViewModel.viewState.observe(this) { vs ->
            if (vs is ViewState.SUCCESS) {
                // 101 / 102: no more data after a refresh / a load-more
                if (vs.type == 101) {
                    mBinding.refreshLayout.finishRefreshWithNoMoreData()
                } else if (vs.type == 102) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    // On an ordinary success, only the gesture that is actually running is
                    // finished, so an idle layout is left alone.
                    if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
                        mBinding.refreshLayout.finishRefresh(true)
                    } else if (mBinding.refreshLayout.state == RefreshState.Loading) {
                        mBinding.refreshLayout.finishLoadMore(true)
                    }
                }
            }
            if (vs is ViewState.ERROR) {
                val msg = vs.msg
                when (mBinding.refreshLayout.state) {
                    RefreshState.Refreshing -> mBinding.refreshLayout.finishRefresh(false)
                    RefreshState.Loading -> mBinding.refreshLayout.finishLoadMore(false)
                    else -> {}
                }
                // The toast is shown whatever state the layout was in, even when no gesture was
                // active.
                ToastMaster.showToastMsg(msg)
            }
        }
        mViewModel.travelHistoryInfo.observe(this) {
            if (it != null) {
                loadView(it)
            }
        }
    }

    private fun loadView(resp: TravelHistoryResp) {
        // The header value is overwritten by every page, so it always shows the figure from the
        // latest response.
        mBinding.tvTravelValue.text = resp.honor.toString()
        // Appends the new page to what is already shown: with 20 rows listed and a page of 10, the
        // adapter receives a new list of 30.
        mAdapter.submitList(mAdapter.currentList + resp.historyList)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TravelHistoryActivity::class.java))
        }
    }
}
