/*
 * Shows zone entries from DiscoveryLogic in a two-column grid and reloads them on first view
 * creation, on a retry tap in the no-network view, and on home refresh events for tab index 3.
 * Each result switches between the grid and an empty placeholder, feeds the adapter and posts
 * HomeFinishRefreshEvent so the home page can end its refresh. The EventBus subscription opens in
 * onViewCreated and closes in onDestroy.
 */
package com.evberex.karry.discovery.prefecture

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.BaseFragment
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.databinding.FragmentPrefectureListBinding
import com.evberex.karry.discovery.adapter.PrefectureItemAdapter
import com.evberex.karry.home.event.HomeFinishRefreshEvent
import com.evberex.karry.home.event.HomeRefreshEvent
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.model.discover.ZoneEntity
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.NetworkUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PrefectureListFragment : BaseFragment() {

    companion object {
        fun newInstance() = PrefectureListFragment()
    }

    private lateinit var mBinding: FragmentPrefectureListBinding

    /**
     * Lives as long as the fragment, so its item count tells initData whether a first load is in
     * progress.
     */
    private var mAdapter = PrefectureItemAdapter()

    private var mDiscoveryLogic = DiscoveryLogic()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentPrefectureListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again on the same instance, and registering a subscriber twice
        // makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        mBinding.rvPrefecture.adapter = mAdapter
        mBinding.rvPrefecture.layoutManager = GridLayoutManager(context, 2)

        //设置分割线
        mBinding.rvPrefecture.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                itemPosition: Int,
                parent: RecyclerView
            ) {
                // Every item gets an 8dp right offset converted to pixels, whichever of the two
                // columns it is in.
                outRect.right = DensityUtil.dip2px(context, 8f)
            }
        })
        initData()
        // The no-network view appears only if the device is offline at creation; initData has
        // already been called above either way, and a retry tap calls it again.
        if (!NetworkUtils.networkState(context)) {
            mBinding.viewNoNetwork.visibility = View.VISIBLE
            mBinding.viewNoNetwork.findViewById<TextView>(R.id.tv_goto_refresh)
                .setOnClickListener {
                    initData()
                }
        }
    }

    fun initData() {
        mDiscoveryLogic.getDisZoneList()
            .doOnSubscribe {
                // The Lottie loader shows only while the adapter is empty, so a refresh does not
                // cover a list that is already displayed.
                if (mAdapter.itemCount <= 0) {
                    showLottieProgressBar()
                }
            }
            .doAfterTerminate {
                // doAfterTerminate runs after success or error, but not when the subscription is
                // disposed.
                dismissLottieProgressBar()
            }
            .doOnSuccess {
                handleResult(it)
            }
            .subscribe(Subscriber.create())
    }

    /**
     * An empty list shows the placeholder and hides the grid; a non-empty list does the opposite,
     * and the adapter gets the list in both cases.
     */
    private fun handleResult(it: List<ZoneEntity>) {
        if (it.isEmpty()) {
            mBinding.llEmptyPrefecture.visibility = View.VISIBLE
            mBinding.rvPrefecture.visibility = View.GONE
        } else {
            mBinding.llEmptyPrefecture.visibility = View.GONE
            mBinding.rvPrefecture.visibility = View.VISIBLE
        }
        mAdapter.setData(it)
        //通知首页刷新完成
        EventBus.getDefault().post(HomeFinishRefreshEvent())
        // Any result, including one from a retry, hides the no-network view.
        mBinding.viewNoNetwork.visibility = View.GONE
    }

    // Reloads the list when the home page refreshes this tab
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: HomeRefreshEvent?) {
        event?.let {
            // Only index 3 triggers a reload; refreshes for other indices and null events are
            // ignored.
            if (it.currentIndex == 3) {
                initData()
            }
        }
    }


    /**
     * Pairs with the registration in onViewCreated, so refresh events are received until the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销
        EventBus.getDefault().unregister(this)
    }
}
