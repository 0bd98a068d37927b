/*
 * Shows a pull-to-refresh list of video types. Every load goes through initData:
 * DiscoveryLogic.getVideoTypes runs on an IO thread, and on the main thread getViedeoTypes hands
 * the result to the adapter and posts HomeFinishRefreshEvent. The load runs when the view is first
 * created, on a pull-down refresh, and on a matching HomeRefreshEvent from EventBus. The progress
 * overrides keep the progress bar from showing on top of the refresh layout's own indicator, and
 * they close that indicator when a load ends.
 */
package com.evberex.karry.discovery.video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.BaseFragment
import com.evberex.karry.Subscriber
import com.evberex.karry.databinding.LayoutFragmentDiscoveryHotVideoListBinding
import com.evberex.karry.home.event.HomeFinishRefreshEvent
import com.evberex.karry.home.event.HomeRefreshEvent
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.model.discover.ArticleDetailEntity
import com.evberex.karry.store.adapter.HotVideoItemRvAdapter
import com.evberex.karry.widget.FloatingItemDecoration
import com.scwang.smartrefresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotVideoListFragment : BaseFragment() {

    /**
     * The adapter is built once with the fragment, so it outlives the view and initView reattaches
     * it each time the view is rebuilt.
     */
    private val mHotVideoAdapter = HotVideoItemRvAdapter()
    /**
     * This is assigned in onCreateView, and initView and the progress overrides read it, so none
     * of them may run before inflation.
     */
    private lateinit var mBinding: LayoutFragmentDiscoveryHotVideoListBinding
    var mDataList = mutableListOf<ArticleDetailEntity>()
    private var mDiscoveryLogic = DiscoveryLogic()
    var floatingItemDecoration:FloatingItemDecoration?=null

    private var isLoadMore = false
    companion object {
        private const val CAN_LOAD_MORE_SIZE = 50
        fun newInstance() = HotVideoListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mBinding =
            LayoutFragmentDiscoveryHotVideoListBinding.inflate(inflater, container, false)
        // This must come after inflate because it configures the views of the new binding.
        initView()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops a rebuilt view from registering the same fragment twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initData()
    }

    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mHotVideoAdapter
        // Load-more is switched off, so only the pull-down gesture has a listener.
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnRefreshListener { initData() }
    }

    private fun initData() {
        isLoadMore = false
        // doOnSubscribe shows progress, and doFinally hides it after success and error alike.
        mDiscoveryLogic.getVideoTypes().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { showProgressBar() }
            .doOnSuccess {
                getViedeoTypes(it)
            }.doFinally { dismissProgressBar() }
            .subscribe(Subscriber.create())
    }

    private fun getViedeoTypes(list: List<VideoTypesBean>) {
        Log.e("getViedeoTypes","getViedeoTypes")
        mDataList.clear()
        // The event tells listeners that this reload has finished.
        mHotVideoAdapter.setData(false, list)
        EventBus.getDefault().post(HomeFinishRefreshEvent())
    }

    override fun showProgressBar() {
        // the refresh layout shows its own indicator while refreshing or loading
        if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
            return
        } else if (mBinding.refreshLayout.state == RefreshState.Loading) {
            return
        }
        super.showProgressBar()
    }

    override fun dismissProgressBar() {
        super.dismissProgressBar()
        // This runs after every load via doFinally, so a pull-down indicator is closed whether the
        // request succeeded or failed.
        if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh()
        } else if (mBinding.refreshLayout.state == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: HomeRefreshEvent?) {
        // A null event, or any currentIndex other than 4, is ignored.
        if (event != null && event.currentIndex == 4) {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
