/*
 * Binds paged activity comments to rows showing the author's avatar, name, badge, time, star
 * rating, text and an optional three-column image grid. setDataList either replaces the whole list
 * or appends a page, and getLastCommentId supplies the id of the last loaded comment for
 * requesting the next page. Each row with images gets its own CommentImgAdapter built from the
 * image urls.
 */
package com.evberex.karry.discovery.activity.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemActivityCommentBinding
import com.evberex.karry.logic.UserLogic
import com.evberex.karry.model.discover.activity.ActivityCommentResp
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.show
import com.evberex.karry.util.showRound

class ActivityCommentRvAdapter : RecyclerView.Adapter<ActivityCommentRvAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: LayoutRvItemActivityCommentBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val mDataList = mutableListOf<ActivityCommentResp>()

    private val userLogic = UserLogic()

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(isLoadMore: Boolean, list: List<ActivityCommentResp>) {
        /**
         * A refresh replaces everything and redraws all rows; a load-more appends and reports only
         * the new range.
         */
        if (isLoadMore.not()) {
            mDataList.clear()
            mDataList.addAll(list)
            notifyDataSetChanged()
        } else {
            // For example, with 20 rows and a page of 10, rows 20 to 29 are reported as inserted.
            val lastPosition = mDataList.size
            mDataList.addAll(list)
            notifyItemRangeInserted(lastPosition, list.size)
        }
    }

    /**
     * Gives the paging cursor: the id of the last appended comment, or -1 when the list is empty.
     */
    fun getLastCommentId(): Int {
        return if (mDataList.isNotEmpty()) {
            mDataList.last().id
        } else {
            -1
        }
    }

    var mShareClickCallback: ((ActivityCommentResp) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemActivityCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val commentResp = mDataList[position]

        holder.binding.ivUserAvatar.showRound(commentResp.user.avatorUrl)
        holder.binding.tvUserName.text = commentResp.user.name
        holder.binding.tvCreateTime.text = DateUtil.formatTime(
            "MM-dd HH:mm",
            commentResp.createTime
        )
        // The badge shows for VIP users or when an icon url is present; VIP users get the built-in
        // drawable rather than their icon.
        holder.binding.ivUserSign.setVisibility(
            commentResp.user.vip || commentResp.user.iconUrl.isNullOrBlank().not()
        )
        holder.binding.ivUserSign.show(if (commentResp.user.vip) R.drawable.ic_author_sign else commentResp.user.iconUrl ?: "")
        holder.binding.ratingView.setStar(commentResp.level)
        holder.binding.vDivider.isVisible = false
        // The share icon is hidden on every row, though its click still forwards the comment to
        // mShareClickCallback.
        holder.binding.ivShare.isVisible = false
        holder.binding.ivShare.setOnClickListener {
            mShareClickCallback?.invoke(commentResp)
        }

        holder.binding.tvComment.text = commentResp.content

        holder.binding.rvImg.setVisibility(
            commentResp.imgs.isNullOrEmpty().not()
        )
        // Rows without images skip this setup and only hide the grid, so a recycled row keeps its
        // old grid adapter out of sight.
        if (commentResp.imgs.isNullOrEmpty().not()) {
            holder.binding.rvImg.layoutManager = GridLayoutManager(
                holder.binding.rvImg.context,
                3
            )
            val adapter = CommentImgAdapter().apply {
                setDataList(
                    commentResp.imgs!!.map {
                        it.url
                    }
                )
            }
            holder.binding.rvImg.adapter = adapter
        }

    }

    override fun getItemCount(): Int = mDataList.size

}
