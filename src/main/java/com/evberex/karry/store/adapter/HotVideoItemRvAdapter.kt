/*
 * Lists video categories. setData either replaces the categories or appends a loaded page. Each
 * bound row shows the category name, opens VideoTypeListActivity with the category's categoryId on
 * a tap, and gets a new horizontal VideoRVAdapter holding that category's posts.
 */
package com.evberex.karry.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.ItemHotVideoViewBinding
import com.evberex.karry.discovery.video.VideoRVAdapter
import com.evberex.karry.discovery.video.VideoTypeListActivity
import com.evberex.karry.discovery.video.VideoTypesBean

/**
 * Hot videos by category: each row is a category name (a tap opens all its videos) over a
 * sideways list of its videos.
 */
class HotVideoItemRvAdapter : RecyclerView.Adapter<HotVideoItemRvAdapter.ViewHolder>() {

    private val mDataList = mutableListOf<VideoTypesBean>()

    class ViewHolder(val binding: ItemHotVideoViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(isLoadMore: Boolean, list: List<VideoTypesBean>?) {
        // With isLoadMore true the page is appended to what is already shown; a null list then
        // adds nothing but still triggers a full refresh.
        if (!isLoadMore) mDataList.clear()
        mDataList.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHotVideoViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = mDataList[position]
        val context = holder.itemView.context
        holder.binding.itemHotVideoTypeTv.text = bean.categoryName
        holder.binding.itemHotVideoTypeLl.setOnClickListener {
            VideoTypeListActivity.start(context, bean.categoryId)
        }
        // A new layout manager and a new inner adapter are set on every bind, so a recycled row
        // shows the new category's videos and is scrolled back to the start.
        holder.binding.itemHotVideoRlv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding.itemHotVideoRlv.adapter = VideoRVAdapter(context).apply { setData(bean.postResponses) }
    }

    override fun getItemCount() = mDataList.size
}
