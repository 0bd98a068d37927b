/*
 * Glide target that compresses a loaded bitmap with PhotoUtils and hands it to the activity's
 * WeChat session share. If loading fails, the share is still called, but with null.
 */
package com.evberex.karry.activity.webview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.util.PhotoUtils

import timber.log.Timber

internal class LocalH5ShareTarget(private val activity: LocalH5WebViewActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        Timber.d("onResourceReady: ")
        val compressImage = PhotoUtils.compressImage(resource)
        activity.shareWeChatSession(compressImage)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        Timber.d("onLoadCleared: ")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        Timber.d("onLoadFailed: ")
        // The activity receives null here, so its share method has to handle a missing image.
        activity.shareWeChatSession(null)
    }
}
