/*
 * Lists picked images vertically, each at its own aspect ratio, with an add row after them while
 * fewer than nine are present. getItemViewType marks only the position just past the last image as
 * the add row. onCreateViewHolder builds the matching holder for each type and throws for any
 * other. When binding an image, the adapter reads the image dimensions from its file path to set
 * the view's ratio. The add row and the image rows report clicks to the host through two
 * callbacks.
 */
package com.evberex.karry.discovery.newpost.adapter

import android.graphics.BitmapFactory
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.LayoutItemImageViewBinding
import com.evberex.karry.databinding.LayoutRvItemImageAddBinding
import com.evberex.karry.discovery.newpost.entity.InputData
import com.evberex.karry.util.showCorner
import com.evberex.karry.util.toDip

class LinearBaseImageRvAdapter : BaseImageRvAdapter() {

    private companion object {
        const val VIEW_TYPE_ADD = 1

        const val VIEW_TYPE_IMAGE = 2
    }

    /**
     * The adapter owns this copy; setData clears and refills it, so later changes to the caller's
     * list do not affect it.
     */
    private val mDataList = ArrayList<InputData.Image>()

    override fun setData(dataList: List<InputData.Image>) {
        mDataList.clear()
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ADD -> {
                AddViewHolder(LayoutRvItemImageAddBinding.inflate(layoutInflater, parent, false))
            }
            VIEW_TYPE_IMAGE -> {
                ViewHolder(LayoutItemImageViewBinding.inflate(layoutInflater, parent, false))
            }
            else -> throw IllegalArgumentException("unsupport view type :$viewType")
        }
    }

    var mAddCallback: (() -> Unit)? = null
    var mPreviewCallback: ((InputData.Image) -> Unit)? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row gets a 10 dp bottom margin. The cast assumes the item's layout params are
        // MarginLayoutParams and throws otherwise.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            setMargins(0, 0, 0, 10f.toDip())
        }


        if (holder is ViewHolder) {
            // An image holder only exists at positions below the list size, so this index is in
            // range.
            val image = mDataList[position]

            holder.binding.imageView.apply {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                // The bounds are decoded from the file on every bind, on the thread that binds the
                // rows.
                val size = getImageSize(image.mediaMeta.path)
                scaleType = ImageView.ScaleType.FIT_XY
                adjustViewBounds = true

                layoutParams.width = 0
                layoutParams.height = 0
                // For example, a 4000x3000 photo gives "w,4000:3000", so the width follows the
                // height at 4:3.
                layoutParams.dimensionRatio = "w,${size.width}:${size.height}"
                setLayoutParams(layoutParams)
            }

            holder.binding.imageView.showCorner(image.mediaMeta.contentUri, 5f.toDip())

            holder.binding.root.tag = image
            holder.binding.root.setOnClickListener {
                mPreviewCallback?.invoke(it.tag as InputData.Image)
            }
        } else if (holder is AddViewHolder) {
            // The add row carries no data, so its click only asks the host to add images.
            holder.binding.root.setOnClickListener {
                mAddCallback?.invoke()
            }
        }

    }

    // Decodes only the image bounds to read its dimensions
    private fun getImageSize(path: String): Size {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }

    override fun getItemCount(): Int {
        // For example, 0 images give a single add row and 9 images give 9 rows.
        return if (mDataList.size < 9) mDataList.size + 1 else mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // With nine images the count equals the size, so no position reaches the add type.
        return if (position == mDataList.size) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_IMAGE
        }
    }

    inner class ViewHolder(val binding: LayoutItemImageViewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AddViewHolder(val binding: LayoutRvItemImageAddBinding) : RecyclerView.ViewHolder(binding.root)
}
