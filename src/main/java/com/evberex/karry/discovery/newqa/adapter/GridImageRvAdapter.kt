/*
 * Shows picked media as a grid of square images, followed by an add tile while fewer than nine
 * items are held. getItemCount reserves one slot past the data, and onBindViewHolder treats any
 * position with no data as that tile. Taps on an image send its MediaMeta to mPreviewCallback, and
 * taps on the tile call mAddCallback. setData replaces the list and rebinds everything.
 */
package com.evberex.karry.discovery.newqa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutItemImageViewBinding
import com.evberex.karry.util.show
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.toDip
import com.dralania.lib.album.MediaMeta

class GridImageRvAdapter : RecyclerView.Adapter<GridImageRvAdapter.ViewHolder>() {

    /**
     * Stays null until setData is first called, and until then the grid shows only the add tile.
     */
    private var mDataList: List<MediaMeta>? = null

    fun setData(dataList: List<MediaMeta>) {
        mDataList = dataList
        notifyDataSetChanged()
    }


    var mAddCallback: (() -> Unit)? = null
    var mPreviewCallback: ((MediaMeta) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutItemImageViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull turns the extra slot, or a null list, into null, which selects the add-tile
        // branch.
        val item = mDataList?.getOrNull(position)
        if(item != null){
            holder.binding.imageView.showCorner(item.contentUri,5f.toDip())
            // The item is kept in the tag, and the listener reads it back, so a recycled view
            // previews its current item.
            holder.binding.root.tag = item
            holder.binding.root.setOnClickListener {
                mPreviewCallback?.invoke(it.tag as MediaMeta)
            }
        }else{
            holder.binding.imageView.show(R.drawable.bg_add_img)
            // The listener is replaced, so a view reused from an image row stops previewing and
            // calls the add callback instead.
            holder.binding.root.setOnClickListener {
                mAddCallback?.invoke()
            }
        }
    }

    override fun getItemCount(): Int {
        val length = mDataList?.size ?: 0
        // For example, 3 items give 4 slots, 9 items give 9 with no add tile, and a null or empty
        // list gives 1.
        return  if(length<9) length+1 else length
    }

    class ViewHolder(val binding: LayoutItemImageViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Zero width and height with a 1:1 ratio, pinned to all four parent edges, make
            // ConstraintLayout size the image as a square cell. The cast needs the image's parent
            // in the layout to be a ConstraintLayout, or it throws.
            binding.imageView.layoutParams =
                (binding.imageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = 0
                    height = 0
                    dimensionRatio = "w,1:1"
                    leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            // CENTER_CROP fills the square without stretching the picture.
            binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.imageView.adjustViewBounds = false
        }
    }
}
