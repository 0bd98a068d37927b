/*
 * Hosts a Tencent X5 WebView that loads the URL from the launching intent, either as a GET with
 * language, authorization and user-agent headers or as a POST of a UTF-8 body, and connects the
 * page to native camera, album, audio recording, file upload and WeChat sharing. initViewData
 * reads the extras (initData), builds the view and starts the load (initViews), then registers the
 * permission and result launchers. A page file input goes through onShowFileChooser,
 * showChooseDialog, the permission launchers and then openCamera or the system picker, and the
 * chosen URI is handed back through the stored uploadMessageAboveL callback. Uploads started from
 * the native side go through the view model, and their URLs are pushed into the page with
 * window.uploadCallback or recordAudioNativeHandler. Shared mutable state (the pending chooser
 * callback, isFromChooseDialog, the upload counters and the fullscreen views) ties these paths
 * together.
 */
package com.evberex.karry.activity.webview

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.evberex.karry.R
import com.evberex.karry.activity.home.TabActivity
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.base.loadsir.ErrorCallback
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityWebviewBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.repository.data.yqx.EqxResponse
import com.evberex.karry.ui.widgets.popup.DefaultPopupCallback
import com.evberex.karry.ui.widgets.popup.TopMessagePopup
import com.evberex.karry.util.ActivityLifecycleController
import com.evberex.karry.util.FileUtils
import com.evberex.karry.util.G918Utils
import com.evberex.karry.util.PhotoUtils
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.WxApiUtil
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.BottomListPopupView
import com.dralania.lib.album.ILoaderEngine
import com.dralania.lib.album.MediaMeta
import com.dralania.lib.album.PickerCallback
import com.dralania.lib.album.PickerConfig
import com.dralania.lib.album.PickerManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Screen with one WebView whose behaviour is driven entirely by intent extras; it can send the
 * user to LoginActivity first and then set itself up again from onActivityResult.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding, WebViewViewModel>() {

    /**
     * Target page from the "loadUrl" extra; a blank value makes initViews finish the screen, and
     * mall URLs get token query parameters appended to it before loading.
     */
    private lateinit var loadUrl: String
    private lateinit var title: String
    /**
     * canShowToolbar and canShowStatusBar come from "extra_show_header" and
     * "extra_show_status_bar"; both default to hidden.
     */
    private var canShowToolbar = false
    private var canShowStatusBar = false
    /**
     * When true (the "layer_type" extra), initData puts the WebView on software rendering.
     */
    private var mCloseLayerType = false

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    /**
     * 拍照相关回调
     */

    private lateinit var systemAlbumLauncher: ActivityResultLauncher<String>
    /**
     * Set by showChooseDialog so a camera result answers the page's pending file chooser instead
     * of being uploaded; the camera callback clears it again after answering.
     */
    private var isFromChooseDialog = false
    /**
     * Accept types of the latest page file chooser request, stored as they arrive.
     */
    private var mFileTypes: Array<String>? = null
    /**
     * Permission request used only by the chooser dialog's album item; when all are granted it
     * opens the system picker for images.
     */
    private lateinit var albumLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Permission request for the camera used by both upload dialogs; when all permissions are
     * granted it goes on to openCamera.
     */
    private lateinit var cameraResultLauncher: ActivityResultLauncher<Array<String>>
    private var isCanBack: Boolean = true
    private var mIsNeedVideo: Boolean = false
    private var postBody: String? = null
    /**
     * capturedImageFile and capturedImageUri are set by openCamera just before the camera starts
     * and read back by the systemCameraLauncher callback.
     */
    private var capturedImageFile: File? = null
    private var capturedImageUri: Uri? = null
    private lateinit var systemCameraLauncher: ActivityResultLauncher<Uri>
    /**
     * Permission request started by handleRecordAudio; recording starts only when every requested
     * permission is granted.
     */
    private lateinit var audioLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Running total of image URLs returned by successful uploads; openAlbum lets the user pick at
     * most 9 minus this, so after 4 uploaded images the picker allows 5.
     */
    private var uploadedImageSize: Int = 0
    private lateinit var pickerConfig: PickerConfig
    /**
     * Image loader handed to the album picker; all three methods load the item's content URI as a
     * plain bitmap with Glide, so GIFs and videos show a still frame, and the !! assertions throw
     * if the picker passes a null argument.
     */
    private val pictureLoader = object : ILoaderEngine {
        override fun loadPicture(context: Context?, mediaMeta: MediaMeta?, imageView: ImageView?) {
            Glide.with(context!!)
                .asBitmap()
                .load(mediaMeta!!.contentUri)
                .into(imageView!!)
        }

        override fun loadGif(context: Context?, mediaMeta: MediaMeta?, imageView: ImageView?) {
            Glide.with(context!!)
                .asBitmap()
                .load(mediaMeta!!.contentUri)
                .into(imageView!!)
        }

        override fun loadVideoThumbnails(
            context: Context?,
            mediaMeta: MediaMeta?,
            imageView: ImageView?
        ) {
            Glide.with(context!!)
                .asBitmap()
                .load(mediaMeta!!.contentUri)
                .into(imageView!!)
        }
    }
    /**
     * Count of successful video uploads; once it is above 0, openAlbum no longer offers videos.
     */
    private var uploadedVideoSize: Int = 0
    /**
     * fullscreenContainer, customView and customViewCallback are non-null only while a page
     * element (such as a video) is shown fullscreen.
     */
    private var fullscreenContainer: FrameLayout? = null
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * Share data for "api/eqxiu/redirect" pages, filled asynchronously by loadShareData; the share
     * button does nothing until it arrives.
     */
    private var mEqxResponse: EqxResponse? = null
    /**
     * Pending callback for the page's file input; it is answered with the chosen URI, or with null
     * when the chooser popup is dismissed, and then cleared so it is answered once.
     */
    internal var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Order matters: the window setup comes first, initData must fill the fields that initViews
     * reads, and the launchers are registered afterwards even when initViews has already called
     * finish for a blank URL.
     */
    override fun initViewData() {
        G918Utils.set(window.decorView)
        // 半透明窗口格式，软键盘默认隐藏并调整布局大小
        window.setFormat(PixelFormat.TRANSLUCENT)
        // Soft keyboard starts hidden and the layout resizes, so page inputs near the bottom are
        // not covered.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        initData()
        initViews()

        // Base picker styling built once; openAlbum rebuilds it with per-call limits each time it
        // opens.
        pickerConfig = PickerConfig.Builder()
            .setToolbarBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setIndicatorSolidColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setPickerItemBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
            .setIndicatorBorderColor(
                ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, android.R.color.white)
            )
            .build()

        cameraResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
                if (permissions.any { !it.value }) {
                    ToastTool.get().show("未授予所需权限，无法执行相应操作")
                }else{
                    openCamera()
                }
            }

        albumLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
                Timber.d(permissions.all { it.value }.toString())
                // 处理权限结果
                if (permissions.any { !it.value }) {
                    ToastTool.get().show("未授予所需权限，无法执行相应操作")
                    return@registerForActivityResult
                }
                // Permission granted: open the system content picker for images, whose result goes
                // only to the page chooser callback.
                this.systemAlbumLauncher.launch("image/*")
            }
        audioLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
                if (permissions.any { !it.value }) {
                    ToastTool.get().show("未授予所需权限，无法执行相应操作")
                }else{
                    startRecordAudio()
                }
            }

        // Delivers the photo written by openCamera: it is either passed to a pending page chooser
        // as a content URI or uploaded through handleImageUpload.
        systemCameraLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
                if (success && capturedImageFile != null) {
                    val taskImagePath = capturedImageFile!!.absolutePath
                    if (capturedImageFile!!.exists()) {
                        // Both the flag and a still-pending callback are required; after a chooser
                        // was dismissed the callback is null, so a photo from showUploadDialog is
                        // uploaded even if the flag stayed set.
                        if (isFromChooseDialog && uploadMessageAboveL != null){
                            uploadMessageAboveL!!.onReceiveValue(arrayOf(FileProvider.getUriForFile(this, packageName + ".fileprovider", File(taskImagePath))))
                            uploadMessageAboveL = null
                            isFromChooseDialog = false
                            return@registerForActivityResult
                        }
                        handleImageUpload(mutableListOf(taskImagePath))
                    } else {
                        ToastTool.get().show("图片文件不存在")
                    }
                } else {
                    ToastTool.get().show("拍照取消或失败")
                }
            }

        // A null URI (picker backed out) leaves uploadMessageAboveL pending; it is then answered
        // with null when the chooser popup is dismissed.
        systemAlbumLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                uploadMessageAboveL?.onReceiveValue(arrayOf(uri))
                uploadMessageAboveL = null
            }
        }
    }

    /**
     * Reads every extra into fields; boolean extras have the defaults shown and the title falls
     * back to a fixed string when missing or empty.
     */
    private fun initData() {
        val intent = intent
        canShowToolbar = intent.getBooleanExtra("extra_show_header", false)
        canShowStatusBar = intent.getBooleanExtra("extra_show_status_bar", false)
        loadUrl = intent.getStringExtra("loadUrl") ?: ""
        title = if (!intent.getStringExtra("title").isNullOrEmpty()) intent.getStringExtra("title").toString() else "开瑞"
        mIsNeedVideo = intent.getBooleanExtra(NEED_VIDEO_CAPTURE, false)
        postBody = intent.getStringExtra("post_body")
        isCanBack = intent.getBooleanExtra("IS_NEED_CAN_BACK", true)
        mCloseLayerType = intent.getBooleanExtra("layer_type", false)
        if (mCloseLayerType) {
            // Applied before initViews configures the WebView, and only when the extra asked for
            // it.
            binding?.webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        Timber.d(
            "initData: canShowToolbar = $canShowToolbar, loadUrl = $loadUrl, title = $title, mIsNeedVideo = $mIsNeedVideo, postBody = $postBody, isCanBack = $isCanBack, mCloseLayerType = $mCloseLayerType"
        )
    }

    /**
     * Called from initViewData and again after a successful login; it configures toolbar and
     * WebView, applies the login gates for share and mall pages, builds headers, then starts a GET
     * or POST load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        if (StringUtil.isBlank(loadUrl)) {
            finish()
            return
        }
        binding?.apply {
            toolbar.setTitle("")
            tvTitle.text = title
            // The shadow line follows the toolbar, while the status bar view has its own extra.
            toolbar.visibility = if (canShowToolbar) View.VISIBLE else View.GONE
            statusBarView.visibility = if (canShowStatusBar) View.VISIBLE else View.GONE
            shadowLine.visibility = if (canShowToolbar) View.VISIBLE else View.GONE
            setSupportActionBar(toolbar)
            // Needs the support action bar, so it runs only after setSupportActionBar.
            updateToolbarIcon()
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)


            // 配置WebView,
            webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // textZoom 100 keeps page text at 100 percent regardless of the system font
                    // scale.
                    textZoom = 100
                    mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    // A tiny initial scale together with overview mode and wide viewport makes the
                    // page start zoomed out to fit its width.
                    setInitialScale(1)
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    // Appends the app's marker to the WebView's default user agent; the GET
                    // headers below also send a User-Agent header with only the constant.
                    userAgentString = binding?.webView?.settings?.userAgentString+ Constants.USER_AGENT_VALUE
                    setAllowFileAccessFromFileURLs(false)
                    setAllowUniversalAccessFromFileURLs(false)
                    allowContentAccess = true
                    allowFileAccess  = true
                }
                // Exposes JetoutWebCallback to page scripts under the name "androidJs"; it
                // receives this activity and the WeChat API.
                addJavascriptInterface(JetoutWebCallback(this@WebViewActivity, WxApiUtil.wxApi), "androidJs")
                // webView的客服端
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(p0: WebView, url: String?, favicon: Bitmap?) {
                        Timber.d("url: $url")
                    }
                    // Only http and https stay inside the WebView; other schemes are handed to the
                    // system with ACTION_VIEW, and if no app can open them the exception is
                    // swallowed and true keeps the WebView from loading them. A null URL falls
                    // through to the default handling.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        try {
                            if (url?.startsWith("http:") == false && url?.startsWith("https:") == false) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent)
                                return true
                            }
                            return super.shouldOverrideUrlLoading(view, url)
                        } catch (_: java.lang.Exception) {
                            return true
                        }
                    }
                }

                // webChrome 客户端
                webChromeClient = object : WebChromeClient() {
                   // Returning true tells the WebView this activity owns filePathCallback and will
                   // answer it later.
                   override fun onShowFileChooser(
                        webView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        Timber.tag("KARRY_H5").d("onShowFileChooser: $fileChooserParams, $filePathCallback")
                        mFileTypes = fileChooserParams.acceptTypes
                        uploadMessageAboveL = filePathCallback
                        showChooseDialog()
                        return true
                    }

                    override fun onProgressChanged(view: WebView, progress: Int) {
                        Timber.d("progress=$progress")
                        if (progress < 100) {
                            binding?.progressBarIndicator?.visibility = View.VISIBLE
                            // Adds 5 so the bar shows movement from the first callback: 0 shows as
                            // 5 and 95 as 100; at 100 the bar is hidden.
                            binding?.progressBarIndicator?.progress = progress + 5
                        } else {
                            binding?.progressBarIndicator?.visibility = View.GONE
                        }
                    }
                    // onHideCustomView and onShowCustomView move the page's fullscreen element in
                    // and out of rootContent.
                    override fun onHideCustomView() {
                        super.onHideCustomView()
                        hideCustomView()
                    }

                    override fun onShowCustomView(
                        view: View,
                        customViewCallback: IX5WebChromeClient.CustomViewCallback
                    ) {
                        super.onShowCustomView(view, customViewCallback)
                        showCustomView(view, customViewCallback)
                    }

                    override fun onConsoleMessage(p0: ConsoleMessage?): Boolean {
                        if(p0 != null){
                            Timber.tag("KARRY_H5").i("msg=${p0.message()}")
                        }
                        return super.onConsoleMessage(p0)
                    }
                }

            }
        }

        // Share-enabled pages need a logged-in user: otherwise login opens and setup resumes in
        // onActivityResult.
        if (loadUrl.contains("api/eqxiu/redirect")){// eqxiu
            if (!AccountUser.INSTANCE.isLogin()) {
                startActivityForResult(Intent(this, LoginActivity::class.java), REQUEST_CODE_LOGIN);
                return
            }
            binding?.ivShare?.visibility = View.VISIBLE
            binding?.ivShare?.setOnClickListener { view ->
                if (mEqxResponse != null){
                    // Downloads the share image as a bitmap, compresses it, and shares it; if
                    // loading fails the share still goes out with the app icon as thumbnail.
                    Glide.with(this)
                        .asBitmap()// 必须
                        .load(mEqxResponse!!.shareImage)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // resource bitmap
                                Timber.d("onResourceReady: ")
                                val bitmap = PhotoUtils.compressImage(resource)
                                shareWeChatSession(bitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                Timber.d("onLoadCleared: ")
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                Timber.d("onLoadFailed: ")
                                shareWeChatSession(null)
                            }
                        });
                }
            }

            // Share data is fetched in parallel with the page load and only stored; the share
            // button reads it on click.
            viewModel?.loadShareData(loadUrl){
                Timber.d("loadShareData: $it")
                mEqxResponse = it
            }

        }
        // Mall pages also need a logged-in user; returning here skips loading until login
        // succeeds.
        if (loadUrl.contains(Constants.MALL_URL) && !AccountUser.INSTANCE.isLogin()){
            startActivityForResult(Intent(this, LoginActivity::class.java), REQUEST_CODE_LOGIN)
            return
        }
        // Headers are sent only on a GET: language from the current locale, the stored access
        // token after "OAuth2 ", the app user agent, and the mall URL as Referer.
        val headers: MutableMap<String, String> = HashMap()
        headers += "accept-language" to resources.configuration.locale.language
        headers += "Authorization" to "OAuth2 " + SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", "")
        headers += "User-Agent" to Constants.USER_AGENT_VALUE
        headers += "Referer" to Constants.MALL_URL
        try {
            // No post body means a GET with headers; otherwise the body is POSTed as UTF-8 without
            // these headers.
            if (StringUtil.isBlank(postBody)) {
                if (loadUrl.contains(Constants.MALL_URL)) {
                    // Mall pages always hide the native toolbar and shadow, whatever
                    // "extra_show_header" said.
                    binding?.toolbar?.visibility = View.GONE
                    binding?.shadowLine?.visibility = View.GONE
                    val mishaToken = SharedPrefProvider.getUserSharedPref().getString(
                        "karry.online.user.token", ""
                    )!!
                    val mishaRefreshToken = SharedPrefProvider.getUserSharedPref().getString(
                        "karry.online.refresh.token", ""
                    )!!
                    // Appends the stored access, middle and refresh tokens and a fixed basic
                    // parameter with "&", so the mall URL is expected to carry a query string
                    // already.
                    loadUrl += "&thirdToken=" + SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", "") + "&middleToken=" + mishaToken + "&basic=YOUR_BASIC_AUTH" + "&refreshToken=" + mishaRefreshToken

                }
                binding?.webView?.loadUrl(loadUrl, headers as Map<String, String>)
            } else {
                binding?.webView?.postUrl(loadUrl, postBody!!.toByteArray(charset("UTF-8")))
            }
        } catch (e: Exception) {
            Timber.e(e.message)
        }
        // Closing from the last activity in the stack (size 1 or less) opens TabActivity first so
        // the app is not left without a screen.
        binding?.ivClose?.setOnClickListener { v ->
            if (ActivityLifecycleController.stackSize() <= 1) startActivity(
                Intent(
                    this@WebViewActivity, TabActivity::class.java
                )
            )
            finish()
        }
        // Applies G918Utils.set to the WebView as well, only when G918Utils.isG918 holds.
        if (G918Utils.isG918(this)) {
            G918Utils.set(
                binding?.webView
            )
        }

    }

    /**
     * Builds a WeChat webpage message pointing at URL_EQXIU_PAGE with the cover as "shareImg",
     * titled and described from mEqxResponse, and sends it to a chat session.
     */
    internal fun shareWeChatSession(bitmap: Bitmap?) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = Constants.URL_EQXIU_PAGE + "?shareImg=" + mEqxResponse?.cover
        Timber.d(Constants.URL_EQXIU_PAGE + "?shareImg=" + mEqxResponse?.cover)
        val msg = WXMediaMessage(webpage)
        msg.title = mEqxResponse?.title
        msg.description = mEqxResponse?.description

        if (bitmap == null){
            // No bitmap available: the launcher icon is decoded with resources taken from
            // UMSLEnvelopeBuild.mContext.
            msg.setThumbImage(BitmapFactory.decodeResource(UMSLEnvelopeBuild.mContext.getResources(), R.mipmap.ic_launcher))
        }else{
            msg.setThumbImage(bitmap)
        }
        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the request's transaction identifier.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene =  SendMessageToWX.Req.WXSceneSession
        WxApiUtil.wxApi.sendReq(req)
    }

    /**
     * Sets the back arrow as the home indicator; the !! assertions need setSupportActionBar and
     * binding to be ready.
     */
    fun updateToolbarIcon() {
        val actionBar = supportActionBar!!
        binding!!.webView.canGoBack()
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    /**
     * Answers a page file input: shows a two-item bottom list that stays open (no auto or outside
     * dismiss) while the camera or picker runs, and releases the page callback with null when it
     * is finally dismissed.
     */
    private fun showChooseDialog() {
        Timber.d("showChooseDialog: from onShowFileChooser")
        isFromChooseDialog = true
        // 使用协程在主线程中执行 UI 操作
        lifecycleScope.launch(Dispatchers.Main) {
            // 创建底部列表 PopupView
            popupView = XPopup.Builder(this@WebViewActivity)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : DefaultPopupCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        Timber.d("popup onDismiss: ")
                        // Hands null to a still-pending callback so the page's file input is
                        // released.
                        if (uploadMessageAboveL != null) {
                            uploadMessageAboveL!!.onReceiveValue(null)
                        }
                        uploadMessageAboveL = null
                    }
                })
                .autoDismiss(false) // 不要自动 dismiss
                .asBottomList("", uploadChoices, { i, text ->
                    Timber.d("showUploadDialog: $i, $text,$uploadMessageAboveL")
                    // Index 0 is "拍照" (camera); any other index is the album, matching
                    // uploadChoices.
                    when (i) {
                        0 -> {
                            // Without camera permission a top banner explains the use for 6
                            // seconds while the system permission prompt appears.
                            if (ContextCompat.checkSelfPermission(
                                    this@WebViewActivity,
                                    android.Manifest.permission.CAMERA
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                XPopup.Builder(this@WebViewActivity)
                                    .isDestroyOnDismiss(true)
                                    .popupAnimation(PopupAnimation.TranslateFromTop)
                                    .asCustom(
                                        TopMessagePopup(
                                            this@WebViewActivity,
                                            "您的相机权限将用于：修改头像时上传图片；发帖时上传图片、视频；车主认证时上传图片；投诉建议时上传图片、视频等功能，对应权限仅在对应功能运行时使用。\n"
                                        )
                                    )
                                    .show()
                                    .delayDismiss(6000)
                            }
                            cameraResultLauncher.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA
                                )
                            )
                        }

                        else -> {
                            // The check uses READ_MEDIA_IMAGES, while the request below picks
                            // READ_MEDIA_IMAGES on API 33+ and READ_EXTERNAL_STORAGE below.
                            if (ContextCompat.checkSelfPermission(
                                    this@WebViewActivity,
                                    android.Manifest.permission.READ_MEDIA_IMAGES
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                XPopup.Builder(this@WebViewActivity)
                                    .isDestroyOnDismiss(true)
                                    .popupAnimation(PopupAnimation.TranslateFromTop)
                                    .asCustom(
                                        TopMessagePopup(
                                            this@WebViewActivity,
                                            "您的访问存储权限将用于：修改头像时上传图片；发帖时上传图片、视频；车主认证时上传图片；投诉建议时上传图片、视频等功能，对应权限仅在对应功能运行时使用。\n\"开瑞汽车使用该功能需要申请相关权限。\""
                                        )
                                    )
                                    .show()
                                    .delayDismiss(6000)
                            }
                            albumLauncher.launch(arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE))
                        }
                    }
                })
            // 直接显示 PopupView
            popupView?.show()
        }
    }

    /**
     * Holds the most recent chooser popup.
     */
    private var popupView: BottomListPopupView? = null

    /**
     * Detaches clients, blanks and destroys the WebView, then stops recording and removes the
     * result listener so no upload starts after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.apply {
            webView.webViewClient = null
            webView.webChromeClient = null
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            webView.destroy()
        }
        stopRecordAudio()
        RecordManager.getInstance().setRecordResultListener(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the login this screen asked for, set it up again: the page loads, with its share and close buttons
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            // Re-running setup reapplies the WebView configuration and the clients, and now passes
            // the login gates, so the page loads.
            initViews()
        }
    }

    override fun onResume() {
        super.onResume()
        // The mission center page reloads on each resume, including the first one right after
        // creation.
        if (loadUrl.contains("h5/#/missionCenter")) {
            binding?.webView?.reload()
        }
    }

    /**
     * The toolbar home arrow shares the back-button logic.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * Back order: the "return_home" extra wins and opens TabActivity; the map selection page
     * swallows back; otherwise the WebView's history is walked before the screen closes.
     */
    private fun onBack() {
        if (intent.getBooleanExtra("return_home", false)) {
            val homeIntent = Intent(this, TabActivity::class.java)
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(homeIntent)
            finish()
            return
        }
        if (binding?.webView == null) finish()
        else {
            val url = binding?.webView!!.url
            // On this page back does nothing, so the page itself must provide the way out.
            if (url.contains("/pages/sub_pages_topic_name/mapSelection/mapSelection")) {
                return
            }
            if (binding?.webView?.canGoBack() == true) binding?.webView?.goBack()
            else finish()
        }
    }

    // The toolbar's height from the layout, kept before hiding sets it to 0.
    private var toolbarHeight: Int? = null

    /**
     * Collapses the toolbar to height 0 when flag is true and restores the remembered height when
     * false; it posts to the UI thread so it can be called from any thread.
     */
    fun hideToolBar(flag: Boolean) {
        if (binding?.toolbar != null) {
            runOnUiThread {
                binding?.let {
                    val toolbar = binding?.toolbar
                    // Remembers the height on the first call only, so a toolbar laid out at 150 px
                    // goes to 0 and later back to 150.
                    if (toolbarHeight == null) toolbarHeight = toolbar!!.layoutParams.height
                    // Replaces the params with LinearLayout params, so the toolbar's parent must
                    // be a LinearLayout.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        if (flag) 0 else toolbarHeight!!
                    )
                    toolbar?.layoutParams = params
                }
                // The shadow line is hidden on both hiding and showing.
                binding!!.shadowLine.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the microphone explanation banner when needed, then requests RECORD_AUDIO, plus
     * WRITE_EXTERNAL_STORAGE below API 33; the audio launcher starts recording only if everything
     * is granted.
     */
    fun handleRecordAudio() {
        if (ContextCompat.checkSelfPermission(
                this@WebViewActivity,
                android.Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            XPopup.Builder(this@WebViewActivity)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(
                    TopMessagePopup(
                        this@WebViewActivity,
                        "您的访问麦克风限将用于：发帖时上传视频；投诉建议时上传视频、音频等功能，对应权限仅在对应功能运行时使用。\n\"开瑞汽车使用该功能需要申请相关权限。\""
                    )
                )
                .show()
                .delayDismiss(6000)
        }
        val permissions = mutableListOf(
            Manifest.permission.RECORD_AUDIO
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions += Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        audioLauncher.launch(permissions.toTypedArray())
    }

    /**
     * Re-initializes the recorder on every start, records MP3 under "Record/com.evberex.karry/" in
     * the app's external files directory (internal files directory if that is unavailable), and
     * uploads the finished file.
     */
    fun startRecordAudio() {
        Timber.d("startRecordAudio: ")
        RecordManager.getInstance().init(application, false)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        val recordDir = String.format(
            Locale.getDefault(),
            "%s/Record/com.evberex.karry/",
            (getExternalFilesDir(null) ?: filesDir).absolutePath
        )
        RecordManager.getInstance().changeRecordDir(recordDir)
        // The result listener runs on lifecycleScope so uploadAudio's loading and WebView calls
        // happen on the main thread.
        RecordManager.getInstance().setRecordResultListener { result ->
            lifecycleScope.launch {
                uploadAudio(result.path)
            }
        }
        RecordManager.getInstance().start()
    }

    /**
     * Uploads one recorded file and hands its first result URL to the page's
     * recordAudioNativeHandler as a double-quoted string; failure shows a toast and the error
     * page.
     */
    private fun uploadAudio(filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            ToastTool.get().show("音频上传失败")
            return
        }
        showLoading("上传中...")
        viewModel?.uploadFile(mutableListOf(filePath)) { success, result ->
            hideLoading()
            if (success) {
                val audio = result[0]
                binding?.webView?.evaluateJavascript("recordAudioNativeHandler(\"$audio\")") {}
            } else {
                ToastTool.get().show("上传失败")
                mBaseLoadService?.showCallback(ErrorCallback::class.java)
            }
        }
    }

    fun stopRecordAudio() {
        RecordManager.getInstance().stop()
        Timber.d("stopRecordAudio")
    }

    /**
     * Non-cancelable dialog whose positive button opens this app's system settings page so
     * permissions can be granted there.
     */
    @TargetApi(23)
    private fun showPermissionDeniedDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("帮助")
            .setMessage("当前应用缺少必要权限")
            .setNegativeButton(
                "取消",
                DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() })
            .setPositiveButton(
                "设置",
                DialogInterface.OnClickListener { dialogInterface, i ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:" + getApplicationContext().getPackageName())
                    intent.data = uri
                    this@WebViewActivity.startActivity(intent)
                })
            .create()
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun showCustomView(
        view: View, callback: IX5WebChromeClient.CustomViewCallback
    ) {
        // Only one fullscreen element at a time: a second request is rejected by telling its
        // callback the view is already hidden.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        binding?.rootContent?.setBackgroundColor(resources.getColor(R.color.colorBlack))
        binding?.rootContent?.visibility = View.GONE
        binding?.rootContent?.visibility = View.VISIBLE
        // The element is wrapped in a FullscreenHolder and both are sized to fill rootContent.
        fullscreenContainer = FullscreenHolder(this)
        fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
        binding?.rootContent?.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        customViewCallback = callback
    }

    /**
     * 隐藏自定义视图
     */
    private fun hideCustomView() {
        if (customView == null) {
            return
        }
        binding?.rootContent?.setBackgroundColor(resources.getColor(R.color.white))
        binding?.rootContent?.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null
        customViewCallback?.onCustomViewHidden()
        binding?.rootContent?.visibility = View.VISIBLE
        binding?.rootContent?.visibility = View.GONE
        binding?.webView?.clearFocus()
    }

    /**
     * 执行JS函数
     */
    fun evaluateJsMethod(callBack: String, params: String) {
        runOnUiThread {
            if (binding?.webView != null) {
                val s = "javascript:" + callBack + "(" + params + ")"
                Timber.d("evaluateJsMethod: $s")
                binding?.webView?.evaluateJavascript(s) { value ->
                    Timber.d("evaluateJsMethod $value")
                }
            }
        }
    }

    /**
     * 执行JS函数
     */
    fun evaluateJsMethodCompat(callBack: String, params: String) {
        runOnUiThread {
            if (binding?.webView != null) {
                val s = "javascript:" + callBack + "('" + params + "')"
                binding?.webView?.evaluateJavascript(s) { value ->
                    Timber.d("evaluateJsMethod $value")
                }
            }
        }
    }

    override fun getViewModelId(): Int {
        return 43
    }

    /**
     * helper class for full screen
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(ctx.resources.getColor(android.R.color.darker_gray))
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Upload menu opened from native code: no chooser is pending, so a camera photo goes through
     * handleImageUpload and the album item opens the in-app picker.
     */
    fun showUploadDialog() {
        Timber.d("showUploadDialog:")
        lifecycleScope.launch(Dispatchers.Main) {
            XPopup.Builder(this@WebViewActivity)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asBottomList("", uploadChoices, { i, text ->
                    Timber.d("showUploadDialog: $i, $text")
                    when (i) {
                        0 -> {
                            Timber.d("openCamera: ")
                            if (ContextCompat.checkSelfPermission(
                                    this@WebViewActivity,
                                    android.Manifest.permission.CAMERA
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                XPopup.Builder(this@WebViewActivity)
                                    .isDestroyOnDismiss(true)
                                    .popupAnimation(PopupAnimation.TranslateFromTop)
                                    .asCustom(
                                        TopMessagePopup(
                                            this@WebViewActivity,
                                            "您的相机权限将用于：修改头像时上传图片；发帖时上传图片、视频；车主认证时上传图片；投诉建议时上传图片、视频等功能，对应权限仅在对应功能运行时使用。\n\"开瑞汽车使用该功能需要申请相关权限。\""
                                        )
                                    )
                                    .show()
                                    .delayDismiss(6000)
                            }
                            cameraResultLauncher.launch(
                                arrayOf(
                                    Manifest.permission.CAMERA
                                )
                            )
                        }

                        1 -> {
                            Timber.d("openAlbum: ")
                            // Only a banner is shown here; openAlbum itself requests no
                            // permission.
                            if (ContextCompat.checkSelfPermission(
                                    this@WebViewActivity,
                                    android.Manifest.permission.READ_MEDIA_IMAGES
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                XPopup.Builder(this@WebViewActivity)
                                    .isDestroyOnDismiss(true)
                                    .popupAnimation(PopupAnimation.TranslateFromTop)
                                    .asCustom(
                                        TopMessagePopup(
                                            this@WebViewActivity,
                                            "您的访问存储权限将用于：修改头像时上传图片；发帖时上传图片、视频；车主认证时上传图片；投诉建议时上传图片、视频等功能，对应权限仅在对应功能运行时使用。\n\"开瑞汽车使用该功能需要申请相关权限。\""
                                        )
                                    )
                                    .show()
                                    .delayDismiss(6000)
                            }
                            openAlbum()

                        }

                        else -> {
                            openAlbum()
                        }
                    }
                })
                .show()
        }

    }

    /**
     * Opens the in-app picker with limits from the upload counters: after 3 uploaded images up to
     * 6 can be picked, videos only while none has been uploaded, and the picker's own camera
     * disabled.
     */
    fun openAlbum() {
        val threshold = 9 - uploadedImageSize
        val canPickVideo = uploadedVideoSize <= 0
        pickerConfig.rebuild()
            .setThreshold(threshold)
            .setSpanCount(3)
            .isToolbarScrollable(true)
            .isFabScrollable(true)
            .isPickPicture(true)
            .isPickGif(false)
            .isPickVideo(canPickVideo)
            .setCameraConfig(null)
            .build()

        PickerManager.with(this)
            .setPickerConfig(pickerConfig)
            .setLoaderEngine(pictureLoader)
            .start(object : PickerCallback {
                override fun onPickedComplete(userPickedSet: ArrayList<MediaMeta?>) {
                    Timber.d("onPickedComplete: ${Gson().toJson(userPickedSet)}")
                    val mediaMetaList = Gson().toJson(userPickedSet)
                    // Videos are detected by ".mp4" anywhere in the serialized selection; each
                    // video is uploaded on its own and the remaining paths together as images.
                    if (mediaMetaList.contains(".mp4")) {
                        for (item in userPickedSet) {
                            if (item!!.path.contains(".mp4")) handleVideoUpload(item.path)
                        }
                        val imagePaths = userPickedSet.map { it!!.path }.filter { !it.contains(".mp4") }
                        if (imagePaths.isNotEmpty()) handleImageUpload(imagePaths)
                    } else {
                        handleImageUpload(userPickedSet.map { it!!.path })
                    }
                }

                // A failed pick is ignored.
                override fun onPickedFailed() {

                }
            })
    }

    // 处理图片上传
    private fun handleImageUpload(pathList: List<String>) {
        showLoading("上传中...")
        viewModel?.uploadFile(pathList) { success, result ->
            hideLoading()
            if (success) {
                uploadedImageSize += result.size
                val images = mutableListOf<com.alibaba.fastjson.JSONObject>()
                // 替换为结果中的图片路径
                for (url in result) {
                    val image = com.alibaba.fastjson.JSONObject()
                    image["type"] = "img"
                    image["url"] = url
                    image["coverImg"] = ""
                    image["duration"] = 0
                    image["height"] = ""
                    image["width"] = ""
                    image["status"] = "success"
                    images.add(image)
                }
                // The list's toString joins the JSON objects, so two URLs produce
                // window.uploadCallback([{...}, {...}]).
                val server_callback = "javascript:window.uploadCallback($images)"
                binding?.webView?.evaluateJavascript(server_callback) {
                    Timber.d("evaluateJavascript $it")
                }
            } else {
                ToastTool.get().show("上传失败")
            }
        }
    }

    /**
     * Uploads one .mp4 after a size check, increments the video count, and reports it to the page
     * in the same object format as images, marked "video".
     */
    private fun handleVideoUpload(videoPath: String) {
        showLoading("上传中...")

        if (videoPath.contains(".mp4")) {
            // Integer division by 1024 * 1024 rounds down to whole MiB: a 200.9 MiB file counts as
            // 200 and passes, and rejection starts at 201 MiB.
            val size = FileUtils.getFileSize(this, getUri(this, videoPath)).div(1024 * 1024)
            if (size > 200) {
                hideLoading()
                ToastTool.get().show("视频上传不能大于200M")
                return
            }
            viewModel?.uploadFile(mutableListOf(videoPath)) { success, result ->
                hideLoading()
                if (success) {
                    uploadedVideoSize += 1
                    val videoMediaMetas = mutableListOf<com.alibaba.fastjson.JSONObject>()
                    for (url in result) {

                        val videoJsonObj = com.alibaba.fastjson.JSONObject()
                        videoJsonObj["type"] = "video"
                        videoJsonObj["url"] = url
                        videoJsonObj["coverImg"] = ""
                        videoJsonObj["duration"] = 0
                        videoJsonObj["height"] = ""
                        videoJsonObj["width"] = ""
                        videoJsonObj["status"] = "success"
                        videoMediaMetas.add(videoJsonObj)
                    }
                    val server_callback = "javascript:window.uploadCallback($videoMediaMetas)"
                    binding?.webView?.evaluateJavascript(server_callback) {
                        Timber.d("evaluateJavascript $it")
                    }
                } else {
                    ToastTool.get().show("上传失败")
                    mBaseLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }

    }

    fun getUri(context: Context, url: String): Uri? {
        val file = File(url)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                FileProvider.getUriForFile(context, "com.evberex.karry.fileprovider", file)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Creates a time-stamped JPEG file in the app's external Pictures directory and starts
     * TakePicture with its URI, so the camera writes there and the launcher callback reads it
     * back.
     */
    fun openCamera() {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            capturedImageFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.jpg")
            capturedImageUri =
                // 目标 API 版本 >= 24
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        this,
                        "com.evberex.karry.fileprovider",
                        capturedImageFile!!
                    )
                } else {
                    Uri.fromFile(capturedImageFile)
                }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
            systemCameraLauncher.launch(capturedImageUri)
        } catch (e: Exception) {
            Timber.e(e, "打开相机失败")
            ToastTool.get().show("打开相机失败")
        }
    }

    /**
     * Makes the status bar view visible and fills it with the parsed hex color.
     */
    fun setStatusBarColor(color: String) {
        binding?.statusBarView?.visibility = View.VISIBLE
        binding?.statusBarView?.setBackgroundColor(hexStrToColorInt(color))
    }

    /**
     * 将十六进制颜色字符串（可带 # 或 0x 前缀）转换为颜色值，alpha 为透明度（0-255）
     * 使用示例：
     * Color.parseColor("#ff3266") -> hexStrToColorInt("ff3266",255)
     */
    fun hexStrToColorInt(hexStr: String, alpha: Int = 255): Int {
        val colorStr = hexStr.trim().replace("#", "").replace("0x", "").uppercase(Locale.ROOT)
        return (Integer.parseInt(colorStr, 16) and 0xFFFFFF) or (alpha shl 24)
    }

    companion object {
        val TAG: String = WebViewActivity::class.java.simpleName
        const val NEED_VIDEO_CAPTURE: String = "NEED_VIDEO_CAPTURE"
        // 打开登录页时requestCode（登录成功后再加载页面）
        private const val REQUEST_CODE_LOGIN = 10003
        /**
         * Index 0 is the camera and index 1 the album, matching the when branches of both dialogs.
         */
        val uploadChoices: Array<String> = arrayOf("拍照", "从相册中选择")
        /**
         * One shared params instance is used for both the holder and the element, and both fill
         * their parent.
         */
        protected val COVER_SCREEN_PARAMS: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        /** Opens url from any context (the push handler's); returnHome makes leaving the page open home. */
        @JvmStatic
        fun start(context: Context, title: String, url: String, returnHome: Boolean) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen; the other
            // extras keep their defaults, so the toolbar is hidden and the page loads with GET.
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("title", title)
                .putExtra("loadUrl", url).putExtra("return_home", returnHome).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
