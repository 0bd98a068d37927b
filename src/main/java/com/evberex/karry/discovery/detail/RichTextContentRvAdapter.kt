/*
 * Renders a detail body as a vertical run of text and image rows built from ContentEntity items,
 * and opens ImageGalleryActivity on all the images when one is tapped. setData copies the entries
 * into the adapter's own list and drops videos; getItemViewType then classifies each entry,
 * onCreateViewHolder picks a holder from that type, and onBindViewHolder fills it from the entry's
 * content. Each holder styles its view once in init, so binding only sets content and listeners.
 */
package com.evberex.karry.discovery.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.R
import com.evberex.karry.TransactionUtil
import com.evberex.karry.databinding.LayoutRvItemImageBinding
import com.evberex.karry.databinding.LayoutRvItemTextBinding
import com.evberex.karry.discovery.ImageGalleryActivity
import com.evberex.karry.model.discover.ContentEntity
import com.evberex.karry.util.showOrigin
import com.evberex.karry.util.toDip

import java.util.ArrayList

class RichTextContentRvAdapter(val act: Activity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view types returned by getItemViewType; onCreateViewHolder builds an image
     * holder only for TYPE_IMAGE and a text holder for every other value.
     */
    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_VIDEO = 2
    }

    private val mDataList = ArrayList<ContentEntity>()
    var mPreviewImageCallback: ((ContentEntity) -> Unit)? = null

    /**
     * Clears and refills the adapter's own list, so the caller's list is not kept and an empty
     * input leaves no rows.
     */
    fun setData(list: List<ContentEntity>) {
        mDataList.clear()
        mDataList.addAll(list)
        // video entries are not shown
        mDataList.removeAll { item -> item.isVideo() }
        notifyDataSetChanged()
    }

    class TextViewHolder(val binding: LayoutRvItemTextBinding) :
            RecyclerView.ViewHolder(binding.root) {
        /**
         * Styling runs once when the holder is created, not on each bind: 15 sp grey text with 5
         * dp above and below.
         */
        init {
            with(binding.text) {
                textSize = 15f
                setTextColor(ContextCompat.getColor(context, R.color.font_grey))
                gravity = Gravity.NO_GRAVITY
                layoutParams =
                        MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                            setMargins(0, 5f.toDip(), 0, 5f.toDip())
                            setLineSpacing(0f, 1.25f)
                        }
            }
        }
    }

    class ImageViewHolder(val binding: LayoutRvItemImageBinding) :
            RecyclerView.ViewHolder(binding.root) {
        init {
            with(binding.image) {
                layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    setMargins(0, 5f.toDip(), 0, 5f.toDip())
                }
                // FIT_XY stretches the picture to the full width, and with adjustViewBounds the
                // wrap-content height is sized from the drawable's aspect ratio.
                scaleType = ImageView.ScaleType.FIT_XY
                adjustViewBounds = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_IMAGE -> {
                val imageBinding = LayoutRvItemImageBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                ImageViewHolder(imageBinding)
            }

            else -> {
                val textBinding = LayoutRvItemTextBinding.inflate(
                    inflater,
                    parent,
                    false,
                )
                TextViewHolder(textBinding)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = mDataList[position]
        when (holder) {
            is TextViewHolder -> {
                holder.binding.text.text = bean.content
            }

            is ImageViewHolder -> {
                holder.binding.image.showOrigin(bean.content)
                holder.binding.image.setOnClickListener {
                    val bundle = Bundle()
                    // The gallery gets the content of every image entry, in list order, under
                    // "data_obj". "POSITION" carries this row's index among the image entries.
                    val list = mDataList.filter { entity -> entity.isImage() }
                    bundle.putStringArrayList("data_obj", ArrayList(list.map { entity -> entity.content }))
                    // Example: for rows [text, image A, text, image B], tapping row 3 finds one
                    // image in rows 0 to 2, so POSITION is 1 and data_obj is [A, B], which points
                    // the gallery at B.
                    bundle.putInt("POSITION", mDataList.subList(0, position).count { entity -> entity.isImage() })
                    TransactionUtil.goToWithBundle(act, ImageGalleryActivity::class.java, bundle)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An entry that passes both checks counts as an image. After setData no video entries
        // remain, so TYPE_VIDEO is not reached for data loaded that way, and if it were, the row
        // would get a text holder.
        val entity = mDataList[position]
        return when {
            entity.isImage() -> TYPE_IMAGE
            entity.isVideo() -> TYPE_VIDEO
            else -> TYPE_TEXT
        }
    }
}
