/*
 * Binds activity list entries into layout_activity_item rows: author avatar, name and badge,
 * title, a horizontal tag strip, rounded cover, status label, start-to-end time range and join
 * count. getViewHolder inflates the row through getBinding, and bindHolder fills it from the item
 * at the given position in dataList. When that item is null, bindHolder changes no view, so the
 * row keeps whatever it showed before. Each bind that has a tag list builds a new TagAdapter for
 * the nested list.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutActivityItemBinding
import com.evberex.karry.repository.data.response.activity.ActivityResp
import com.evberex.karry.repository.data.response.activity.ActivityState
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.imageloader.ImageLoader

class ActivityAdapter(private val context: Context) :
    BaseRecyclerAdapter<ActivityResp, ActivityAdapter.ActivityViewHolder>() {

    class ActivityViewHolder(binding: LayoutActivityItemBinding) :
        BaseViewHolder<LayoutActivityItemBinding>(binding)

    override fun getViewHolder(parent: ViewGroup, viewType: Int) =
        ActivityViewHolder(getBinding(parent, R.layout.layout_activity_item))

    override fun bindHolder(holder: ActivityViewHolder, position: Int) {
        /**
         * A null dataList and a null entry both give null here through the safe call.
         */
        val data = dataList?.get(position)
        holder.binding.apply {
            if (data != null) {
                ImageLoader.getInstance()
                    .showRoundImage(context, data.user.avatorUrl, ivAuthorAvatar)
                //作者名
                tvAuthorName.text = data.user.name
                //日期
                tvCreateDate.text = DateUtil.formatTime("MM-dd HH:mm", data.createTime)
                // The badge shows for VIP users or for users with a non-empty iconUrl; when both
                // hold, the bundled ic_author_sign drawable is used instead of iconUrl.
                ivUserSign.visibility = if (data.user.vip || !data.user.iconUrl.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Reads back the visibility set just above, so an image load only happens when the
                // badge is shown.
                if (ivUserSign.visibility == View.VISIBLE) {
                    ImageLoader.getInstance().show(context, if (data.user.vip) {
                        R.drawable.ic_author_sign
                    } else {
                        data.user.iconUrl
                    }, ivUserSign)
                }
                //活动内容标题
                tvTitle.text = data.title

                // Inside this block dataList is the tag list, shadowing the adapter's own
                // dataList. An empty list hides the strip but still gets a layout manager and
                // adapter; a null list only hides it.
                data.tagList?.let { dataList ->
                    rvTags.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
                    rvTags.layoutManager =
                        LinearLayoutManager(rvTags.context, LinearLayoutManager.HORIZONTAL, false)
                    rvTags.adapter =
                        TagAdapter(rvTags.context).apply { this.dataList = dataList }
                } ?: let { rvTags.visibility = View.GONE }

                // The corner radius is 8dp converted to pixels for this screen.
                ImageLoader.getInstance().showCornerImage(
                    holder.binding.root.context,
                    data.majorImg.url,
                    ivCover,
                    DensityUtil.dip2px(context, 8f)
                )
                val status = data.getActivityState()
                tvStatus.apply {
                    // Activated only for APPLYING and ACTIVITY_STARTING; the label text comes from
                    // the activityStatus field, not from the enum.
                    isActivated = status === ActivityState.APPLYING ||
                            status === ActivityState.ACTIVITY_STARTING
                    text = data.activityStatus
                }

                val startDay = DateUtil.formatTime("MM-dd HH:mm", data.activityStartTime)
                val endDay = DateUtil.formatTime("MM-dd HH:mm", data.activityEndTime)
                tvDateDuration.text =
                    context.resources.getString(R.string.str_activity_duration, startDay, endDay)

                val count = context.resources.getString(
                    R.string.str_activity_join_count,
                    data.applyCount
                )
                // Html.fromHtml parses the formatted resource string, so markup in
                // str_activity_join_count renders as styled text.
                tvRegisterCount.text =
                    Html.fromHtml(count)
            }
        }

    }
}
