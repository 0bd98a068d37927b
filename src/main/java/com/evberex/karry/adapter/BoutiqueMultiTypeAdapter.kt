/*
 * Shows a mixed list of five row kinds (top banner carousel, banner grid, article card, online
 * service bar, hot topic strip) in one RecyclerView. Each entry's subtype picks a view type id,
 * which picks a data-bound layout and a matching inner ViewHolder, whose bind method fills the
 * views from that entry. setData must run before the adapter is queried, because it initialises
 * the shared list and the two callbacks that article rows invoke on like and follow clicks.
 * Article rows also start activities directly through the adapter's context.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.adapter.BoutiqueMultiType.TypeArticle
import com.evberex.karry.adapter.BoutiqueMultiType.TypeBanner
import com.evberex.karry.adapter.BoutiqueMultiType.TypeHotTopics
import com.evberex.karry.adapter.BoutiqueMultiType.TypeOnlineService
import com.evberex.karry.adapter.BoutiqueMultiType.TypeTopBanner
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.LayoutBoutiqueBannerBinding
import com.evberex.karry.databinding.LayoutBoutiqueHotTopicsBinding
import com.evberex.karry.databinding.LayoutBoutiqueOnlineServiceBinding
import com.evberex.karry.databinding.LayoutBoutiqueTopBannerBinding
import com.evberex.karry.databinding.RvItemArticleBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.ui.widgets.ListControlPanel
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.UMTools
import com.evberex.karry.util.imageloader.ImageLoader
import org.salient.artplayer.VideoView
import timber.log.Timber

/**
 * The adapter keeps no copy of the list. getDataList hands back the same list that setData
 * received.
 */
class BoutiqueMultiTypeAdapter(private val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the list from setData. Until setData runs, getItemCount and every other access throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<BoutiqueMultiType>

    /**
     * The callbacks are stored after notifyDataSetChanged. Rebinding only happens on the next
     * layout pass, so every listener set in bind reads callbacks that are already assigned.
     */
    fun setData(data: List<BoutiqueMultiType>, onLikeCallback: (position: Int, articeId: String, view: View) -> Unit, onAttentionCallback:(position: Int, userId: String) -> Unit) {
        items = data
        notifyDataSetChanged()
        likeCallback = onLikeCallback
        attentionCallback = onAttentionCallback
    }

    fun getDataList(): List<BoutiqueMultiType>{
        return items
    }

    override fun getItemViewType(position: Int): Int {
        // This `when` has no else, so it only compiles while the five subtypes cover every
        // BoutiqueMultiType. A new subtype needs a new constant, holder and branch here and in the
        // two methods below.
        return when (items[position]) {
            is TypeTopBanner -> TYPE_TOP_BANNER
            is TypeBanner -> TYPE_BANNER
            is TypeArticle -> TYPE_ARTICLE
            is TypeOnlineService -> TYPE_ONLINE_SERVICE
            is TypeHotTopics -> TYPE_HOT_TOPICS
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TOP_BANNER -> {
                val binding = DataBindingUtil.inflate<LayoutBoutiqueTopBannerBinding>(LayoutInflater.from(parent.context), R.layout.layout_boutique_top_banner, parent, false)
                TypeTopBannerHolder(binding)
            }
            TYPE_BANNER -> {
                val binding = DataBindingUtil.inflate<LayoutBoutiqueBannerBinding>(LayoutInflater.from(parent.context), R.layout.layout_boutique_banner, parent, false)
                TypeBannerHolder(binding)
            }
            TYPE_ARTICLE -> {
                val binding = DataBindingUtil.inflate<RvItemArticleBinding>(LayoutInflater.from(parent.context), R.layout.rv_item_article, parent, false)
                TypeArticleHolder(binding)
            }
            TYPE_ONLINE_SERVICE -> {
                val binding = DataBindingUtil.inflate<LayoutBoutiqueOnlineServiceBinding>(LayoutInflater.from(parent.context), R.layout.layout_boutique_online_service, parent, false)
                TypeOnlineServiceHolder(binding)
            }
            TYPE_HOT_TOPICS -> {
                val binding =
                    DataBindingUtil.inflate<LayoutBoutiqueHotTopicsBinding>(LayoutInflater.from(parent.context), R.layout.layout_boutique_hot_topics, parent, false)
                TypeHotTopicsHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<RvItemArticleBinding>(LayoutInflater.from(parent.context), R.layout.rv_item_article, parent, false)
                TypeArticleHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on getItemViewType and onCreateViewHolder pairing the same subtype with
        // the same holder. A mismatch throws ClassCastException here.
        when (val item = items[position]) {
            is TypeTopBanner -> {
                val viewHolder = holder as TypeTopBannerHolder
                viewHolder.bind(item)
            }
            is TypeBanner -> {
                val viewHolder = holder as TypeBannerHolder
                viewHolder.bind(item)
            }
            is TypeArticle -> {
                val viewHolder = holder as TypeArticleHolder
                viewHolder.bind(item)
            }
            is TypeOnlineService -> {
                val viewHolder = holder as TypeOnlineServiceHolder
                viewHolder.bind(item)
            }
            is TypeHotTopics ->{
                val viewHolder = holder as TypeHotTopicsHolder
                viewHolder.bind(item)
            }
        }
    }

    inner class TypeTopBannerHolder(private val binding: LayoutBoutiqueTopBannerBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeTopBanner) {
            Timber.d("TypeTopBannerHolder bind: $item")
            // A new carousel adapter is built on every bind. The loop time is 5800 ms.
            binding.banner.setAdapter(BoutiqueTopBannerAdapter(item.bannerList))
            binding.banner.setLoopTime(5800L)
        }
    }

    inner class TypeBannerHolder(private val binding: LayoutBoutiqueBannerBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeBanner) {
            Timber.d("TypeBannerHolder bind: $item")
            // With an empty list the grid is left as it was, so a recycled holder keeps whatever
            // it showed before.
            if (item.bannerList.isNotEmpty()) {
                // The span count equals the banner count, so all banners share one row. For
                // example, 3 banners give 3 columns.
                binding.rv.layoutManager = GridLayoutManager(context, item.bannerList.size)
                binding.rv.adapter = BoutiqueBannerAdapter(context).apply {
                    setDataList(item.bannerList)
                }
            }
        }
    }

    inner class TypeArticleHolder(private val binding: RvItemArticleBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeArticle) {
            Timber.d("TypeArticleHolder bind: $item")
            // The click lambdas read holder.position when the click happens, not when the row is
            // bound, so the index passed to the callbacks reflects later moves.
            val holder = this
            val article = item.article
            binding.root.setOnClickListener {
                HuaWeiASTools.putEvent("karry_app_featurePage_postClick", HashMap())
                context.startActivity( Intent(context, WebViewActivity::class.java).apply {
                    // The current time in milliseconds follows the id, so each click builds a
                    // different URL. For example, id 42 gives URL_ARTICLE_DETAIL + "?id=42&"
                    // followed by the millisecond count.
                    putExtras(bundleOf("title" to "",
                        "loadUrl" to Constants.URL_ARTICLE_DETAIL + "?id=" + article.id + "&" + System.currentTimeMillis()
                    ))
                })
            }
            if (item.article.author != null) {
                ImageLoader.getInstance().showRoundImage(context, item.article.author!!.avatarUrl, binding.ivAvatar)
                binding.tvName.text = item.article.author!!.name
                binding.ivAvatar.visibility = View.VISIBLE
                binding.tvName.visibility = View.VISIBLE
                // `&&` binds tighter than `||`. The sign icon shows when the author has an icon
                // and the article is official, or whenever ipAddress is empty. Otherwise the
                // address text is shown instead.
                if (!TextUtils.isEmpty(item.article.author?.iconUrl) && item.article.official || TextUtils.isEmpty(item.article.ipAddress)) {
                    binding.ivSign.visibility = View.VISIBLE
                    ImageLoader.getInstance().show(context, item.article.author?.iconUrl, binding.ivSign)
                    binding.tvCommunityAddress.visibility = View.GONE
                } else {
                    binding.ivSign.visibility = View.INVISIBLE
                    binding.tvCommunityAddress.visibility = View.VISIBLE
                    binding.tvCommunityAddress.text = item.article.ipAddress
                }
            } else {
                // With no author, ivSign, tvCommunityAddress and the follow state's text keep
                // whatever a recycled holder last set.
                binding.ivAvatar.visibility = View.INVISIBLE
                binding.tvName.visibility = View.INVISIBLE
            }
           if(item.article.carSeries != null && item.article.carSeries!!.isNotEmpty()){
               binding.tvJop.visibility = View.VISIBLE
               // Car series names are joined with a bar. For example, ["A", "B"] shows "A|B".
               binding.tvJop.text = item.article.carSeries!!.joinToString("|")
           }else{
               binding.tvJop.visibility = View.GONE
           }
            // The button label and its activated state both come from article.follow.
            binding.btnAttention.text = if (item.article.follow) "已关注" else "关注"
            binding.btnAttention.isActivated = item.article.follow
            binding.btnAttention.setOnClickListener {
                // If author is null, `?.id` yields null and toString gives the string "null",
                // which is what the callback receives.
                attentionCallback(holder.position, item.article.author?.id.toString())
            }
            binding.tvTitle.visibility = if (TextUtils.isEmpty(item.article.title)) View.GONE else View.VISIBLE
            if (binding.tvTitle.visibility == View.VISIBLE) {
                binding.tvTitle.text = item.article.title
            }
            val themesName = item.article.themesName
            if (!themesName.isNullOrEmpty() && !item.article.official) {
                // Topic tags in blue, followed by the content text in dark grey
                val joinStr = themesName.joinToString(" #")
                // Example: themesName ["a", "bc"] and contentStr "hi" give joinStr "a #bc" and
                // text "#a #bc hi". One space separates the last tag and the content.
                val topics = String.format("#%s %s", joinStr, item.article.contentStr ?: "")
                val spannableString = SpannableString(topics)
                val foregroundColorSpan = ForegroundColorSpan(binding.tvTitle.context.resources.getColor(R.color.color_blue_018FE8))
                val backgroundColorSpan = ForegroundColorSpan(binding.tvTitle.context.resources.getColor(R.color.black_333333))
                // The blue span covers the tags and their leading '#'. With joinStr "a #bc"
                // (length 5) it covers indices 0 to 6, "#a #bc". The grey span covers 6 to the
                // end, " hi".
                spannableString.setSpan(foregroundColorSpan, 0, joinStr.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                spannableString.setSpan(backgroundColorSpan, joinStr.length + 1, topics.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvContent.text = spannableString
            } else {
                binding.tvContent.text = item.article.contentStr
            }
            // Visibility is decided from the text actually set, so empty content hides the view in
            // both the tagged and the plain branch.
            binding.tvContent.visibility = if (TextUtils.isEmpty(binding.tvContent.text)) View.GONE else View.VISIBLE
            (binding.tvContent.layoutParams as ConstraintLayout.LayoutParams).topMargin = DensityUtil.dip2px(context, if (TextUtils.isEmpty(item.article.title)) 12 else 0)
            binding.ivCover.visibility = if (item.article.imgs != null && item.article.imgs!!.isNotEmpty()) View.VISIBLE else View.GONE
            if (binding.ivCover.visibility == View.VISIBLE) {
                // Only the first image is used as the cover, loaded with corner value 4.
                ImageLoader.getInstance().showCornerImage(binding.ivCover.context, item.article.imgs?.get(0)?.url, binding.ivCover, 4, true, true, true, true)
            }
            binding.tvReadCount.text = item.article.readCount.toString()
            binding.tvReplyCount.text = item.article.replyCount.toString()
            binding.llLike.setOnClickListener {
                // The `!!` on id throws NullPointerException at click time when the article has no
                // id. ivLike is passed so the callback can act on the icon's view.
                likeCallback(holder.position, item.article.id!!, holder.binding.ivLike)
            }
            binding.ivLike.isActivated = item.article.like
            binding.tvLike.isActivated = item.article.like
            binding.tvLike.text = item.article.likeCount.toString()
            // createTime is formatted month-day hour:minute, for example "03-07 14:05".
            binding.tvTime.text = DateUtil.formatTime("MM-dd HH:mm", article.createTime)
            if (article.video != null) {
                Timber.d("video = ${article.video}")
                // For video articles ivTop is hidden and ivTop2 carries the pinned state. In the
                // non-video branch ivTop is not touched.
                binding.ivTop.visibility = View.GONE
                binding.ivTop2.visibility = if (article.top) View.VISIBLE else View.GONE
                binding.mediaLayout.visibility = View.VISIBLE
                // A fresh control panel is made on each bind and shows article.cover as the
                // video's cover.
                val controlPanel = ListControlPanel(context)
                controlPanel.setCoverURL(item.article.cover)
                binding.videoView.setControlPanel(controlPanel)
                binding.videoView.setUp(article.video, VideoView.WindowType.LIST)
                binding.videoView.changeBgUI()
                // `position` here is the ViewHolder's own property. Playback starts automatically
                // only for the row bound at position 1.
                if(position == 1){
                    binding.videoView.start()
                }
            } else {
                binding.mediaLayout.visibility = View.GONE
                binding.ivTop2.visibility = View.GONE
            }
        }
    }

    inner class TypeOnlineServiceHolder(private val binding: LayoutBoutiqueOnlineServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeOnlineService) {
            Timber.d("TypeOnlineServiceHolder bind: $item")
            binding.ivPhone.setOnClickListener {
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call itself.
                context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${item.tel}")
                })
            }
            binding.ivMessage.setOnClickListener {
                val data = HashMap<String, String>()
                // The userId is added only for a logged-in user. The event is sent either way,
                // with an empty map when logged out.
                if (AccountUser.INSTANCE.isLogin()) {
                    data["userId"] = AccountUser.INSTANCE.userInfo.userId.toString()
                }
                UMTools.putEvent("find.Online_Service_num.tap", data)
                context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                    putExtra("extra_show_header", true)
                    // The WebView screen gets a header flag, a title and a fixed chat URL as
                    // extras.
                    putExtra("title", "在线客服")
                    putExtra("loadUrl", "https://onlinechat.example/chat/chatClient/chatbox.jsp?companyID=COMPANY_ID&configID=CONFIG_ID&enterurl=APP")
                })
            }
        }
    }

    inner class TypeHotTopicsHolder(private val binding: LayoutBoutiqueHotTopicsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TypeHotTopics) {
            Timber.d("TypeHotTopicsHolder bind: $item")
            // The layout manager and adapter are replaced on every bind, even when the topic list
            // is empty.
            binding.rvTopics.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvTopics.adapter = BoutiqueThemeAdapter(context).apply {
                setDataList(item.themeList)
            }
            // Topic views are hidden when themeList is null or empty.
            binding.llTopic.visibility = if (item.themeList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * These ids link getItemViewType to onCreateViewHolder and must stay distinct. A duplicate
         * would send two subtypes to one holder and fail the cast in onBindViewHolder.
         */
        private const val TYPE_TOP_BANNER: Int = 0
        private const val TYPE_BANNER: Int = 1
        private const val TYPE_ARTICLE: Int = 2
        private const val TYPE_ONLINE_SERVICE: Int = 3
        private const val TYPE_HOT_TOPICS: Int = 4
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both callbacks are assigned only in setData and invoked from click listeners on article
     * rows. Rows exist only after setData, so a click never reaches them uninitialised.
     */
    private lateinit var likeCallback: (position: Int, articeId: String, view: View) -> Unit
    private lateinit var attentionCallback: (position: Int, userId: String) -> Unit

}
