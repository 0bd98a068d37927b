/*
 * Shows the entries of one service category as grid cells, in one of two layouts that childType
 * fixes at construction. Every position reports childType as its view type, so onCreateViewHolder
 * and onBindViewHolder branch on the same value. A value of 1 builds a cell with a title and a
 * rounded image, and any other value builds an image-only cell. setData must be called before the
 * adapter is queried, and each cell passes its entry to the shared click callback.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutServiceChildItem1Binding
import com.evberex.karry.databinding.LayoutServiceChildItem2Binding
import com.evberex.karry.repository.data.response.ServicemodularconfigItemEntity
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.imageloader.ImageLoader
import timber.log.Timber

class ServiceChildAdapter constructor(
    private val context: Context,
    private val childType: Int,
    private val itemClick: (item: ServicemodularconfigItemEntity) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reading this through getItemCount before setData has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<ServicemodularconfigItemEntity>

    fun setData(data: List<ServicemodularconfigItemEntity>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every cell shares one view type, so one adapter never mixes holders of the two layouts.
     */
    override fun getItemViewType(position: Int) = childType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any value other than 1 falls to the image-only layout, including the 0 that
        // ServiceAdapter passes for unmatched categories.
        return if (viewType == 1) ServiceChildHolder1(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_service_child_item_1,
                parent,
                false
            )
        ) else ServiceChildHolder2(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_service_child_item_2,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again here instead of read from the holder's class. It always
        // equals childType, so the cast in each branch matches the holder made in
        // onCreateViewHolder.
        val viewType = getItemViewType(position)
        if (viewType == 1) {
            val childHolder1 = holder as ServiceChildHolder1
            val item = items[position]
            childHolder1.bind(item)
        } else {
            val childHolder2 = holder as ServiceChildHolder2
            val item = items[position]
            childHolder2.bind(item)
        }
    }

    inner class ServiceChildHolder1(private val binding: LayoutServiceChildItem1Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServicemodularconfigItemEntity) {
            binding.tvTitle.text = item.name
            // The corner radius is 4 dp, turned into pixels for the screen density.
            ImageLoader.getInstance().showCornerImage(
                context,
                item.imgurl,
                binding.ivItem,
                DensityUtil.dip2px(context, 4f)
            )
            // The listener is set again on every bind, so a recycled cell reports the entry it
            // shows now and not the one it showed before.
            binding.root.setOnClickListener {
                itemClick.invoke(item)
            }
        }
    }

    inner class ServiceChildHolder2(private val binding: LayoutServiceChildItem2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Works like ServiceChildHolder1 but has no title, so the entry is shown only by its
         * image.
         */
        fun bind(item: ServicemodularconfigItemEntity) {
            Timber.d("ServiceChildHolder2 bind: $item")
            ImageLoader.getInstance().showCornerImage(
                context,
                item.imgurl,
                binding.ivItem,
                DensityUtil.dip2px(context, 4f)
            )
            binding.root.setOnClickListener {
                Timber.d("bind: $item")
                itemClick.invoke(item)
            }
        }
    }

    companion object {
        val TAG = ServiceChildAdapter::class.java.simpleName
    }

}
