/*
 * Renders one row per circle category, with the category name as the title and a nested two-column
 * grid of that category's child circles. A new CircleChildAdapter is created and attached on every
 * bind, so a recycled row always shows the children of its current position rather than those of
 * the position it showed before.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutItemCircleBinding
import com.evberex.karry.repository.data.response.CircleEntity

class CircleAdapter(private val context: Context) : BaseRecyclerAdapter<CircleEntity, CircleAdapter.CircleViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): CircleAdapter.CircleViewHolder {
        val binding = getBinding(parent, R.layout.layout_item_circle) as LayoutItemCircleBinding
        return CircleAdapter.CircleViewHolder(binding)
    }

    override fun bindHolder(holder: CircleViewHolder, position: Int) {
        // The lookup tolerates a null list, and the let below tolerates a null entry. In either
        // case nothing is assigned, so the row's views keep whatever an earlier bind left in them.
        val circleEntity = dataList?.get(position)
        val binding = holder.binding
        circleEntity?.let {
            binding.tvTitle.text = it.categoryName
            //设置子分类适配器
            val rvCircleChild = binding.rvCircleChild
            rvCircleChild.layoutManager = GridLayoutManager(rvCircleChild.context, 2)
            val circleChildAdapter = CircleChildAdapter(rvCircleChild.context)
            circleChildAdapter.dataList = it.disCircles
            rvCircleChild.adapter = circleChildAdapter
        }
    }

    class CircleViewHolder(binding: LayoutItemCircleBinding) :
        BaseViewHolder<LayoutItemCircleBinding>(binding)

}
