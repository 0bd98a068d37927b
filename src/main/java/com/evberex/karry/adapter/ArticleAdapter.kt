/*
 * Binds feed posts into rv_item_article rows: author, car series, follow button, theme-tagged
 * title, first image, IP location, counts, time and an optional list video. Tapping a row logs an
 * analytics event through HuaWeiASTools and opens WebViewActivity on the article detail URL.
 * Follow and like taps do not change the item here; they pass the position and an id to the two
 * constructor callbacks, which own any update. bindHolder requires dataList to be non-null.
 */
package com.evberex.karry.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.RvItemArticleBinding
import com.evberex.karry.repository.data.response.ArticleDetailEntity
import com.evberex.karry.ui.widgets.ListControlPanel
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.imageloader.ImageLoader

import org.salient.artplayer.VideoView

import timber.log.Timber

/**
 * likeCallback receives the position, the post id and the like icon view; attentionCallback
 * receives the position and the author id as a string.
 */
class ArticleAdapter(
    private val context: Context,
    private var likeCallback: ((Position: Int, String, View) -> Unit),
    private var attentionCallback: ((position: Int, String) -> Unit),
) : BaseRecyclerAdapter<ArticleDetailEntity, ArticleAdapter.ArticleViewHolder>() {

    companion object {
        val TAG = ArticleAdapter::class.java.simpleName
    }

    class ArticleViewHolder(binding: RvItemArticleBinding) :
        BaseViewHolder<RvItemArticleBinding>(binding)


    @SuppressLint("SetTextI18n")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        return ArticleViewHolder(getBinding(parent, R.layout.rv_item_article))
    }

    @SuppressLint("SetTextI18n")
    override fun bindHolder(holder: ArticleViewHolder, position: Int) {
        // Throws if dataList is null or the position is out of range.
        val item = dataList!![position]
        holder.binding.apply {
            root.setOnClickListener {
                HuaWeiASTools.putEvent("karry_app_featurePage_postClick", HashMap())
                context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                    // loadUrl appends the current time in milliseconds as an extra query part, so
                    // id 42 gives URL_ARTICLE_DETAIL?id=42&<millis> and each tap yields a distinct
                    // URL; the title extra is empty.
                    putExtras(
                        bundleOf(
                            "title" to "",
                            "loadUrl" to "${Constants.URL_ARTICLE_DETAIL}?id=${item.id}&${System.currentTimeMillis()}"
                        )
                    )
                })
            }
            //用户头像、昵称、社区、时间
            item.author?.apply {
                // With an author, avatar and name are shown and ivSign is hidden.
                ImageLoader.getInstance().showRoundImage(context, item.author!!.avatarUrl, holder.binding.ivAvatar)
                holder.binding.tvName.text = item.author!!.name
                holder.binding.ivAvatar.visibility = View.VISIBLE
                holder.binding.tvName.visibility = View.VISIBLE
                holder.binding.ivSign.visibility = View.GONE
            }
            // INVISIBLE rather than GONE keeps the avatar and name space in the row; ivSign is
            // left as it was.
            if (item.author == null) {
                holder.binding.ivAvatar.visibility = View.INVISIBLE
                holder.binding.tvName.visibility = View.INVISIBLE
            }
            // Car series are joined with "|", so ["A", "B"] shows "A|B"; a null or empty list
            // hides tvJop.
            if (item.carSeries == null) {
                holder.binding.tvJop.visibility = View.GONE
            } else {
                if (item.carSeries!!.isNotEmpty()) {
                    holder.binding.tvJop.visibility = View.VISIBLE
                    holder.binding.tvJop.text = item.carSeries!!.joinToString("|")
                } else {
                    holder.binding.tvJop.visibility = View.GONE
                }
            }

            //关注
            btnAttention.text = if (item.follow)"已关注" else"关注"
            btnAttention.isActivated = item.follow
            btnAttention.setOnClickListener {
                // With no author, the safe call yields null and toString passes the string "null"
                // to the callback.
                attentionCallback.invoke(position, item.author?.id.toString())
            }

            // 标题、内容
            if (!item.themesName.isNullOrEmpty()) {
                // Example: themes ["x", "y"] and content "hi" give title "x #y" and text "#x #y
                // hi". The blue span covers 0 to 5, "#x #y", and the content follows the last tag
                // after one space.
                var title = item.themesName!!.joinToString(" #")

                // A null contentStr becomes an empty string, leaving the tags followed by a single
                // trailing space.
                val titleContent = String.format("#%s %s", title, item.contentStr ?: "")
                val builder = SpannableString(titleContent)
                // The end index adds one for the leading "#" that the format puts before the
                // joined title.
                builder.setSpan(
                    ForegroundColorSpan(tvTitle.context.resources.getColor(R.color.color_blue_018FE8)),
                    0,
                    title.length + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                // The second span starts where the tags end and colors the separating space and
                // the content black.
                builder.setSpan(
                    ForegroundColorSpan(tvTitle.context.resources.getColor(R.color.black_333333)),
                    title.length + 1,
                    titleContent.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.binding.tvTitle.text = builder
            } else {
                // Without themes the content is shown as plain text with no spans.
                holder.binding.tvTitle.text = item.contentStr
            }
            // tvContent is hidden here, since the content is already placed in tvTitle.
            holder.binding.tvContent.visibility = View.GONE

            //封面
            holder.binding.apply {
                // Only the first entry of imgs is loaded; a null first entry passes a null URL.
                ivCover.visibility = if (item.imgs.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (ivCover.visibility == View.VISIBLE) {
                    ImageLoader.getInstance().showCornerImage(
                        ivCover.context,
                        item.imgs?.let { it[0]?.url },
                        holder.binding.ivCover,
                        4,
                        true,
                        true,
                        true,
                        true
                    )
                }
                // TextUtils.isEmpty treats null and "" alike, hiding the location in both cases.
                if (TextUtils.isEmpty(item.ipAddress)) {
                    holder.binding.tvCommunityAddress.visibility = View.GONE
                } else {
                    holder.binding.tvCommunityAddress.visibility = View.VISIBLE
                    holder.binding.tvCommunityAddress.text = item.ipAddress
                }

            }
            //阅读、评论、时间
            holder.binding.tvReadCount.text = item.readCount.toString()
            holder.binding.tvReplyCount.text = item.replyCount.toString()
            holder.binding.llLike.setOnClickListener {
                // item.id is asserted non-null only when the like area is tapped, not at bind
                // time.
                likeCallback.invoke(
                    position,
                    item.id!!, holder.binding.ivLike
                )
            }
            // Icon and count share the activated state taken from item.like.
            holder.binding.ivLike.isActivated = item.like //isLiked
            holder.binding.tvLike.isActivated = item.like//isLiked
            holder.binding.tvLike.text = item.likeCount.toString()
            holder.binding.tvTime.text = DateUtil.formatTime("MM-dd HH:mm", item.createTime)

            // A post with a video gets a new ListControlPanel carrying its cover on every bind,
            // and the VideoView is set up in LIST window mode; ivTop is hidden and ivTop2 follows
            // item.top.
            item.video?.let {
                Timber.d("video = $it")
                val controlPanel = ListControlPanel(context)
                controlPanel.setCoverURL(item.cover)
                videoView.setControlPanel(controlPanel)
                videoView.setUp(item.video!!, VideoView.WindowType.LIST)
                videoView.changeBgUI()

                //置顶
                holder.binding.ivTop.visibility = View.GONE
                holder.binding.ivTop2.visibility = item.top.let {
                    if (it) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                holder.binding.mediaLayout.visibility = View.VISIBLE
                // Only the row at adapter position 1 starts playback when bound.
                if (position == 1) {
                    videoView.start()
                }
            } ?: let {
                // Without a video the media area and ivTop2 are hidden; ivTop is not touched on
                // this path.
                holder.binding.mediaLayout.visibility = View.GONE
                holder.binding.ivTop2.visibility = View.GONE
            }
        }
    }

}
