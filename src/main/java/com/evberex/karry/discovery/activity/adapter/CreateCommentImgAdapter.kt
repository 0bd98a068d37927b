/*
 * Backs the image grid of a comment being written: up to nine picked MediaMeta thumbnails, each
 * with a delete button, plus a trailing add tile while fewer than nine are picked. Tapping the add
 * tile calls mAddImgCallback, and tapping a delete button removes that image through removeImg.
 * setDataList replaces the picks and redraws everything.
 */
package com.evberex.karry.discovery.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutRvItemActivityCommentImgBinding
import com.evberex.karry.util.setVisibility
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.toDip
import com.dralania.lib.album.MediaMeta

class CreateCommentImgAdapter :
    RecyclerView.Adapter<CreateCommentImgAdapter.ViewHolder>() {

    private val mDataList: ArrayList<MediaMeta> = ArrayList()
    /**
     * Invoked when the add tile is tapped; a null value ignores the tap.
     */
    var mAddImgCallback: (() -> Unit)? = null
    fun setDataList(list: List<MediaMeta>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }

    fun removeImg(position: Int) {
        // Positions at or past the data, such as the add tile, are ignored.
        if (mDataList.size <= position) {
            return
        }
        mDataList.remove(mDataList[position])
        notifyItemRemoved(position)
        // Going from 9 images to 8 brings the add tile back, so the count stays 9
        if (mDataList.size == 8) notifyItemInserted(mDataList.size)
    }

    /**
     * Returns the live backing list, not a copy.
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
        // Any position beyond the images is the add tile; with 3 images, position 3 shows it.
        if (position >= mDataList.size) {
            holder.binding.ivDelete.setVisibility(false)
            holder.binding.ivImage.showCorner(R.drawable.bg_add_img, 5F.toDip())
            holder.binding.root.setOnClickListener {
                mAddImgCallback?.invoke()
            }
        } else {
            holder.binding.ivDelete.setVisibility(true)
            holder.binding.ivDelete.setOnClickListener {
                // Positions shift after a removal, so read the current one at click time
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    removeImg(currentPosition)
                }
            }
            holder.binding.ivImage.showCorner(mDataList[position].path, 5F.toDip())
        }
    }

    override fun getItemCount(): Int {
        // Caps the grid at nine items: 3 images give 4 items (3 plus the add tile), and 9 images
        // give 9 with no add tile.
        return if (mDataList.size < 9) mDataList.size + 1 else mDataList.size
    }


    inner class ViewHolder(val binding: LayoutRvItemActivityCommentImgBinding) :
        RecyclerView.ViewHolder(binding.root)


}
