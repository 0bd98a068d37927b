package com.evberex.karry.activity.webview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.repository.data.response.ShareEntity

/**
 * Glide target that attaches the loaded image to data and shares it. isTimeLine picks share type
 * 1, otherwise type 0.
 */
class ShareToWeChatTarget(
    private val data: ShareEntity,
    private val callback: LocalJetoutWebCallback,
    private val isTimeLine: Boolean,
) :
    CustomTarget<Bitmap?>() {
    /**
     * On a failed load the launcher icon stands in, so the share still goes ahead with the same
     * type.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        data.setBitmap(
            BitmapFactory.decodeResource(
                callback.mContext.resources, R.mipmap.ic_launcher
            )
        )
        if (isTimeLine) {
            callback.shareMsgToWeChat(1, data)
        } else {
            callback.shareMsgToWeChat(0, data)
        }
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap?>?,
    ) {
        data.setBitmap(resource)
        if (isTimeLine) {
            callback.shareMsgToWeChat(1, data)
        } else {
            callback.shareMsgToWeChat(0, data)
        }
    }

    /**
     * No placeholder view to reset here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
