/*
 * Shows activity records as cards in a RecyclerView, each with the author, cover, tags, status,
 * date range and signup count of one ActivityResp. Callers fill it through setDataList, either
 * replacing the list or appending a page, and can ask for the last record or whether the list is
 * empty. Every position uses the single item view type. Tapping a card passes the record bound to
 * it to mActivityDetailAction.
 */
package com.evberex.karry.discovery.activity.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.LayoutRvItemActivityListItemBinding
import com.evberex.karry.model.discover.activity.ActivityResp
import com.evberex.karry.model.discover.activity.ActivityState
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.show
import com.evberex.karry.util.showRound
import com.evberex.karry.util.toDip

class ActivityRvAdapter(val isNeedHeader: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mDataList: ArrayList<ActivityResp> = ArrayList()
    /**
     * Receives the record of a tapped card; while it is null, taps do nothing.
     */
    var mActivityDetailAction: ((ActivityResp) -> Unit)? = null

    /**
     * With append false, the list is replaced and every row redrawn. With append true, the new
     * items go after the existing ones and are notified as inserted from the old size on.
     */
    fun setDataList(append: Boolean, list: List<ActivityResp>) {
        if (!append) {
            mDataList.clear()
            mDataList.addAll(list)
            notifyDataSetChanged()
        } else {
            val size = mDataList.size
            mDataList.addAll(list)
            notifyItemRangeInserted(size, list.size)
        }
    }

    /**
     * Returns null for an empty list instead of throwing as last() would.
     */
    fun lastData() = if (mDataList.isNotEmpty()) mDataList.last() else null

    fun dataIsEmpty() = mDataList.isEmpty()

    companion object {
        const val ACTION_ALL_ACTIVITY = 1
        const val ACTION_MY_ACTIVITY = 2
        private const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = LayoutRvItemActivityListItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            else -> {
                // Unreachable with the current getItemViewType, which returns TYPE_ITEM for every
                // position.
                throw IllegalArgumentException("unknown item view type {{$viewType}}")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Only the index lookup is guarded, so a stale position leaves the holder as it was;
            // exceptions thrown while binding fields are not caught.
            kotlin.runCatching {
                mDataList[position]
            }.onSuccess { resp ->
                holder.binding.apply {
                    ivAuthorAvatar.showRound(resp.user.avatorUrl)
                    tvAuthorName.text = resp.user.name
                    tvCreateDate.text = resp.createTime.formatDate()
                    // The badge shows for VIP users or users with a non-blank icon URL.
                    ivUserSign.setVisibility(resp.user.vip || !resp.user.iconUrl.isNullOrBlank())

                    // VIP takes precedence and uses the local drawable. Otherwise the badge is
                    // only visible when iconUrl is non-blank, which is why the !! is expected to
                    // hold.
                    if (ivUserSign.visibility == View.VISIBLE) {
                        ivUserSign.show(
                            if (resp.user.vip) R.drawable.ic_author_sign else resp.user.iconUrl!!
                        )
                    }

                    tvTitle.text = resp.title

                    // A null tag list hides the row, and an empty list hides it too. A new
                    // horizontal layout manager and TagRvAdapter are built on every bind.
                    resp.tagList?.apply {
                        rvTags.isVisible = this.isNotEmpty()
                        val linearLayoutManager = LinearLayoutManager(root.context)
                        linearLayoutManager.orientation =
                            LinearLayoutManager.HORIZONTAL
                        rvTags.layoutManager = linearLayoutManager
                        val tagRvAdapter = TagRvAdapter()
                        tagRvAdapter.setData(this)
                        rvTags.adapter = tagRvAdapter
                    } ?: let {
                        rvTags.isVisible = false
                    }

                    ImageLoader.getInstance().showCornerImage(
                        root.context,
                        resp.majorImg.url,
                        ivCover,
                        8F.toDip()
                    )
                    val activityState = resp.getActivityState()
                    // The activated state is on only while applying or while the activity is
                    // running. The label text comes from the server's activityStatus string, not
                    // from the enum.
                    tvStatus.isActivated =
                        activityState == ActivityState.APPLYING || activityState == ActivityState.ACTIVITY_STARTING
                    tvStatus.text = resp.activityStatus
                    tvDateDuration.text = root.resources.getString(
                        R.string.str_activity_duration,
                        resp.activityStartTime.formatDate(),
                        resp.activityEndTime.formatDate()
                    )
                    // The count resource holds HTML markup and is filled with applyCount before
                    // parsing, so parts of it can be styled.
                    tvRegisterCount.text = Html.fromHtml(
                        root.resources.getString(
                            R.string.str_activity_join_count,
                            resp.applyCount
                        )
                    )



                    // The record rides on the view's tag, and the listener reads it at click time,
                    // so a recycled card reports the record currently bound to it.
                    root.tag = resp
                    root.setOnClickListener {
                        mActivityDetailAction?.invoke(it.tag as ActivityResp)
                    }
                }
            }
        }
    }

    override fun getItemCount() = mDataList.size

    /**
     * Formats a timestamp as month-day hour:minute, with no year, through DateUtil.
     */
    private fun Long.formatDate() = DateUtil.formatTime("MM-dd HH:mm", this)

    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }


    inner class ItemViewHolder(val binding: LayoutRvItemActivityListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
