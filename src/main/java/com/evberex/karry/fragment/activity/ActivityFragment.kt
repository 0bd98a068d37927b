/*
 * Shows a paged list of activities with pull-to-refresh and load-more, and opens a tapped item's
 * detail page in WebViewActivity. Refresh, the first load and an ActivityEvent carrying 4 all call
 * getActivityList with an empty id, while load-more passes the id of the last shown item. Results
 * come back through the ViewModel's activityListData, whose observer switches between the list and
 * the empty view, hands the whole list to the adapter, and ends the refresh or load-more animation
 * chosen by isLoadingMore.
 */
package com.evberex.karry.fragment.activity

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.adapter.ActivityAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.base.adapter.AdapterItemListener
import com.evberex.karry.constant.Constants
import com.evberex.karry.constant.WebViewConstant
import com.evberex.karry.databinding.FragmentActivityBinding
import com.evberex.karry.repository.data.response.activity.ActivityResp
import com.evberex.karry.util.ActivityEvent
import com.evberex.karry.util.HomeRefreshFinishEvent
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import timber.log.Timber

class ActivityFragment : BaseFragment<FragmentActivityBinding, ActivityViewModel>() {

    /**
     * Set by whichever gesture started the request; the observer reads it to decide which
     * animation to finish.
     */
    private var isLoadingMore: Boolean = false

    private lateinit var activityAdapter: ActivityAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_activity
    }

    override fun getViewModelId() = 4

    override fun initViewData() {
        binding?.let { binding ->
            //下拉刷新
            binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Reset here so the next result ends the refresh animation, not a load-more.
                    isLoadingMore = false
                    // An empty id asks for the first page, and the ViewModel replaces the list
                    // rather than appending to it.
                    viewModel?.getActivityList("")
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isLoadingMore = true
                    // The next page is keyed by the id of the last item shown; with no items the
                    // first page is requested instead.
                    viewModel?.getActivityList(activityAdapter.dataList?.lastOrNull()?.id ?: "")
                }

            })
            binding.rvActivity.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // activityAdapter is assigned only here, inside binding?.let, yet onLoadMore and
                // the observer below read it, so they depend on the binding existing when this
                // runs.
                activityAdapter = ActivityAdapter(requireContext()).apply {
                    setItemListener(object : AdapterItemListener<ActivityResp> {
                        override fun itemClick(item: ActivityResp?, position: Int) {
                            item?.let {
                                // The item's activityTag becomes the page title and its id goes in
                                // the query, e.g. id "12" gives URL_ACTIVITY_DETAIL + "?id=12".
                                startActivity(
                                    Intent(requireContext(), WebViewActivity::class.java).run {
                                        putExtras(bundleOf(WebViewConstant.EXTRA_TITLE to it.activityTag,
                                            WebViewConstant.EXTRA_URL to "${Constants.URL_ACTIVITY_DETAIL}?id=${item.id}"))
                                    }
                                )
                                // Records the tap as an analytics event with no parameters.
                                HuaWeiASTools.putEvent("karry_app_activityPage_click", hashMapOf())
                            }
                        }
                    })
                }
                adapter = activityAdapter

                // Grey dividers inset on both sides, including one after the last item.
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(context)
                        .colorResId(R.color.tb_color_grey_97)
                        .sizeResId(R.dimen.tb_divider_height)
                        .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                        .showLastDivider()
                        .build()
                )
            }
        }

        viewModel?.activityListData?.observe(viewLifecycleOwner) { t ->
            Timber.d("postValue: ")
            // Posted on every emission, even a null one, so the home screen hears that loading
            // ended.
            LiveDataBus.with(HomeRefreshFinishEvent::class.java).postValue("")
            // A non-null list, even an empty one, shows the list; only null brings up the empty
            // view.
            t?.let {
                binding?.apply {
                    llEmpty.visibility = View.GONE
                    rvActivity.visibility = View.VISIBLE
                }
                // On load-more this is the whole accumulated list from the ViewModel, not just the
                // new page.
                activityAdapter.dataList = it
            }
                ?: run {
                    binding?.apply {
                        llEmpty.visibility = View.VISIBLE
                        rvActivity.visibility = View.GONE
                    }
                }
            // Both calls pass 200 ms as the delay before the animation finishes.
            if (isLoadingMore){
                binding?.srl?.finishLoadMore(200)
            }else{
                binding?.srl?.finishRefresh(200)
            }
        }
        //刷新活动列表
        viewModel?.getActivityList("")
        //初始化监听活动Tab点击
        LiveDataBus.with(ActivityEvent::class.java).observerSticky(viewLifecycleOwner, true) {
            Timber.d("initObservers: $it")
            // Only the value 4 reloads the first page; any other value is only logged.
            if (it == 4) {
                viewModel?.getActivityList("")
            }
        }
    }
}
