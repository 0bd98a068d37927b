/*
 * Shows the invite history as a paged list with a headline count, driven by the pull-to-refresh
 * and load-more gestures of a SmartRefresh layout. A refresh clears the adapter and asks the view
 * model for the first page, and load-more asks it for the next page. Two observed values come back
 * from the view model: viewState decides how the running gesture ends, and inviteHistoryInfo
 * carries each page. rebuildView appends each page to the adapter's current items and shows the
 * total it carries.
 */
package com.evberex.karry.mine.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import androidx.lifecycle.ViewModelProvider

import ccom.chery.karry.mine.invite.InviteFriendViewModel

import com.evberex.karry.BaseActivity
import com.evberex.karry.databinding.ActivityInviteHistoryBinding
import com.evberex.karry.discovery.newqa.ViewState
import com.evberex.karry.model.mine.InviteHistoryResp
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.setVisibility
import com.evberex.karry.widget.DividerItemDecoration
import com.prirovio.traveller.mine.invite.InviteHistoryAdapter
import com.scwang.smartrefresh.layout.constant.RefreshState

class InviteHistoryActivity : BaseActivity() {
    private val mViewModel by lazy { ViewModelProvider(this).get(InviteFriendViewModel::class.java) }
    private val mBinding by lazy { ActivityInviteHistoryBinding.inflate(layoutInflater) }
    private val mAdapter by lazy { InviteHistoryAdapter() }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteHistoryActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        initListener()
        createObserver()
    }

    private fun initView() {
        setToolbarTitleCenterDrak(mBinding.toolbar,"邀请记录")
        mBinding.refreshLayout.autoRefresh()
        mBinding.rvHistory.adapter = mAdapter
        mBinding.rvHistory.addItemDecoration(DividerItemDecoration(this,1f))
        // The count reads "0 人" until the first response supplies resp.total.
        modifyText(0)
    }

    private fun initListener() {
        mBinding.refreshLayout.setOnRefreshListener {
            // The list is emptied first because rebuildView appends to currentList, so a refresh
            // that kept the old items would show them twice.
            mAdapter.submitList(null)
            mViewModel.getInviteHistoryInfo(true)
            // Lifts any earlier no-more-data mark, so load-more works again after a refresh.
            mBinding.refreshLayout.resetNoMoreData()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.getInviteHistoryInfo()
        }
    }

    private fun createObserver() {
        mViewModel.viewState.observe(this) {
            when (it) {
                is ViewState.SUCCESS -> {
                    // The type code picks how the gesture ends: 101 closes a refresh and 102
                    // closes a load-more, both marking no more data. Any other code closes
                    // whichever gesture is running as a success.
                    when (it.type) {
                        101 -> {
                            mBinding.refreshLayout.finishRefreshWithNoMoreData()
                        }
                        102 -> {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        else -> {
                            if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
                                // The empty view is hidden only when a refresh succeeds, not when
                                // a load-more does.
                                mBinding.tvEmptyView.setVisibility(false)
                                mBinding.refreshLayout.finishRefresh(true)
                            } else if (mBinding.refreshLayout.state == RefreshState.Loading) {
                                mBinding.refreshLayout.finishLoadMore(true)
                            }
                        }
                    }
                }
                is ViewState.ERROR -> {
                    // A failure closes whichever gesture is running as failed and then shows the
                    // message, even when no gesture is active.
                    when (mBinding.refreshLayout.state) {
                        RefreshState.Refreshing -> {
                            mBinding.refreshLayout.finishRefresh(false)
                        }
                        RefreshState.Loading -> {
                            mBinding.refreshLayout.finishLoadMore(false)
                        }
                        else -> {}
                    }
                    ToastMaster.showToastMsg(it.msg)
                }
                else -> {}
            }
        }

        mViewModel.inviteHistoryInfo.observe(this) {
            // Null values are ignored, so the list and count keep their last contents.
            it?.let {
                rebuildView(it)
            }
        }
    }

    private fun rebuildView(resp: InviteHistoryResp) {
        modifyText(resp.total)
        // plus builds a new list for the adapter to diff against, so 10 shown items and a page of
        // 10 submit 20.
        mAdapter.submitList(mAdapter.currentList.plus(resp.inviteInfoList))
    }

    /**
     * The large size covers only the digits: for count 12 the text is "12 人", and indices 0 to 2
     * ("12") get 44sp while the space and 人 keep the view's size.
     */
    private fun modifyText(count: Int) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("$count ")
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(DensityUtil.sp2px(this, 44f)), 0, count.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append("人")
        mBinding.tvInviteCount.text = spannableStringBuilder
    }

}
