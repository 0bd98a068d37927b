/*
 * Feeds a product detail banner whose pages are either images or videos, chosen by whether the URL
 * contains mp4. Every page inflates the same layout holding an ImageView and a VideoView. Video
 * pages get a new ShopControlPanel with the snapshot as cover and start playing at once, and when
 * time is positive they seek the shared player there. Page taps go to the OnPageClick listener
 * with the page position.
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
import org.salient.artplayer.MediaPlayerManager
import org.salient.artplayer.VideoView

/**
 * time is the playback position applied to video pages; zero or less means no seek is made.
 */
class ShopDetailBannerAdapter(images: List<JtImage>, var time: Long) : BannerAdapter<JtImage, ShopDetailBannerAdapter.ViewHolder>(images) {
    var mOnPageClick: OnPageClick? = null
    fun setOnPageClick(onclick: OnPageClick) {
        mOnPageClick = onclick
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The page is inflated without a parent, so it gets explicit MATCH_PARENT params to fill
        // the banner.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.detail_banner_video, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
        })
    }

    override fun onBindView(holder: ViewHolder, data: JtImage, position: Int, size: Int) {
        val bannerImage = holder.imageView.findViewById<ImageView>(R.id.shop_banner_image)
        val mVideoView = holder.imageView.findViewById<VideoView>(R.id.shop_banner_video)
        val url = data.url
        holder.imageView.setOnClickListener { mOnPageClick?.onClickPage(position) }

        // Any URL containing mp4 anywhere, not only as an extension, is treated as video.
        if (!url.contains("mp4")) {
            ImageLoader.getInstance().show(holder.imageView.context, data.url, bannerImage)
            mVideoView.visibility = View.GONE
            bannerImage.visibility = View.VISIBLE
        } else {
            val panel = ShopControlPanel(holder.imageView.context)
            panel.setCoverURL(data.snapshot)
            mVideoView.setControlPanel(panel)
            mVideoView.setUp(data.url) //设置url地址
            mVideoView.start() //开始播放
            if (this.time > 0) {
                MediaPlayerManager.instance().seekTo(this.time)
                MediaPlayerManager.instance().seekTo(this.time)
            }
        }
    }

    /**
     * 定义的ViewHolder
     */
    inner class ViewHolder(val imageView: View) : RecyclerView.ViewHolder(imageView)
    interface OnPageClick {
        fun onClickPage(position: Int)
    }

}
