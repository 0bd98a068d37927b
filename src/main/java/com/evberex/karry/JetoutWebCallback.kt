/*
 * Serves as a JavaScript bridge for a WebView: each @JavascriptInterface method is called from
 * page script, usually with a JSON string, and either returns a JSON string at once or acts on the
 * hosting Activity by starting screens, showing dialogs, or sending WeChat requests through api.
 * Results that arrive later (vehicle binding, real-name status, location permission) go back to
 * the page by casting mContext to WebViewActivity and evaluating the JS function named by the
 * caller. Sharing runs prirovio_jumpToShareView, then initDalog, then shareToWeChat, then
 * shareMsgToWeChat, and shareMethodDialog is the only mutable state between these calls. Simple
 * status replies all use getGsonReturn's operationStatus shape.
 */
package com.evberex.karry

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.agent.AccountAgent
import com.evberex.karry.discovery.detail.DetailActivity
import com.evberex.karry.discovery.partner.PartnerActivity
import com.evberex.karry.home.HomeActivity
import com.evberex.karry.logic.UserLogic
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.mine.CheckInActivity
import com.evberex.karry.mine.UserInfoActivity
import com.evberex.karry.mine.appointment.MyAppointmentActivity
import com.evberex.karry.mine.order.OrderListActivity
import com.evberex.karry.model.TspLoginEvent
import com.evberex.karry.model.discover.ShareEntity
import com.evberex.karry.pdf.LoadPdfActivity
import com.evberex.karry.activity.scan.ScanActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.tbox.VehicleAuthCompatible
import com.evberex.karry.tbox.bean.BindCallBackBaseBean
import com.evberex.karry.util.ActivityLifecycleController
import com.evberex.karry.util.AMapUtil
import com.evberex.karry.util.AndroidUtil
import com.evberex.karry.util.FileUtils
import com.evberex.karry.util.Logger
import com.evberex.karry.util.PhotoUtils
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastMaster
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools
import com.evberex.karry.util.permission.DevicePermissionCenter
import com.evberex.karry.util.permission.DevicePermissionResultListener
import com.evberex.karry.util.permission.LocationPermissionRequest
import com.evberex.karry.util.permission.StoragePermissionRequest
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

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * mContext is the Activity that every call starts screens from, and several methods cast it to
 * WebViewActivity or WebViewUploadActivity, so those methods need a host of that exact type; api
 * is the WeChat handle used for install checks and for every sendReq.
 */
class JetoutWebCallback(var mContext: Activity, var api: IWXAPI) {
  /**
   * Non-null only while the share sheet built by initDalog is open; cancel and shareToWeChat both
   * dismiss it and set it back to null.
   */
  private var shareMethodDialog: BottomSheetDialog? = null

  /**
   * Builds a fresh UserLogic on every call and reads the stored access token from user prefs; a
   * JSONException is caught and logged, so the object is returned with whatever keys were already
   * put.
   */
  @JavascriptInterface
  fun prirovio_userInfo(): String {
    val jsonObject = JSONObject("{}")
    try {
      val userLogic = UserLogic()
      jsonObject.put(
          "token",
          SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", ""))
      jsonObject.put("userId", userLogic.userId)
      jsonObject.put("userName", userLogic.user.userName)
      jsonObject.put("mobile", userLogic.user.phone)
      jsonObject.put("iconUrl", userLogic.user.iconUrl)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return Gson().toJson(jsonObject)
  }

  /**
   * Returns the same user fields as prirovio_userInfo plus phone (a copy of mobile) and two more
   * tokens read from other pref keys, and returns the object's toString rather than passing it
   * through Gson.
   */
  @JavascriptInterface
  fun karry_userInfo(): String {
    val jsonObject = JSONObject("{}")
    try {
      val userLogic = UserLogic()
      jsonObject.put(
          "token",
          SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", ""))
      jsonObject.put("userId", userLogic.userId)
      jsonObject.put("userName", userLogic.user.userName)
      jsonObject.put("mobile", userLogic.user.phone)
      jsonObject.put("phone", userLogic.user.phone)
      jsonObject.put("iconUrl", userLogic.user.iconUrl)
      jsonObject.put(
          "access_token",
          SharedPrefProvider.getUserSharedPref().getString("karry.online.user.token", ""))
      jsonObject.put(
          "refresh_token",
          SharedPrefProvider.getUserSharedPref().getString("karry.online.refresh.token", ""))
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return jsonObject.toString()
  }

  /**
   * Replies through getGsonReturn, so the page receives operationStatus true when AccountAgent
   * reports a logged-in user and false otherwise.
   */
  @JavascriptInterface
  fun prirovio_isLogin(): String {
    return if (AccountAgent.getInstance().isLogin()) {
      getGsonReturn(true)
    } else {
      getGsonReturn(false)
    }
  }

  /** 页面跳转 */
  @JavascriptInterface
  @Throws(JSONException::class)
  fun prirovio_jumpToCustomView(json: String): String {
    // Both type and value are read with getInt and getString, which throw JSONException when a key
    // is missing, and the method rethrows it; so value must be present even for types that ignore
    // it. Unknown types such as 3 or 14 fall through to a true status.
    val jsonObject = JSONObject(json)
    val type = jsonObject.getInt("type")
    val value = jsonObject.getString("value")
    when (type) {
      1 -> { //去登陆
        val bundle = Bundle()
        // Request code 101 means the login result comes back to the host Activity's
        // onActivityResult, not to this bridge.
        bundle.putInt("REQUEST_NO_GO_HOME", 1)
        TransactionUtil.goToForResultWithBundle(
            mContext, LoginActivity::class.java, 101, bundle)
      }
      2 -> { //去详情
        DetailActivity.start(mContext, value)
      }
      4 -> { //去订单
        UMTools.putEvent("mine.enter_order.tap")
        OrderListActivity.start(mContext)
      }
      5 -> { //打开Url
        val bundle = Bundle()
        bundle.putString("loadUrl", value)
        TransactionUtil.goToWithBundle(mContext, WebViewActivity::class.java, bundle)
      }
      6 -> //去发现
      HomeActivity.start(mContext, 2)
      7 -> { //返回首页
        // A new home screen is started only when this page is the last Activity on the stack (size
        // 1 or less), so finishing it does not leave the app without a screen; with size 3 the
        // page just finishes.
        if (ActivityLifecycleController.stackSize() <= 1) {
          HomeActivity.start(mContext)
        }
        mContext.finish()
      }
      8 -> { //预约
        TransactionUtil.goTo(mContext, MyAppointmentActivity::class.java)
        // Finishing after the start removes the web page from the back stack, so Back from
        // appointments does not return to it.
        mContext.finish()
      }
      9 -> { //隐藏或显示
        // Only the string "1" hides the toolbar; any other value, including an empty one, shows
        // it.
        if (mContext is WebViewActivity) {
          (mContext as WebViewActivity).hideToolBar(TextUtils.equals("1", value))
        }
        else {
          (mContext as WebViewUploadActivity).hideToolBar(TextUtils.equals("1", value))
        }
      }
      10 -> { //点击头像
        TransactionUtil.goTo(mContext, UserInfoActivity::class.java)
      }
      11 -> { //去车主认证
        val bundle = Bundle()
        bundle.putString("title", "车主认证")
        bundle.putString("loadUrl", "https://manager.app-vendor.example/app/uni/h5/#/pages/sub_pages_carOwner_auth/index")
        TransactionUtil.goToWithBundle(
            mContext, WebViewActivity::class.java, bundle)
      }
      12 -> { //跳转签到页
        TransactionUtil.goTo(mContext, CheckInActivity::class.java)
      }
      13 -> { //发布动态
        val bundle = Bundle()
        bundle.putString(
            "loadUrl",
            "https://manager.app-vendor.example/app/uni/h5/#/pages/sub_pages_topic_name/post_updates/post_updates?$value")
        TransactionUtil.goToWithBundle(
            mContext, WebViewUploadActivity::class.java, bundle)
      }
      15 -> //合作伙伴列表
      TransactionUtil.goTo(mContext, PartnerActivity::class.java)
      16 -> { //去清理缓存
        // Glide's disk cache and the WebView cache are cleared on the io scheduler, and the toast
        // is shown on the main thread only when both calls succeed; an exception goes to
        // emitter.onError, so no toast appears.
        Completable.create { emitter: CompletableEmitter ->
              try { //背景中清除磁盘缓存必须在一个后台线程中
                Glide.get(mContext).clearDiskCache()
                QbSdk.clearAllWebViewCache(mContext, true)
                emitter.onComplete()
              } catch (e: Exception) {
                emitter.onError(e)
              }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //清除缓存
            .doOnComplete { ToastMaster.showToastMsg("缓存已清除") }
            .subscribe(Subscriber.create<Any>())
      }
      17 -> { //查询缓存文件大小
        val cacheSize = FileUtils.getCacheSize(mContext)
        // This is the only type that returns its own payload ({"store": size, "version": fixed
        // string}) instead of the operationStatus reply.
        return callBack(cacheSize, "3.9.0")
      }
      18 -> {
        // The dialog only asks the user to confirm; the positive button starts deleteUser, and
        // logout runs only after that Completable completes.
        val dialog =
            AlertDialog.Builder(mContext)
                .setTitle("温馨提示")
                .setMessage("账户注销后将无法找回，账号相关数据将被移除， 若需要重新注册，请联系管理员。")
                .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                  dialog.dismiss()
                }
                .setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                  val accountLogic = AccountLogic()
                  accountLogic.deleteUser().doOnComplete {
                    AccountAgent.getInstance().logout()
                  }.subscribe(Subscriber.create<Any>())
                }
                .create()
        // Back and outside taps cannot dismiss it, so the user must press one of the two buttons.
        dialog.setCancelable(false)
        dialog.show()
      }
    }
    // The status only means the request was dispatched; dialogs, cache clearing and account
    // deletion may still be running when the page reads it.
    return getGsonReturn(true)
  }

  /**
   * Shared reply for all status answers: an object whose only key is operationStatus.
   */
  fun getGsonReturn(status: Boolean): String {
    val jsonObject = JSONObject("{}")
    try {
      jsonObject.put("operationStatus", status)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return Gson().toJson(jsonObject)
  }

  /**
   * count is put unchanged under "store", so the page receives whatever string
   * FileUtils.getCacheSize produced.
   */
  fun callBack(count: String, version: String): String {
    val jsonObject = JSONObject("{}")
    try {
      jsonObject.put("store", count)
      jsonObject.put("version", version)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return jsonObject.toString()
  }

  /** 获取APP和设备的信息 */
  @JavascriptInterface
  fun prirovio_clientInfo(): String {
    // Reports a fixed system name and client id together with the OS release, the device model and
    // the app version name from AndroidUtil.
    val jsonObject = JSONObject("{}")
    try {
      UserLogic()
      jsonObject.put("systemName", "Android")
      jsonObject.put("systemVersion", Build.VERSION.RELEASE)
      jsonObject.put("model", Build.MODEL)
      jsonObject.put("appVersion", AndroidUtil.getVersionName(mContext))
      jsonObject.put("clientId", "Prirovio")
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return Gson().toJson(jsonObject)
  }

  /** 根据 openType 调用 uri 地址 */
  @JavascriptInterface
  @Throws(JSONException::class)
  fun prirovio_openUrl(json: String): String {
    // openType 1 dials value at once with ACTION_CALL, which needs the CALL_PHONE permission; 2
    // opens the SMS composer with an empty body; 3 views value as a URI. Other openType values
    // start nothing but still return true.
    val jsonObject = JSONObject(json)
    val openType = jsonObject.getInt("openType")
    val value = jsonObject.getString("value")
    when (openType) {
      1 -> {
        val intent = Intent(Intent.ACTION_CALL)
        // value is prefixed as given, so "123" becomes tel:123 and the page must send a dialable
        // number.
        val data = Uri.parse("tel:$value")
        intent.data = data
        mContext.startActivity(intent)
      }
      2 -> {
        val uri = Uri.parse("smsto:$value")
        val sendIntent = Intent(Intent.ACTION_SENDTO, uri)
        sendIntent.putExtra("sms_body", "")
        mContext.startActivity(sendIntent)
      }
      3 -> {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(value)
        mContext.startActivity(intent)
      }
    }
    return getGsonReturn(true)
  }

  @JavascriptInterface
  fun showToast(toast: String?) {
    // Shows the page's text as a short toast on mContext.
    Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
  }

  @JavascriptInterface
  fun prirovio_jumpToShareView(shareValue: String?): String {
    // type 3 loads the image and shares straight to scene 1 without the sheet, type 4 opens a mini
    // program at entity.link, and every other type opens the share sheet.
    val entity = Gson().fromJson(shareValue, ShareEntity::class.java)
    if (entity.type == 3) {
      Glide.with(mContext).asBitmap().load(entity.image).into(object :
              CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
              super.onLoadFailed(errorDrawable)
              // If the image fails to load, the launcher icon is used as the bitmap so the share
              // still goes ahead.
              entity.bitmap =
                  BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
              shareMsgToWeChat(1, entity)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
              entity.bitmap = resource
              shareMsgToWeChat(1, entity)
            }

            // Nothing is kept here because the bitmap has already been passed to shareMsgToWeChat
            // in onResourceReady.
            override fun onLoadCleared(placeholder: Drawable?) {}
          })
    } else if (entity.type == 4) {
      val req = WXLaunchMiniProgram.Req()
      req.userName = "YOUR_MINIPROGRAM_ID" // 填小程序原始 id appid
      // This is the only path in this method that replies with a false status; it happens before
      // any request is built.
      if (!api.isWXAppInstalled) {
        ToastMaster.showToastMsg(mContext.getString(R.string.please_install_wechat))
        return getGsonReturn(false)
      }
      // An empty link opens the mini program's home page, as the original comment notes.
      req.path = entity.link // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
      req.miniprogramType =
          if (TextUtils.equals("pro", "pro"))
              WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
          else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
      api.sendReq(req)
    } else {
      initDalog(entity)
    }
    return getGsonReturn(true)
  }

  /**
   * Does nothing beyond a toast when WeChat is missing; otherwise it builds a new sheet, stores it
   * in shareMethodDialog, and connects the friend button to a chat share (false) and the timeline
   * button to a timeline share (true).
   */
  fun initDalog(data: ShareEntity) {
    when {
      !api.isWXAppInstalled -> {
        ToastMaster.showToastMsg("您的手机未安装微信")
      }
      else -> {
        shareMethodDialog = BottomSheetDialog(mContext)
        val inflate: View =
            LayoutInflater.from(mContext).inflate(R.layout.layout_item_dialog_share_method, null, false)
        val atv_share_wx_friend: TextView = inflate.findViewById(R.id.share_we_chat)
        val atv_share_wx_circle: TextView = inflate.findViewById(R.id.share_we_chat_time_line)
        val atv_cancel: TextView = inflate.findViewById(R.id.tv_cancel)
        atv_cancel.setOnClickListener {
          // The null and isShowing checks let a second cancel tap, or a tap after the sheet has
          // closed, pass without error.
          if (shareMethodDialog != null && shareMethodDialog!!.isShowing) {
            shareMethodDialog!!.dismiss()
            shareMethodDialog = null
          }
        }
        atv_share_wx_friend.setOnClickListener { shareToWeChat(false, data) }
        atv_share_wx_circle.setOnClickListener { shareToWeChat(true, data) }
        shareMethodDialog!!.setContentView(inflate)
        shareMethodDialog!!.show()
      }
    }
  }

  /**
   * Starts an asynchronous Glide load and then closes the sheet at once, so the sheet is gone
   * before the bitmap arrives and the share itself is sent from a Glide callback; true maps to
   * scene 1 (timeline) and false to scene 0 (chat session).
   */
  private fun shareToWeChat(isFriendsCircle: Boolean, entity: ShareEntity) {
    Glide.with(mContext).asBitmap().load(entity.image).into(object :
            CustomTarget<Bitmap>() {
          override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // On load failure the launcher icon takes the image's place, so the share is sent even
            // without the remote image.
            entity.bitmap =
                BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
            if (isFriendsCircle) {
              shareMsgToWeChat(1, entity)
            } else {
              shareMsgToWeChat(0, entity)
            }
          }

          override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            entity.bitmap = resource
            if (isFriendsCircle) {
              shareMsgToWeChat(1, entity)
            } else {
              shareMsgToWeChat(0, entity)
            }
          }

          override fun onLoadCleared(placeholder: Drawable?) {}
        })
    if (shareMethodDialog != null && shareMethodDialog!!.isShowing) {
      shareMethodDialog!!.dismiss()
      shareMethodDialog = null
    }
  }

  /**
   * type 1 sends a web page card with title, description and optional thumbnail, type 2 sends only
   * an image, and type 3 sends a mini program card; any other type sends nothing. Each request is
   * tagged with the current time in milliseconds as its transaction.
   */
  fun shareMsgToWeChat(wxSceneType: Int, entity: ShareEntity?) {
    if (entity!!.type == 1) { //网页分享
      val webpage = WXWebpageObject()
      webpage.webpageUrl = entity.link
      val msg = WXMediaMessage(webpage)
      msg.title = entity.title
      msg.description = entity.shareDesc
      if (entity.bitmap != null) {
        // The bitmap is compressed with PhotoUtils before it becomes the thumbnail, so a large
        // photo is not attached at full size.
        val bmp = PhotoUtils.compressImage(entity.bitmap!!)
        msg.setThumbImage(bmp)
      }
      val req = SendMessageToWX.Req()
      req.transaction = System.currentTimeMillis().toString()
      req.message = msg
      req.scene = wxSceneType
      api.sendReq(req)
    } else if (entity.type == 2) { //图片分享
      // A missing bitmap falls back to the launcher icon, so an image share always carries an
      // image.
      val imageData =
          entity.bitmap ?: BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
      val imgObj = WXImageObject(imageData)
      val msg = WXMediaMessage()
      msg.mediaObject = imgObj
      val req = SendMessageToWX.Req()
      req.transaction = System.currentTimeMillis().toString()
      req.message = msg
      req.scene = wxSceneType
      api.sendReq(req)
    } else if (entity.type == 3) { //需要使用WXMiniProgramObject方式分享小程序
      val miniProgramObj = WXMiniProgramObject()
      miniProgramObj.miniprogramType =
          if (TextUtils.equals("pro", "pro")) 0 else 2 //正式版:0，测试版:1，体验版:2
      miniProgramObj.userName = "YOUR_MINIPROGRAM_ID" // 填小程序原始 id
      miniProgramObj.webpageUrl = "https://www.app-vendor.example/"
      miniProgramObj.path = entity.link
      val msg = WXMediaMessage(miniProgramObj)
      msg.title = entity.title
      msg.description = entity.shareDesc
      var thumbBmp = entity.bitmap
      // A mini program card is sent only when a bitmap exists, and this request never sets
      // req.scene, so the wxSceneType argument does not affect type 3.
      if (thumbBmp != null) {
        thumbBmp = PhotoUtils.compressImage(thumbBmp)
        msg.setThumbImage(thumbBmp)
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        api.sendReq(req)
      }
    }
  }

  @JavascriptInterface
  fun jumpToLocalMap(): String {
    // Status false is returned, and nothing is opened, when AMapUtil reports the map app missing;
    // otherwise true is set before the app is opened.
    val jsonObject = JSONObject("{}")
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

  @JavascriptInterface
  fun karry_jumpToMap(jsonStr: String): String {
    // type 0, 1 or 2 chooses which map app package AMapUtil.openMapNavi opens with urlStr. Only a
    // missing app yields false, together with a toast; every other path, including unknown types,
    // ends in getGsonReturn(true), so result is returned only on the false paths.
    val result = JSONObject()
    try {
      val jsonObject = JSONObject(jsonStr)
      val type = jsonObject.getInt("type")
      val urlStr = jsonObject.getString("url")
      when (type) {
        0 -> {
          if (!AMapUtil.isGdMapInstalled(mContext)) {
            result.put("operationStatus", false)
            ToastTool.get().show("未检测到高德地图，请先安装高德地图")
            return result.toString()
          } else {
            result.put("operationStatus", true)
            AMapUtil.openMapNavi(mContext, "com.autonavi.minimap", urlStr)
          }
        }
        1 -> {
          if (!AMapUtil.isBaiduMapInstalled(mContext)) {
            result.put("operationStatus", false)
            ToastTool.get().show("未检测到百度地图，请先安装百度地图")
            return result.toString()
          } else {
            result.put("operationStatus", true)
            AMapUtil.openMapNavi(mContext, "com.baidu.BaiduMap", urlStr)
          }
        }
        2 -> {
          if (!AMapUtil.isTencentMapInstalled(mContext)) {
            result.put("operationStatus", false)
            ToastTool.get().show("未检测到腾讯地图，请先安装腾讯地图")
            return result.toString()
          } else {
            result.put("operationStatus", true)
            AMapUtil.openMapNavi(mContext, "com.tencent.map", urlStr)
          }
        }
      }
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return getGsonReturn(true)
  }

  @JavascriptInterface
  fun karry_queryIocation(): String {
    // Returns "true" or "false" as text, and checks only the GPS provider, so a device locating
    // through network alone still reports "false".
    val locationManager =
        mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER).toString()
  }

  /**
   * Works only when the host is a WebViewActivity; any other host makes the cast throw
   * ClassCastException.
   */
  @JavascriptInterface
  fun karry_startRecordAudio() {
    (mContext as WebViewActivity).handleRecordAudio()
  }

  @JavascriptInterface
  fun karry_stopRecordAudio() {
    (mContext as WebViewActivity).stopRecordAudio()
  }

  /** 唤起上传资源dialog */
  @JavascriptInterface
  fun showUploadDialog() {
    // Forwards to the host's upload dialog, so the host must be a WebViewUploadActivity for the
    // cast to work.
    if (null != mContext) {
      (mContext as WebViewUploadActivity).showUploadDialog()
    }
  }

  /** tsp 管理 */
  @JavascriptInterface
  @Throws(JSONException::class)
  fun userBindVehicleControl(json: String, callBack: String) {
    // All seven keys must be present or JSONException is thrown before any request is made. The
    // reply {code, msg} is passed to the JS function named by callBack, and TspLoginEvent is then
    // posted so EventBus subscribers can react to the binding.
    val jsonObject = JSONObject(json)
    VehicleAuthCompatible.handleRegisterAndBind(
        jsonObject.getString("userPhone"),
        jsonObject.getString("userName"),
        jsonObject.getString("idCard"),
        jsonObject.getString("vin"),
        jsonObject.getString("checkCode"),
        jsonObject.getString("openTService"),
        jsonObject.getString("emergencyPhone")) {
            it: BindCallBackBaseBean? ->
          try {
            val resultJson = JSONObject()
            resultJson.put("code", it!!.code)
            resultJson.put("msg", it.msg)
            (mContext as WebViewActivity).evaluateJsMethod(callBack, resultJson.toString())
            EventBus.getDefault().post(TspLoginEvent())
          } catch (e: JSONException) {
            e.printStackTrace()
          }
        }
  }

  /** 解绑 */
  @JavascriptInterface
  @Throws(JSONException::class)
  fun userUnBindVehicleControl(json: String, callBack: String) {
    // Uses the same {code, msg} reply as binding but posts no event, so only the calling page
    // learns of the unbind.
    val jsonObject = JSONObject(json)
    VehicleAuthCompatible.handleUnBindVehicleControl(
        jsonObject.getString("userId"),
        jsonObject.getString("vin"),
        jsonObject.getString("pcode")) {
              it: BindCallBackBaseBean? ->
            try {
              val resultJson = JSONObject()
              resultJson.put("code", it!!.code)
              resultJson.put("msg", it.msg)
              (mContext as WebViewActivity).evaluateJsMethod(callBack, resultJson.toString())
            } catch (e: JSONException) {
              e.printStackTrace()
            }
          }
  }

  /** 发送短信验证证码 */
  @JavascriptInterface
  @Throws(JSONException::class)
  fun sendMsgToTsp(json: String, callBack: String) {
    val jsonObject = JSONObject(json)
    // Sends the verification SMS request for userPhone and returns {code, msg} to the JS function
    // named by callBack.
    VehicleAuthCompatible.registerSendMsg(jsonObject.getString("userPhone")) {
          try {
            val resultJson = JSONObject()
            resultJson.put("code", it!!.code)
            resultJson.put("msg", it.msg)
            (mContext as WebViewActivity).evaluateJsMethod(callBack, resultJson.toString())
          } catch (e: JSONException) {
            e.printStackTrace()
          }
        }
  }

  @JavascriptInterface
  @Throws(JSONException::class)
  fun karry_realNameInfo(json: String, callBack: String) {
    // The vin comes from the page and the phone from the logged-in user. Fields are read with safe
    // calls, and org.json removes a key when put receives null, so a null response reaches the
    // page as {}.
    VehicleAuthCompatible.queryKarryUserStatus(
        JSONObject(json).getString("vin"), UserLogic().user.phone) {
          try {
            val resultJson = JSONObject()
            resultJson.put("code", it?.code)
            resultJson.put("msg", it?.msg)
            resultJson.put("authStatus", it?.authStatus)
            resultJson.put("isSupplement", it?.isSupplement)
            resultJson.put("name", it?.name)
            resultJson.put("idNum", it?.idNum)
            resultJson.put("phone", it?.phone)
            resultJson.put("successTime", it?.successTime)
            Logger.d(
                "TAG",
                "callBack  $callBack  karry_realNameInfo  respJson = $resultJson")
            (mContext as WebViewActivity).evaluateJsMethod(callBack, resultJson.toString())
          } catch (e: JSONException) {
            e.printStackTrace()
          }
        }
  }

  @JavascriptInterface
  fun karry_logout() {
    try {
      // Any exception during logout is logged, and the page gets no reply either way.
      AccountAgent.getInstance().logout()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun karry_jumpToPDF(json: String) {
    try {
      val jsonObject = JSONObject(json)
      val url = jsonObject.getString("url")
      var title = ""
      try {
        // title is optional: a missing key leaves it empty, while a missing url aborts the whole
        // call in the outer catch.
        title = jsonObject.getString("title")
      } catch (e: Exception) {
      }

      val bundle = Bundle()
      bundle.putString("url", url)
      bundle.putString("title", title)
      TransactionUtil.goToWithBundle(mContext, LoadPdfActivity::class.java, bundle)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /** 保存图片 */
  @JavascriptInterface
  fun karry_saveMallImage(json: String) {
    try {
      // The base64 image is decoded and saved only after storage permission is granted; an empty
      // save path means the save failed, and a rejection does nothing at all.
      val jsonObject = JSONObject(json)
      val base64EncoderString = jsonObject.getString("value")
      val storagePermissionRequest =
          StoragePermissionRequest(
              mContext,
              object : DevicePermissionResultListener {
                override fun onRequestPermissionsGranted(requestCode: Int) {
                  val bytes = Base64.decode(base64EncoderString, Base64.DEFAULT)
                  val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                  val savePath = FileUtils.saveBitmap2File(mContext, bitmap)
                  if (TextUtils.isEmpty(savePath)) {
                    ToastTool.get().show("保存失败")
                  } else {
                    ToastTool.get().show("保存成功")
                  }
                }

                override fun onRequestPermissionsRejected(requestCode: Int) {}
              })
      DevicePermissionCenter.request(storagePermissionRequest)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun chargeScanCode() {
    try {
      // Request code 10002 sends the scan result to the host Activity's onActivityResult, not back
      // to this bridge.
      mContext.startActivityForResult(
          Intent(mContext, ScanActivity::class.java), 10002)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun requestLocationPermission() {
    try {
      // The result goes to the page's requestLocationPermissionCallback as {"code":1} when granted
      // or {"code":0} when rejected, only when the host is a WebViewActivity; a rejection also
      // shows a toast.
      DevicePermissionCenter.request(
          LocationPermissionRequest(
              mContext,
              object : DevicePermissionResultListener {
                override fun onRequestPermissionsGranted(requestCode: Int) {
                  if (mContext is WebViewActivity) {
                    (mContext as WebViewActivity).evaluateJsMethodCompat(
                        "requestLocationPermissionCallback", JSONObject().put("code", 1).toString())
                  }
                }

                override fun onRequestPermissionsRejected(requestCode: Int) {
                  if (mContext is WebViewActivity) {
                    (mContext as WebViewActivity).evaluateJsMethodCompat(
                        "requestLocationPermissionCallback", JSONObject().put("code", 0).toString())
                  }
                  ToastMaster.showToastMsg("未授予所需权限，无法执行相应操作")
                }
              }))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /** 微信小程序跳转 */
  @JavascriptInterface
  fun chargePay(json: String) {
    try {
      // The install check runs before the JSON is parsed, so with WeChat missing the page gets
      // only a toast. username, path and envVersion are all required, and any error is logged.
      if (!api.isWXAppInstalled) {
        ToastMaster.showToastMsg(mContext.getString(R.string.please_install_wechat))
        return
      }
      val jsonObject = JSONObject(json)
      val username = jsonObject.getString("username")
      val path = jsonObject.getString("path")

      val req = WXLaunchMiniProgram.Req()
      req.userName = username // 填小程序原始 id appid
      req.path = path // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
      req.miniprogramType =
          if (TextUtils.equals(jsonObject.getString("envVersion"), "release"))
              WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
          else WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
      api.sendReq(req)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
