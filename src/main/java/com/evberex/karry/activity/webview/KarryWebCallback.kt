/*
 * Bridges a web page inside a WebView to native app features. Each @JavascriptInterface method is
 * called from page script with plain arguments or a JSON string. It either returns a JSON string
 * at once or, for the vehicle-service, screen and storage calls, answers later by passing a JSON
 * string to the page function named in callBack through WebViewActivity.evaluateJsMethod. Sharing
 * goes from karry_share through initDalog's bottom sheet to shareToWeChat, which loads the image
 * with Glide and hands the filled ShareEntity to shareMsgToWeChat for the IWXAPI request. The only
 * mutable field is shareMethodDialog, set by initDalog and cleared when the sheet is dismissed;
 * several methods cast mContext to WebViewActivity and need that host.
 */
package com.evberex.karry.activity.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.activity.home.TabActivity
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.activity.pdfViewer.PdfViewerActivity
import com.evberex.karry.repository.api.DataRepository
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.request.CarBindRequest
import com.evberex.karry.repository.data.response.ShareEntity
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.AuthRealInfoBean
import com.evberex.karry.tbox.request.LionRequestListener
import com.evberex.karry.util.AMapUtil
import com.evberex.karry.util.PhotoUtils
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.HashMap

/**
 * mContext is used to start activities, inflate the share sheet, load images and read window
 * metrics; api sends each WeChat request made here.
 */
class KarryWebCallback(var mContext: Activity, var api: IWXAPI) {

    /**
     * Holds the share sheet only while it is shown; the cancel button and shareToWeChat both
     * dismiss it and set it back to null, so a later karry_share builds a fresh one.
     */
    private var shareMethodDialog: BottomSheetDialog? = null

    /**
     * Returns the current user as a JSON string. The three token fields come from the user
     * preferences and fall back to an empty string when absent. A null field from userInfo is left
     * out, since JSONObject.put with a null value removes the key. If a put fails, the
     * JSONException is printed and the fields added so far are still returned.
     */
    @JavascriptInterface
    fun karry_userInfo(): String {
        val json = JSONObject()
        try {
            val value = AccountUser.INSTANCE.userInfo

            json.put("token", SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", ""))
            json.put("userId", value.userId)
            json.put("userName", value.userName)
            json.put("mobile", value.phone)
            json.put("phone", value.phone)
            json.put("iconUrl", value.iconUrl)
            json.put("access_token", SharedPrefProvider.getUserSharedPref().getString("karry.online.user.token", ""))
            json.put("refresh_token", SharedPrefProvider.getUserSharedPref().getString("karry.online.refresh.token", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Timber.d("karry_userInfo")
        return json.toString()
    }

    /**
     * The json argument is only logged. Login opens with REQUEST_NO_GO_HOME set to 1 and request
     * code 101, so its result returns to mContext's onActivityResult.
     */
    @JavascriptInterface
    fun karry_showLogin(json: String) {
        Timber.d("karry_showLogin: $json")
        val bundle = Bundle()
        bundle.putInt("REQUEST_NO_GO_HOME", 1)
        mContext.startActivityForResult(Intent(mContext, LoginActivity::class.java).putExtras(bundle), 101)
    }

    /**
     * Passes the page's raw data string unparsed, with the index 1, to
     * TabActivity.startActivityWithData.
     */
    @JavascriptInterface
    fun karry_jumpToMall(data: String) {
        Timber.d("karry_jumpToMall: $data")
        TabActivity.startActivityWithData(1, data)
    }

    /**
     * url, title and navBarHidden are all required: a missing key makes JSONObject throw
     * JSONException here, uncaught, before any activity starts. The header flag is the inverse of
     * navBarHidden, so navBarHidden true gives extra_show_header false.
     */
    @JavascriptInterface
    fun karry_showWebView(json: String) {
        Timber.d("karry_showWebView: $json")
        val data = JSONObject(json)
        val loadUrl = data.getString("url")
        val title = data.getString("title")
        val isHide = data.getBoolean("navBarHidden")

        val intent = Intent(mContext, WebViewActivity::class.java)
        val bundle = Bundle()
        intent.putExtra("loadUrl", loadUrl)
        intent.putExtra("title", title)
        intent.putExtra("extra_show_header", !isHide)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    @JavascriptInterface
    fun karry_selectTabbarIndex(index: Int) {
        Timber.d("karry_selectTabbarIndex: $index")
    }

    /**
     * Wraps a flag as the bridge's standard reply, for example true becomes
     * {"operationStatus":true}.
     */
    fun getGsonReturn(status: Boolean): String {
        val rootObj = JSONObject()
        try {
            rootObj.put("operationStatus", status)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.d("getGsonReturn: $status")
        return rootObj.toString()
    }

    /**
     * Parses the page JSON into ShareEntity with Gson and picks the path by type. Type 3 fetches
     * the image first and shares once Glide calls back, type 4 opens a WeChat mini program with
     * link as its path, and any other type opens the share sheet. The reply is true as soon as the
     * work is started, not when sharing finishes; only type 4 with WeChat missing returns false.
     */
    @JavascriptInterface
    fun karry_share(json: String?): String {
        val shareEntity = Gson().fromJson(json,
            ShareEntity::class.java)
        Timber.d("prirovio_jumpToShareView: $json")

        if (shareEntity.type == 3) {
            Glide.with(mContext).asBitmap().load(shareEntity.image).into(object : CustomTarget<Bitmap?>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // If the image cannot be loaded, the launcher icon is used instead, so the
                    // share still goes out with a picture.
                    shareEntity.bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
                    shareMsgToWeChat(1, shareEntity)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    shareEntity.bitmap = resource
                    shareMsgToWeChat(1, shareEntity)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        } else if (shareEntity.type == 4) {

            val req = WXLaunchMiniProgram.Req()
            req.userName = "gh_27cf9cee810b"
            // Checked after the request object is built but before its path is set or anything is
            // sent, so nothing reaches WeChat when the app is missing.
            if (!api.isWXAppInstalled) {
                ToastTool.get().show(mContext.getString(R.string.please_install_wechat))
                return getGsonReturn(false)
            }
            req.path = shareEntity.link
            req.miniprogramType = (if (TextUtils.equals("pro", "pro")) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW)
            api.sendReq(req)

        } else {
            initDalog(shareEntity);
        }
        return getGsonReturn(true)
    }

    /**
     * Shows the bottom sheet offering chat or timeline sharing. When WeChat is not installed it
     * only shows a toast and no sheet is created, leaving shareMethodDialog unchanged.
     */
    fun initDalog(data: ShareEntity) {
        Timber.d("initDalog: $data");
        if (!api.isWXAppInstalled) {
            ToastTool.get().show("您的手机未安装微信")
            return
        }

        shareMethodDialog = BottomSheetDialog(mContext)
        val dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_dialog_share_method, null, false)
        val shareWeChatView = dialogView.findViewById<TextView>(R.id.share_we_chat)!!
        val shareWeChatTimeLineView = dialogView.findViewById<TextView>(R.id.share_we_chat_time_line)!!

        dialogView.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            if (shareMethodDialog != null && shareMethodDialog!!.isShowing) {
                shareMethodDialog!!.dismiss()
                shareMethodDialog = null
            }
        }

        shareWeChatView.setOnClickListener {
            shareToWeChat(false,data)
        }

        shareWeChatTimeLineView.setOnClickListener {
            shareToWeChat(true,data)
        }
        // The field was assigned just above in this method, so these calls act on the sheet built
        // here.
        shareMethodDialog!!.setContentView(dialogView)
        shareMethodDialog!!.show()
    }

    /**
     * isTimeLine selects the WeChat scene: true sends to the timeline, false to a chat session.
     * The image is fetched asynchronously, and the share happens in whichever Glide callback
     * fires, with the launcher icon standing in on failure.
     */
    private fun shareToWeChat(isTimeLine: Boolean,data: ShareEntity) {
        Glide.with(mContext).asBitmap().load(data.image).into(object : CustomTarget<Bitmap?>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                data.bitmap = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)

                if (isTimeLine) {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneTimeline, data)
                } else {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneSession, data)
                }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                data.bitmap = resource
                if (isTimeLine) {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneTimeline, data)
                } else {
                    shareMsgToWeChat(SendMessageToWX.Req.WXSceneSession, data)
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

        // The sheet is dismissed right after the image request starts, without waiting for the
        // share, so tapping an option closes it at once.
        if (shareMethodDialog != null && shareMethodDialog!!.isShowing) {
            shareMethodDialog!!.dismiss()
            shareMethodDialog = null
        }
    }

     /**
      * Builds the WeChat message from data.type: 1 is a web page with title, description and an
      * optional compressed thumbnail, 2 sends data.bitmap as an image, and 3 is a mini program
      * card. Any other type sends nothing. Each transaction id is the current time in milliseconds
      * as a string.
      */
     fun shareMsgToWeChat(scene: Int, data: ShareEntity) {
        Timber.d("shareMsgToWeChat: $scene,$data")
        if (data.type == 1) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = data.link
            val msg = WXMediaMessage(webpage)
            msg.title = data.title
            msg.description = data.shareDesc
            if (data.bitmap != null) {
                msg.setThumbImage(PhotoUtils.compressImage(data.bitmap))
            }

            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = scene
            api.sendReq(req)
        } else if (data.type == 2) {
            // The image object is built from data.bitmap as it is, without the compression applied
            // to the thumbnails of types 1 and 3.
            val imgObj = WXImageObject(data.bitmap)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = scene
            api.sendReq(req)
        } else if (data.type == 3) {
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.miniprogramType = (if (TextUtils.equals("pro", "pro")) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW)
            miniProgramObj.userName = "gh_27cf9cee810b"
            miniProgramObj.webpageUrl = "https://www.karryauto.cn/"
            miniProgramObj.path = data.link
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = data.title
            msg.description = data.shareDesc
            // For a mini program card the request is built and sent only when a bitmap is present;
            // without one nothing is sent.
            if (data.bitmap != null) {
                msg.setThumbImage(PhotoUtils.compressImage(data.bitmap))
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                api.sendReq(req)
            }
        }
    }

    /**
     * type picks the navigation app: 0, 1 and 2 each check that their map app is installed, then
     * either open url in it or show a toast and reply false. A type outside 0..2 never sets
     * operationStatus, so optBoolean falls back to false and the reply is
     * {"operationStatus":false}. Malformed JSON or a missing type or url key lands in the catch
     * and gives the same reply.
     */
    @JavascriptInterface
    fun karry_showMap(jsonStr: String): String {
        Timber.d("karry_showMap: $jsonStr")
        val rootObj = JSONObject()

        try {
            val jsonObj = JSONObject(jsonStr)
            val type = jsonObj.getInt("type")
            val url = jsonObj.getString("url")
            when (type) {
                0 -> {
                    if (!AMapUtil.isGdMapInstalled(mContext)) {
                        rootObj.put("operationStatus", false)
                        ToastTool.get().show("未检测到高德地图，请先安装高德地图")
                        // Returning early skips the final getGsonReturn, but the object returned
                        // here has the same shape, {"operationStatus":false}.
                        return rootObj.toString()
                    }
                    rootObj.put("operationStatus", true)
                    AMapUtil.openMapNavi(mContext, "com.autonavi.minimap", url)
                }

                1 -> {
                    if (!AMapUtil.isBaiduMapInstalled(mContext)) {
                        rootObj.put("operationStatus", false)
                        ToastTool.get().show("未检测到百度地图，请先安装百度地图")
                        return rootObj.toString()
                    }

                    rootObj.put("operationStatus", true)
                    AMapUtil.openMapNavi(mContext, "com.baidu.BaiduMap", url)
                }

                2 -> {
                    if (!AMapUtil.isTencentMapInstalled(mContext)) {
                        rootObj.put("operationStatus", false)
                        ToastTool.get().show("未检测到腾讯地图，请先安装腾讯地图")
                        return rootObj.toString()
                    }

                    rootObj.put("operationStatus", true)
                    AMapUtil.openMapNavi(mContext, "com.tencent.map", url)
                }
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return getGsonReturn(rootObj.optBoolean("operationStatus", false))
    }

    @JavascriptInterface
    fun karry_startRecordAudio() {
        // Recording is forwarded to WebViewActivity; mContext must be that activity or the cast
        // throws ClassCastException.
        Timber.d("karry_startRecordAudio: ")
        (mContext as WebViewActivity).handleRecordAudio()
    }

    @JavascriptInterface
    fun karry_stopRecordAudio() {
        Timber.d("karry_stopRecordAudio: ")
        (mContext as WebViewActivity).stopRecordAudio()
    }

    @JavascriptInterface
    fun karry_showUploadDialog() {
        // Same requirement as the recording calls: a host that is not a WebViewActivity makes the
        // cast throw.
        Timber.d("showUploadDialog: ")
        (mContext as WebViewActivity?)?.showUploadDialog()
    }

    /// 绑定车控
    @JavascriptInterface
    fun karry_userBindVehicleControl(json: String, callBack: String) {
        // All seven JSON keys are required; a missing one throws JSONException before the
        // coroutine starts. The listener answers the page through callBack with code 0 and the
        // server message on success, or code -1 on failure.
        Timber.tag("TSP").i("userBindVehicleControl() called with: callBack = $callBack")
        val data = JSONObject(json)
        val userPhone = data.getString("userPhone")
        val userName = data.getString("userName")
        val idCard = data.getString("idCard")
        val vin = data.getString("vin")
        val checkCode = data.getString("checkCode")
        val openTService = data.getString("openTService")
        val emergencyPhone = data.getString("emergencyPhone")

        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the JS call
        // returns right away and the TBox result arrives later through the listener.
        GlobalScope.launch {
            TBoxApi.userRegisterAndBind(userPhone,
                userName,
                idCard,
                vin,
                checkCode,
                openTService,
                emergencyPhone,
                object : LionRequestListener<String> {
                    override fun onSuccess(response: String?, msg: String?) {
                        val respJson = JSONObject()
                        respJson.put("code", 0)
                        respJson.put("msg", msg)
                        (mContext as WebViewActivity).evaluateJsMethod(callBack, respJson.toString())

                        Timber.tag("TSP").i("车控绑定成功${response}msg=${msg}")
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        val respJson = JSONObject()
                        respJson.put("code", -1)
                        respJson.put("msg", msg)
                        (mContext as WebViewActivity).evaluateJsMethod(callBack, respJson.toString())
                        Timber.tag("TSP").e("车控绑定失败  code=${errorCode}msg=$msg")
                        // The failure report joins the server message with the logged-in user's
                        // phone and posts it to Bugly as a custom exception named
                        // CarControlBindError.
                        val errorInfoData = msg + " user=" + AccountUser.INSTANCE.userInfo.phone
                        CrashReport.postException(4, "CarControlBindError", errorInfoData, "", HashMap<String, String>())

                        // 收集绑定失败信息上报服务器
                        val collectData = CarBindRequest(userPhone, userName, idCard, vin, checkCode, openTService, emergencyPhone, "registAndBind", errorCode, msg)
                        // This launch uses the outer coroutine's scope, so the bind-failure upload
                        // runs as a child coroutine after the page has already been answered.
                        launch {
                            DataRepository.collectVehicleBindException(collectData)
                        }
                    }
                })
        }
    }

    /// 解绑车控
    @JavascriptInterface
    fun karry_userUnBindVehicleControl(json: String, callBack: String) {
        // Same pattern as binding: userId, vin and pcode are required, and the reply is code 0 on
        // success or -1 on failure. Failures are also posted to Bugly under CarControlUnBindError,
        // but no failure data goes to DataRepository here.
        Timber.tag("TSP").i("userUnBindVehicleControl: $json, $callBack")
        val data = JSONObject(json)
        val userId = data.getString("userId")
        val vin = data.getString("vin")
        val pcode = data.getString("pcode")

        GlobalScope.launch {
            TBoxApi.userUnBindVehicleControl(userId, vin, pcode, object : LionRequestListener<String> {
                override fun onSuccess(response: String?, msg: String?) {
                    val respJson = JSONObject()
                    respJson.put("code", 0)
                    respJson.put("msg", msg)
                    (mContext as WebViewActivity).evaluateJsMethod(callBack, respJson.toString())

                    Timber.tag("TSP").i("车控解绑成功${response}msg=${msg}")
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    val respJson = JSONObject()
                    respJson.put("code", -1)
                    respJson.put("msg", msg)
                    (mContext as WebViewActivity).evaluateJsMethod(callBack, respJson.toString())
                    Timber.tag("TSP").e("车控解绑失败 code=${errorCode}msg=$msg")
                    val errorInfoData = msg + " user=" + AccountUser.INSTANCE.userInfo.phone
                    CrashReport.postException(4, "CarControlUnBindError", errorInfoData, "", HashMap<String, String>())
                }
            })
        }
    }

    /// 发送短信至TSP
    @JavascriptInterface
    fun karry_sendMsgToTsp(json: String, callBack: String) {
        // Only userPhone is read; replies use the same code 0 or -1 shape, and failures are posted
        // under SendMsgToTspError.
        Timber.tag("TSP").i("sendMsgToTsp: $json, $callBack")
        val data = JSONObject(json)
        val userPhone = data.getString("userPhone")

        GlobalScope.launch {
            TBoxApi.sendMsgToTsp(userPhone, object : LionRequestListener<String> {
                override fun onSuccess(response: String?, msg: String?) {
                    val respJson = JSONObject()
                    respJson.put("code", 0)
                    respJson.put("msg", msg)
                    (mContext as WebViewActivity).evaluateJsMethod(callBack, respJson.toString())
                    Timber.tag("TSP").i("发送短信至TSP成功 response = $response, msg = $msg")
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    val respJson = JSONObject()
                    respJson.put("code", -1)
                    respJson.put("msg", msg)
                    (mContext as WebViewActivity).evaluateJsMethod(callBack, respJson.toString())
                    Timber.tag("TSP").e("发送短信至TSP失败 msg = $msg")
                    val errorInfoData = msg + " user=" + AccountUser.INSTANCE.userInfo.phone
                    CrashReport.postException(4, "SendMsgToTspError", errorInfoData, "", HashMap<String, String>())
                }
            })
        }
    }

    /// 获取实名认证信息
    @JavascriptInterface
    fun karry_realNameInfo(json: String, callBack: String) {
        // vin comes from the page, but the phone is always taken from the logged-in user, not from
        // the JSON.
        Timber.tag("TSP").i("karry_realNameInfo: $json, $callBack")
        val data = JSONObject(json)
        val vin = data.getString("vin")
        val phone = AccountUser.INSTANCE.userInfo.phone

        GlobalScope.launch {
            TBoxApi.queryUserAuthStatus(vin, phone, object : LionRequestListener<AuthRealInfoBean> {
                override fun onSuccess(data: AuthRealInfoBean?, msg: String?) {
                    // On success the page gets the AuthRealInfoBean fields copied into JSON. If
                    // the bean is null, resData is null and its toString passes the literal text
                    // null to the callback.
                    val resData = if (data != null) {
                        val value = JSONObject()
                        value.put("code", data.code)
                        value.put("msg", data.msg)
                        value.put("authStatus", data.authStatus)
                        value.put("isSupplement", data.isSupplement)
                        value.put("name", data.name)
                        value.put("idNum", data.idNum)
                        value.put("phone", data.phone)
                        value.put("successTime", data.successTime)
                        value
                    } else
                        null
                    (mContext as WebViewActivity).evaluateJsMethod(callBack, resData.toString())
                    Timber.tag("TSP").i("获取实名认证信息成功: authStatus=${data?.authStatus}")
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    val respJson = JSONObject()
                    // Unlike the other TBox calls, failure here is reported with code 1 rather
                    // than -1.
                    respJson.put("code", 1)
                    respJson.put("msg", msg)
                    (mContext as WebViewActivity).evaluateJsMethod(callBack, respJson.toString())
                    Timber.tag("TSP").e("获取实名认证信息失败: code=$errorCode" + "msg=$msg")
                    val errorInfoData = msg + " user=" + AccountUser.INSTANCE.userInfo.phone
                    CrashReport.postException(4, "RealNameError", errorInfoData, "", HashMap<String, String>())
                }
            })
        }
    }

    /**
     * Logs out through AccountUser.kickOut; any exception it throws is printed and swallowed, so
     * the page call itself does not fail.
     */
    @JavascriptInterface
    fun karry_logout() {
        Timber.d("karry_logout: ")
        try {
            AccountUser.INSTANCE.kickOut()// 注销登录
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * url is required and title optional: a missing title leaves it empty, while a missing url or
     * bad JSON is printed and no viewer opens.
     */
    @JavascriptInterface
    fun karry_showPDF(json: String) {
        Timber.d("karry_jumpToPDF: $json")
        try {
            val obj = JSONObject(json)
            val url = obj.getString("url")
            var title = ""
            try {
                title = obj.getString("title")
            } catch (e: Exception){}

            mContext.startActivity(Intent(mContext, PdfViewerActivity::class.java).apply {
                putExtras(bundleOf("url" to url, "title" to title))
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun karry_showImage(json: String) {
        Timber.d("karry_showImage: $json")
    }

    /**
     * Replies through callBack with width and height in physical pixels from the default display,
     * plus the two inset heights below. statusBarHeight is converted to dp, while bottomSafeHeight
     * stays in pixels.
     */
    @JavascriptInterface
    fun karry_screenInfo(callBack: String) {
        // 获取屏幕宽高
        val metrics = DisplayMetrics()
        mContext.windowManager.defaultDisplay.getMetrics(metrics)
        val value = JSONObject()
        value.put("width", metrics.widthPixels)
        value.put("height", metrics.heightPixels)
        value.put("statusBarHeight", statusBarHeight)
        value.put("bottomSafeHeight", bottomSafeAreaHeight)
        Timber.d("callBack  $callBack  karry_screenInfo  respJson = $value")
        (mContext as WebViewActivity).evaluateJsMethod(callBack, value.toString())
    }

    /**
     * @return 返回状态栏高度
     */
    @get:SuppressLint("InternalInsetResource")
    val statusBarHeight: Int
        get() {
            // 获得状态栏高度
            val resourceId: Int = mContext.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            // Reads the platform status_bar_height dimension and divides by density, so the result
            // is in dp: 72 px at density 3.0 gives 24. A missing resource gives id 0 and a height
            // of 0.
            return if (resourceId > 0) {
                (mContext.resources
                    .getDimensionPixelSize(resourceId) / mContext.resources.displayMetrics
                    .density).toInt()
            } else 0
        }

    /**
     * @return 返回底部导航高度
     */
    val bottomSafeAreaHeight: Int
        get() {
            // The result is in pixels and stays 0 unless one of the branches below sets it.
            var bottomSafeAreaHeight = 0

            // Android 11 及以上使用新的API获取 WindowInsets
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val rootInsets = mContext.window.decorView.rootWindowInsets
                // rootWindowInsets is null until the decor view is attached to a window; in that
                // case the height stays 0.
                if (rootInsets != null) {
                    val insets = rootInsets.getInsets(WindowInsets.Type.systemBars())
                    // 底部安全区域的高度
                    bottomSafeAreaHeight = insets.bottom
                }
            } else {
                // Android 11 以下版本
                val decorView = mContext.window.decorView
                val visibleFrame = Rect()
                decorView.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = decorView.height
                // The gap between the decor view's height and the visible frame's bottom: a 2340
                // px tall view with its visible bottom at 2214 gives 126.
                bottomSafeAreaHeight = screenHeight - visibleFrame.bottom
            }

            return bottomSafeAreaHeight
        }

    @JavascriptInterface
    fun karry_store(json: String, callback: String) {
        // action and key are required and throw JSONException when missing; object is optional and
        // stays null when absent.
        val paramsJson = JSONObject(json)
        val action = paramsJson.getString("action")
        val key = paramsJson.getString("key")
        var obj: String? = null
        try {
            obj = paramsJson.getString("object")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        Timber.d("karry_store: action = $action, key = $key, obj = $obj, callback = $callback")
        // "set" stores obj under key, and a null obj passed to putString removes the key. "get"
        // replies with the stored string, or an empty string when there is none, and only when the
        // host is a WebViewActivity. Any other action removes the key, and only "get" answers the
        // callback.
        if (action == "set") {
            SharedPrefProvider.getUserSharedPref().edit().putString(key, obj).apply()
        } else if (action == "get") {
            val queryResult = SharedPrefProvider.getUserSharedPref().getString(key, "")
            if (mContext is WebViewActivity) {
                (mContext as WebViewActivity).evaluateJsMethod(callback, queryResult!!)
            }
        } else {
            SharedPrefProvider.getUserSharedPref().edit().remove(key).apply()
        }
    }
}
