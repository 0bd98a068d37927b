/*
 * Shows a list of ActivityTag values as labels. setData replaces the whole list and redraws every
 * row. A tag whose type equals 3 gets the activated text state and the active background, and
 * every other tag gets the plain ones.
 */
package com.evberex.karry.discovery.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemActivityTagBinding
import com.evberex.karry.model.discover.activity.ActivityTag

class TagRvAdapter : RecyclerView.Adapter<TagRvAdapter.ViewHolder>() {

    /**
     * Null until setData is first called, and getItemCount reports 0 until then.
     */
    private var mDataList: List<ActivityTag>? = null
    fun setData(tagList: List<ActivityTag>) {
        // The passed list is kept by reference, not copied. Calling setData again is what
        // refreshes the rows.
        mDataList = tagList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutRvItemActivityTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mDataList?.get(position)?.let {
            holder.binding.tvTag.text = it.name
            // Both the activated flag and the background are set on every bind, so a recycled row
            // never keeps the previous tag's look.
            holder.binding.tvTag.isActivated = it.type == 3
            holder.binding.flRoot.setBackgroundResource(
                if (it.type == 3) {
                    R.drawable.shape_bg_activity_active_tag
                } else {
                    R.drawable.shape_bg_activity_tag
                }
            )
        }
    }

    override fun getItemCount(): Int = mDataList?.size ?: 0

    inner class ViewHolder(val binding: LayoutRvItemActivityTagBinding) :
        RecyclerView.ViewHolder(binding.root)
}
