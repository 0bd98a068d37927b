/*
 * Shows a paged list of activities in a RecyclerView with pull-to-refresh and load-more, and opens
 * a web detail page when an item is tapped. Several triggers all end in loadData: becoming visible
 * or resuming while the list is empty, a pull or scroll gesture, the offline retry button, and a
 * HomeRefreshEvent from the EventBus. loadData fetches one page through DiscoveryLogic, using the
 * last item's id as the cursor. It hands the result to the adapter together with the shared
 * isLoadMore flag, then updates the empty, offline and load-more state. EventBus registration
 * starts in onViewCreated and ends in onDestroy.
 */
package com.evberex.karry.discovery.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.evberex.karry.BaseFragment
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.databinding.LayoutFragActivityListBinding
import com.evberex.karry.discovery.activity.adapter.ActivityRvAdapter
import com.evberex.karry.home.event.HomeFinishRefreshEvent
import com.evberex.karry.home.event.HomeRefreshEvent
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.NetworkUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityListFragment : BaseFragment() {

    companion object {
        /**
         * A page shorter than this turns load-more off, e.g. a response of 13 items means no
         * further page is requested.
         */
        private const val PAGE_SIZE = 20

        fun newInstance(): ActivityListFragment {
            return ActivityListFragment()
        }
    }

    private lateinit var mBinding: LayoutFragActivityListBinding
    /**
     * The tap handler puts the item's activityTag as the title and a detail URL carrying its id
     * into a bundle, opens WebViewActivity with it, then logs an analytics event with an empty
     * parameter map.
     */
    private val mAdapter by lazy {
        ActivityRvAdapter(false).apply {
            this.mActivityDetailAction = {
                val bundle = Bundle()
                bundle.putString("title", it.activityTag)
                bundle.putString(
                    "loadUrl",
                    "https://manager.example/karry/uni/h5/#/pages/sub_pages_my_activities/event_details/event_details?id=${it.id}"
                )
                TransactionUtil.goToWithBundle(context, WebViewActivity::class.java, bundle)
                HuaWeiASTools.putEvent("karry_app_activityPage_click", HashMap())
            }
        }
    }

    private val discoveryLogic by lazy { DiscoveryLogic() }
    /**
     * Only setUserVisibleHint updates this, so the automatic first load waits until the fragment
     * has been marked visible.
     */
    private var isVisibleToUser = false
    /**
     * Callers set this before calling loadData, and the success callback reads it only when the
     * response arrives, so the value in place at that moment is what the adapter receives.
     */
    private var isLoadMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LayoutFragActivityListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // Becoming visible runs the same empty-list check as onResume.
        checkIsNeedRefreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a second registration when the view is recreated, because unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBinding.rvData.adapter = mAdapter
        mBinding.rvData.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rvData.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.tb_color_grey_97)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build()
        )
        //加载数据
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                loadData("")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // The last item's id is the paging cursor; with no items it falls back to an empty
                // string, the same value a refresh sends.
                loadData(mAdapter.lastData()?.id ?: "")
            }
        })
        //没网情况，去刷新页面
        if (!NetworkUtils.networkState(context)) {
            // This runs only when the view is created offline, and the retry button requests the
            // first page again.
            mBinding.viewNoNetwork.visibility = View.VISIBLE
            mBinding.viewNoNetwork.findViewById<TextView>(R.id.tv_goto_refresh).setOnClickListener {
                loadData("")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkIsNeedRefreshData()
    }

    private fun checkIsNeedRefreshData() {
        // A list that already has data is not refetched, so resuming a filled page keeps its
        // contents.
        if (isVisibleToUser && mAdapter.dataIsEmpty()) {
            isLoadMore = false
            loadData("")
        }
    }

    private fun loadData(lastRecord: String) {
        discoveryLogic.getActivityList(lastRecord, PAGE_SIZE)
            .doOnSuccess {
                mAdapter.setDataList(isLoadMore, it)
                // Every successful load posts this event, whichever trigger started it.
                EventBus.getDefault().post(HomeFinishRefreshEvent())
                //判断是否可以继续往下滑动
                mBinding.refreshLayout.setEnableLoadMore(it.size >= PAGE_SIZE)
                //有网了，加载数据后，隐藏页面
                mBinding.viewNoNetwork.visibility = View.GONE
                //空布局显示
                if (mAdapter.dataIsEmpty()) {
                    mBinding.llEmptyView.visibility = View.VISIBLE
                    mBinding.rvData.visibility = View.GONE
                } else {
                    mBinding.llEmptyView.visibility = View.GONE
                    mBinding.rvData.visibility = View.VISIBLE
                }
            }
            .doOnSubscribe {
                // The full-screen progress animation appears only when the list is empty;
                // otherwise the refresh layout's own indicator is the only feedback.
                if (mAdapter.itemCount <= 0)
                    showLottieProgressBar()
            }
            .doAfterTerminate { dismissLottieProgressBar() }
            .doFinally {
                // Both indicators are closed on success or error, because either a refresh or a
                // load-more may have started this request.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            .subscribe(Subscriber.create())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(refreshEvent: HomeRefreshEvent?) {
        // The safe call makes a null event fail the comparison, so only events whose currentIndex
        // is 4 reload the first page.
        if (refreshEvent?.currentIndex == 4) {
            isLoadMore = false
            loadData("")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the guarded registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
