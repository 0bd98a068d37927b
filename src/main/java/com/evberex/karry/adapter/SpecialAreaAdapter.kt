/*
 * Lists special-area zones as cards with a title, a description and a cover image.
 * BaseRecyclerAdapter supplies the data list and the binding inflation. Tapping a card opens
 * WebViewActivity on the zone page and then reports the tap as an event.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.LayoutSpecialAreaItemBinding
import com.evberex.karry.repository.data.response.ZoneEntity
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.imageloader.ImageLoader
import java.util.HashMap

class SpecialAreaAdapter(private val context: Context) :
    BaseRecyclerAdapter<ZoneEntity, SpecialAreaAdapter.SpecialAreaViewHolder>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): SpecialAreaViewHolder {
        val binding =
            getBinding<LayoutSpecialAreaItemBinding>(parent, R.layout.layout_special_area_item)
        return SpecialAreaViewHolder(binding)
    }

    override fun bindHolder(holder: SpecialAreaViewHolder, position: Int) {
        // When dataList is null, zoneEntity is null and the card views are left as they were.
        val zoneEntity = dataList?.get(position)
        holder.binding.run {
            if (zoneEntity != null) {
                tvTitle.text = zoneEntity.zoneName
                tvContent.text = zoneEntity.remarkDesc
                // The cover corners use an 8 dp radius, turned into pixels.
                ImageLoader.getInstance()
                    .showCornerImage(
                        context,
                        zoneEntity.surfaceDraw,
                        ivCover,
                        DensityUtil.dip2px(context, 8f)
                    )
                root.setOnClickListener {
                    // The URL is the prefecture page with the zone id and the current time in
                    // milliseconds added. For example, id 12 tapped at time 5000 gives the prefix
                    // followed by ?id=12&5000, so each tap gives a different URL.
                    context.startActivity(
                        Intent(context, WebViewActivity::class.java).putExtras(
                            bundleOf(
                                "title" to zoneEntity.zoneName,
                                "loadUrl" to Constants.URL_HOME_PREFECTURE + "?id=" + zoneEntity.id + "&" + System.currentTimeMillis()
                            )
                        )
                    )
                    // 首页特别专区点击埋点
                    HuaWeiASTools.putEvent("karry_app_specialPage_click", HashMap())
                }
            }
        }
    }

    class SpecialAreaViewHolder(binding: LayoutSpecialAreaItemBinding) :
        BaseViewHolder<LayoutSpecialAreaItemBinding>(binding)
}
