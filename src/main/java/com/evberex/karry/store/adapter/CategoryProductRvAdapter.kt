/*
 * Lists products grouped by category: each row shows the category name over a two-column grid of
 * that category's commodities, drawn by a nested ProductRvAdapter. setDataList compares the new
 * list with the current one and skips the full redraw when they match.
 */
package com.evberex.karry.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.LayoutRvItemCategoryProductBinding
import com.evberex.karry.model.store.CategoryProductEntity

class CategoryProductRvAdapter : RecyclerView.Adapter<CategoryProductRvAdapter.ViewHolder>() {
    private var mDataList: List<CategoryProductEntity> = listOf()

    fun setDataList(list: List<CategoryProductEntity>) {
        if (!dataIsChanged(list)) return
        this.mDataList = list
        notifyDataSetChanged()
    }

    //判断是否需要更新数据，如果当前数据跟上次数据一致，则不更新
    private fun dataIsChanged(list: List<CategoryProductEntity>): Boolean {
        if (mDataList.size != list.size) return true
        list.forEach {
            // The check is by equals, so entities that are equal but are separate objects count as
            // unchanged.
            if (!mDataList.contains(it)) return true
        }
        for (i in list.indices) {
            // Order matters too: [A, B] and then [B, A] pass the size and membership checks but
            // differ at index 0, so the list is redrawn.
            if (mDataList[i] != list[i]) return true
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemCategoryProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = mDataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataList[position]
        holder.mBinding.tvCategory.text = item.category.name
        holder.mBinding.recyclerView.apply {
            // A new grid layout manager and a new inner adapter are made on every bind, so a
            // recycled row never keeps the previous category's items.
            layoutManager = GridLayoutManager(context, 2)
            adapter = ProductRvAdapter(item.commodities)
        }
    }

    inner class ViewHolder(val mBinding: LayoutRvItemCategoryProductBinding) : RecyclerView.ViewHolder(mBinding.root)
}
