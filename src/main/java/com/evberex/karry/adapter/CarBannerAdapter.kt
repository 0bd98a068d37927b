/*
 * Supplies a banner carousel with pages that each show one BannerBean image, using car_banner_item
 * for every page and setting no click handling.
 */
package com.evberex.karry.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.databinding.CarBannerItemBinding
import com.evberex.karry.repository.data.response.BannerBean
import com.evberex.karry.util.imageloader.ImageLoader
import com.youth.banner.adapter.BannerAdapter

class CarBannerAdapter(data: List<BannerBean>) : BannerAdapter<BannerBean, CarBannerAdapter.PagerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PagerViewHolder {
        val binding = DataBindingUtil.inflate<CarBannerItemBinding>(LayoutInflater.from(parent?.context), R.layout.car_banner_item, parent, false)
        return PagerViewHolder(binding)
    }

    override fun onBindView(holder: PagerViewHolder?, data: BannerBean?, position: Int, size: Int) {
        // Indexes mDatas by position instead of using the data argument, so position must be a
        // valid index into the adapter's list.
        val bean = mDatas[position]
        ImageLoader.getInstance().show(holder?.itemView?.context, bean.image, holder?.binding?.ivBanner)
    }

    inner class PagerViewHolder(val binding: CarBannerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
