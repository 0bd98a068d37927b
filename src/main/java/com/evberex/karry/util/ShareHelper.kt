/*
 * Shares a bitmap with WeChat as an image message: shareImgToWx wraps it, adds a PNG thumbnail
 * made by bitmap2Byte, and sends the request through an SDK handle that is created lazily.
 */
package com.evberex.karry.util

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference

class ShareHelper(private val context: WeakReference<Context>) {
    // 微信SDK
    private val mWxApi: IWXAPI by lazy {
        // Built on the first share, so the context is read from the weak reference then, not at
        // construction.
        WXAPIFactory.createWXAPI(context.get(), "YOUR_WX_APP_ID", true)
    }

    /**
     * 微信分享图片到好友和朋友圈
     * 分享类型参考 SendMessageToWX.Req 的 scene 字段
     */
    fun shareImgToWx(scene: Int, bitmap: Bitmap) {
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject
        //设置缩略图
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 200, true);
        bitmap.recycle();
        msg.thumbData = bitmap2Byte(thumbBmp)

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = scene
        mWxApi.sendReq(req)
    }


     fun bitmap2Byte(bitmap: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
