/*
 * Gives the album library its image loading through Glide: all three methods load the item's
 * content URI as a bitmap into the given view.
 */
package com.evberex.karry.activity.webview

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.dralania.lib.album.ILoaderEngine
import com.dralania.lib.album.MediaMeta

internal class LocalH5PictureLoader : ILoaderEngine {
    override fun loadPicture(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
        Glide.with(context).asBitmap().load(mediaMeta.contentUri).into(imageView)
    }

    /**
     * With asBitmap, an animated GIF shows as a single still frame.
     */
    override fun loadGif(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
        Glide.with(context).asBitmap().load(mediaMeta.contentUri).into(imageView)
    }

    /**
     * For a video URI, Glide decodes a still frame to use as the thumbnail.
     */
    override fun loadVideoThumbnails(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
        Glide.with(context).asBitmap().load(mediaMeta.contentUri).into(imageView)
    }
}
