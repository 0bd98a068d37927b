/*
 * Works like ShareBitmapTarget, except that the first argument to shareMsgToWeChat follows
 * isTimeLine: 1 when true and 0 when false. A successful Glide load stores the loaded bitmap in
 * the ShareEntity. A failed load stores the launcher icon decoded from resources instead, so a
 * share is attempted in both cases.
 */
package com.evberex.karry.activity.webview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.repository.data.response.ShareEntity

internal class ShareToWeChatTarget(
    private val data: ShareEntity,
    private val callback: JetoutWebCallback,
    private val isTimeLine: Boolean
) : CustomTarget<Bitmap>() {
    /**
     * Nothing to clear here, since the loaded bitmap now belongs to the ShareEntity.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        data.bitmap = resource
        if (isTimeLine) {
            callback.shareMsgToWeChat(1, data)
        } else {
            callback.shareMsgToWeChat(0, data)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The base handler runs first; then the icon is decoded and shared with the same
        // isTimeLine choice as a successful load.
        super.onLoadFailed(errorDrawable)
        data.bitmap = BitmapFactory.decodeResource(callback.mContext.resources, R.mipmap.ic_launcher)
        if (isTimeLine) {
            callback.shareMsgToWeChat(1, data)
        } else {
            callback.shareMsgToWeChat(0, data)
        }
    }
}
