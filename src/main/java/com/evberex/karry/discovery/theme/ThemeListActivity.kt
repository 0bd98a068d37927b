/*
 * Shows the posts of one theme passed in the launching intent, with pull-to-refresh, paged
 * load-more, like toggling and autoplay of the video in the middle visible row. onCreate wires the
 * list and refresh layout in initView, installs an ExoPlayer-backed media player, then calls
 * autoRefresh so the refresh callback runs the first loadData. The isLoadMore flag is set by that
 * callback before each loadData and is read when the page arrives. The scroll listener and
 * currPlayIndex share the layout manager and a main-thread handler so only the latest scroll
 * position starts a video.
 */
package com.evberex.karry.discovery.theme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.LayoutActThemeListBinding
import com.evberex.karry.discovery.detail.DetailActivity
import com.evberex.karry.discovery.newpost.NewPostActivity
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.ThemeEntity
import com.evberex.karry.model.discover.ArticleDetailEntity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.salient.artplayer.MediaPlayerManager
import org.salient.artplayer.exo.ExoPlayer

class ThemeListActivity : BaseActivity() {

    private val mBinding by lazy { LayoutActThemeListBinding.inflate(layoutInflater) }
    private val discoveryLogic = DiscoveryLogic()
    /**
     * Passed to the adapter's setData with every page, so it must be set before loadData is
     * called.
     */
    private var isLoadMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        initView()
        MediaPlayerManager.instance().setMediaPlayer(ExoPlayer(this));
        // autoRefresh makes the refresh layout fire onRefresh, so the initial page comes through
        // the same path as a pull-to-refresh.
        mBinding.refreshLayout.autoRefresh()
    }


    private fun initView() {
        // mThemeEntity is read lazily from the intent here; the cast fails if the activity was not
        // started through start().
        setToolbarTitleCenterDrak(mBinding.toolbar, mThemeEntity.name)
        // The same mLayoutManager is queried by the scroll listener to find visible positions.
        mBinding.rvList.addOnScrollListener(mRecyclerViewScrollListener)
        mBinding.rvList.layoutManager = mLayoutManager
        mBinding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.tb_color_grey_85)
                .sizeResId(R.dimen.tb_divider_height)
                .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                .showLastDivider()
                .build()
        )
        mBinding.rvList.adapter = mRvAdapter
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(mRefreshLoadMoreCallback)

        mBinding.ivNewPost.setOnClickListener {
            // Posting needs an account; without one the login screen opens instead.
            if (AccountAgent.getInstance().isLogin()) {
                NewPostActivity.startForThemePost(this, mThemeEntity.id)
            } else {
                startActivity(Intent(this, LoginActivity::class.java).putExtra(LoginActivity.REQUEST_NO_GO_HOME, 1))
            }
        }
    }


    /**
     * An empty lastItemId means a first page. For items a, b, c, d the exclude string is "a, b,
     * c"; for an empty list takeIf yields null and orEmpty gives "".
     */
    private fun loadData(lastItemId: String = "") {
        // ids of the first items already shown, sent so the server can leave them out
        val excludeIds = mRvAdapter.dataList
            .take(3)
            .takeIf {
                it.isNotEmpty()
            }
            ?.joinToString { item -> item.id }
            .orEmpty()
        discoveryLogic.getPostListByThemeId(mThemeEntity.id, lastItemId, PAGE_SIZE, excludeIds)
            .doOnSuccess { mRvAdapter.setData(isLoadMore, it, mThemeEntity) }
            .doOnSuccess { mBinding.refreshLayout.setEnableLoadMore(it.size >= PAGE_SIZE) }
            .doFinally {
                // Both finish calls run after success or failure, since either a refresh or a
                // load-more may be the one in progress.
                mBinding.refreshLayout.finishRefresh()
                mBinding.refreshLayout.finishLoadMore()
            }
            .subscribe(Subscriber.create())
    }


    private val mRefreshLoadMoreCallback = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            isLoadMore = false
            loadData()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            isLoadMore = true
            var lastItemId = ""
            if (mRvAdapter.dataList.isNotEmpty()) {
                // The id of the last shown item is the cursor for the next page.
                lastItemId = mRvAdapter.dataList.last().id
            }
            loadData(lastItemId)
        }
    }


    private val mLayoutManager = LinearLayoutManager(this)

    /**
     * The adapter forwards like taps to setLike and item taps to the detail screen.
     */
    private val mRvAdapter = ThemeItemRvAdapter().apply {
        mLikeAction = {
            setLike(it)
        }
        mDetailAction = {
            DetailActivity.start(this@ThemeListActivity, it.id)
        }
    }
    private val mThemeEntity by lazy { intent.getSerializableExtra(KEY_DATA) as ThemeEntity }

    companion object {
        /**
         * Also the threshold that decides whether more pages may exist.
         */
        private const val PAGE_SIZE = 20
        private const val KEY_DATA = "key.data"
        private const val REQUEST_CODE_CREATE_NEW_THEME_POST = 1000
        fun start(ctx: Context, theme: ThemeEntity) {
            val intent = Intent(ctx, ThemeListActivity::class.java)
            intent.putExtra(KEY_DATA, theme)
            ctx.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored before the request code is checked.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            10000 -> {
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun setLike(entity: ArticleDetailEntity) {
        if (!AccountAgent.getInstance().isLogin()) {
            // The like is not sent; the user is sent to log in with request code 101.
            TransactionUtil.goToForResult(this, LoginActivity::class.java, 101)
            return
        }

        discoveryLogic.setLike(entity.id)
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .doOnSuccess {
                // The server's answer is taken as the new like state and the count follows it:
                // with likeCount 5, true gives 6 and false gives 4.
                entity.like = it
                entity.likeCount =
                    if (it) entity.likeCount.plus(1L) else entity.likeCount.minus(1L)
                mRvAdapter.refreshLikeStatus(entity = entity)
            }
            .doOnSubscribe { showProgressBar() }
            .doFinally { dismissProgressBar() }
            .subscribe(Subscriber.create())
    }



    private val mRecyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstPos = mLayoutManager.findFirstVisibleItemPosition()
            var lastPos = mLayoutManager.findLastVisibleItemPosition()
            // play the video of the item in the middle of the visible range
            val currPos = (lastPos - firstPos) / 2 + firstPos
            // Scrolling within the same middle item does not restart playback.
            if (currPlayIndex == currPos) return
            // Dropping pending posts means only the last position reached within 150 ms is acted
            // on.
            mHandler.removeCallbacksAndMessages(null)
            mHandler.postDelayed({
                MediaPlayerManager.instance().releaseMediaPlayer()
                // getChildAt takes an index among the attached children, hence the offset from
                // firstPos; null means that row is not laid out.
                val childAt = recyclerView.getChildAt(currPos - firstPos) ?: return@postDelayed
                val viewHolder = recyclerView.getChildViewHolder(childAt)
                val holder = viewHolder as? ThemeItemRvAdapter.ViewHolder ?: return@postDelayed
                // Only rows whose video frame is shown start playing, and only then is the index
                // recorded.
                if (holder.binding.flVideo.visibility == View.VISIBLE) {
                    holder.binding.videoView.start()
                    currPlayIndex = currPos
                }
            }, 150L)
        }
    }

    private var mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * -1 means no row has started playing yet.
     */
    private var currPlayIndex = -1

}
