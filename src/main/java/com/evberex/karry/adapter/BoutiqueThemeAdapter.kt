/*
 * Shows each theme entity as a card with image, name, description and join count, and turns a tap
 * on the card into a web page for that theme. Rows come from the base adapter's dataList, and
 * bindHolder fills the binding and installs a click listener that captures the bound entity.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.LayoutRvItemThemeBinding
import com.evberex.karry.repository.data.response.ThemeEntity
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.imageloader.ImageLoader

class BoutiqueThemeAdapter(private val context: Context) : BaseRecyclerAdapter<ThemeEntity, BoutiqueThemeAdapter.BoutiqueThemeViewHolder>() {

    /**
     * Inflates layout_rv_item_theme through the base class's getBinding helper; viewType is
     * ignored, so every row shares one layout.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int) = BoutiqueThemeViewHolder(getBinding(parent, R.layout.layout_rv_item_theme))

    override fun bindHolder(holder: BoutiqueThemeViewHolder, position: Int) {
        val data = dataList?.get(position)
        holder.binding.apply {

            ImageLoader.getInstance().show(context, data?.img, ivImg)
            tvTitle.text = data?.name
            tvDesc.text = data?.desc
            tvJoinCount.text = data?.joinNum.toString()

            // Keeps the bound entity on the row's root view, so code holding only the view can
            // read it back.
            root.tag = data

            holder.binding.root.setOnClickListener { v ->
                context.startActivity(
                    Intent(context, WebViewActivity::class.java).apply {
                        putExtra("title", data?.name ?: "")
                        // The page URL is the topic base URL with the entity id as its query, e.g.
                        // id 7 gives URL_HOME_TOPIC?id=7.
                        putExtra("loadUrl", "${Constants.URL_HOME_TOPIC}?id=${data?.id}")
                    }
                )
                HuaWeiASTools.putEvent("karry_app_featurePage_topicClick", HashMap())
            }
        }
    }

    class BoutiqueThemeViewHolder(binding: LayoutRvItemThemeBinding) : BaseViewHolder<LayoutRvItemThemeBinding>(binding)
}
