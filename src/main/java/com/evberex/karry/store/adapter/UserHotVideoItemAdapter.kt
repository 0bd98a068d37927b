/*
 * Holds a pageable list of video posts. setData replaces the list or appends a page, and
 * lastItemId gives the id to continue paging from. Every bind goes through the payload overload
 * first, which refreshes the like count and its activated state and does the full bind only when
 * there is no payload. A caller can therefore notify a changed item with any payload to update
 * only the like. The adapter never changes likeCount or like itself; it only reports like taps to
 * the action.
 */
package com.evberex.karry.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.ItemUserHotVideoViewBinding
import com.evberex.karry.discovery.adapter.CommunityRVAdapter
import com.evberex.karry.model.discover.ArticleDetailEntity

/**
 * Users' videos in a grid: cover, title, author and likes. A tap opens the post; a tap on the
 * like count goes to [ActionImpl.onLike]. Payload rebinds refresh only the like count.
 */
class UserHotVideoItemAdapter : RecyclerView.Adapter<UserHotVideoItemAdapter.ViewHolder>() {

    /**
     * The class is open and its method has an empty default, so a caller overrides only what it
     * needs. Without setAction, like taps do nothing.
     */
    open class ActionImpl {
        open fun onLike(position: Int, postId: String) {}
    }

    /**
     * Only this adapter assigns the list, because the setter is private. It is still nullable, so
     * setData recreates it when null, while both binds assume it is not null.
     */
    var dataList: MutableList<ArticleDetailEntity>? = mutableListOf()
        private set
    private var mAction: ActionImpl? = null

    /** "" when empty, else the id of the last video (the next page starts after it). */
    val lastItemId: String
        get() = dataList?.lastOrNull()?.id.orEmpty()

    class ViewHolder(val binding: ItemUserHotVideoViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setAction(action: ActionImpl) {
        mAction = action
    }

    fun setData(isLoadMore: Boolean, list: List<ArticleDetailEntity>?) {
        val data = dataList ?: mutableListOf<ArticleDetailEntity>().also { dataList = it }
        if (!isLoadMore) data.clear()
        data.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemUserHotVideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The like state is refreshed before the payload check, so it is current both on
        // payload-only binds and on full binds.
        val item = dataList!![position]
        holder.binding.tvLike.text = item.likeCount.toString()
        holder.binding.tvLike.isActivated = item.like
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList!![position]
        val context = holder.itemView.context
        with(holder.binding) {
            // A post without videos, or whose first video has a null snapshot, falls back to its
            // cover.
            ImageLoader.getInstance().show(context, item.videos?.firstOrNull()?.snapshot ?: item.cover, ivCover)
            ImageLoader.getInstance().showRoundImage(context, item.author?.avatarUrl, ivAvatar)
            tvUseName.text = item.author?.name
            tvTitle.text = item.title ?: item.contentStr
            tvStatus.visibility = if (item.checked) View.GONE else View.VISIBLE
            // adapterPosition is read when the tap happens, not when the row is bound, so the
            // reported position stays correct after items move. It is NO_POSITION (-1) if the
            // holder has just been removed.
            tvLike.setOnClickListener { mAction?.onLike(holder.adapterPosition, item.id) }
            root.setOnClickListener { CommunityRVAdapter.openPost(context, item.id) }
        }
    }

    override fun getItemCount() = dataList?.size ?: 0
}
