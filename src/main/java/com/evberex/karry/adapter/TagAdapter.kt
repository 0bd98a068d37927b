/*
 * Binds activity tags as labels whose look depends on the tag type, with BaseRecyclerAdapter
 * supplying the data and the view inflation.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutActivityTagBinding
import com.evberex.karry.repository.data.response.activity.ActivityTag

class TagAdapter constructor(private val context: Context) :
    BaseRecyclerAdapter<ActivityTag, TagAdapter.ActivityTagViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ActivityTagViewHolder {
        return ActivityTagViewHolder(
            getBinding(
                parent,
                R.layout.layout_activity_tag
            )
        )
    }

    override fun bindHolder(holder: ActivityTagViewHolder, position: Int) {
        val item = dataList?.get(position)
        holder.binding.run {
            if (item != null) {
                tvTag.text = item.name
                // Only type 3 counts as active: it sets the activated state on the text and the
                // active background. Every other type gets the plain background, and that includes
                // unknown types. Both are set on every bind, so a recycled tag drops an active
                // style from its earlier bind.
                tvTag.isActivated = item.type == 3
                flRoot.setBackgroundResource(if (item.type == 3) R.drawable.shape_bg_activity_active_tag else R.drawable.shape_bg_activity_tag)
            }
        }
    }

    class ActivityTagViewHolder(binding: LayoutActivityTagBinding) :
        BaseViewHolder<LayoutActivityTagBinding>(binding)
}
