/*
 * Supplies the pages of the product detail banner. Each page is inflated from one layout that
 * holds both an image view and a video view. For each item, binding shows one of the two and hides
 * the other, based on whether its url looks like an mp4. Taps are sent to mOnPageClick with the
 * page position. Video pages add a value from ShopControlPanel's click callback, and image pages
 * add 0. The listener can be set through setOnPageClick or the public field, and a tap before
 * either is set is ignored.
 */
package com.evberex.karry.store.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evberex.karry.R
import com.evberex.karry.agent.ImageLoader
import com.evberex.karry.model.JtImage
import com.evberex.karry.widget.ShopControlPanel
import com.youth.banner.adapter.BannerAdapter
import org.salient.artplayer.VideoView

class DetailBannerAdapter(data: List<JtImage>) :
    BannerAdapter<JtImage, DetailBannerAdapter.ViewHolder>(data) {
    var mOnPageClick: OnPageClick? = null
    inner class ViewHolder(val imageView: View) : RecyclerView.ViewHolder(imageView)

    fun setOnPageClick(onclick: OnPageClick) {
        this.mOnPageClick = onclick
    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the layout's root params, so match_parent params are
        // set by hand just below.
        val view =
            LayoutInflater.from(group!!.context).inflate(R.layout.detail_banner_video, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder, data: JtImage, position: Int, size: Int) {
        val iv = holder.imageView.findViewById<ImageView>(R.id.shop_banner_image)
        val videoPlayer = holder.imageView.findViewById<VideoView>(R.id.shop_banner_video)
        // The url is matched only as all-lowercase or all-uppercase and anywhere in the string. So
        // ".../a.MP4" and "...?type=mp4" count as video, but ".../a.Mp4" shows as an image.
        if (data.url.contains("mp4") || data.url.contains("MP4")) {
            videoPlayer.visibility = View.VISIBLE
            iv.visibility = View.GONE
            // A new control panel is made on every bind, with the video's snapshot as its cover.
            // The image view's click listener is not cleared on this path.
            val videoRorolPlayer = ShopControlPanel(holder.imageView.context)
            videoRorolPlayer.setOnClickVideo {
                mOnPageClick?.onClickPage(position,it)
            }
            videoRorolPlayer.setCoverURL(data.snapshot)
            videoPlayer.setControlPanel(videoRorolPlayer)
            videoPlayer.setUp(data.url)
        } else {
            ImageLoader.getInstance()
                .show(holder.imageView.context, data.url, iv)
            videoPlayer.visibility = View.GONE
            iv.visibility = View.VISIBLE
            // Image pages always report 0 as the second argument, so a listener can tell them
            // apart only by position or by what it knows about the data.
            iv.setOnClickListener {
                mOnPageClick?.onClickPage(position,0)
            }
        }

    }

    interface OnPageClick{
        fun onClickPage(position: Int,clickTimes:Long)
    }
}
