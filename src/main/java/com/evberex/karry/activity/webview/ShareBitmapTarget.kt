/*
 * Takes a bitmap that Glide loaded for a share and passes the ShareEntity to shareMsgToWeChat with
 * first argument 1. ShareToWeChatTarget passes the same value when isTimeLine is true. The bitmap
 * is stored on the entity in place before the call, so the shared entity carries whatever image
 * the load produced.
 */
package com.evberex.karry.activity.webview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.repository.data.response.ShareEntity

internal class ShareBitmapTarget(
    private val data: ShareEntity,
    private val callback: JetoutWebCallback
) : CustomTarget<Bitmap>() {
    /**
     * Left empty because the bitmap is handed to the ShareEntity and this target holds no
     * reference that would need releasing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        data.bitmap = resource
        callback.shareMsgToWeChat(1, data)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Falls back to the launcher icon and shares with it on failure.
        data.bitmap = BitmapFactory.decodeResource(callback.mContext.resources, R.mipmap.ic_launcher)
        callback.shareMsgToWeChat(1, data)
    }
}
