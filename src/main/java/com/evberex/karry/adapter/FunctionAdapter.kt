/*
 * Draws the vehicle-function grid cells, each with a title, an icon and two optional badges. Both
 * the title and the icon are enabled only when isOwner is true, so how a non-owner's cell looks
 * depends on the layout's resources. No click handling is set up here.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutItemFunctionBinding
import com.evberex.karry.vehctl.FunListItem

class FunctionAdapter(private val context: Context): BaseRecyclerAdapter<FunListItem, FunctionAdapter.FunctionViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder {
        return FunctionViewHolder(getBinding(parent, R.layout.layout_item_function) as LayoutItemFunctionBinding)
    }

    override fun bindHolder(holder: FunctionViewHolder, position: Int) {
        val funListItem = dataList!![position]
        val binding = holder.binding
        // The let runs only for a non-null entry. A null entry leaves the recycled views as they
        // were.
        funListItem?.let {
            binding.tvTitle.text = it.title
            binding.tvTitle.isEnabled = it.isOwner
            binding.ivControlMenu.setImageResource(it.icon)
            binding.ivControlMenu.isEnabled=it.isOwner
            // GONE means a hidden badge takes up no space. The isNew and isOtaUpdate flags are
            // independent, so both badges can show at once.
            binding.ivNew.visibility=if(it.isNew) View.VISIBLE else View.GONE
            binding.ivUpdate.visibility=if(it.isOtaUpdate) View.VISIBLE else View.GONE
        }
    }

    class FunctionViewHolder(binding: LayoutItemFunctionBinding) : BaseViewHolder<LayoutItemFunctionBinding>(binding)

}
