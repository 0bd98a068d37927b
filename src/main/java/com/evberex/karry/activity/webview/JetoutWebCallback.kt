/*
 * Gives a web page native functions through @JavascriptInterface methods. Most take their input as
 * a JSON string and answer with a JSON string, usually {"operationStatus": true|false} from
 * getGsonReturn. The asynchronous methods instead receive the name of a JS function and report
 * back later through WebViewActivity.evaluateJsMethod or evaluateJsMethodCompat. mContext is used
 * to start activities, show dialogs, request permissions and run those callbacks, and api sends
 * the WeChat requests. Sharing runs from prirovio_jumpToShareView through initDalog's bottom sheet
 * to shareToWeChat, which hands this object to a Glide target; shareMsgToWeChat builds the
 * message, and shareMethodDialog is the one piece of state carried between these steps.
 */
package com.evberex.karry.activity.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.webkit.JavascriptInterface
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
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
 * mContext is the hosting Activity. karry_startRecordAudio, karry_stopRecordAudio and
 * showUploadDialog hard-cast it to WebViewActivity, and the three registry-based methods hard-cast
 * it to ComponentActivity, so a different host throws ClassCastException there. The other methods
 * check with is or as? and skip the step instead.
 */
class JetoutWebCallback(var mContext: Activity, var api: IWXAPI) {
    private val TAG = JetoutWebCallback::class.java.simpleName
    //分享方式弹框
    private var shareMethodDialog: BottomSheetDialog? = null

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun karry_userInfo(): String {
        // Keys whose value is null are dropped, because org.json's put removes the mapping for a
        // null value, so the page must treat every field as optional. The three token values fall
        // back to "" when the preference is absent.
        val jsonObject = JSONObject()
        try {
            // Only JSONException is caught here, so any other exception from reading the account
            // leaves this method uncaught and reaches the page's call.
            val account = AccountUser.INSTANCE.userInfo
            jsonObject.put("token", SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", ""))
            jsonObject.put("userId", account.userId)
            jsonObject.put("userName", account.userName)
            jsonObject.put("mobile", account.phone)
            jsonObject.put("phone", account.phone)
            jsonObject.put("iconUrl", account.iconUrl)
            jsonObject.put("access_token", SharedPrefProvider.getUserSharedPref().getString("karry.online.user.token", ""))
            jsonObject.put("refresh_token", SharedPrefProvider.getUserSharedPref().getString("karry.online.refresh.token", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.tag(TAG).d("karry_userInfo: ")
        return jsonObject.toString()
    }

    /**
     * 是否已登录
     */
    @JavascriptInterface
    fun prirovio_isLogin(): String {
        Timber.tag(TAG).d("prirovio_isLogin: ")
        // Returns {"operationStatus":true} when logged in and {"operationStatus":false} otherwise,
        // in the same shape as the other status answers.
        return if (!AccountUser.INSTANCE.isLogin()) getGsonReturn(false) else getGsonReturn(true)
    }

    /**
     * 页面跳转
     *
     * @param json type：1-登录/注册
     *                   5-打开网页
     *                   6-首页
     *                   7-返回
     *                   9-显示/隐藏导航栏，value传入1时隐藏
     *                   11-车主认证
     *                   13-发帖
     *                   16-清除缓存
     *                   17-缓存大小
     *                   18-注销账户
     */
    @JavascriptInterface
    fun prirovio_jumpToCustomView(json: String): String {
        // "type" and "value" are both required, even for types that never read value such as 6, 7
        // or 16. A missing key or text that is not JSON throws JSONException out of the bridge
        // call. getString turns a numeric value into its text form.
        val jsonObject = JSONObject(json)
        val type = jsonObject.getInt("type")
        val value = jsonObject.getString("value")
        Timber.tag(TAG).d("prirovio_jumpToCustomView: $jsonObject")
        when (type) {
            1 -> {
                val bundle = Bundle()
                // Request code 101 sends the login result to the host activity's onActivityResult.
                // The REQUEST_NO_GO_HOME flag of 1 goes to LoginActivity.
                bundle.putInt("REQUEST_NO_GO_HOME", 1)
                mContext.startActivityForResult(
                    Intent(
                        mContext,
                        LoginActivity::class.java
                    ).putExtras(bundle), 101
                )
            }
            7 -> {
                // When this is the only activity left on the stack, TabActivity is started before
                // finishing, so going back from the last page ends on the tabs instead of leaving
                // no screen.
                if (ActivityLifecycleController.stackSize() > 1) {
                    mContext.finish()
                } else {
                    mContext.startActivity(Intent(mContext, TabActivity::class.java))
                    mContext.finish()
                }
            }
            6 -> {
                mContext.startActivity(Intent(mContext, TabActivity::class.java))
            }
            5 -> {
                mContext.startActivity(
                    Intent(mContext, WebViewActivity::class.java).also {
                        // Here value is used as the whole URL to load.
                        it.putExtra("loadUrl", value)
                        it.putExtras(Bundle())
                    }
                )
            }
            9 -> {
                // Only the text "1" hides the toolbar and any other value shows it. A host that is
                // not a WebViewActivity ignores the request.
                if (mContext is WebViewActivity) {
                    (mContext as WebViewActivity).hideToolBar(TextUtils.equals("1", value))
                }
            }
            11 -> {
                //车主认证
                mContext.startActivity(
                    Intent(mContext, WebViewActivity::class.java).also {
                        it.putExtra("title", "车主认证")
                        it.putExtra("loadUrl", Constants.CAR_OWNER_AUTH)
                        it.putExtras(Bundle())
                    }
                )
            }
            13 -> {
                // 跳转到发帖页面，value作为查询参数
                mContext.startActivity(
                    Intent(mContext, WebViewActivity::class.java).also {
                        // value is appended as a query string: "id=5" gives URL_CREATE_POST +
                        // "?id=5", and an empty value leaves a trailing "?".
                        it.putExtras(Bundle().also { bundle ->
                            bundle.putString("loadUrl", Constants.URL_CREATE_POST + "?$value")
                        })
                    }
                )
            }
            16 -> {
                // Clearing the Glide disk cache must not run on the main thread, so both clears
                // run in a background coroutine. The method returns true before they finish.
                GlobalScope.launch {
                    Glide.get(mContext).clearDiskCache()
                    QbSdk.clearAllWebViewCache(mContext, true)
                    // Only the toast goes back to the main dispatcher, because view work needs the
                    // main thread.
                    launch(Dispatchers.Main) {
                        // UI Thread work here
                        showCacheClearedToast()
                    }
                }
            }
            17 -> {
                //缓存大小
                val cacheSize = FileUtils.getCacheSize(mContext)
                // Type 17 is the only branch that returns something other than the status shape:
                // {"store": cache size, "version": app version name}, built by callBack.
                return callBack(cacheSize, AndroidUtil.getVersionName(mContext))
            }
            18 -> {
                // The dialog cannot be dismissed from outside, so the user must choose.
                // cancelAccount runs only after "确定" is pressed, and the bridge call has already
                // returned true by then.
                val cancelAccount = AlertDialog.Builder(mContext).setTitle("温馨提示")
                    .setMessage("账户注销后将无法找回，账号相关数据将被移除， 若需要重新注册，请联系管理员。")
                    .setNegativeButton(
                        "取消"
                    ){dialog, _ ->
                        dialog.dismiss()
                    }.setPositiveButton(
                        "确定"
                    ){ _, _ ->
                        GlobalScope.launch {
                            AccountUser.INSTANCE.cancelAccount()
                        }
                    }.create()
                cancelAccount.setCancelable(false)
                cancelAccount.show()
            }
        }
        // Unknown types also fall through to here and report success.
        return getGsonReturn(true)
    }

    //成功或失败回调
    fun getGsonReturn(isSuccess: Boolean): String {
        // Shared answer shape for the bridge methods. The JSONException branch cannot add a field,
        // so a failure still returns "{}".
        val jsonObject = JSONObject()
        try {
            jsonObject.put("operationStatus", isSuccess)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.tag(TAG).d("getGsonReturn: $isSuccess")
        return jsonObject.toString()
    }

    //缓存大小
    fun callBack(count: String,version:String): String {
        // Both strings are stored as given. Type 17 passes the cache size text from
        // FileUtils.getCacheSize and the app version name.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("store", count)
            jsonObject.put("version", version)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Timber.tag(TAG).d("callBack: $jsonObject")
        return jsonObject.toString()
    }

    /**
     * 获取设备信息
     */
    @JavascriptInterface
    fun prirovio_clientInfo(): String {
        // Fixed device description. systemName and clientId are constants, and the other three
        // values come from the platform and the package version.
        val jsonObject = JSONObject()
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
     * 打开电话拨号 /短信/ 网页
     *
     * @param openType 1-电话拨号
     * 2-短信
     * 3-网页
     */
    @JavascriptInterface
    fun prirovio_openUrl(json: String): String {
        // openType and value are both required. Parse errors throw out of the call, the same as in
        // prirovio_jumpToCustomView.
        val jsonObject = JSONObject(json)
        val openType = jsonObject.getInt("openType")
        val value = jsonObject.getString("value")
        Timber.tag(TAG).d("prirovio_openUrl: $jsonObject")
        when (openType) {
            1 -> {
                // ACTION_CALL starts the call without showing the dialer, so it needs the
                // CALL_PHONE permission. Without it startActivity throws SecurityException.
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:$value")
                intent.data = data
                mContext.startActivity(intent)
            }
            2 -> {
                // The smsto: URI opens an SMS composer addressed to value, with an empty body.
                val uri = Uri.parse("smsto:$value")
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                intent.putExtra("sms_body", "")
                mContext.startActivity(intent)
            }
            3 -> {
                // value can be any URI. If no installed app handles it, startActivity throws
                // ActivityNotFoundException.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(value)
                mContext.startActivity(intent)
            }
        }
        // Returns success for every openType, including values that match no branch.
        return getGsonReturn(true)
    }

    /**
     * 显示 toast
     */
    @JavascriptInterface
    fun showToast(toast: String?) {
        // Runs on the thread the bridge calls from, not on a thread chosen here.
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
        Timber.tag(TAG).d("showToast: $toast")
    }

    /**
     * 唤起原生微信分享
     *
     * @param data
     * title:微信分享标题
     * image：微信分享缩略图
     * link：微信分享跳转页面路径
     * type：1，网页；2，图片；3，小程序分享；4，打开小程序
     * shareDesc：分享网页卡片简介
     *
     */
    @JavascriptInterface
    fun prirovio_jumpToShareView(data: String?): String {
        // Gson returns null for a null data string, and the type check below then throws
        // NullPointerException. Types 3 and 4 skip the chooser dialog, and every other type,
        // including 1 and 2, goes to initDalog.
        val shareEntity = Gson().fromJson(data, ShareEntity::class.java)
        Timber.d("prirovio_jumpToShareView: %s", data)
        if (shareEntity.type==3){
            // Mini-program shares need the thumbnail first. The image is loaded asynchronously
            // into ShareBitmapTarget, which is handed this object, and the call returns true
            // before the load finishes.
            Glide.with(mContext)
                .asBitmap().load(shareEntity.image)
                .into(ShareBitmapTarget(shareEntity,this@JetoutWebCallback))
        }else if (shareEntity.type==4){
            // Type 4 opens a mini program directly instead of sharing. link becomes its page path.
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            if (api.isWXAppInstalled){
                req.path = shareEntity.link
                req.miniprogramType = if (TextUtils.equals("pro", "pro")) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW// 可选打开开发版，体验版和正式版
                api.sendReq(req)
            }else{
                ToastTool.get().show(mContext.getString(R.string.please_install_wechat))
                return getGsonReturn(false)
            }
        }else{
            // Returns true even when initDalog stops early because WeChat is not installed.
            initDalog(shareEntity)
        }
        return getGsonReturn(true)
    }

    /**
     * 初始化分享弹窗
     */
    fun initDalog(data: ShareEntity) {
        // Builds a new bottom sheet on every call and replaces shareMethodDialog, so only the
        // latest dialog can be closed through the field.
        Timber.tag(TAG).d("initDalog: $data")
        // 判断手机是否安装微信
        if (!api.isWXAppInstalled) {
            // Checked before any view is inflated, so nothing is shown except this toast.
            ToastTool.get().show("您的手机未安装微信")
            return
        }
        shareMethodDialog = BottomSheetDialog(mContext)
        val shareMethodView = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_item_dialog_share_method, null, false)
        val shareWeChat = shareMethodView.findViewById<View>(R.id.share_we_chat) as TextView
        val shareWeChatTimeLine =
            shareMethodView.findViewById<View>(R.id.share_we_chat_time_line) as TextView
        //取消分享
        val tvCancel = shareMethodView.findViewById<View>(R.id.tv_cancel) as TextView
        // The cancel button clears the field only if the dialog is showing. Dismissing by swipe or
        // tapping outside leaves the reference set.
        tvCancel.setOnClickListener {
            shareMethodDialog?.apply {
                if (isShowing) {
                    dismiss()
                    shareMethodDialog = null
                }
            }
        }

        //分享至微信好友
        shareWeChat.setOnClickListener {
            shareToWeChat(false, data)
        }
        //分享至微信朋友圈
        shareWeChatTimeLine.setOnClickListener { shareToWeChat(true, data) }
        // setContentView must come before show so the sheet opens with the inflated layout.
        shareMethodDialog?.run {
            setContentView(shareMethodView)
            show()
        }
    }

    /**
     * 微信分享
     */
    private fun shareToWeChat(isShareTimeLine: Boolean, data: ShareEntity) {
        //加载分享图片
        Glide.with(mContext)
            .asBitmap().load(data.image)
            .into(ShareToWeChatTarget(data, this@JetoutWebCallback, isShareTimeLine))
        // The dialog is closed right after the image load starts. Because Glide delivers the
        // bitmap later, the share request goes out after the sheet is gone. data.bitmap is
        // expected to be filled in by then for the message builders below.
        shareMethodDialog?.apply {
            if (isShowing) {
                dismiss()
                shareMethodDialog = null
            }
        }

    }


    /**
     * scene chooses chat or timeline for types 1 and 2. Type 3 never sets a scene, and types other
     * than 1–3 send nothing.
     */
    fun shareMsgToWeChat(scene: Int, data: ShareEntity) {
        Timber.tag(TAG).d("shareMsgToWeChat: $scene,$data")
        if (data.type==1) {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = data.link
            val msg = WXMediaMessage(webpage)
            msg.title = data.title
            msg.description = data.shareDesc
            // A missing bitmap only drops the thumbnail. The web page card is still sent.
            if (data.bitmap != null)
                msg.setThumbImage(PhotoUtils.compressImage(data.bitmap))
            val req = SendMessageToWX.Req()
            // A millisecond timestamp is used as the transaction id, so two requests in the same
            // millisecond share an id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = scene//SendMessageToWX.Req.WXSceneSession分享给朋友   WXSceneTimeline分享给朋友圈
            api.sendReq(req)

        } else if (data.type==2){
            //初始化WXImageObject和WXMediaMessage对象
            val bmp = data.bitmap ?: BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
            val imgObj = WXImageObject(bmp)
            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

        //发送请求
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = scene
            api.sendReq(req)
        }else if (data.type==3){
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.miniprogramType = if (TextUtils.equals("pro", "pro")) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID"     // 小程序原始id
            miniProgramObj.webpageUrl = "https://www.vendor.example/"                  // 兼容低版本微信的网页地址
            miniProgramObj.path = data.link                        //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = data.title
            msg.description = data.shareDesc
            // Unlike type 1, the whole request is sent only when a thumbnail bitmap exists.
            // Without one nothing is shared.
            if (data.bitmap != null) {
                msg.setThumbImage(PhotoUtils.compressImage(data.bitmap))

                //发送请求
                val req = SendMessageToWX.Req()
                req.transaction = System.currentTimeMillis().toString()
                req.message = msg
                api.sendReq(req)
            }
        }

    }

    /**
     * 跳转到本地高德地图
     */
    @JavascriptInterface
    fun jumpToLocalMap(): String {
        // Reports {"operationStatus":false} without opening anything when the map app is missing.
        // Otherwise it reports true and opens the app.
        Timber.d("jumpToLocalMap: ")
        val jsonObject = JSONObject()
        try {
            if (!AMapUtil.isGdMapInstalled(mContext)) {
                jsonObject.put("operationStatus", false)
                return jsonObject.toString()
            }
            jsonObject.put("operationStatus", true)
            AMapUtil.openGdMap(mContext)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * JS调起导航，唤起高德、百度、腾讯地图APP。
     *
     * @param jsonStr { type: 0,url: 'https://m.amap.com/navi/?*'}
     */
    @JavascriptInterface
    fun karry_jumpToMap(jsonStr: String): String {
        // type 0, 1 or 2 chooses one of three map apps by package name. A missing app answers
        // false with a toast, an unknown type answers false, and bad JSON or a missing key answers
        // false.
        Timber.tag(TAG).d("karry_jumpToMap: ")
        val jsonObject = JSONObject()
        try {
            val jObj = JSONObject(jsonStr)
            val mapType = jObj.getInt("type")
            val url = jObj.getString("url")
            when (mapType) {
                0 -> {
                    if (!AMapUtil.isGdMapInstalled(mContext)) {
                        jsonObject.put("operationStatus", false)
                        ToastTool.get().show("未检测到高德地图，请先安装高德地图")
                        return jsonObject.toString()
                    }
                    jsonObject.put("operationStatus", true)
                    // url is passed to the map app without change. The example in the doc comment
                    // is a navigation link.
                    AMapUtil.openMapNavi(mContext, "com.autonavi.minimap", url)
                }
                1 -> {
                    if (!AMapUtil.isBaiduMapInstalled(mContext)) {
                        jsonObject.put("operationStatus", false)
                        ToastTool.get().show("未检测到百度地图，请先安装百度地图")
                        return jsonObject.toString()
                    }
                    jsonObject.put("operationStatus", true)
                    AMapUtil.openMapNavi(mContext, "com.baidu.BaiduMap", url)
                }
                2 -> {
                    if (!AMapUtil.isTencentMapInstalled(mContext)) {
                        jsonObject.put("operationStatus", false)
                        ToastTool.get().show("未检测到腾讯地图，请先安装腾讯地图")
                        return jsonObject.toString()
                    }
                    jsonObject.put("operationStatus", true)
                    AMapUtil.openMapNavi(mContext, "com.tencent.map", url)
                }
                else -> return getGsonReturn(false)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            return getGsonReturn(false)
        }
        // Reached only after a supported app was opened. It returns the same shape that jsonObject
        // would have held.
        return getGsonReturn(true)
    }

    //查询定位信息
    @JavascriptInterface
    fun karry_queryIocation(): String {
        Timber.tag(TAG).d("karry_queryIocation: ")
        // Returns the plain text "true" or "false", not the JSON status shape. It reports only
        // whether the GPS provider is switched on, not whether a position is known or the location
        // permission is granted.
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).toString()
    }

    //开始录音
    @JavascriptInterface
    fun karry_startRecordAudio() {
        // Throws ClassCastException when the host is not a WebViewActivity. The same applies to
        // the next two methods.
        Timber.tag(TAG).d("karry_startRecordAudio: ")
        (mContext as WebViewActivity).handleRecordAudio()
    }

    //停止录音
    @JavascriptInterface
    fun karry_stopRecordAudio() {
        Timber.tag(TAG).d("karry_stopRecordAudio: ")
        (mContext as WebViewActivity).stopRecordAudio()
    }

    //显示上传弹窗
    @JavascriptInterface
    fun showUploadDialog() {
        Timber.tag(TAG).d("showUploadDialog: ")
        (mContext as WebViewActivity).showUploadDialog()
    }

    /**
     * 将震环车控绑定到当前账号上
     *
     * @param callBack     预留的回调函数
     * @param json         {"userPhone":"手机号","userName":"昵称","idCard":"身份证号","vin":"vin码","checkCode":"验证码","openTService":1,"emergencyPhone":"紧急联系电话"}
     */
    @JavascriptInterface
    fun userBindVehicleControl(json: String, callBack: String) {
        // All seven keys must be present, or JSONException is thrown before any work starts.
        // openTService is read as text even when the page sends the number 1. The routine runs in
        // GlobalScope and reports to the JS function named by callBack.
        Timber.tag("TSP").i("userBindVehicleControl() called with: callBack = $callBack")
        val jsonObject = JSONObject(json)
        val userPhone = jsonObject.getString("userPhone")
        val userName = jsonObject.getString("userName")
        val idCard = jsonObject.getString("idCard")
        val vin = jsonObject.getString("vin")
        val checkCode = jsonObject.getString("checkCode")
        val openTService = jsonObject.getString("openTService")
        val emergencyPhone = jsonObject.getString("emergencyPhone")
        GlobalScope.launch {
            UserBindVehicleControlRoutine(userPhone,userName,idCard,vin,checkCode,openTService,emergencyPhone,this@JetoutWebCallback,callBack,GlobalScope).run()
        }
    }

    /**
     * 将震环车控从当前账号解绑
     *
     * @param callBack     预留的回调函数
     * @param json         {"userId":"","vin":"vin码","pcode":"4S店"}
     */
    @JavascriptInterface
    fun userUnBindVehicleControl(json: String, callBack: String) {
        // userId, vin and pcode are all required. The result goes back later through callBack, not
        // through a return value.
        Timber.tag("TSP").i("userUnBindVehicleControl: $json, $callBack")
        val jsonObject = JSONObject(json)
        val userId = jsonObject.getString("userId")
        val vin = jsonObject.getString("vin")
        val pcode = jsonObject.getString("pcode")
        GlobalScope.launch {
            UserUnBindVehicleControlRoutine(userId,vin,pcode,this@JetoutWebCallback,callBack).run()
        }
    }

    @JavascriptInterface
    fun sendMsgToTsp(json: String, callBack: String) {
        // Only userPhone is read from json. Any other keys are ignored.
        Timber.tag("TSP").i("sendMsgToTsp: $json, $callBack")
        val jsonObject = JSONObject(json)
        val userPhone = jsonObject.getString("userPhone")
        GlobalScope.launch {
            launchSendMsgToTsp(userPhone,this@JetoutWebCallback,callBack)
        }
    }

    @JavascriptInterface
    fun karry_realNameInfo(json: String, callBack: String) {
        // The phone number comes from the logged-in account, not from json, so the page only
        // supplies vin.
        Timber.tag("TSP").i("karry_realNameInfo: $json, $callBack")
        val jsonObject = JSONObject(json)
        val vin = jsonObject.getString("vin")
        val mobileNo  = AccountUser.INSTANCE.userInfo.phone
        GlobalScope.launch {
            queryRealNameInfo(vin,mobileNo,this@JetoutWebCallback, callBack)
        }
    }

    @JavascriptInterface
    fun karry_logout(){
        // Any exception from kickOut is swallowed, so the page gets no signal either way.
        Timber.tag(TAG).d("karry_logout: ")
        try {
            AccountUser.INSTANCE.kickOut()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun karry_jumpToPDF(json: String) {
        // url is required and title is optional, defaulting to "". Any failure, including a bad
        // url key, is logged and nothing opens.
        Timber.tag(TAG).d("karry_jumpToPDF: $json")
        try {
            val jsonObject = JSONObject(json)
            val url = jsonObject.getString("url")
            val title = try {
                jsonObject.getString("title")
            } catch (e: Exception){
                ""
            }
            mContext.startActivity(
                Intent(mContext, PdfViewerActivity::class.java).also {
                    it.putExtras(Bundle().also { bundle ->
                        bundle.putString("url", url)
                        bundle.putString("title", title)
                    })
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JavascriptInterface
    fun karry_saveMallImage(json: String) {
        // register is called without a LifecycleOwner, so it can run at any time, unlike
        // registerForActivityResult. It reuses the key "karry_saveMallImage" on every call. The
        // decoding and saving happen only in the permission callback, after the user answers.
        Timber.tag(TAG).d("karry_saveMallImage: $json")
        try {
            val jsonObject = JSONObject(json)
            val base64 = jsonObject.getString("value")
            (mContext as ComponentActivity).activityResultRegistry.register("karry_saveMallImage",
                ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                // Handle Permission granted/rejected
                if (permissions.isNotEmpty() && permissions.values.any { !it }) {
                    // An empty result map, as when the request is cancelled, counts as granted and
                    // goes on to save.
                    ToastTool.get().show("未授予所需权限，无法执行相应操作")
                    return@register
                }
                // Flag 0 is Base64.DEFAULT. decodeByteArray returns null when the bytes are not an
                // image, and an empty path from saveBitmap2File is treated as a failed save.
                val decodedBytes = Base64.decode(base64, 0)
                val decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                val filePath = FileUtils.saveBitmap2File(mContext, decodedBitmap)
                if (TextUtils.isEmpty(filePath)){
                    ToastTool.get().show("保存失败")
                } else{
                    ToastTool.get().show("保存成功")
                }
            }.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens ScanActivity through the registry under a fixed key. Only RESULT_OK reaches the page,
     * as the text of the "result" extra.
     */
    @JavascriptInterface
    fun chargeScanCode() {
        Timber.tag(TAG).d("chargeScanCode: ")
        try {
            (mContext as ComponentActivity).activityResultRegistry.register("chargeScanCode",
                ActivityResultContracts.StartActivityForResult()
            ){
                // When the extra is missing, the null string turns into the text "null" through
                // toString, so the page gets "null" rather than nothing.
                if (it.resultCode == Activity.RESULT_OK) {
                    (mContext as? WebViewActivity)?.evaluateJsMethodCompat("chargeScanCodeCallback", it.data?.getStringExtra("result").toString())
                }
            }.launch(
                Intent(
                    mContext,
                    ScanActivity::class.java
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for fine and coarse location together. The page receives {"code":1} through
     * requestLocationPermissionCallback when all are granted and {"code":0} when any is denied.
     */
    @JavascriptInterface
    fun requestLocationPermission() {
        Timber.tag(TAG).d("requestLocationPermission: ")
        (mContext as ComponentActivity).activityResultRegistry.register("requestLocationPermission",
            ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Handle Permission granted/rejected
            if (permissions.isNotEmpty() &&
                permissions.values.any { !it }) {
                // 授权失败需执行的代码
                if (mContext is WebViewActivity){
                    // The JS callback runs only when the host is a WebViewActivity. The denial
                    // toast below is shown in every case.
                    val result = JSONObject().put("code", 0).toString()
                    (mContext as WebViewActivity).evaluateJsMethodCompat("requestLocationPermissionCallback", result)
                }
                ToastTool.get().show("未授予所需权限，无法执行相应操作")
                return@register
            }
            //授权成功需执行的代码
            if (mContext is WebViewActivity){
                // An empty result map also ends up here and is reported as granted.
                val result = JSONObject().put("code", 1).toString()
                (mContext as WebViewActivity).evaluateJsMethodCompat("requestLocationPermissionCallback", result)
            }
        }.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Opens a mini program chosen by the page for payment. username, path and envVersion are all
     * required, and a missing key is logged with nothing sent.
     */
    @JavascriptInterface
    fun chargePay(json: String) {
        Timber.tag(TAG).d("chargePay: $json")
        try {
            if (!api.isWXAppInstalled){
                ToastTool.get().show(mContext.getString(R.string.please_install_wechat))
                return
            }
            val jsonObject = JSONObject(json)
            val username = jsonObject.getString("username")
            val path = jsonObject.getString("path")
            // 判断是否为正式版本
            val isReleaseVersion = TextUtils.equals(jsonObject.getString("envVersion"), "release")
            val req = WXLaunchMiniProgram.Req().apply {
                userName = username
                this.path = path
                miniprogramType = if (isReleaseVersion) WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 拉起小程序版本信息
            }
            api.sendReq(req)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the color text to setStatusBarColor without parsing it here. Hosts other than
     * WebViewActivity ignore it.
     */
    @JavascriptInterface
    fun karry_statusBar(json: String) {
        Timber.tag(TAG).d("karry_statusBar: $json")
        try {
            val jsonObject = JSONObject(json)
            val color = jsonObject.getString("color")
            when(mContext){
                is WebViewActivity -> (mContext as WebViewActivity).setStatusBarColor(color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends width and height in physical pixels, statusBarHeight in dp and bottomSafeHeight in
     * pixels to the JS function named by callBack. A host that is not a WebViewActivity gets no
     * answer.
     */
    @JavascriptInterface
    fun karry_screenInfo(callBack: String) {
        Timber.tag(TAG).d("karry_screenInfo")
        val dm = DisplayMetrics()
        mContext.windowManager.defaultDisplay.getMetrics(dm)
        val respJson = JSONObject()
        respJson.put("width", dm.widthPixels)
        respJson.put("height",dm.heightPixels)
        respJson.put("statusBarHeight", getStatusBarHeight())
        respJson.put("bottomSafeHeight", getBottomSafeAreaHeight())
        Timber.tag(TAG).d("callBack  $callBack  karry_screenInfo  respJson = $respJson")
        (mContext as? WebViewActivity)?.evaluateJsMethod(callBack, respJson.toString())
    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension.
     */
    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(): Int {
        val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            // Converts pixels to dp with rounding: 72 px at density 3.0 gives 24, and 63 px at
            // 2.75 gives 22.909…, which rounds to 23.
            Math.round(mContext.resources.getDimensionPixelSize(resourceId) / mContext.resources.displayMetrics.density)
        } else 0
    }

    /**
     * On Android 11+ the value is the system-bar inset, or 0 while the decor view is not attached
     * and rootWindowInsets is null. Older versions use the decor view's height minus the visible
     * frame's bottom, so 2400 − 2280 gives 120.
     */
    fun getBottomSafeAreaHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11+
            val bottom = mContext.window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars())?.bottom
            bottom ?: 0
        } else {
            val decorView = mContext.window.decorView
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = decorView.height
            screenHeight - rect.bottom
        }
    }

    /**
     * url, title and navBarHidden are required, and a missing one throws out of the call.
     * statusBarHidden is optional and defaults to false. Both flags are inverted into the "show"
     * extras the new page reads.
     */
    @JavascriptInterface
    fun karry_showWebView(json: String) {
        Timber.tag(TAG).d("karry_showWebView: $json")
        val jsonObject = JSONObject(json)
        val url = jsonObject.getString("url")
        val title = jsonObject.getString("title")
        val navBarHidden = jsonObject.getBoolean("navBarHidden")
        val statusBarHidden = try {
            jsonObject.getBoolean("statusBarHidden")
        } catch (e: Exception) {
            false.also {  e.printStackTrace()}
        }
        mContext.startActivity(
            Intent(mContext, WebViewActivity::class.java).also {
                it.putExtra("loadUrl", url)
                it.putExtra("title", title)
                it.putExtra("extra_show_header", !navBarHidden)
                it.putExtra("extra_show_status_bar", !statusBarHidden)
                it.putExtras(Bundle())
            }
        )
    }

    /**
     * "set" stores object under key, "get" sends the stored text to the callback, and any other
     * action removes key. A missing object becomes null, and putString with null acts as a remove
     * on SharedPreferences.
     */
    @JavascriptInterface
    fun karry_store(json: String, callback: String) {
        val jsonObject = JSONObject(json)
        val action = jsonObject.getString("action")
        val key = jsonObject.getString("key")
        val obj = try {
            jsonObject.getString("object")
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
        Timber.tag(TAG).d("karry_store: action = $action, key = $key, obj = $obj, callback = $callback")
        when(action){
            "set" -> {
                SharedPrefProvider.getUserSharedPref().edit()
                    .putString(key, obj)
                    .apply()
            }
            "get" -> {
                // An absent key gives "" to the callback rather than null. The answer is dropped
                // when the host is not a WebViewActivity.
                val value = SharedPrefProvider.getUserSharedPref().getString(key, "")
                (mContext as? WebViewActivity)?.evaluateJsMethod(callback, value!!)
            }
            else -> {
                SharedPrefProvider.getUserSharedPref().edit()
                    .remove(key)
                    .apply()
            }
        }
    }

    /**
     * momentId and actionType are required. userId is optional and becomes a null category.
     * postValue can be called from the bridge's background thread, and observers get the event on
     * the main thread.
     */
    @JavascriptInterface
    fun karry_refreshMoment(json: String) {
        Timber.tag(TAG).d("karry_refreshMoment: $json")
        val jsonObject = JSONObject(json)
        val articleId = jsonObject.getString("momentId")
        val category = try {
            jsonObject.getString("userId")
        } catch (e: Exception){
            null
        }
        val behaviorCode = jsonObject.getInt("actionType")
        Timber.tag(TAG).d("karry_refreshMoment: articleId= $articleId, actionType = $behaviorCode")
        LiveDataBus.with(ArticleRefreshEvent::class.java).postValue(ArticleRefresh(articleId, category, behaviorCode))
    }

    /**
     * Passes the raw data string unchanged, together with the fixed first argument 1, to
     * TabActivity.startActivityWithData.
     */
    @JavascriptInterface
    fun jumpToMall(data: String) {
        Timber.tag(TAG).d("jumpToMall: $data")
        TabActivity.startActivityWithData(1, data)
    }
}
