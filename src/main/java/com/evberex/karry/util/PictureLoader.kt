/*
 * Implements the album library's ILoaderEngine by passing each media item's content URI to the
 * ImageView show extension in the same way for pictures, GIFs and video thumbnails.
 */
package com.evberex.karry.util

import android.content.Context
import android.widget.ImageView
import com.dralania.lib.album.ILoaderEngine
import com.dralania.lib.album.MediaMeta

object PictureLoader : ILoaderEngine {

    override fun loadPicture(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
        imageView.show(mediaMeta.getContentUri())
    }

    override fun loadGif(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
        imageView.show(mediaMeta.getContentUri())
    }

    override fun loadVideoThumbnails(ctx: Context, meta: MediaMeta, iv: ImageView) {
        iv.show(meta.getContentUri())
    }
}
