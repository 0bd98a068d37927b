/*
 * Shows a paged list of activities that four spinners filter. On creation it loads the four option
 * lists in parallel, stores them in mOptionsMap by key constant, fills the spinners and then runs
 * the first search. Each spinner change, pull-to-refresh and load-more goes through loadDataList,
 * which maps each spinner's selected index back into its stored option list to build the query.
 * isLoadMore, set by each listener before it loads, tells the adapter whether to append the
 * response or replace the list.
 */
package com.evberex.karry.discovery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.databinding.LayoutActActivityListBinding
import com.evberex.karry.discovery.activity.adapter.ActivityRvAdapter
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.model.discover.activity.ActivitySearchItemResp
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Single
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

class ActivityListActivity : BaseActivity(), OnSpinnerItemSelectedListener {

    private val mBinding by lazy { LayoutActActivityListBinding.inflate(layoutInflater) }

    private val mDiscoveryLogic by lazy { DiscoveryLogic() }

    /**
     * Tapping an item opens the detail screen with that item converted to detail form.
     */
    private val mAdapter by lazy {
        ActivityRvAdapter(false).apply {
            mActivityDetailAction = {
                ActivityDetailActivity.start(
                    this@ActivityListActivity,
                    it.converterToActivityDetail()
                )
            }
        }
    }

    /**
     * 活动 搜索选项集合
     */
    private val mOptionsMap = ArrayMap<Int, List<ActivitySearchItemResp>>()

    /**
     * True only while a load-more request is pending, so the adapter appends instead of replacing;
     * refresh and spinner changes reset it to false.
     */
    private var isLoadMore = false

    companion object {

        /**
         * Page size sent with each search, and also the threshold for allowing load-more: a full
         * page of 20 keeps it enabled, 19 or fewer disables it.
         */
        private const val PAGE_SIZE = 20

        /**
         * 活动状态
         */
        private const val KEY_STATUS_LIST = 1

        /**
         * 活动标签
         */
        private const val KEY_TAG_LIST = 2

        /**
         * 活动分类列表
         */
        private const val KEY_FORM_LIST = 3

        /**
         * 区域列表
         */
        private const val KEY_AREA_LIST = 4

        fun start(ctx: Context) {
            val intent = Intent(ctx, ActivityListActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        initOptionData()
    }

    private fun initView() {

        setToolbarTitleCenterDrak(mBinding.toolbar, "全部活动")

        mBinding.run {

            spinnerStatus.setOnSpinnerItemSelectedListener(this@ActivityListActivity)
            spinnerTag.setOnSpinnerItemSelectedListener(this@ActivityListActivity)
            spinnerArea.setOnSpinnerItemSelectedListener(this@ActivityListActivity)
            spinnerForm.setOnSpinnerItemSelectedListener(this@ActivityListActivity)

            ivTopBg.setImageResource(R.drawable.empty_activity_bg)

            rvList.run {
                layoutManager = LinearLayoutManager(this@ActivityListActivity)
                adapter = mAdapter
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    isLoadMore = false
                    loadDataList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    isLoadMore = true

                    // The last loaded item's id acts as the paging cursor; with an empty adapter
                    // it falls back to "", which loadDataList treats as a first-page request.
                    loadDataList(mAdapter.lastData()?.id ?: "")
                }
            })

        }
    }

    /**
     * Any spinner change restarts from the first page with the new filter.
     */
    override fun onItemSelected(niceSpinner: NiceSpinner?, p1: View?, p2: Int, p3: Long) {
        isLoadMore = false
        loadDataList()
    }

    private fun initOptionData() {
        // zip emits only after all four requests succeed; if one fails, the spinners stay empty
        // and no search runs, though doFinally still hides the progress bar.
        Single.zip(
            mDiscoveryLogic.getActivityStatusList(),
            mDiscoveryLogic.getActivityTagList(),
            mDiscoveryLogic.getActivityAreaList(),
            mDiscoveryLogic.getActivityFormList()
        ) { t1, t2, t3, t4 ->

            mOptionsMap.run {
                put(KEY_STATUS_LIST, t1)
                put(KEY_TAG_LIST, t2)
                put(KEY_AREA_LIST, t3)
                put(KEY_FORM_LIST, t4)
            }

            mBinding.run {

                spinnerStatus.attachDataSource(t1.map { it.name })
                spinnerTag.attachDataSource(t2.map { it.name })
                spinnerArea.attachDataSource(t3.map { it.name })
                spinnerForm.attachDataSource(t4.map { it.name })
            }


            // The value is only a success signal for doOnSuccess; the real work is the side
            // effects above.
            return@zip true
        }.doOnSuccess {
            loadDataList()

        }.doOnSubscribe {
            showProgressBar()
        }.doFinally {
            dismissProgressBar()
        }.subscribe(Subscriber.create())
    }

    private fun loadDataList(lastId: String = "") {

        // Each spinner was filled from the same list via map, so its selected index is a position
        // in that list; before options arrive the lookup is null and the query falls back to "" or
        // -1.
        val areaCode = mOptionsMap[KEY_AREA_LIST]?.get(mBinding.spinnerArea.selectedIndex)?.areaCode
        val formId = mOptionsMap[KEY_FORM_LIST]?.get(mBinding.spinnerForm.selectedIndex)?.id
        val tagId = mOptionsMap[KEY_TAG_LIST]?.get(mBinding.spinnerTag.selectedIndex)?.id
        val statusId = mOptionsMap[KEY_STATUS_LIST]?.get(mBinding.spinnerStatus.selectedIndex)?.id

        mDiscoveryLogic.searchActivities(
            areaCode ?: "",
            formId ?: -1,
            tagId ?: -1,
            statusId ?: -1,
            lastId,
            PAGE_SIZE
        ).doOnSubscribe {
            // Only shows the blocking progress bar when no pull-to-refresh or load-more is already
            // showing its own indicator.
            if (mBinding.refreshLayout.state == RefreshState.None) {
                showProgressBar()
            }
        }.doOnSuccess {
            mBinding.clEmptyView.isVisible = false

            // The empty view appears only for an empty first page; an empty load-more page keeps
            // the existing list visible.
            if (it.isNullOrEmpty() && lastId.isEmpty()) {
                mBinding.clEmptyView.isVisible = true
            }

            mAdapter.setDataList(isLoadMore, it)
            mBinding.refreshLayout.setEnableLoadMore((it?.size ?: 0) >= PAGE_SIZE)

        }.doFinally {
            // Both are finished because the request may have come from either gesture, or from
            // neither.
            mBinding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
        }.doFinally {
            dismissProgressBar()
        }.subscribe(Subscriber.create())
    }

}
