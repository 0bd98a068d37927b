/*
 * Feeds a carousel of BannerEntity items: each page inflates item_boutique_pager, shows the
 * entity's image in a rounded image view, and on tap records an analytics event before opening
 * WebViewActivity on the entity's link. The entity list goes straight to the BannerAdapter base,
 * which keeps it as mDatas and calls onCreateHolder and onBindView for each page.
 */
package com.evberex.karry.discovery.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.util.HuaWeiASTools
import com.makeramen.roundedimageview.RoundedImageView
import com.youth.banner.adapter.BannerAdapter

class BoutiquePagerAdapter(data: List<BannerEntity>) :
    BannerAdapter<BannerEntity, BoutiquePagerAdapter.PagerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int):
            PagerViewHolder {
        val view: View = LayoutInflater.from(parent?.context).inflate(R.layout.item_boutique_pager,
            parent, false)
        return PagerViewHolder(view)
    }

    override fun onBindView(holder: PagerViewHolder?, data: BannerEntity?, position: Int,
                            size: Int) {
        // Reads the entity from mDatas by position instead of using the data argument, so position
        // must be a valid index into the list handed to the constructor.
        val bean = mDatas[position]
        ImageLoader.getInstance().show(holder?.itemView?.context, bean.image,
                                       holder?.itemView?.findViewById<RoundedImageView>(R.id.item_banner_boutique_iv))

        holder?.itemView?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_featurePage_bannerClick", hashMapOf())
            // The page opens with return_home set to false, and its title and URL come from the
            // same entity captured at bind time.
            holder.itemView.context.startActivity(Intent(holder.itemView.context, WebViewActivity::class.java)
                .putExtra("title", bean.title).putExtra("loadUrl", bean.link).putExtra("return_home", false))
        }
    }

    inner class PagerViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
    }
}
