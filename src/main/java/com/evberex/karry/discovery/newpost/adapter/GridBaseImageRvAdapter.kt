/*
 * Shows up to nine picked images as square tiles, with an add tile after them while fewer than
 * nine are present. getItemCount reserves the extra slot, and onBindViewHolder treats any position
 * without an image as that add tile. Clicks go to the host through mPreviewCallback for an image
 * or mAddCallback for the add tile. setData replaces the list and redraws every item.
 */
package com.evberex.karry.discovery.newpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutItemImageViewBinding
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.util.AppWrapper
import com.evberex.karry.util.ScreenUtil
import com.evberex.karry.util.show
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.toDip

class GridBaseImageRvAdapter : BaseImageRvAdapter() {

    private var mDataList: List<InputData.Image>? = null


    private val mContainerWidth by lazy {
        ScreenUtil.getScreenSize(AppWrapper.getInstance().appContext).first() - 30f.toDip()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemImageViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    var mAddCallback: (() -> Unit)? = null
    var mPreviewCallback: ((InputData.Image) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is ViewHolder) return
        // getOrNull gives null at position == size, which is the add slot; with no list set, the
        // count is 1 and that single item is the add tile.
        val data = mDataList?.getOrNull(position)
        if (data != null) {
            holder.binding.imageView.showCorner(data.mediaMeta.contentUri, 5f.toDip())
            // The image is stored on the root view, so the click reads the item currently bound to
            // this recycled holder.
            holder.binding.root.tag = data
            holder.binding.root.setOnClickListener {
                mPreviewCallback?.invoke(it.tag as InputData.Image)
            }
        } else {
            // Each bind sets a new listener, which replaces whichever one an earlier image or add
            // binding left on this recycled view.
            holder.binding.imageView.show(R.drawable.bg_add_img)
            holder.binding.root.setOnClickListener {
                mAddCallback?.invoke()
            }
        }
    }

    override fun getItemCount(): Int {

        // For example, 3 images give 4 items and 9 images give 9 items with no add tile.
        return  (mDataList?.size?:0).let { size ->
            if(size < 9) size+1 else size
        }
    }

    override fun setData(dataList: List<InputData.Image>) {
        // The list is kept as given, not copied.
        mDataList = dataList
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: LayoutItemImageViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Zero width and height with ratio "w,1:1" and edges tied to the parent make the image a
         * square whose width follows its height, so centre crop fills each tile.
         */
        init {
            val imageView = binding.imageView
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = 0
            layoutParams.height = 0
            layoutParams.dimensionRatio = "w,1:1"
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            imageView.layoutParams = layoutParams
           imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.adjustViewBounds = false

        }
    }
}
