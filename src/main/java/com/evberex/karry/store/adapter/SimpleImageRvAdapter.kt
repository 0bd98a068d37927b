/*
 * Shows one image per URL from a list the adapter does not copy, so the item count and contents
 * follow the caller's list directly. Each image is loaded through ImageLoader.showOriginalImg.
 */
package com.evberex.karry.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.databinding.SimpleImageViewBinding

/**
 * Full-width images over the caller's own list of URLs (the caller fills it and notifies).
 */
class SimpleImageRvAdapter(private val context: Context, private val urls: List<String>) :
    RecyclerView.Adapter<SimpleImageRvAdapter.ViewHolder>() {

    class ViewHolder(val binding: SimpleImageViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SimpleImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * adjustViewBounds lets the image view size itself to keep the picture's aspect ratio when
         * its height wraps content, so rows can differ in height.
         */
        holder.binding.imageView.adjustViewBounds = true
        ImageLoader.getInstance().showOriginalImg(context, urls[position], holder.binding.imageView)
    }

    override fun getItemCount() = urls.size
}
