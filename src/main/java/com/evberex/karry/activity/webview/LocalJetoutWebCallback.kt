/*
 * Exposes JavaScript-callable methods that let a page in a WebView, hosted by an Activity, read
 * user and device data, open screens, dial, text, navigate, share to WeChat, launch mini programs,
 * store key-value data and request permissions. Most bridge methods parse a JSON string from the
 * page, act through mContext and return a JSON string such as {"operationStatus":true} built by
 * getGsonReturn. Others answer later by calling a named JavaScript function through the hosting
 * LocalH5WebViewActivity, so they need that Activity as host. Sharing runs initDalog, then
 * shareToWeChat, then shareMsgToWeChat, with shareMethodDialog holding the open sheet.
 * Vehicle-service calls hand their fields to top-level suspend functions launched in GlobalScope.
 */
package com.evberex.karry.activity.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.activity.home.TabActivity
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.activity.pdfViewer.PdfViewerActivity
import com.evberex.karry.activity.scan.ScanActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.ArticleRefresh
import com.evberex.karry.repository.data.response.ShareEntity
import com.evberex.karry.util.AMapUtil
import com.evberex.karry.util.ActivityLifecycleController
import com.evberex.karry.util.AndroidUtil
import com.evberex.karry.util.ArticleRefreshEvent
import com.evberex.karry.util.FileUtils
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.PhotoUtils
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.smtt.sdk.QbSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * mContext is the hosting Activity, used for intents, dialogs, Glide and system services, and cast
 * to LocalH5WebViewActivity where a method calls back into the page. api is the WeChat IWXAPI used
 * for install checks and sendReq.
 */
class LocalJetoutWebCallback(var mContext: Activity, var api: IWXAPI) {

    private val TAG = LocalJetoutWebCallback::class.java.simpleName

    /**
     * Holds the share bottom sheet while it is on screen; the cancel button and shareToWeChat
     * dismiss it and set it back to null.
     */
    private var shareMethodDialog: BottomSheetDialog? = null


    /**
     * Builds the user object for the page: three token values come from the user shared
     * preferences, with "" when a key is absent, and the profile fields come from AccountUser. The
     * phone is written under both "mobile" and "phone". If a put throws JSONException, filling
     * stops there, but the partly filled object is still logged and returned as text.
     */
    @JavascriptInterface
    fun karry_userInfo() = JSONObject().also {
        try {
            val user = AccountUser.INSTANCE.getUserInfo()
                it.put("token", SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", ""))
                it.put("userId", user.userId)
                it.put("userName", user.userName)
                it.put("mobile", user.phone)
                it.put("phone", user.phone)
                it.put("iconUrl", user.iconUrl)
                it.put("access_token", SharedPrefProvider.getUserSharedPref().getString("karry.online.user.token", ""))
                it.put("refresh_token", SharedPrefProvider.getUserSharedPref().getString("karry.online.refresh.token", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Only userId is logged, so the token values stay out of the log.
        Timber.tag(TAG).d("karry_userInfo: userId = ${it.opt("userId")}")
    }.toString()

    /**
     * Answers {"operationStatus":true} when AccountUser reports a login and
     * {"operationStatus":false} otherwise.
     */
    @JavascriptInterface
    fun prirovio_isLogin(): String {
        Timber.tag(TAG).d("prirovio_isLogin: ")
        return if (!AccountUser.INSTANCE.isLogin()) getGsonReturn(false) else getGsonReturn(true)
    }

    @JavascriptInterface
    fun prirovio_jumpToCustomView(json: String): String =

        JSONObject(json).run {
            val type = this.getInt("type")
            val value = this.getString("value")
            Timber.tag(TAG).d("prirovio_jumpToCustomView: $this")
            when (type) {
                //h5 登录
                1 -> {
                    // Type 1 opens login with REQUEST_NO_GO_HOME set to 1 and request code 101, so
                    // the result comes back to mContext's onActivityResult.
                    val tmp = Bundle()
                    tmp.putInt("REQUEST_NO_GO_HOME", 1)
                    (mContext as Activity).startActivityForResult(Intent(mContext, LoginActivity::class.java).putExtras(tmp), 101)
                }
                //跳转到 loadUrl
                5 -> {
                    // The bundle added here is empty; only the "loadUrl" extra carries the page's
                    // value.
                    val intent = Intent(mContext, LocalH5WebViewActivity::class.java).apply {
                        val bundle = Bundle()
                        putExtra("loadUrl", value)
                        putExtras(bundle)
                    }
                    mContext.startActivity(intent)
                }
                6 -> {
                    mContext.startActivity(Intent(mContext, TabActivity::class.java))
                }
                7 -> {
                    // Type 7 closes the current page. When it is the only Activity on the stack,
                    // TabActivity is started first so closing it leaves a screen behind.
                    if (ActivityLifecycleController.stackSize() <= 1)//只用当前一个页面时，先起 TabActivity
                        mContext.startActivity(Intent(mContext, TabActivity::class.java))
                    mContext.finish()
                }
                9 -> {
                    // Type 9 passes true to hideToolBar only when value is exactly "1". Any other
                    // value passes false, and nothing happens unless the host is a
                    // LocalH5WebViewActivity.
                    if (mContext is LocalH5WebViewActivity)
                        (mContext as LocalH5WebViewActivity).hideToolBar(TextUtils.equals("1", value))
                }
                //车主认证
                11 -> {
                    val intent = Intent(mContext, LocalH5WebViewActivity::class.java).apply {
                        val bundle = Bundle()
                        putExtra("title", "车主认证")
                        putExtra("loadUrl", Constants.CAR_OWNER_AUTH)
                        putExtras(bundle)
                    }
                    mContext.startActivity(intent)
                }
                //车主圈发帖
                13 -> {
                    val intent = Intent(mContext, LocalH5WebViewActivity::class.java).apply {
                        // The value is appended as a query string, e.g. value "topicId=7" loads
                        // URL_CREATE_POST + "?topicId=7".
                        val bundle = bundleOf("loadUrl" to (Constants.URL_CREATE_POST + "?" + value))
                        putExtras(bundle)
                    }
                    mContext.startActivity(intent)
                }
                16 -> {
                    // Type 16 clears the Glide disk cache and the QbSdk WebView cache on a
                    // background coroutine. Glide's clearDiskCache must not run on the main
                    // thread. The bridge call returns before clearing finishes.
                    GlobalScope.launch {
                        Glide.get(mContext).clearDiskCache()
                        QbSdk.clearAllWebViewCache(mContext, true)
                        // 清理完成后切回主线程
                        launch(Dispatchers.Main) {
                        }
                    }
                }
                17 -> {
                    // Type 17 returns early with {"store":cacheSize,"version":versionName} instead
                    // of the usual status object.
                    val cacheSize = FileUtils.getCacheSize(mContext)
                    return callBack(cacheSize, AndroidUtil.getVersionName(mContext))
                }
                18 -> {
                    // Type 18 shows an account-deletion confirmation. setCancelable(false) means
                    // only its two buttons can close it.
                    val dialog = AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setMessage("账户注销后将无法找回，账号相关数据将被移除， 若需要重新注册，请联系管理员。")
                            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                            .setPositiveButton("确定") { _, _ -> GlobalScope.launch { } }
                            .create()
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            getGsonReturn(true)
        }

    /**
     * Despite its name, this builds {"operationStatus":flag} with org.json, not Gson. It is the
     * common reply shape for most bridge methods in this class.
     */
    fun getGsonReturn(flag: Boolean): String {
        var jsonObject = JSONObject()
        try {
            jsonObject.put("operationStatus", flag)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.tag(TAG).d("getGsonReturn: $flag")
        return jsonObject.toString()
    }

    /**
     * Reply used only by type 17 of prirovio_jumpToCustomView; both values are put as strings.
     */
    fun callBack(count: String, version: String): String = JSONObject().also {
        try {
            it.put("store", count)
            it.put("version", version)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.tag(TAG).d("callBack: $it")
    }.toString()


    /**
     * Reports the OS release and model from Build, the app version name and a fixed clientId. A
     * JSONException leaves out the remaining keys.
     */
    @JavascriptInterface
    fun prirovio_clientInfo(): String {
        var jsonObject = JSONObject()
        try {
            jsonObject.put("systemName", "Android")
            jsonObject.put("systemVersion", Build.VERSION.RELEASE)
            jsonObject.put("model", Build.MODEL)
            jsonObject.put("appVersion", AndroidUtil.getVersionName(mContext))
            jsonObject.put("clientId", "Prirovio")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }


    /**
     * Expects {"openType":int,"value":string}. Type 1 dials the number directly with ACTION_CALL,
     * which throws SecurityException unless CALL_PHONE has been granted. Type 2 opens an SMS
     * composer for the number with an empty body. Type 3 opens value as a URI with ACTION_VIEW.
     * Any other openType does nothing but still returns true.
     */
    @JavascriptInterface
    fun prirovio_openUrl(json: String): String {
        val it = JSONObject(json)
        val openType = it.getInt("openType")
        val value = it.getString("value")
        Timber.tag(TAG).d("prirovio_openUrl: $it")

        when (openType) {
            1 -> {
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:$value")
                intent.data = data
                mContext.startActivity(intent)
            }
            2 -> {
                val smsToUri = Uri.parse("smsto:$value")
                val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
                intent.putExtra("sms_body", "")
                mContext.startActivity(intent)
            }
            3 -> {
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(value)
                    mContext.startActivity(this)
                }
            }
        }

        return getGsonReturn(true)
    }


    @JavascriptInterface
    fun showToast(toast: String?) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        Timber.tag(TAG).d("showToast: $toast")
    }

    /**
     * Gson maps the page's JSON onto ShareEntity. Type 3 loads the image first and shows the sheet
     * once the bitmap is ready. Type 4 launches a mini program at shareEntity.link without a
     * sheet. Every other type shows the sheet at once. The method returns true before any image
     * load or share finishes. The only false reply is type 4 without WeChat.
     */
    @JavascriptInterface
    fun prirovio_jumpToShareView(json: String?): String {

        val shareEntity = Gson().fromJson(json, ShareEntity::class.java)
        Timber.d("prirovio_jumpToShareView: %s", json)


        when (shareEntity.type) {
            3 -> {
                // CustomTarget's failure callback is not overridden, so a failed image load shows
                // no sheet and gives the page no signal.
                Glide.with(mContext).asBitmap().load(shareEntity.image).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        shareEntity.bitmap = resource
                        initDalog(shareEntity)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            }
            4 -> {
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = "YOUR_MINI_PROGRAM_ID"
                }
                // The install check runs before path and type are set, so a missing WeChat returns
                // false without sending anything.
                if (!api.isWXAppInstalled) {
                    ToastTool.get().show(mContext.getString(R.string.please_install_wechat))
                    return getGsonReturn(false)
                }
                req.path = shareEntity.link
                req.miniprogramType = if (TextUtils.equals("pro", "pro")) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
                api.sendReq(req)
            }
            else -> {
                initDalog(shareEntity)
            }

        }
        return getGsonReturn(true)
    }

    /**
     * Shows a bottom sheet with friend, timeline and cancel entries. Friend sends to the chat
     * scene and the other entry sends to the timeline scene. When WeChat is missing, the method
     * only shows a toast and no sheet is created.
     */
    fun initDalog(data: ShareEntity) {
        Timber.tag(TAG).d("initDalog: $data")
        if (!api.isWXAppInstalled) {
            ToastTool.get().show("您的手机未安装微信")
            return
        }
        shareMethodDialog = BottomSheetDialog(mContext)

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_item_dialog_share_method, null, false)
        // The !! asserts that layout_item_dialog_share_method contains all three view ids; a
        // missing id throws here.
        val friend = inflate.findViewById<TextView>(R.id.share_we_chat)!!
        val friendCircle = inflate.findViewById<TextView>(R.id.share_we_chat_time_line)!!
        val cancel = inflate.findViewById<TextView>(R.id.tv_cancel)!!
        cancel.setOnClickListener {
            if (shareMethodDialog != null && shareMethodDialog?.isShowing!!) {
                shareMethodDialog!!.dismiss()
                shareMethodDialog = null
            }
        }
        friend.setOnClickListener {
            shareToWeChat(false, data)
        }
        friendCircle.setOnClickListener {
            shareToWeChat(true, data)
        }
        shareMethodDialog!!.setContentView(inflate)
        shareMethodDialog!!.show()
    }

    /**
     * Loads data.image again through Glide even when a bitmap was already loaded, then sends it in
     * the chosen scene from onResourceReady. The sheet is dismissed right after the load starts,
     * not after it finishes; the callback only needs data and the scene flag.
     */
    private fun shareToWeChat(isTimeLine: Boolean, data: ShareEntity) {
        Glide.with(mContext).asBitmap().load(data.image).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                data.bitmap = resource
                shareMsgToWeChat(
                    if (isTimeLine) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession,
                    data
                )
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        if (shareMethodDialog != null && shareMethodDialog?.isShowing!!) {
            shareMethodDialog!!.dismiss()
            shareMethodDialog = null
        }
    }

    /**
     * Sends a message built from data.type: 1 sends a web page link with an optional thumbnail, 2
     * sends the bitmap itself as an image, and 3 sends a mini program card. Any other type sends
     * nothing.
     */
    internal fun shareMsgToWeChat(wxSceneSession: Int, data: ShareEntity) {
        Timber.tag(TAG).d("shareMsgToWeChat: $wxSceneSession,$data")
        if (data.type == 1) {
            val webPage = WXWebpageObject()
            webPage.webpageUrl = data.link
            val msg = WXMediaMessage(webPage)
            msg.title = data.title
            msg.description = data.shareDesc
            if (data.bitmap != null) {
                // The thumbnail goes through PhotoUtils.compressImage before setThumbImage; with
                // no bitmap the link is sent without a thumbnail.
                msg.setThumbImage(PhotoUtils.compressImage(data.bitmap))
            }
            val req = SendMessageToWX.Req()
            // The current time in milliseconds becomes the transaction string that tags this
            // request.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = wxSceneSession
            api.sendReq(req)
        } else if (data.type == 2) {
            // Type 2 shares the bitmap as the image itself.
            val imageObject = WXImageObject(data.bitmap)
            val msg = WXMediaMessage().apply {
                mediaObject = imageObject
            }

            val req = SendMessageToWX.Req().apply {
                transaction = System.currentTimeMillis().toString()
                message = msg
                scene = wxSceneSession

            }
            api.sendReq(req)

        } else if (data.type == 3) {
            val wxApp = WXMiniProgramObject().apply {
                miniprogramType = if (TextUtils.equals("pro", "pro")) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
                userName = "YOUR_MINI_PROGRAM_ID"
                webpageUrl = "https://www.app.example/"
                path = data.link
            }
            val msg = WXMediaMessage(wxApp).apply {
                title = data.title
                description = data.shareDesc
            }
            // The mini program card is sent only when a bitmap is present; without one, no request
            // is made.
            if (data.bitmap != null) {
                msg.setThumbImage(PhotoUtils.compressImage(data.bitmap))
                val req = SendMessageToWX.Req().apply {
                    transaction = System.currentTimeMillis().toString()
                    message = msg
                }
                api.sendReq(req)
            }
        }
    }

    //高德地图
    @JavascriptInterface
    fun jumpToLocalMap(): String {
        // Answers {"operationStatus":false} and opens nothing when AMapUtil.isGdMapInstalled
        // reports false. Otherwise it sets true and calls AMapUtil.openGdMap.
        Timber.d("jumpToLocalMap: ")

        var jsonObject = JSONObject()
        try {

            if (!AMapUtil.isGdMapInstalled(mContext)) {
                jsonObject.put("operationStatus", false)
                return jsonObject.toString()
            } else {
                jsonObject.put("operationStatus", true)
            }
            AMapUtil.openGdMap(mContext)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     *
     * {
     *    “type”：0/1/2，0-高德导航，1-百度导航，2-腾讯导航
     *    “url”：上述类型对应的协议字符串
     * }
     *
     */
    @JavascriptInterface
    fun karry_jumpToMap(jsonStr: String): String {
        // Expects {"type":0|1|2,"url":string}. Each type checks whether its app is installed, then
        // passes that app's package name and url to AMapUtil.openMapNavi. A missing app gives a
        // toast and false. An unknown type or bad JSON gives false. The true put into jsonObject
        // is not what is returned; success ends in getGsonReturn(true). For example,
        // {"type":2,"url":u} with that app installed opens "com.tencent.map" with u and returns
        // {"operationStatus":true}.
        Timber.tag(TAG).d("karry_jumpToMap: ")
        var jsonObject = JSONObject()
        try {
            val jsonObj = JSONObject(jsonStr)

            val type = jsonObj.getInt("type")
            val url = jsonObj.getString("url")
            when (type) {
                0 -> {
                    if (!AMapUtil.isGdMapInstalled(mContext)) {
                        jsonObject.put("operationStatus", false)
                        ToastTool.get().show("未检测到高德地图，请先安装高德地图")
                        return jsonObject.toString()
                    } else {
                        jsonObject.put("operationStatus", true)
                    }
                    AMapUtil.openMapNavi(mContext, "com.autonavi.minimap", url)
                }
                1 -> {
                    if (!AMapUtil.isBaiduMapInstalled(mContext)) {
                        jsonObject.put("operationStatus", false)
                        ToastTool.get().show("未检测到百度地图，请先安装百度地图")
                        return jsonObject.toString()
                    } else {
                        jsonObject.put("operationStatus", true)
                    }
                    AMapUtil.openMapNavi(mContext, "com.baidu.BaiduMap", url)
                }
                2 -> {
                    if (!AMapUtil.isTencentMapInstalled(mContext)) {
                        jsonObject.put("operationStatus", false)
                        ToastTool.get().show("未检测到腾讯地图，请先安装腾讯地图")
                        return jsonObject.toString()
                    } else {
                        jsonObject.put("operationStatus", true)
                    }
                    AMapUtil.openMapNavi(mContext, "com.tencent.map", url)
                }
                else -> return getGsonReturn(false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return getGsonReturn(false)
        }
        return getGsonReturn(true)
    }

    /**
     * 检查是否开启定位
     */
    @JavascriptInterface
    fun karry_queryIocation(): String {
        // Returns the text "true" or "false" from the GPS provider alone; other location providers
        // are not checked.
        Timber.tag(TAG).d("karry_queryIocation: ")

        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // GPS 定位是否开启
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return gps.toString()
    }

    /**
     * Casts the host to LocalH5WebViewActivity, so any other host throws ClassCastException.
     * Recording is handled there.
     */
    @JavascriptInterface
    fun karry_startRecordAudio() {
        Timber.tag(TAG).d("karry_startRecordAudio: ")
        (mContext as LocalH5WebViewActivity).handleRecordAudio()
    }

    /**
     * Same cast as the start call; stopping is delegated to the host.
     */
    @JavascriptInterface
    fun karry_stopRecordAudio() {
        Timber.tag(TAG).d("karry_stopRecordAudio: ")
        (mContext as LocalH5WebViewActivity).stopRecordAudio()
    }



    /**
     * Delegates to the host's showUploadDialog. The cast throws if the host is another Activity
     * type.
     */
    @JavascriptInterface
    fun showUploadDialog() {
        Timber.tag(TAG).d("showUploadDialog: ")
        mContext?.run {
            (mContext as LocalH5WebViewActivity).showUploadDialog()
        }
    }

    /**
     * All seven string fields are required: a missing one throws JSONException before anything is
     * launched. The fields, this instance and the page's callback name go to the top-level
     * userBindVehicleControl inside a GlobalScope coroutine, so this method returns at once.
     */
    @JavascriptInterface
    fun userBindVehicleControl(json: String, callBack: String) {
        Timber.tag("TSP").i("userBindVehicleControl() called with: json = $json, callBack = $callBack")
        JSONObject(json).run {
            val userPhone = this.getString("userPhone")
            val userName = this.getString("userName")
            val idCard = this.getString("idCard")
            val vin = this.getString("vin")
            val checkCode = this.getString("checkCode")
            val openTService = this.getString("openTService")
            val emergencyPhone = this.getString("emergencyPhone")
            GlobalScope.launch {
                GlobalScope.userBindVehicleControl(
                    userPhone,
                    userName,
                    idCard,
                    vin,
                    checkCode,
                    openTService,
                    emergencyPhone,
                    this@LocalJetoutWebCallback,
                    callBack
                )
            }
        }
    }

    /**
     * Needs "userId", "vin" and "pcode". They are handed to the top-level unbind function in
     * GlobalScope along with this instance and the callback name.
     */
    @JavascriptInterface
    fun userUnBindVehicleControl(json: String, callBack: String) {
        Timber.tag("TSP").i("userUnBindVehicleControl: $json, $callBack")
        JSONObject(json).run {
            val userId = this.getString("userId")
            val vin = this.getString("vin")
            val pcode = this.getString("pcode")
            GlobalScope.launch {
                userUnBindVehicleControl(userId, vin, pcode, this@LocalJetoutWebCallback, callBack)
            }
        }
    }

    /**
     * Only "userPhone" is read from the JSON. The shared sendMsgToTsp top-level function then runs
     * in GlobalScope with this instance and the callback name.
     */
    @JavascriptInterface
    fun sendMsgToTsp(json: String, callBack: String) {
        Timber.tag("TSP").i("sendMsgToTsp: $json, $callBack")
        JSONObject(json).run {
            val userPhone = this.getString("userPhone")
            GlobalScope.launch {
                sendMsgToTsp(this@LocalJetoutWebCallback, userPhone, callBack)
            }
        }
    }

    /**
     * The vin comes from the page, but the phone comes from the signed-in AccountUser, not from
     * the JSON.
     */
    @JavascriptInterface
    fun karry_realNameInfo(json: String, callBack: String) {
        Timber.tag("TSP").i("karry_realNameInfo: $json, $callBack")
        JSONObject(json).run {
            val vin = this.getString("vin")
            val phone = AccountUser.INSTANCE.getUserInfo().phone
            GlobalScope.launch {
                queryRealNameInfo(this@LocalJetoutWebCallback, vin, phone, callBack)
            }
        }
    }

    /**
     * Any exception thrown by kickOut is caught and printed, so it never reaches the WebView
     * bridge.
     */
    @JavascriptInterface
    fun karry_logout() {
        Timber.tag(TAG).d("karry_logout: ")
        runCatching {
            AccountUser.INSTANCE.kickOut()
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * "url" is required and "title" is optional, defaulting to "". Any failure, including missing
     * "url", is printed and no PDF screen opens.
     */
    @JavascriptInterface
    fun karry_jumpToPDF(json: String) {
        Timber.tag(TAG).d("karry_jumpToPDF: $json")
        runCatching {
            JSONObject(json).also {
                val url = it.getString("url")
                val title = try {
                    it.getString("title")
                } catch (e: Exception) {
                    ""
                }
                val intent = Intent(mContext, PdfViewerActivity::class.java).apply {
                    val bundle = bundleOf("url" to url, "title" to title)
                    putExtras(bundle)
                }
                mContext.startActivity(intent)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * The "value" field holds Base64 image data, not a URL. The method registers a permission
     * request on the host's activityResultRegistry under a fixed key and launches it right away.
     * Saving proceeds only when every requested permission is granted.
     */
    @JavascriptInterface
    fun karry_saveMallImage(json: String){
        Timber.tag(TAG).d("karry_saveMallImage: $json")
        runCatching {
            val imgUrl = JSONObject(json).getString("value")
            (mContext as LocalH5WebViewActivity).activityResultRegistry.register("karry_saveMallImage", ActivityResultContracts.RequestMultiplePermissions()) {
                for (map in it) {
                    if (!map.value) {
                        ToastTool.get().show("未授予所需权限，无法执行相应操作")
                        return@register
                    }
                }
                val decode = Base64.decode(imgUrl, Base64.DEFAULT)
                // decodeByteArray returns null when the bytes are not a decodable image; that
                // result goes straight to saveBitmap2File.
                val decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.size)
                // An empty path from saveBitmap2File means failure and shows the failure toast;
                // any other path shows success.
                FileUtils.saveBitmap2File(mContext, decodeByteArray).apply {
                    if (TextUtils.isEmpty(this)){
                        ToastTool.get().show("保存失败")
                    }else{
                        ToastTool.get().show("保存成功")
                    }
                }
            }.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Starts ScanActivity through the host's result registry. Only RESULT_OK calls
     * chargeScanCodeCallback, passing the "result" extra. A missing extra becomes the text "null",
     * because toString is called on a null String?.
     */
    @JavascriptInterface
    fun chargeScanCode() { //充电扫码
        Timber.tag(TAG).d("chargeScanCode: ")
        runCatching {
            (mContext as LocalH5WebViewActivity).activityResultRegistry.register("chargeScanCode", ActivityResultContracts.StartActivityForResult()){
                if (it.resultCode == Activity.RESULT_OK){
                    (mContext as LocalH5WebViewActivity).evaluateJsMethodCompat("chargeScanCodeCallback",it.data?.getStringExtra("result").toString())
                }
            }.launch(Intent(mContext,ScanActivity::class.java))
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Requests fine and coarse location together. If any permission is denied, the page gets
     * {"code":0} and a toast. If all are granted, it gets {"code":1}. Exactly one callback is sent
     * per request.
     */
    @JavascriptInterface
    fun requestLocationPermission(){ //位置权限授予
        Timber.tag(TAG).d("requestLocationPermission: ")
        (mContext as LocalH5WebViewActivity).activityResultRegistry.register("requestLocationPermission", ActivityResultContracts.RequestMultiplePermissions()){
            for (map in it) {
                if (!map.value) {
                    if (mContext is LocalH5WebViewActivity) {
                        (mContext as LocalH5WebViewActivity).evaluateJsMethodCompat("requestLocationPermissionCallback", JSONObject().put("code", 0).toString())
                    }
                    ToastTool.get().show("未授予所需权限，无法执行相应操作")
                    return@register
                }
            }
            if (mContext is LocalH5WebViewActivity) {
                (mContext as LocalH5WebViewActivity).evaluateJsMethodCompat("requestLocationPermissionCallback", JSONObject().put("code", 1).toString())
            }
        }.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * Expects {"username","path","envVersion"}. An envVersion of exactly "release" selects the
     * release mini program type; anything else selects preview. With WeChat missing, only a toast
     * is shown. Any exception, including a missing key, is printed and nothing is sent.
     */
    @JavascriptInterface
    fun chargePay(json: String) { //充电车
        Timber.tag(TAG).d("chargePay: $json")
        try {
            if (!api.isWXAppInstalled) {
                ToastTool.get().show(mContext.getString(R.string.please_install_wechat))
                return
            }
            val obj = JSONObject(json)
            val req = WXLaunchMiniProgram.Req().apply {
                userName = obj.getString("username")
                path = obj.getString("path")
                miniprogramType = if (TextUtils.equals(obj.getString("envVersion"),"release")) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE
                else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW
            }
            api.sendReq(req)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Passes the "color" string unchanged to setStatusBarColor, only when the host is
     * LocalH5WebViewActivity.
     */
    @JavascriptInterface
    fun karry_statusBar(json: String){
        Timber.tag(TAG).d("karry_statusBar: $json")
        runCatching {
            val statusBarColor = JSONObject(json).getString("color")
            if (mContext is LocalH5WebViewActivity){
                (mContext as LocalH5WebViewActivity).setStatusBarColor(statusBarColor)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Replies through the named callback with width and height in pixels from the default display,
     * statusBarHeight in dp and bottomSafeHeight in pixels. The host must be
     * LocalH5WebViewActivity.
     */
    @JavascriptInterface
    fun karry_screenInfo(callBack: String) {
        Timber.tag(TAG).d("karry_screenInfo")
        val dm = DisplayMetrics()
        mContext.windowManager.defaultDisplay.getMetrics(dm)
        val respJson = JSONObject().apply {
            put("width", dm.widthPixels)
            put("height", dm.heightPixels)
            put("statusBarHeight", getStatusBarHeight())
            put("bottomSafeHeight", getBottomSafeAreaHeight())
        }
        Timber.tag(TAG).d("callBack  $callBack  karry_screenInfo  respJson = $respJson")
        (mContext as LocalH5WebViewActivity).evaluateJsMethod(callBack,respJson.toString())
    }
    /**
     * Looks up the platform's status_bar_height dimension and returns 0 when it does not exist.
     * The pixel value is divided by density and truncated, e.g. 75 px at density 2.75 gives 27.27,
     * returned as 27.
     */
    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(): Int{
        val resourceId:Int = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            (mContext.resources.getDimensionPixelSize(resourceId) / mContext.resources.displayMetrics.density).toInt()
        }else 0
    }

    /**
     * On API 30 and later, returns the bottom system-bar inset in pixels, or 0 while the decor
     * view has no root insets yet. Below API 30, returns the decor height minus the visible frame
     * bottom, e.g. 2400 - 2274 = 126 px.
     */
    fun getBottomSafeAreaHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 (API 30) 以上
            val rootWindowInsets = mContext.window.decorView.rootWindowInsets
            if (rootWindowInsets != null) {
                val systemBarsInsets = rootWindowInsets.getInsets(WindowInsets.Type.systemBars())
                systemBarsInsets.bottom
            } else {
                0
            }
        } else {
            // Android 11 以下
            val decorView = mContext.window.decorView
            val visibleDisplayFrame = Rect()
            decorView.getWindowVisibleDisplayFrame(visibleDisplayFrame)
            decorView.height - visibleDisplayFrame.bottom
        }
    }

    /**
     * "url", "title" and "navBarHidden" are required; "statusBarHidden" defaults to false when
     * absent. Both flags are inverted into show extras, so navBarHidden true gives
     * extra_show_header false.
     */
    @JavascriptInterface
    fun karry_showWebView(json: String) {
        Timber.tag(TAG).d("karry_showWebView: $json")
        val jsonObject = JSONObject(json)
        val loadURL = jsonObject.getString("url")
        val titleName = jsonObject.getString("title")
        val screenHidden = jsonObject.getBoolean("navBarHidden")
        val statusBarHidden = try {
            jsonObject.getBoolean("statusBarHidden")
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        val intent = Intent(mContext, LocalH5WebViewActivity::class.java).apply {
            val bundle = Bundle()
            putExtra("loadUrl", loadURL)
            putExtra("title", titleName)
            putExtra("extra_show_header", !screenHidden)
            putExtra("extra_show_status_bar", !statusBarHidden)
            putExtras(bundle)
        }
        mContext.startActivity(intent)
    }

    /**
     * 存储操作
     */
    @JavascriptInterface
    fun karry_store(json: String, callback: String) {
        // "action" and "key" are required. "object" is optional and becomes null when absent.
        val jsonObject = JSONObject(json)
        val operationType = jsonObject.getString("action")
        val key = jsonObject.getString("key")
        val obj = try {
            jsonObject.getString("object")
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }

        Timber.tag(TAG).d("karry_store: action = $operationType, key = $key, obj = $obj, callback = $callback")
        // "set" stores object under key, and a null object works like a removal in
        // SharedPreferences. "get" returns the stored string, or "" when absent, to the named
        // callback. Any other action removes the key. These entries share the user preferences
        // file that karry_userInfo reads its tokens from.
        when (operationType) {
            "set" -> {
                SharedPrefProvider.getUserSharedPref().edit().putString(key, obj).apply()
            }
            "get" -> {
                val getResult = SharedPrefProvider.getUserSharedPref().getString(key, "")
                (mContext as LocalH5WebViewActivity).evaluateJsMethod(callback, getResult!!)
            }
            else -> {
                SharedPrefProvider.getUserSharedPref().edit().remove(key).apply()
            }
        }
    }

    /**
     * "momentId" and "actionType" are required and "userId" is optional. An ArticleRefresh is
     * posted on the LiveDataBus channel for ArticleRefreshEvent. postValue delivers on the main
     * thread, and rapid posts can merge so observers see only the latest.
     */
    @JavascriptInterface
    fun karry_refreshMoment(json: String) {
        Timber.tag(TAG).d("karry_refreshMoment: $json")
        val jsonObject = JSONObject(json)
        val articleId = jsonObject.getString("momentId")
        val userId = try {
            jsonObject.getString("userId")
        } catch (e: java.lang.Exception) {
            null
        }

        val actionType = jsonObject.getInt("actionType")
        Timber.tag(TAG).d("karry_refreshMoment: articleId= $articleId, actionType = $actionType")
        LiveDataBus.with(ArticleRefreshEvent::class.java)
                .postValue(ArticleRefresh(articleId, userId, actionType))
    }

    /**
     * 添加跳转 商城 时是否设置是选中状态
     */
    @JavascriptInterface
    fun jumpToMall(data: String) {
        // Forwards the page's raw data string, together with 1, to
        // TabActivity.startActivityWithData without parsing it.
        Timber.tag(TAG).d("jumpToMall: $data")
        TabActivity.startActivityWithData(1, data)
    }

}
