/*
 * Shows the posts of one theme; the adapter holds both the posts and the theme, and setData
 * supplies them. Binding takes one of two paths. A bind with a payload updates only the like count
 * and like state, while a full bind fills the whole row. refreshLikeStatus swaps in the updated
 * post and takes the partial path through PAYLOAD_LIKE. Each row shows either a video player or an
 * image grid, depending on whether a video URL is found; the grid's layout manager and
 * GridImageAdapter are set once per holder and then reused.
 */
package com.evberex.karry.discovery.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.LayoutRvItemThemeArticleItemBinding
import com.evberex.karry.discovery.adapter.GridImageAdapter
import com.evberex.karry.model.ThemeEntity
import com.evberex.karry.model.discover.ArticleDetailEntity
import com.evberex.karry.util.DateUtil
import com.evberex.karry.widget.ListControlPanel
import org.salient.artplayer.VideoView

/**
 * Posts of one theme: author, date, content under the theme's tag, images or a video, reads and
 * likes. A tap on the row or the like count hands the post to [mDetailAction] / [mLikeAction].
 */
class ThemeItemRvAdapter : RecyclerView.Adapter<ThemeItemRvAdapter.ViewHolder>() {

    /**
     * Set by the host; while it is null, a tap on the like count does nothing.
     */
    var mLikeAction: ((ArticleDetailEntity) -> Unit)? = null
    var mDetailAction: ((ArticleDetailEntity) -> Unit)? = null

    /**
     * Public and mutable, so the host can read posts by position, for example the one handed back
     * to an action.
     */
    val dataList = mutableListOf<ArticleDetailEntity>()
    private var mTheme: ThemeEntity? = null

    class ViewHolder(val binding: LayoutRvItemThemeArticleItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(isLoadMore: Boolean, list: List<ArticleDetailEntity>, theme: ThemeEntity) {
        /**
         * The theme is replaced on every call, but rows already bound keep the old tag until they
         * are rebound.
         */
        mTheme = theme
        if (isLoadMore) {
            val start = dataList.size
            dataList.addAll(list)
            // Only the appended range is notified; for example, 10 rows plus 5 notify 5 inserted
            // at 10.
            notifyItemRangeInserted(start, list.size)
        } else {
            dataList.clear()
            dataList.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Rebinds the like count of the row showing [entity].
     */
    fun refreshLikeStatus(entity: ArticleDetailEntity) {
        // Matches by id rather than by reference, so a fresh copy of the post finds its row; only
        // the first match is replaced.
        val index = dataList.indexOfFirst { it.id == entity.id }
        if (index >= 0) {
            dataList[index] = entity
            // The payload makes RecyclerView call the three-argument bind with a non-empty payload
            // list, so the video and images are not set up again.
            notifyItemChanged(index, PAYLOAD_LIKE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutRvItemThemeArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The like views are set on every bind; when the payload list is empty a full bind follows and
     * sets them again.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = dataList[position]
        holder.binding.tvLike.text = item.likeCount.toString()
        holder.binding.tvLike.isActivated = item.like
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        val context = holder.itemView.context
        with(holder.binding) {
            ImageLoader.getInstance().showRoundImage(context, item.author?.avatarUrl, ivAvatar)
            tvName.text = item.author?.name
            // Hidden when the author or the icon URL is null or empty; the loader is called with
            // that URL in either case.
            ivAuthorSign.visibility = if (item.author?.iconUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            ImageLoader.getInstance().show(context, item.author?.iconUrl, ivAuthorSign)
            tvDate.text = DateUtil.formatTime("MM-dd HH:mm", item.createTime)
            // With no theme the tag becomes an empty string rather than "null".
            tvContentTag.text = mTheme?.let { "#${it.name}" }.orEmpty()
            // The title is shown only when contentStr is null.
            tvContent.text = item.contentStr ?: item.title
            tvState.visibility = if (item.top) View.VISIBLE else View.GONE
            tvReadCount.text = item.readCount.toString()
            tvLike.text = item.likeCount.toString()
            tvLike.isActivated = item.like
            tvLike.setOnClickListener { mLikeAction?.invoke(item) }
            root.setOnClickListener { mDetailAction?.invoke(item) }

            val video = item.videos?.firstOrNull()
            // The first entry of videos takes priority; the single video field is used when that
            // list is null or empty or its first URL is null.
            val videoUrl = video?.url ?: item.video
            if (!videoUrl.isNullOrEmpty()) {
                flVideo.visibility = View.VISIBLE
                rvImg.visibility = View.GONE
                // The player's cover is the video's snapshot, or the post cover when there is no
                // snapshot.
                videoView.setControlPanel(ListControlPanel(context).apply { setCoverURL(video?.snapshot ?: item.cover) })
                videoView.setUp(videoUrl, VideoView.WindowType.LIST)
                // duration is parsed as a decimal and truncated: "12.7" becomes 12, and a missing
                // or unparsable value becomes 0.
                durationTv.text = DateUtil.getFormatDuration(video?.duration?.toBigDecimalOrNull()?.toLong() ?: 0L)
            } else {
                flVideo.visibility = View.GONE
                // Null images and images without a URL are dropped before the count decides
                // whether the grid shows.
                val urls = item.imgs.orEmpty().mapNotNull { it?.url }
                rvImg.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
                // This setup runs on a holder's first image bind; later binds find the
                // GridImageAdapter already set and only replace its data.
                if (rvImg.adapter !is GridImageAdapter) {
                    rvImg.layoutManager = GridLayoutManager(context, 3).apply {
                        // A single image spans the whole row
                        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                            // The live item count is read at layout time, so a single image takes
                            // all 3 spans while two images take 1 each.
                            override fun getSpanSize(position: Int) = if (rvImg.adapter?.itemCount == 1) 3 else 1
                        }
                    }
                    rvImg.adapter = GridImageAdapter(context, true)
                }
                (rvImg.adapter as GridImageAdapter).setData(urls)
            }
        }
    }

    override fun getItemCount() = dataList.size

    companion object {
        /**
         * Its value is never read; only a non-empty payload list matters.
         */
        private const val PAYLOAD_LIKE = 1
    }
}
