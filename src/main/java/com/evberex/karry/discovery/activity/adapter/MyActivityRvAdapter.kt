/*
 * Shows the user's activity list as rows of MyActivityResp. setDataList either replaces the
 * backing list or appends to it for paging. cancelActivitySuccess changes one item in place and
 * redraws only that row. Row and cancel-button clicks go to two optional callbacks, each passing
 * the item taken from the clicked view's tag.
 */
package com.evberex.karry.discovery.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.LayoutRvItemMyActivityBinding
import com.evberex.karry.model.discover.activity.ActivityState
import com.evberex.karry.model.discover.activity.MyActivityResp
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.toDip

class MyActivityRvAdapter : RecyclerView.Adapter<MyActivityRvAdapter.ViewHolder>() {

    /**
     * Both callbacks are read only when a click happens, so they can be set or swapped after rows
     * are bound.
     */
    var mItemClickListener: ((MyActivityResp) -> Unit)? = null
    var mCancelActivityListener: ((MyActivityResp) -> Unit)? = null

    private val mDataList = ArrayList<MyActivityResp>()
    /**
     * When loadMore is false, the list is replaced and every row is redrawn. When it is true,
     * items are appended and only the new range is announced: with 10 items held and 5 passed,
     * this calls notifyItemRangeInserted(10, 5).
     */
    fun setDataList(loadMore: Boolean, dataList: List<MyActivityResp>) {
        if (!loadMore) {
            mDataList.clear()
            mDataList.addAll(dataList)
            notifyDataSetChanged()
        } else {
            val startPosition = mDataList.size
            mDataList.addAll(dataList)
            notifyItemRangeInserted(startPosition, dataList.size)
        }
    }

    /**
     * Only the first item whose id matches is changed. An unknown id returns without touching the
     * list.
     */
    fun cancelActivitySuccess(activityId: String) {
        val bean = mDataList.filter {
            it.id == activityId
        }.firstOrNull() ?: return
        val position = mDataList.indexOf(bean)
        // The item is changed in place, so the rebind below reads its new state.
        bean.cancelActivity()
        notifyItemChanged(position)
    }

    /**
     * Returns null for an empty list, because last() would throw.
     */
    fun getLastData(): MyActivityResp? {
        return if (mDataList.isNotEmpty()) {
            mDataList.last()
        } else {
            null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemMyActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        with(holder.binding) {
            ivCover.showCorner(bean.majorImg.url, 3f.toDip())
            tvName.text = bean.title
            val formatStartDate =
                DateUtil.formatTime("yyyy-MM-dd", bean.activityStartTime)
            val formatEndDate =
                DateUtil.formatTime("yyyy-MM-dd", bean.activityEndTime)
            tvDuration.text = "$formatStartDate-$formatEndDate"
            // The status text is taken as-is from activityStatus, while the enabled and activated
            // flags follow getActivityState().
            val state = bean.getActivityState()
            tvStatus.text = bean.activityStatus
            // ACTIVITY_STARTING sets enabled and activated. APPLYING sets enabled but not
            // activated. Every other state sets disabled.
            when (state) {
                ActivityState.ACTIVITY_STARTING -> {
                    tvStatus.isEnabled = true
                    tvStatus.isActivated = true
                }

                ActivityState.APPLYING -> {
                    tvStatus.isEnabled = true
                    tvStatus.isActivated = false
                }

                else -> {
                    tvStatus.isEnabled = false
                }
            }
            // The cancel button is shown only in the APPLYING state. Its enabled flag and its
            // label both follow isCanCancelApply(), so a cancelled item shows the second label,
            // disabled.
            btnCancel.setVisibility(state == ActivityState.APPLYING)
            btnCancel.isEnabled = bean.isCanCancelApply()
            btnCancel.text = if (bean.isCanCancelApply()) {
                "取消报名"
            } else {
                "已取消"
            }
            // Listeners read the item from the view's tag, which every bind overwrites, so a
            // recycled row reports the item it currently shows.
            btnCancel.tag = bean
            btnCancel.setOnClickListener {
                mCancelActivityListener?.invoke(it.tag as MyActivityResp)
            }
            root.tag = bean
            root.setOnClickListener {
                mItemClickListener?.invoke(it.tag as MyActivityResp)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    inner class ViewHolder(val binding: LayoutRvItemMyActivityBinding) :
        RecyclerView.ViewHolder(binding.root)
}
