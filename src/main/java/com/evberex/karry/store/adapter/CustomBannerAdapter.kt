/*
 * Fills the home banner carousel with full-size, center-cropped image pages, one for each
 * BannerEntity, and loads each image through ImageLoader. Tapping a page picks its destination
 * from the entity. A product banner logs a UMTools event and opens the product detail screen. A
 * URL banner, or one with a non-blank link, opens the web view with the link and the title.
 */
package com.evberex.karry.store.adapter

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.repository.data.response.BannerEntity
import com.evberex.karry.store.detail.ProductDetailActivity
import com.evberex.karry.util.UMTools
import com.youth.banner.adapter.BannerAdapter

class CustomBannerAdapter(data: MutableList<BannerEntity>) : BannerAdapter<BannerEntity, CustomBannerAdapter.ViewHolder>(data) {
    inner class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): ViewHolder {
        /**
         * This assumes the banner always passes a parent; a null group would throw here.
         */
        val context = group!!.context
        val view = ImageView(context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = params
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return ViewHolder(view);
    }

    override fun onBindView(holder: ViewHolder, data: BannerEntity, position: Int, size: Int) {
        ImageLoader.getInstance()
            .show(holder.imageView.context, data.image, holder.imageView)
        holder.imageView.setOnClickListener {
            // The product check comes first, so a product banner that also has a link still opens
            // the product page. A banner that is neither a product nor has a link does nothing
            // when tapped.
            if (data.isProduct) {
                val map: HashMap<String, String> = HashMap(1)
                // The event's "ID" entry holds the banner title and not objectId; objectId is used
                // only to open the detail screen.
                map["ID"] = data.title
                map["userId"] = AccountAgent.getInstance().userId
                UMTools.putEvent("Mall.banner_click.tap", map)
                ProductDetailActivity.start(data.objectId, it.context)
                return@setOnClickListener
            } else if (data.isUrl || data.link.isNotBlank()) {
                val bundle = Bundle()
                // The link and title go to WebViewActivity in the bundle under the keys "loadUrl"
                // and "title".
                bundle.putString(
                    "loadUrl",
                    data.link
                )
                bundle.putString("title", data.title)
                TransactionUtil.goToWithBundle(it.context, WebViewActivity::class.java, bundle)
            }
        }
    }
}
