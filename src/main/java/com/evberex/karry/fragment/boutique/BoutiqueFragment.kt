/*
 * Runs the featured tab of discovery. The view model loads a mixed list of banners, themes and
 * articles, and the fragment passes it to BoutiqueMultiTypeAdapter together with like and follow
 * callbacks. A tap records the row position in a field, plus the tapped view for likes, and then
 * calls the view model. The result comes back through LiveData and is applied to the article at
 * that recorded position. Paging uses the id of the last article row as its cursor, a
 * BoutiqueRefreshEvent of 0 reloads from the start, and scrolling publishes the running offset for
 * the search bar.
 */
package com.evberex.karry.fragment.boutique

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.adapter.BoutiqueMultiType
import com.evberex.karry.adapter.BoutiqueMultiTypeAdapter
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.databinding.FragmentBoutiqueBinding
import com.evberex.karry.util.BoutiqueRefreshEvent
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.HomeRefreshFinishEvent
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.SearchBarEvent
import com.evberex.karry.util.ToastTool
import timber.log.Timber

/**
 * 首页-发现-精选: banners, hot themes and featured posts; like and follow act on the post at the
 * position recorded when tapped.
 */
class BoutiqueFragment : BaseFragment<FragmentBoutiqueBinding, BoutiqueViewModel>() {

    private lateinit var boutiqueAdapter: BoutiqueMultiTypeAdapter
    /**
     * One field serves every like tap, so a result is applied to the row tapped most recently.
     */
    private var currLikePosition = 0
    private var currAttentionPosition = 0
    /**
     * The tapped like view, kept so the animation can be placed over it once the result arrives.
     */
    private var animationView: View? = null
    /**
     * Running sum of -dy since the last refresh; for example, scrolling down 300 px in total gives
     * -300.
     */
    private var totalDy = 0

    override fun getLayoutId(): Int = R.layout.fragment_boutique

    override fun getViewModelId(): Int = 7

    override fun initViewData() {
        boutiqueAdapter = BoutiqueMultiTypeAdapter(requireContext())
        binding?.let { binding ->
            binding.rv.layoutManager = LinearLayoutManager(requireContext())
            // Pull-to-refresh is off, so the list reloads only through BoutiqueRefreshEvent, and
            // srl handles load-more only.
            binding.srl.setEnableRefresh(false)
            binding.srl.setOnLoadMoreListener {
                // Passes the id of the last article so the next page continues after it.
                viewModel?.getMultiTypeList(lastArticleId())
            }
            binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any scroll hides a like animation that is still playing.
                    binding.explodeView.visibility = View.GONE
                    // Negative and growing the further the list is scrolled down.
                    totalDy -= dy
                    // The second value is true when the list is at its top and cannot scroll
                    // further up.
                    LiveDataBus.with(SearchBarEvent::class.java)
                        .postValue(SearchBarEvent(totalDy, !recyclerView.canScrollVertically(-1)))
                }
            })
        }
        initObservers()
        // An empty cursor asks for the first page.
        viewModel?.getMultiTypeList("")
    }

    private fun lastArticleId(): String {
        // lastOrNull skips banner and theme rows, so the cursor is the last article even when
        // other rows follow it; with no article it is "".
        val last = boutiqueAdapter.getDataList().lastOrNull { it is BoutiqueMultiType.TypeArticle }
        return (last as BoutiqueMultiType.TypeArticle?)?.article?.id ?: ""
    }

    /**
     * Returns null when the position is out of range or the row is not an article, so a result for
     * a stale position is dropped.
     */
    private fun articleAt(position: Int) =
        (boutiqueAdapter.getDataList().getOrNull(position) as? BoutiqueMultiType.TypeArticle)?.article

    private fun initObservers() {
        viewModel?.multiTypeListData?.observe(viewLifecycleOwner) { list ->
            LiveDataBus.with(HomeRefreshFinishEvent::class.java).postValue("")
            binding?.srl?.finishLoadMore()
            // The callbacks only record state and call the view model; the visible change happens
            // in the likeData and followData observers.
            boutiqueAdapter.setData(list, onLikeCallback = { position, id, view ->
                Timber.d("onLikeCallback: $position, $id")
                currLikePosition = position
                animationView = view
                viewModel?.setLike(id)
                HuaWeiASTools.putEvent("karry_app_featurePage_likeClick", HashMap())
            }, onAttentionCallback = { position, userId ->
                currAttentionPosition = position
                viewModel?.setFollow(userId)
                HuaWeiASTools.putEvent("karry_app_featurePage_followClick", HashMap())
            })
            // The adapter is attached on the first result only, after setData has given it rows.
            if (binding?.rv?.adapter == null) {
                binding?.rv?.adapter = boutiqueAdapter
            }
        }

        viewModel?.likeData?.observe(viewLifecycleOwner) { liked ->
            val article = articleAt(currLikePosition) ?: return@observe
            article.like = liked
            if (liked) {
                article.likeCount += 1
            } else if (article.likeCount >= 1) {
                article.likeCount -= 1
            }
            boutiqueAdapter.notifyItemChanged(currLikePosition)
            if (liked) {
                // The animation plays only for a new like, not for an unlike.
                playLikeAnimation()
            }
        }

        viewModel?.followData?.observe(viewLifecycleOwner) { followed ->
            val authorId = articleAt(currAttentionPosition)?.author?.id
            // Every post by the same author shows the new follow state.
            boutiqueAdapter.getDataList().forEachIndexed { index, item ->
                if (item is BoutiqueMultiType.TypeArticle && item.article.author?.id == authorId) {
                    item.article.follow = followed
                    boutiqueAdapter.notifyItemChanged(index)
                }
            }
            // The toast is shown even when no matching article was found.
            ToastTool.get().show(getString(if (followed) R.string.follow_success else R.string.follow_cancel))
        }

        LiveDataBus.with(BoutiqueRefreshEvent::class.java)
            .observerSticky(viewLifecycleOwner, true) {
                Timber.d("BoutiqueRefreshEvent: $it")
                if (it == 0) {
                    // A refresh resets the scroll offset so the search bar starts again from the
                    // top state.
                    totalDy = 0
                    viewModel?.getMultiTypeList("")
                }
            }
    }

    private fun playLikeAnimation() {
        val view = animationView ?: return
        val explodeView = binding?.explodeView ?: return
        // Posted so the view's screen position is read after its pending layout.
        view.post {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Plays only when both screen coordinates are positive.
            if (location[0] > 0 && location[1] > 0) {
                // The offset is half of 60dp minus half of 18dp in pixels; at a density of 2 that
                // is 120/2 - 36/2 = 42 px up and to the left of the view.
                val space = DensityUtil.dip2px(context, 60f) / 2 - DensityUtil.dip2px(context, 18f) / 2
                explodeView.x = (location[0] - space).toFloat()
                explodeView.y = (location[1] - space).toFloat()
                explodeView.visibility = View.VISIBLE
                explodeView.playAnimation()
                // The listener removes itself when the animation ends, so listeners do not pile up
                // over repeated likes.
                explodeView.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        explodeView.visibility = View.GONE
                        explodeView.removeAnimatorListener(this)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }
}
