/*
 * Builds a partner screen whose rule and reward entries open pages in WebViewActivity, and whose
 * invite entry shares a WeChat mini program card. The reward and invite entries first check the
 * login state and send a logged-out user to LoginActivity with request code 101. An invite click
 * fetches share data through DiscoveryLogic and checks that WeChat is installed. It then loads the
 * share image with Glide and builds and sends the message through the IWXAPI instance. That
 * instance is created and registered at the end of onCreate, so it exists before any click can
 * reach the sharing path.
 */
package com.evberex.karry.discovery.partner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.TransactionUtil
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.databinding.ActivityPartnerBinding
import com.evberex.karry.logic.DiscoveryLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.model.discover.ShareEntity
import com.evberex.karry.util.PhotoUtils
import com.evberex.karry.util.ToastMaster
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PartnerActivity : BaseActivity() {

    /**
     * Inflated lazily the first time it is read, which is the setContentView call in onCreate, so
     * views are ready before any listener is attached.
     */
    private val mBinding by lazy { ActivityPartnerBinding.inflate(layoutInflater) }

    private val mDiscoveryLogic by lazy { DiscoveryLogic() }

    /**
     * Assigned in onCreate and read by getShareDataSuccess and shareMsgToWeChat.
     */
    private var api: IWXAPI? = null

    private var shareMethodDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        setSupportActionBar(mBinding.toolbar)
        setToolbarTitleCenterDrak(mBinding.toolbar, "合伙人")
        title = null

        mBinding.tvRule.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "合伙人规则")
            bundle.putString("loadUrl", "https://manager.app.example/app/h5/#/partnerRules")
            TransactionUtil.goToWithBundle(it.context, WebViewActivity::class.java, bundle)
        }

        mBinding.tvDetail.setOnClickListener {
            // A logged-out user is sent to LoginActivity and the return skips opening the web
            // page; the invite listener below uses the same gate.
            if (!AccountAgent.getInstance().isLogin) {
                TransactionUtil.goToForResult(this, LoginActivity::class.java, 101)
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("title", "奖励明细")
            bundle.putString("loadUrl", "https://manager.app.example/app/h5/#/rewardDetails")
            TransactionUtil.goToWithBundle(it.context, WebViewActivity::class.java, bundle)
        }

        mBinding.tvInvaiteFriend.setOnClickListener {
            if (!AccountAgent.getInstance().isLogin) {
                TransactionUtil.goToForResult(this, LoginActivity::class.java, 101)
                return@setOnClickListener
            }
            loadShareData()
        }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")
    }

    /**
     * The progress bar appears on subscribe and is dismissed in doFinally, which runs after
     * success, error or disposal, so it never stays on screen.
     */
    private fun loadShareData() {
        mDiscoveryLogic.getPartnerShareData()
            .doOnSubscribe {
                showProgressBar()
            }
            .doFinally {
                dismissProgressBar()
            }
            .doOnSuccess {
                getShareDataSuccess(it)
            }
            .subscribe(Subscriber.create())
    }

    fun getShareDataSuccess(entity: ShareEntity?) {
        // Always passes false, so the chat session scene is chosen rather than the timeline; if
        // WeChat is missing only a toast is shown.
        if (api?.isWXAppInstalled!!) {
            shareToWeChat(false, entity)
        } else {
            ToastMaster.showToastMsg("您的手机未安装微信")
        }
    }

    private fun shareToWeChat(isShareCircle: Boolean, shareEntity: ShareEntity?) {
        // The bitmap arrives asynchronously and the message is sent from these callbacks, so the
        // dialog cleanup below runs before the send.
        Glide.with(this).asBitmap().load(shareEntity?.image).into(object : CustomTarget<Bitmap?>() {
            override fun onLoadCleared(placeholder: Drawable?) {}
            // On a failed load the launcher icon is used as the bitmap, so the message still gets
            // a thumbnail and is still sent.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                shareEntity?.let {
                    it.bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                }
                if (isShareCircle) {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneTimeline, shareEntity)
                } else {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneSession, shareEntity)
                }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                shareEntity?.let {
                    it.bitmap = resource
                }
                if (isShareCircle) {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneTimeline, shareEntity)
                } else {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneSession, shareEntity)
                }
            }

        })

        // Dismisses the dialog and clears the reference only while it is showing.
        shareMethodDialog?.let {
            if (it.isShowing) {
                shareMethodDialog?.dismiss()
                shareMethodDialog = null
            }
        }
    }

    internal fun shareMsgToWeChat(scene: Int, shareEntity: ShareEntity?) {
        val miniProgram = WXMiniProgramObject()
        // 0: release, 2: preview
        miniProgram.miniprogramType = if (TextUtils.equals("pro", "pro")) 0 else 2
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID" //小程序原始id
        miniProgram.webpageUrl = "https://www.auto.example/"
        // The current user id is appended as a query parameter; for example, link "pages/a" with
        // user id 7 gives "pages/a?userId=7".
        miniProgram.path = "${shareEntity?.link}?userId=${AccountAgent.getInstance().userId}";
        val message = WXMediaMessage(miniProgram)
        message.title = shareEntity?.title
        message.description = shareEntity?.shareDesc
        // Nothing is sent unless a bitmap is present; the thumbnail is compressed with PhotoUtils
        // first.
        if (shareEntity?.bitmap != null) {
            message.setThumbImage(PhotoUtils.compressImage(shareEntity.bitmap));
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the request's transaction identifier.
            req.transaction = System.currentTimeMillis().toString()
            req.message = message
            req.scene = scene
            api?.sendReq(req)
        }
    }

}
