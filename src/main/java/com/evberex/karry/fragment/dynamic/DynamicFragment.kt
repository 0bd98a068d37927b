/*
 * Shows a pull-to-refresh feed of posts with two tabs, newest and followed, and writes like and
 * follow results back into the list rows. The newest tab pages with the last loaded post's id as a
 * cursor; the followed tab pages with an incremented page number. isLoadMore records which kind of
 * request is pending, so the shared articleListData observer knows whether to finish a refresh or
 * a load-more. Like and follow taps store the tapped position before calling the view model, and
 * the matching observers later read that position to update the entity and redraw the row. Updates
 * from outside the screen arrive through LiveDataBus: one event reloads the current tab, and a
 * forever observer patches counts and flags until onDestroy removes it.
 */
package com.evberex.karry.fragment.dynamic

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.adapter.ArticleAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.FragmentDynamicBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.ArticleRefresh
import com.evberex.karry.repository.data.response.ArticleDetailEntity
import com.evberex.karry.util.ArticleRefreshEvent
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.DynamicRefreshEvent
import com.evberex.karry.util.HomeRefreshFinishEvent
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.ToastTool
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.salient.artplayer.MediaPlayerManager
import timber.log.Timber

class DynamicFragment : BaseFragment<FragmentDynamicBinding, DynamicViewModel>() {

    /**
     * Adapter position of the latest like tap, read by the likeData observer. A second tap before
     * the first reply arrives overwrites it, so that reply is applied to the later row.
     */
    private var currLikePosition = 0
    private var currAttentionPosition = 0
    /**
     * Set by every request path before the view model is called, and read by the articleListData
     * observer to choose between finishLoadMore and finishRefresh.
     */
    private var isLoadMore: Boolean = false


    lateinit var articleAdapter: ArticleAdapter
    /**
     * Used only by the followed tab. It is reset to 1 on refresh or when switching to that tab,
     * and incremented on load-more.
     */
    private var pageNum: Int = 1
    /**
     * True while the newest tab is active. The tab click handlers flip it only after they have
     * sent their request.
     */
    private var isNewest: Boolean = true

    companion object {
        /**
         * Number of posts requested per page, in both tabs.
         */
        const val PAGE_SIZE = 20
    }

    override fun getViewModelId(): Int {
        return 22
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dynamic
    }

    override fun initViewData() {
        binding?.let { binding ->

            //刷新相关
            binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh restarts from the first page: pageNum is reset, and the newest tab
                    // sends an empty cursor.
                    isLoadMore = false
                    pageNum = 1
                    if (isNewest) {
                        viewModel?.getPostList(-1, "", PAGE_SIZE)
                    } else {
                        viewModel?.getFollowPostList(pageNum, PAGE_SIZE)
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    isLoadMore = true
                    if (isNewest) {
                        // The newest tab uses the id of the last loaded post as a string cursor.
                        // If the list is empty or null the cursor falls back to "", which is the
                        // same request a refresh sends.
                        viewModel?.getPostList(
                            -1,
                            articleAdapter.dataList?.lastOrNull()?.id?.toString() ?: "",
                            PAGE_SIZE
                        )
                    } else {
                        // The counter is incremented before the request, so after the first page
                        // (pageNum 1) the first load-more asks for page 2.
                        pageNum++
                        viewModel?.getFollowPostList(pageNum, PAGE_SIZE)
                    }
                }

            })

            //内容相关
            binding.rvArticle.layoutManager = LinearLayoutManager(requireContext())
            binding.rvArticle.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .colorResId(R.color.tb_color_grey_97)
                    .sizeResId(R.dimen.tb_divider_height)
                    .marginResId(R.dimen.tb_space_normal, R.dimen.tb_space_normal)
                    .showLastDivider()
                    .build()
            )
            // Each callback records the row position so the matching observer can find that row
            // again. The like callback also keeps the tapped view, which is used to place the
            // explosion animation.
            articleAdapter = ArticleAdapter(requireContext(),
                likeCallback = { position, id, view ->
                    Timber.d("onLikeCallback: $position, $id")
                    currLikePosition = position
                    viewModel?.setLike(id)

                    HuaWeiASTools.putEvent("karry_app_featurePage_likeClick", HashMap())

                    animationView = view
                },
                attentionCallback = { position, id ->
                    Timber.d("onAttentionCallback: $position, $id")
                    currAttentionPosition = position
                    viewModel?.setFollow(id)

                    HuaWeiASTools.putEvent("karry_app_featurePage_followClick", HashMap())
                })

            binding.rvArticle.adapter = articleAdapter
            //滚动监听
            binding.rvArticle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The explosion is placed at fixed screen coordinates, so it is hidden as soon
                    // as the list moves.
                    binding.explodeView.visibility = View.GONE

                    //判断是否当前处于2/3的位置
                    val childCount = recyclerView.layoutManager?.childCount ?: 0
                    // One-based index of the first visible row. It is compared with mPosition to
                    // decide whether the shared media player should be released.
                    val finalPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                    // When exactly three children are laid out and finalPosition differs from
                    // mPosition, playback is stopped by releasing the global player.
                    if (childCount == 3 && mPosition != finalPosition) {
                        MediaPlayerManager.instance().releaseMediaPlayer()
                    }
                    if (dy <= 0 && mPosition != 0) {
                        mPosition = 0
                    }

                    // When the list scrolls toward its start while the flag is false, the menu is
                    // made visible, animated from translation 0 to 60dp, and the flag becomes
                    // true.
                    if (dy <= 0 && !mHeaderViewIsHide) {// 大于0表示手指往上滑动,此处为显示
                        binding.llMenuContent.visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(
                            binding.llMenuContent,
                            View.TRANSLATION_Y,
                            0f,
                            DensityUtil.dip2px(binding.rvArticle.context, 60f)
                                .toFloat()
                        ).setDuration(150)
                            .start()
                        mHeaderViewIsHide = !mHeaderViewIsHide

                    }
                    // If the scroll is toward the start or the flag is false, the method returns
                    // unless the list is at its very top and holds at least two items. Example:
                    // dy=10 with the flag true skips this guard and hides the menu.
                    if (dy <= 0 || !mHeaderViewIsHide) {
                        if (recyclerView.canScrollVertically(-1)) {
                            return
                        }

                        if (articleAdapter.dataList?.size!! < 2) {
                            return
                        }
                    }
                    // Slides the menu from 60dp back to 0 and flips the flag. Visibility is set to
                    // GONE in the same call, right after the animation starts.
                    ObjectAnimator.ofFloat(
                        binding.llMenuContent,
                        View.TRANSLATION_Y,
                        DensityUtil.dip2px(binding.rvArticle.context, 60f).toFloat(),
                        0f
                    ).setDuration(150)
                        .start()
                    mHeaderViewIsHide = !mHeaderViewIsHide
                    binding.llMenuContent.visibility = View.GONE

                }
            })

            //Tab头创建
            binding.tvNewest.isActivated = true
            // Does nothing while the newest tab is already active. pageNum is not reset here
            // because this tab pages by cursor.
            binding.tvNewest.setOnClickListener {
                if (isNewest) {
                    return@setOnClickListener
                }
                binding.tvNewest.isActivated = true
                binding.tvFocus.isActivated = false
                isLoadMore = false
                viewModel?.getPostList(-1, "", PAGE_SIZE)
                isNewest = !isNewest

                HuaWeiASTools.putEvent("karry_app_dynamicPage_topClick", HashMap())

            }
            binding.tvFocus.isActivated = false
            // A logged-out user is sent to login and the tab does not change. A click while the
            // followed tab is already active is ignored.
            binding.tvFocus.setOnClickListener {
                //判断是否登录
                if (!AccountUser.INSTANCE.isLogin()) {
                    startActivity(Intent(requireActivity(), LoginActivity::class.java))
                    return@setOnClickListener
                }

                if (!isNewest) {
                    return@setOnClickListener
                }
                binding.tvNewest.isActivated = false
                binding.tvFocus.isActivated = true
                pageNum = 1
                isLoadMore = false
                viewModel?.getFollowPostList(pageNum, PAGE_SIZE)
                isNewest = !isNewest

                HuaWeiASTools.putEvent("karry_app_dynamicPage_topClick", HashMap())

            }

            // Both branches open the same post-creation page with the same extras. When at least
            // one requested permission was denied, a toast is also shown after the activity
            // starts.
            permissionResultLauncher =
                registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                    if (results.isNotEmpty() && results.values.any { !it }) {
                        val intent = Intent(requireActivity(), WebViewActivity::class.java)
                        intent.putExtras(
                            bundleOf(
                                "title" to "发帖",
                                "loadUrl" to Constants.URL_CREATE_POST,
                                "NEED_VIDEO_CAPTURE" to true
                            )
                        )
                        startActivity(intent)

                        ToastTool.get().show("未授予所需权限，无法执行相应操作")
                        return@registerForActivityResult
                    }

                    val intent = Intent(requireActivity(), WebViewActivity::class.java)
                    intent.putExtras(
                        bundleOf(
                            "title" to "发帖",
                            "loadUrl" to Constants.URL_CREATE_POST,
                            "NEED_VIDEO_CAPTURE" to true
                        )
                    )

                    startActivity(intent)
                }

            binding.addActionBtn.visibility = View.GONE

            // Clicks the tab that is not active, switching to it. A logged-out user choosing the
            // focus tab is sent to login.
            binding.tvChangeTab.setOnClickListener {
                if (binding.tvNewest.isActivated) {
                    binding.tvFocus.performClick()
                } else {
                    binding.tvNewest.performClick()
                }
            }
        }
        // Registers the observers before initData sends the first request.
        initObservers()
        initData()
    }

    private fun initData() {
        // Reloads the active tab. On the followed tab it uses the current pageNum, which can be
        // above 1 after load-mores. isLoadMore keeps whatever value it had before.
        if (isNewest) {
            viewModel?.getPostList(-1, "", PAGE_SIZE)
        } else {
            viewModel?.getFollowPostList(pageNum, PAGE_SIZE)
        }
    }

    private fun initObservers() {
        //点赞
        viewModel?.let { viewModel ->
            viewModel.likeData?.observe(viewLifecycleOwner) {
                // The cast is to a nullable type, so a null list or a null entry at that position
                // ends the update without any change.
                val articleDetailEntity =
                    articleAdapter.dataList?.get(currLikePosition) as ArticleDetailEntity?

                articleDetailEntity ?: return@observe

                articleDetailEntity.run {
                    like = it

                    // `it` is the new like state. Liking adds one; unliking subtracts one but
                    // never goes below zero, so 3 becomes 2 and 0 stays 0.
                    if (it) {
                        likeCount += 1
                    } else {
                        if (likeCount >= 1) {
                            likeCount -= 1
                        }
                    }

                }

                articleAdapter.notifyItemChanged(currLikePosition)
                if (it) {
                    // Posting to the tapped view's queue delays the location read until the queued
                    // work already pending on the UI thread, including the row update, has run.
                    animationView.post {
                        val location = IntArray(2)
                        animationView.getLocationOnScreen(location)
                        // The animation plays only when both screen coordinates are positive.
                        if (location[0] > 0 && location[1] > 0) {
                            // Offset of half of 60dp minus half of 18dp, which is 21dp. At density
                            // 3 that is 90/2 - 27/2 = 45 - 13 = 32px with integer division. Moving
                            // the explosion up and left by this amount centres a 60dp area over an
                            // 18dp one.
                            val like_space =
                                DensityUtil.dip2px(context, 60f) / 2 - DensityUtil.dip2px(
                                    context,
                                    18f
                                ) / 2
                            binding?.explodeView?.x = (location[0] - like_space).toFloat()
                            binding?.explodeView?.y = (location[1] - like_space).toFloat()

                            binding?.explodeView?.visibility = View.VISIBLE
                            binding?.explodeView?.playAnimation()
                            // A listener is added each time the animation plays and removes itself
                            // in onAnimationEnd, so listeners do not pile up across likes.
                            binding?.explodeView?.addAnimatorListener(object :
                                Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    binding?.explodeView?.visibility = View.GONE
                                    binding?.explodeView?.removeAnimatorListener(this)
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }

                            })
                        }
                    }
                }

            }

        }

        //关注
        viewModel?.let { viewModel ->
            viewModel.followData?.observe(viewLifecycleOwner) {
                // Mirrors the like observer: the row is found through currAttentionPosition, its
                // follow flag is set, and a success or cancel toast is shown.
                val articleDetailEntity =
                    articleAdapter.dataList?.get(currAttentionPosition) as ArticleDetailEntity?

                articleDetailEntity ?: return@observe

                articleDetailEntity.run {
                    follow = it
                }

                ToastTool.get().show(
                    if (it) {
                        getString(R.string.follow_success)
                    } else {
                        getString(R.string.follow_cancel)
                    }
                )
                articleAdapter.notifyItemChanged(
                    currAttentionPosition
                )
            }
        }

        //文章列表
        viewModel?.let { viewModel ->
            viewModel.articleListData?.observe(viewLifecycleOwner) {
                Timber.d("postValue: ")
                // Notifies listeners that loading has finished on every emission, empty or not.
                LiveDataBus.with(HomeRefreshFinishEvent::class.java).postValue("")
                // A non-empty result finishes the pending action and replaces the adapter's whole
                // list with the emitted one; nothing is appended here.
                if (!it.isNullOrEmpty()) {
                    binding?.srl?.let { refresh ->
                        if (isLoadMore) {
                            refresh.finishLoadMore()
                        } else {
                            refresh.finishRefresh()
                        }
                    }

                    binding?.llEmptyView?.visibility = View.GONE
                    articleAdapter.dataList = it
                } else {
                    // An empty result after a load-more marks that there is no more data. After a
                    // refresh it shows the empty view and leaves the adapter's existing items in
                    // place.
                    binding?.srl?.let { refresh ->
                        if (isLoadMore) {
                            refresh.finishLoadMore()
                            refresh.setNoMoreData(true)
                        } else {
                            refresh.finishRefresh()
                            binding?.llEmptyView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        //监听刷新事件
        LiveDataBus.with(DynamicRefreshEvent::class.java)
            .observerSticky(viewLifecycleOwner, true) {
                Timber.d("initObservers: $it")
                // Only the value 1 reloads the current tab; any other value is just logged.
                if (it == 1) {
                    initData()
                }
            }

        // The same observer instance is reused, so it is added only once and removed in onDestroy.
        initArticleRefresh()
    }

    private fun initArticleRefresh() {
        // A forever observer is not tied to the view lifecycle, so onDestroy must remove it.
        LiveDataBus.with(ArticleRefreshEvent::class.java).observeForever(articleRefreshObserver)
    }

    /**
     * Returns early when there are no loaded posts. A payload that is not an ArticleRefresh makes
     * the cast throw ClassCastException. Cases 4 and 5 change replyCount by one, 2 and 3 set like
     * and change likeCount by one, and 0 and 1 set follow. Any other actionType changes nothing,
     * yet all rows are still redrawn.
     */
    private val articleRefreshObserver = Observer<Any?> { articleRefresh ->
        if(articleAdapter.dataList.isNullOrEmpty()) {
            return@Observer
        }
            articleRefresh as ArticleRefresh
            Timber.d("articleRefresh: $articleRefresh")

            // only the first article with a matching id is updated
            for (article in articleAdapter.dataList!!) {
                Timber.d("articleId: ${article?.id}")
                if (articleRefresh.articleId == article?.id) {
                    Timber.d("article = $article")
                    when (articleRefresh.actionType) {
                        4 -> {
                            article.replyCount = article.replyCount + 1
                        }
                        5 -> {
                            article.replyCount = article.replyCount - 1
                        }
                        2 -> {
                            article.like = true
                            article.likeCount = article.likeCount + 1

                        }
                        3 -> {
                            article.like = false
                            article.likeCount = article.likeCount - 1
                        }
                        0 -> {
                            article.follow = true
                        }
                        1 -> {
                            article.follow = false
                        }
                    }
                    break
                }

            }

            articleAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Without this removal the bus would keep holding this observer, which refers to the
        // fragment and its adapter, after the fragment is destroyed.
        LiveDataBus.with(ArticleRefreshEvent::class.java).removeObserver(articleRefreshObserver)
        super.onDestroy()
    }


    /**
     * Flipped on every show or hide animation in the scroll listener, and starts true. While it is
     * false, a scroll toward the start runs the show branch.
     */
    var mHeaderViewIsHide = true
    /**
     * Compared with the first visible row plus one to decide whether to release the media player.
     * The scroll listener resets it to 0 on any scroll toward the start.
     */
    var mPosition = 0
    /**
     * Set by a like tap. If likeData emits true before any tap, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animationView: View
    private var permissionResultLauncher: ActivityResultLauncher<Array<String>>? = null
}
