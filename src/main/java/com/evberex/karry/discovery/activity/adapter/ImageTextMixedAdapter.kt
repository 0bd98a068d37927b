/*
 * Renders a list of ContentEntity blocks as a vertical mix of text paragraphs and images. The row
 * type comes from each entity's isImage, isText and isVideo checks. setDataList keeps the given
 * list reference and redraws. On bind, the adapter fills the content and then gives only the last
 * row an extra bottom margin of 20 converted by toDip. It remembers each view's original margin so
 * that recycled views do not add the extra margin up.
 */
package com.evberex.karry.discovery.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.databinding.LayoutAppbarBinding
import com.evberex.karry.databinding.LayoutRvItemImageBinding
import com.evberex.karry.databinding.LayoutRvItemTextBinding
import com.evberex.karry.model.discover.ContentEntity
import com.evberex.karry.util.show
import com.evberex.karry.util.toDip
import java.util.WeakHashMap

class ImageTextMixedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_UN_SUPPORT = 0
        private const val TYPE_TEXT = 1
        private const val TYPE_IMAGE = 2
        private const val TYPE_VIDEO = 3
    }

    /**
     * Null until setDataList is first called, in which case the item count is 0.
     */
    private var mDataList: List<ContentEntity>? = null

    /**
     * Maps each item view to the bottom margin it had at its first bind. Weak keys let views the
     * RecyclerView discards be garbage-collected.
     */
    private val mBaseBottomMargins = WeakHashMap<View, Int>()

    fun setDataList(list: List<ContentEntity>) {
        mDataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TEXT -> {
                val binding = LayoutRvItemTextBinding.inflate(inflater, parent, false)
                TextViewHolder(binding)
            }
            TYPE_IMAGE -> {
                val binding = LayoutRvItemImageBinding.inflate(inflater, parent, false)
                ImageViewHolder(binding)
            }
            else -> {
                // TYPE_VIDEO and TYPE_UN_SUPPORT both land here and get an empty plain View.
                UnSupportViewHolder(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mDataList?.get(position)?.let { entity ->
            when (holder) {
                is TextViewHolder -> {
                    holder.binding.text.text = entity.content
                }
                is ImageViewHolder -> {
                    holder.binding.image.show(entity.content)
                }
                is VideoViewHolder -> {
                    // Returning here skips the margin adjustment below for rows that are neither
                    // text nor image.
                    return
                }
                else -> {
                    return
                }
            }
            holder.itemView.let { itemView ->
                val layoutParams = itemView.layoutParams
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // The first bind of a view stores its layout margin, and later binds reuse it.
                    // With a base of 10, the last row gets 10 plus the extra; if that view is
                    // later reused for another row, it gets 10 again rather than the sum.
                    val baseBottom = mBaseBottomMargins.getOrPut(itemView) { bottomMargin }
                    val extra = if (position == mDataList?.lastIndex) 20f.toDip() else 0
                    setMargins(leftMargin, topMargin, rightMargin, baseBottom + extra)
                    // Reassigning the params makes the view lay out again with the new margin.
                    itemView.layoutParams = this
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // Checks run in order (image, then text, then video), so the first match wins. A null list
        // or null entity maps to TYPE_UN_SUPPORT.
        val entity = mDataList?.get(position)
        return when {
            entity?.isImage() == true -> TYPE_IMAGE
            entity?.isText() == true -> TYPE_TEXT
            entity?.isVideo() == true -> TYPE_VIDEO
            else -> TYPE_UN_SUPPORT
        }
    }

    inner class UnSupportViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class TextViewHolder(val binding: LayoutRvItemTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ImageViewHolder(val binding: LayoutRvItemImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VideoViewHolder(val binding: LayoutAppbarBinding) :
        RecyclerView.ViewHolder(binding.root)
}
