/*
 * Displays a read-only row of image paths as rounded thumbnails, reusing the comment-image item
 * layout with its delete button hidden. setDataList replaces the whole list and redraws every
 * item.
 */
package com.evberex.karry.discovery.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.LayoutRvItemActivityCommentImgBinding
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.toDip

class CommentImgAdapter() :
    RecyclerView.Adapter<CommentImgAdapter.ViewHolder>() {

    private val mDataList: ArrayList<String> = ArrayList()

    fun setDataList(list: List<String>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so changes made through it skip the adapter's notify calls.
     */
    fun getDataList() = mDataList


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvItemActivityCommentImgBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hidden on every bind, since this adapter offers no removal.
        holder.binding.ivDelete.setVisibility(false)
        holder.binding.ivImage.showCorner(mDataList[position], 5F.toDip())

    }

    override fun getItemCount(): Int {
        return mDataList.size
    }


    inner class ViewHolder(val binding: LayoutRvItemActivityCommentImgBinding) :
        RecyclerView.ViewHolder(binding.root)


}
