/*
 * Shows the user's order list page by page through AccountLogic, with pull-to-refresh and
 * load-more. initData resets to page 1, and it runs from onViewCreated, onResume and onRefresh,
 * while onLoadMore advances the page counter. Each request shows a progress bar when it
 * subscribes, unless a gesture is running. When the request ends it dismisses the bar and finishes
 * the running gesture. A failed request steps the page counter back, so the next load-more asks
 * for the same page again.
 */
package com.evberex.karry.mine.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.evberex.karry.BaseFragment
import com.evberex.karry.Subscriber
import com.evberex.karry.databinding.LayoutFragmentOrderListBinding
import com.evberex.karry.login.AccountLogic
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 订单列表页面
 */
class CreditOrderListFragment : BaseFragment(), OnRefreshLoadMoreListener {

    private lateinit var mBinding: LayoutFragmentOrderListBinding
    private val mAccountLogic = AccountLogic()
    /**
     * Page numbers start at 1, and only page 1 shows the empty placeholder or clears the adapter.
     */
    private var page = 1
    /**
     * This is false after initData and true after onLoadMore, and it is passed to setDataList for
     * non-empty pages.
     */
    private var isLoadMore = false
    private val mOrderAdapter by lazy {
        CreditOrderRvAdapter().apply {
            // Passes expNo and phoneNum to ExpressFragment.newInstance together with this
            // fragment's child fragment manager.
            mExpressAction = { expNo, phoneNum ->
                ExpressFragment.newInstance(expNo, phoneNum, childFragmentManager)
            }
        }
    }

    companion object {
        fun newInstance(): CreditOrderListFragment {
            return CreditOrderListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LayoutFragmentOrderListBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = mOrderAdapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        initData()
    }

    override fun showProgressBar() {
        // 下拉刷新或加载更多时不显示进度框
        if (mBinding.refreshLayout.state != RefreshState.Refreshing
            && mBinding.refreshLayout.state != RefreshState.Loading
        ) {
            super.showProgressBar()
        }
    }

    /**
     * This runs after every request ends, through doAfterTerminate, so it stops the refresh or
     * load-more animation on both success and failure.
     */
    override fun dismissProgressBar() {
        super.dismissProgressBar()
        //下拉刷新加载中
        if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh()
        } else if (mBinding.refreshLayout.state == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        page++
        loadOrderList(pageNum = page)
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }

    private fun initData() {
        page = 1
        isLoadMore = false
        loadOrderList(pageNum = page)
    }

    /**
     * 加载订单列表
     */
    private fun loadOrderList(
        orderType: Int = -1,
        orderStatus: Int = -1,
        pageNum: Int,
    ) {
        // The results are handled in the doOn hooks; the subscriber passed to subscribe only
        // starts the request.
        mAccountLogic.getMyOrderList(orderType, orderStatus, pageNum)
            .doOnSubscribe { showProgressBar() }
            .doAfterTerminate { dismissProgressBar() }
            .doOnError { if (pageNum > 1 && page == pageNum) page-- }
            .doOnSuccess { loadDataSuccess(it) }
            .subscribe(Subscriber.create())
    }

    private fun loadDataSuccess(list: NewOrderList) {
        val isEmpty = list.data.isNullOrEmpty()
        mBinding.placeHolder.root.isVisible = page == 1 && isEmpty
        // The bottom flag turns load-more off once the last page has arrived.
        mBinding.refreshLayout.setEnableLoadMore(!list.bottom)
        // An empty or null first page clears the adapter; an empty or null later page never
        // reaches it.
        if (isEmpty) {
            if (page == 1) mOrderAdapter.setDataList(false, list.data ?: arrayListOf())
            return
        }
        mOrderAdapter.setDataList(isLoadMore, list.data)
    }
}
