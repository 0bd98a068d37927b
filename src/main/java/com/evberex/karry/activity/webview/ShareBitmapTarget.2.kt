package com.evberex.karry.activity.webview

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.repository.data.response.ShareEntity
import kotlin.jvm.internal.Ref

/**
 * Glide target that stores the loaded bitmap in the entity held by the Ref, then shares it with
 * type 1.
 */
class ShareBitmapTarget(
    private val data: Ref.ObjectRef<ShareEntity>,
    private val callback: LocalJetoutWebCallback,
) : CustomTarget<Bitmap?>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Falls back to the launcher icon so the entity still carries a bitmap when the image load
        // fails.
        data.element.setBitmap(
            BitmapFactory.decodeResource(
                callback.mContext.resources, R.mipmap.ic_launcher
            )
        )
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap?>?,
    ) {
        data.element.setBitmap(resource)
        callback.shareMsgToWeChat(1, data.element!!)
    }

    /**
     * No placeholder view to reset here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
