/*
 * Shows a list of ContentEntity images as square, corner-rounded thumbnails in a RecyclerView and
 * reports taps through mPreviewCallback. setDataList replaces the whole list and redraws every
 * row. onBindViewHolder loads each entity's content into the image view with a 5-dip corner and
 * stores the entity in the row's tag. The click listener reads that tag when the tap happens, so
 * it always hands back the item last bound to that row, even after recycling.
 */
package com.evberex.karry.discovery.newqa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.LayoutItemImageViewBinding
import com.evberex.karry.model.discover.ContentEntity
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.toDip

class QuestionDetailImageAdapter : RecyclerView.Adapter<QuestionDetailImageAdapter.ViewHolder>() {
    /**
     * When this is null, taps on a row do nothing.
     */
    var mPreviewCallback: ((ContentEntity) -> Unit)? = null
    private var mDataList: List<ContentEntity>? = null

    /**
     * Keeps the caller's list reference rather than copying it, and rebinds every row.
     */
    fun setDataList(list: List<ContentEntity>){
        mDataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemImageViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mDataList?.let { dataList ->
            dataList[position]?.let { contentEntity ->
                holder.binding.imageView.showCorner(contentEntity.content,5f.toDip())
                // The listener below reads this tag at tap time, so a recycled holder reports its
                // current entity, not the first one it showed.
                holder.binding.root.tag = contentEntity
                holder.binding.root.setOnClickListener {
                    mPreviewCallback?.invoke(it.tag as ContentEntity)
                }
            }
        }
    }

    /**
     * The list holds zero rows until setDataList is called.
     */
    override fun getItemCount(): Int = mDataList?.size ?: 0

    class ViewHolder(val binding: LayoutItemImageViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imageView.apply {
                // The cast requires the image view's parent to be a ConstraintLayout. A 0x0 size
                // with ratio "w,1:1" lets the constraints size the view, taking its width from its
                // height, so the thumbnail is square.
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.width = 0
                lp.height = 0
                lp.dimensionRatio = "w,1:1"
                lp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                lp.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams = lp
                // CENTER_CROP fills the square and crops any overflow, and adjustViewBounds stays
                // false so the image's own aspect ratio cannot reshape the view.
                scaleType = ImageView.ScaleType.CENTER_CROP
                adjustViewBounds = false
            }
        }
    }
}
