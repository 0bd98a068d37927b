/*
 * Feeds a banner carousel with BannerEntity items, loading each page's image and routing taps by
 * banner type. A type of "3" launches a mini program through MiniProgramUtil, either at once or
 * after fetching a code from DataRepository in a background coroutine. Every other type opens the
 * banner link in WebViewActivity.
 */
package com.evberex.karry.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.databinding.ItemBoutiqueTopBannerBinding
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.MiniProgramUtil
import com.evberex.karry.util.imageloader.ImageLoader
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BoutiqueTopBannerAdapter(data: List<BannerEntity>) : BannerAdapter<BannerEntity, BoutiqueTopBannerAdapter.PagerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PagerViewHolder {
        // Each page uses item_boutique_top_banner with attachToRoot false, so the carousel
        // attaches the view itself.
        val binding = DataBindingUtil.inflate<ItemBoutiqueTopBannerBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.item_boutique_top_banner,
            parent,
            false
        )
        return PagerViewHolder(binding)
    }

    override fun onBindView(holder: PagerViewHolder?, data: BannerEntity?, position: Int, size: Int) {
        // Reads the entry from mDatas by position rather than using the data argument, so position
        // must be a valid index into the adapter's list.
        val bean = mDatas[position]
        ImageLoader.getInstance().show(holder?.itemView?.context, bean.image, holder?.binding?.ivBanner)

        holder?.itemView?.setOnClickListener {
            // The tap is logged before branching, so it is recorded for both mini program and web
            // page targets.
            HuaWeiASTools.putEvent("karry_app_featurePage_bannerClick", HashMap())
            if (TextUtils.equals(bean.type, "3")) {//3微信小程序,其他跳转到内置webview地址
                //其他小程序需先获取好用码再跳转
                if (TextUtils.equals("WX_MINI_PROGRAM_ID", bean.wxAppid)) {
                    MiniProgramUtil.goMiniProgram(bean.wxAppid, bean.link, "")
                } else {
                    // The code fetch runs in a GlobalScope coroutine, so the click handler returns
                    // at once and goMiniProgram is called only after getHaoYongCode returns.
                    GlobalScope.launch {
                        val haoYongCode = DataRepository.getHaoYongCode()
                        MiniProgramUtil.goMiniProgram(bean.wxAppid, bean.link, haoYongCode)
                    }
                }
            } else {
                // Non-mini-program banners pass their title and link unchanged to the web view as
                // the "title" and "loadUrl" extras.
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, WebViewActivity::class.java).apply {
                        putExtra("title", bean.title)
                        putExtra("loadUrl", bean.link)
                    }
                )
            }
        }
    }

    inner class PagerViewHolder(val binding: ItemBoutiqueTopBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
