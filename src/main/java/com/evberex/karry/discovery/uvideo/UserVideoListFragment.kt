/*
 * Shows a two-column grid of video articles under a row of topic radio buttons, loading pages
 * through DiscoveryLogic and appending more on scroll. onViewCreated starts loading by fetching
 * the topic list and the first page for mCurrTopicId. A topic click or a matching HomeRefreshEvent
 * clears isLoadMore and reloads from an empty last-item id, while load-more passes the adapter's
 * lastItemId. isLoadMore is the shared flag the adapter reads to decide between appending and
 * replacing. The progress-bar overrides stop the refresh layout's own refresh or load-more
 * animation when a request ends.
 */
package com.evberex.karry.discovery.uvideo

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.BaseFragment
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.LayoutFragmentDiscoveryUserHotVideoListBinding
import com.evberex.karry.home.event.HomeFinishRefreshEvent
import com.evberex.karry.home.event.HomeRefreshEvent
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.discover.ArticleDetailEntity
import com.evberex.karry.model.discover.TopicEntity
import com.evberex.karry.store.adapter.UserHotVideoItemAdapter
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.ToastMaster
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserVideoListFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set true by load-more and false by initData and topic clicks; it is read only when a
     * response reaches getVideoTypes.
     */
    private var isLoadMore = false
    private lateinit var mBinding: LayoutFragmentDiscoveryUserHotVideoListBinding
    private var mDiscoveryLogic = DiscoveryLogic()
    private var mUserHotVideoAdapter: UserHotVideoItemAdapter =
        UserHotVideoItemAdapter()
    var mDataList: MutableList<ArticleDetailEntity> = ArrayList()
    /**
     * -1 selects the general feed in loadDataByTopic and matches the synthetic first radio button
     * added in loadTopicListSuccess.
     */
    var mCurrTopicId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LayoutFragmentDiscoveryUserHotVideoListBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard is needed because onViewCreated can run again for the same instance while
        // registration lasts until onDestroy, and EventBus throws when an already registered
        // subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        initData()
        mUserHotVideoAdapter.setData(false,null)
        mUserHotVideoAdapter.setAction(object :
            UserHotVideoItemAdapter.ActionImpl() {
            override fun onLike(position: Int, postId: String) {
                super.onLike(position, postId)
                // A logged-out user is sent to LoginActivity for a result instead of reaching
                // setLike.
                if (!AccountAgent.getInstance().isLogin) {
                    TransactionUtil.goToForResult(this@UserVideoListFragment, LoginActivity::class.java, 101)
                    return
                }
                setLike(position, postId)
            }
        })
    }

    private fun initView() {
        val gridLayoutManager = GridLayoutManager(context, 2)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        mBinding.recyclerView.adapter = mUserHotVideoAdapter
        mBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // With a density where spacingPx is 16, each item gets 8px on the left and right,
                // so neighbouring columns sit 16px apart.
                val spacingPx: Int = DensityUtil.dip2px(activity, 8f)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                val position = layoutParams.viewLayoutPosition
                // Positions 0 and 1 form the first row of the two-column grid, so they get double
                // top spacing: with spacingPx 16 that is 32px, against 16px for later rows.
                if (position == 0 || position == 1) {
                    // 第一行顶部边距加倍
                    outRect.left = spacingPx / 2
                    outRect.right = spacingPx / 2
                    outRect.top = spacingPx * 2
                } else {
                    // 其余行间距为spacingPx
                    outRect.left = spacingPx / 2
                    outRect.right = spacingPx / 2
                    outRect.top = spacingPx
                }
            }
        })

        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMore = true
                // Paging is keyed on the adapter's last item id, and isLoadMore set just before
                // makes the response append.
                loadDataByTopic(mCurrTopicId, mUserHotVideoAdapter.lastItemId)
            }
        })
    }

    private fun initData() {
        isLoadMore = false
        loadTopicList()
        // A fresh load always asks from an empty last-item id.
        loadDataByTopic(mCurrTopicId, "")
    }

    fun loadDataByTopic(topicId: Int, lastItemId: String?) {
        var lastItemId = lastItemId
        // Null is turned into empty, so both requests get a non-null id, the same value a fresh
        // load sends.
        if (lastItemId == null) lastItemId = ""
        // -1 requests the general community list, and any other id requests that topic's articles;
        // both branches pass 1 as the second argument and share the same progress handling.
        if (topicId == -1) {
            //全部
            mDiscoveryLogic.getNewCommunityList(1, lastItemId)
                .doOnSubscribe {
                    showProgressBar();
                }
                .doAfterTerminate {
                    dismissProgressBar()
                }
                .doOnSuccess {
                    getVideoTypes(it)
                }.subscribe(com.evberex.karry.Subscriber.create())
        } else {
            mDiscoveryLogic.getNewArticleByTopic(topicId, 1, lastItemId)
                .doOnSubscribe {

                    showProgressBar()
                }
                .doAfterTerminate {
                    dismissProgressBar()

                }
                .doOnSuccess {
                    getVideoTypes(it)
                }.subscribe(com.evberex.karry.Subscriber.create())
        }
    }

    private fun getVideoTypes(data: List<ArticleDetailEntity>?) {
        // Hands the adapter the flag, then posts HomeFinishRefreshEvent so subscribers learn that
        // a load finished.
        mUserHotVideoAdapter.setData(isLoadMore, data)
        EventBus.getDefault().post(HomeFinishRefreshEvent())
    }

    private fun loadTopicList() {
        mDiscoveryLogic.getTopicList()
            .doOnSubscribe {

                showProgressBar()
            }
            .doAfterTerminate {
                dismissProgressBar()
            }
            .doOnSuccess {
                loadTopicListSuccess(it)
            }
            .subscribe(com.evberex.karry.Subscriber.create())
    }

    private fun loadTopicListSuccess(it: MutableList<TopicEntity>) {
        // The group is rebuilt from scratch on each topic load, so repeated initData calls do not
        // stack duplicate buttons.
        mBinding.rgTopic.removeAllViews()
        val Height = DensityUtil.dip2px(activity, 26f)
        val layoutParams = RadioGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Height
        )
        // The right margin is 40 raw pixels, unlike the height, which is converted from 26dp; one
        // params object is shared by every button.
        layoutParams.setMargins(0, 0, 40, 0)

        val topTopicEntity = TopicEntity()
        topTopicEntity.id = -1
        topTopicEntity.name = "全部"
        // This changes the received list by inserting the all entry at index 0. With three topics
        // returned, the buttons get ids 0 to 3, and the all button is id 0.
        it.add(0, topTopicEntity)

        for (i in it.indices) {
            val topicEntity = it[i]
            val radioButton = RadioButton(mBinding.rgTopic.context)
            // The view id is the list index, which onClick uses to find the button again; the
            // topic id itself is kept in the tag.
            radioButton.id = i
            radioButton.setPadding(40, 0, 40, 0)
            radioButton.buttonDrawable = null
            radioButton.background = resources.getDrawable(R.drawable.selector_topic_choice)
            radioButton.setTextColor(resources.getColorStateList(R.color.selector_topic_choice))
            radioButton.layoutParams = layoutParams
            radioButton.text = topicEntity.name
            radioButton.tag = topicEntity.id
            radioButton.setOnClickListener(this)
            // Restores the checked state for the current topic after a rebuild; for example, -1
            // checks the all button.
            if (mCurrTopicId == topicEntity.id) {
                radioButton.isChecked = true
            }
            mBinding.rgTopic.addView(radioButton)
        }
        EventBus.getDefault().post(HomeFinishRefreshEvent())
    }

    override fun showProgressBar() {
        // The overlay is skipped while the refresh layout shows its own refresh or load-more
        // indicator.
        if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
            return
        }
        if (mBinding.refreshLayout.state == RefreshState.Loading) {
            return
        }
        super.showProgressBar()
    }

    override fun dismissProgressBar() {
        super.dismissProgressBar()
        // Stops whichever layout animation is running, so a load-more spinner ends when its
        // request terminates, on success or error alike.
        if (mBinding.refreshLayout.state == RefreshState.Refreshing) {
            mBinding.refreshLayout.finishRefresh()
        } else if (mBinding.refreshLayout.state == RefreshState.Loading) {
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    override fun onClick(v: View?) {
        // Looks the clicked button up by its index id inside rgTopic; any view that is not a
        // RadioButton fails the type check and is ignored.
        val radioButton = v?.id?.let { mBinding.rgTopic.findViewById<View>(it) }
        if (radioButton is RadioButton) {
            // Safe to cast because loadTopicListSuccess stores an Int topic id in each tag.
            val topicId = radioButton.tag as Int
            mCurrTopicId = topicId
            isLoadMore = false
            loadDataByTopic(topicId, "")
        }
    }

    private fun setLikeResult(position: Int, isLike: Boolean) {
        // position is the adapter index captured when like was tapped, and the entry there is
        // edited in place. A likeCount of 5 becomes 6 when setLike emits true and 4 when it emits
        // false.
        val dataEntity = mUserHotVideoAdapter.dataList!![position]
        dataEntity.like = isLike
        if (isLike) {
            dataEntity.likeCount = dataEntity.likeCount + 1
        } else {
            dataEntity.likeCount = dataEntity.likeCount - 1
        }
        mUserHotVideoAdapter.notifyItemChanged(
            position,
            100
        )
    }

    private fun setLike(position: Int, postId: String) {
        mDiscoveryLogic.setLike(postId)
            .doOnSuccess {
                // The emitted boolean is taken as the post's new like state.
                setLikeResult(position, it)
            }
            .doOnError {
                ToastMaster.showToastMsg("操作失败")
            }
            .subscribe(com.evberex.karry.Subscriber.create())

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(event: HomeRefreshEvent?) {
        // Only events whose currentIndex is 3 trigger a reload, and all others are ignored.
        if (event != null && event.currentIndex == 3) {
            initData()
        }
    }

    companion object {
        /**
         * No arguments are set, so a new fragment starts on topic -1.
         */
        fun newInstance(): UserVideoListFragment {
            return UserVideoListFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
