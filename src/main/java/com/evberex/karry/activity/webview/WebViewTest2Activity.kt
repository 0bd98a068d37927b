/*
 * Shows a web page in an X5 WebView and links it to native camera, album, audio-recording, upload
 * and WeChat-share features. initViewData first sets up the window and reads the intent extras
 * (initData), then builds the toolbar, WebView and its clients and loads the URL (initViews), and
 * finally registers the permission launchers. A file input on the page opens a bottom list that
 * leads to the camera or the system picker, and onActivityResult returns the chosen URIs through
 * the stored ValueCallback. Other flows upload recorded audio or picker media through the view
 * model and pass the resulting URLs to page JavaScript. Fields such as uploadMessageAboveL, mPath,
 * popupView and the upload counters carry state between these callbacks, so each pending file
 * callback has to be answered or cleared exactly once.
 */
package com.evberex.karry.activity.webview

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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

import com.alibaba.fastjson.JSONObject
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
import com.lxj.xpopup.impl.BottomListPopupView
import com.dralania.lib.album.ILoaderEngine
import com.dralania.lib.album.MediaMeta
import com.dralania.lib.album.PickerCallback
import com.dralania.lib.album.PickerConfig
import com.dralania.lib.album.PickerManager
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * binding and viewModel come from BaseActivity and are used with safe calls almost everywhere, so
 * most view updates are silently skipped when binding is null; the few non-null assertions
 * (binding!!, supportActionBar!!) throw instead.
 */
class WebViewTest2Activity : BaseActivity<ActivityWebviewBinding, WebViewViewModel>() {
    /**
     * 拍照文件路径
     */
    private var mPath: String? = null

    /**
     * Read from "extra_show_header" with a default of false; it also decides whether shadowLine is
     * shown.
     */
    private var canShowToolbar = false

    /**
     * Read from "extra_show_status_bar" with a default of true; it controls statusBarView only.
     */
    private var canShowStatusBar = false

    /**
     * Set in initData before initViews reads it. For mall URLs, initViews appends token query
     * parameters to it, and later reloads (request code 101) load that extended value.
     */
    private lateinit var loadUrl: String

    /**
     * Falls back to the fixed default when the "title" extra is missing or empty.
     */
    private lateinit var title: String

    private var mIsNeedVideo = false

    /**
     * When this is non-blank, initViews sends the page as a POST with these bytes in place of a
     * GET with extra headers.
     */
    private var postBody: String? = null

    private var isCanBack = false

    /**
     * When true, initData switches the WebView to a software layer before any page loads.
     */
    private var mCloseLayerType = false

    /**
     * Filled asynchronously by loadShareData; the share button does nothing until it is set.
     */
    private var mEqxResponse: EqxResponse? = null

    /**
     * Image loader handed to the media picker. All three methods load the content URI as a still
     * bitmap through Glide, so GIFs and videos appear as single frames in the grid.
     */
    private val pictureLoader = object : ILoaderEngine {
        override fun loadPicture(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
            Glide.with(context).asBitmap().load(mediaMeta.contentUri).into(imageView)
        }

        override fun loadGif(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
            Glide.with(context).asBitmap().load(mediaMeta.contentUri).into(imageView)
        }

        override fun loadVideoThumbnails(context: Context, mediaMeta: MediaMeta, imageView: ImageView) {
            Glide.with(context).asBitmap().load(mediaMeta.contentUri).into(imageView)
        }

    }

    /**
     * Built once in initViewData with the theme colours; openAlbum reconfigures it for each pick.
     */
    private lateinit var pickerConfig: PickerConfig

    /**
     * These three are set together in showCustomView and cleared in hideCustomView; a non-null
     * customView means a fullscreen view is currently shown.
     */
    private var fullscreenContainer: FrameLayout? = null
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    /**
     * Holds the popup from showChooseDialog so onActivityResultAboveL can dismiss it and onResume
     * can check whether it is still on screen.
     */
    private var popupView: BottomListPopupView? = null

    /**
     * registerForActivityResult may only be called before the activity is started, which is why
     * these are lateinit and assigned in initViewData and not at first use.
     */
    private lateinit var permissionResultLauncher : ActivityResultLauncher<Array<String>>
    private lateinit var storageLauncher: ActivityResultLauncher<String>
    private lateinit var cameraLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var audioLauncher: ActivityResultLauncher<Array<String>>

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun getViewModelId(): Int = 41

    fun openCamera() {}

    /**
     * Window flags come first, then initData and then initViews, because initViews reads the
     * extras that initData stores. The launchers are registered after initViews, so they exist
     * even when initViews returns early to wait for login.
     */
    override fun initViewData() {
        // 沉浸式
        G918Utils.set(window.decorView)
        // 支持透明度
        window.setFormat(PixelFormat.TRANSLUCENT);
        // 键盘弹出时输入框自适配
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // loadUrl is lateinit; if initViews ran first, it would throw on its first read.
        initData()
        initViews()
        val primaryColor = ContextCompat.getColor(this, R.color.colorPrimary)
        // Despite its name, this colour is the platform white. It fills picker items and is the
        // second indicator-border colour.
        val blackColor = ContextCompat.getColor(this, android.R.color.white)
        val config = PickerConfig.Builder()
            .setToolbarBackgroundColor(primaryColor)
            .setIndicatorSolidColor(primaryColor)
            .setPickerItemBackgroundColor(blackColor)
            .setIndicatorBorderColor(primaryColor, blackColor)
            .build()
        pickerConfig = config

        // The action runs only when every requested permission is granted: the first denied entry
        // shows a toast and returns. An empty result map, which is what a cancelled request
        // returns, also goes ahead to the action.
        permissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ permission ->
            if (permission.isNotEmpty()){
                for ((key, value) in permission){
                    if (!value){
                        ToastTool.get().show("未授予所需权限，无法执行相应操作")
                        return@registerForActivityResult
                    }
                }
                openCamera()
            }else{
                openCamera()
            }
        }

        // Single-permission request for media reading. When it is granted, the system picker
        // opens; when it is denied, the pending file callback stays open until onResume or the
        // popup dismissal clears it.
        storageLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){ boolean ->
            if (boolean){
                chooserForAlbum()
            }else{
                ToastTool.get().show("未授予所需权限，无法执行相应操作")
            }
        }

        // Same all-granted rule as permissionResultLauncher, but it leads to takePhoto for the
        // page's file chooser.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ permission ->
            if (permission.isNotEmpty()){
                for ((key, value) in permission){
                    if (!value){
                        ToastTool.get().show("未授予所需权限，无法执行相应操作")
                        return@registerForActivityResult
                    }
                }
                takePhoto()
            }else{
                takePhoto()
            }
        }

        // Covers both the audio and the storage permission requested in handleRecordAudio;
        // recording starts only when both are granted or the result map is empty.
        audioLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){ permission ->
            if (permission.isNotEmpty()){
                for ((key, value) in permission){
                    if (!value){
                        ToastTool.get().show("未授予所需权限，无法执行相应操作")
                        return@registerForActivityResult
                    }
                }
                startRecordAudio()
            }else{
                startRecordAudio()
            }
        }
    }


    private fun initData() {
        // loadUrl：待加载的url
        // title：显示的标题名，默认为"开瑞"
        // NEED_VIDEO_CAPTURE: 能够拍摄视频
        intent.apply {
            canShowToolbar = getBooleanExtra("extra_show_header", false)
            canShowStatusBar = getBooleanExtra("extra_show_status_bar", true)
            loadUrl = getStringExtra("loadUrl") ?: ""
            // An empty or missing extra gives the default title; otherwise the extra is read a
            // second time and used as-is.
            title = if (TextUtils.isEmpty(getStringExtra("title"))) "开瑞" else getStringExtra("title").toString()
            mIsNeedVideo = getBooleanExtra(NEED_VIDEO_CAPTURE, false)
            postBody = getStringExtra("post_body")
            isCanBack = getBooleanExtra("IS_NEED_CAN_BACK", true)
            mCloseLayerType = getBooleanExtra("layer_type", false)
            // This runs inside initData, so the layer type is set before initViews configures the
            // WebView or loads anything.
            if (mCloseLayerType) {
                binding?.webView?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            Timber.d("initData: canShowToolbar = $canShowToolbar, loadUrl = $loadUrl, title = $title, mIsNeedVideo = $mIsNeedVideo, postBody = $postBody, isCanBack = $isCanBack, mCloseLayerType = $mCloseLayerType")
        }
    }

    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private var mFileTypes: Array<String>? = null

    private var imageUri: Uri? = null

    private var uploadedImageSize = 0
    private var uploadedVideoSize = 0

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        if (StringUtil.isBlank(loadUrl)) {
            finish()
            return
        }
        binding?.apply {
            toolbar.title = ""
            binding?.tvTitle?.text = title
            toolbar.visibility = if (canShowToolbar) View.VISIBLE else View.GONE
            statusBarView.visibility = if (canShowStatusBar) View.VISIBLE else View.GONE
            shadowLine.visibility = if (canShowToolbar) View.VISIBLE else View.GONE
            // The toolbar must become the action bar before updateToolbarIcon, which dereferences
            // supportActionBar with !!.
            setSupportActionBar(toolbar)
            updateToolbarIcon()
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
            }

            webView.also {
                it.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // A fixed zoom of 100 keeps the system font-size setting from rescaling page
                    // text.
                    textZoom = 100
                    mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    // An initial scale of 1 together with overview mode and a wide viewport starts
                    // the page zoomed out to fit the view width.
                    it.setInitialScale(1)
                    loadWithOverviewMode = true;
                    useWideViewPort = true;
                    allowContentAccess = true;
                    // The app suffix is appended to the WebView's own default agent string rather
                    // than replacing it, so pages still see the engine's agent.
                    userAgentString = binding?.webView?.settings?.userAgentString + Constants.USER_AGENT_VALUE
                }
                // Page scripts reach native code through the object exposed as androidJs, which is
                // given this activity and the shared WeChat API handle.
                it.addJavascriptInterface(JetoutWebCallback(this@WebViewTest2Activity, WxApiUtil.wxApi), "androidJs")
                it.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        Timber.d("url: $url")
                    }

                    @Suppress("DEPRECATION")
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        return try {
                            // Any non-http(s) scheme, for example tel:123, is handed to the system
                            // as an ACTION_VIEW intent. If no app can open it, the exception is
                            // caught and true is still returned, so the WebView does not try to
                            // load the link itself. A null URL goes to the default handling.
                            if (url != null && !url.startsWith("http:") && !url.startsWith("https:")) {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                )
                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        } catch (e: Exception) {
                            true
                        }
                    }

                }
                it.webChromeClient = object : WebChromeClient(){

                    // Returning true makes this activity responsible for calling
                    // filePathCallback.onReceiveValue exactly once. Every path below (results,
                    // cancel, popup dismissal, onResume) answers it and then nulls the field.
                    override fun onShowFileChooser(
                        webView: WebView,
                        filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: FileChooserParams
                    ): Boolean {
                        Timber.d("onShowFileChooser: $fileChooserParams")
                        mFileTypes = fileChooserParams.acceptTypes
                        uploadMessageAboveL = filePathCallback
                        showChooseDialog()
                        return true
                    }

                    override fun onProgressChanged(view: WebView, progress: Int) {
                        Timber.d("progress=$progress")

                        // The bar is shifted by 5 so it is never empty while loading: for example,
                        // progress 0 shows 5 and progress 95 shows 100. At 100 the bar is hidden.
                        if (progress < 100) {
                            binding?.progressBarIndicator?.visibility = View.VISIBLE
                            binding?.progressBarIndicator?.progress = progress + 5
                        } else {
                            binding?.progressBarIndicator?.visibility = View.GONE
                        }
                    }

                    override fun onHideCustomView() {
                        super.onHideCustomView()
                        // The base class runs first, then the local fullscreen container is
                        // removed and the X5 callback is notified.
                        hideCustomView()
                    }

                    override fun onShowCustomView(
                        view: View,
                        customViewCallback: IX5WebChromeClient.CustomViewCallback
                    ) {
                        super.onShowCustomView(view, customViewCallback)
                        showCustomView(view, customViewCallback)
                    }


                }
            }
        }
        // Pages from this redirect path need a logged-in user. Without one, login opens and setup
        // stops here; a RESULT_OK from login re-runs initViews, and that second pass reaches the
        // share setup and the page load.
        if (loadUrl.contains("api/eqxiu/redirect")) {
            if (!AccountUser.INSTANCE.isLogin()) {
                startActivityForResult(Intent(this, LoginActivity::class.java), REQUEST_CODE_LOGIN)
                return
            }
            binding?.ivShare?.visibility = View.VISIBLE
            binding?.ivShare?.setOnClickListener {
                if (mEqxResponse != null) {
                    // The share image is fetched as a bitmap and compressed for the thumbnail. If
                    // the load fails, the share still goes out with the launcher icon.
                    Glide.with(this).asBitmap().load(mEqxResponse!!.shareImage).into(object :
                        CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            Timber.d("onResourceReady: ")
                            val compressImage = PhotoUtils.compressImage(resource)
                            shareWeChatSession(compressImage)

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            Timber.d("onLoadCleared: ")
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            Timber.d("onLoadFailed: ")
                            shareWeChatSession(null)
                        }
                    })
                }
            }

            // 加载分享内容
            viewModel?.loadShareData(loadUrl) {
                Timber.d("loadShareData: $it")
                // Until this callback stores the response, taps on the share button are ignored.
                mEqxResponse = it
            }
        }

        // Mall pages also require login; this check comes after the share setup so a redirect page
        // is not caught twice.
        if (loadUrl.contains(Constants.MALL_URL) && !AccountUser.INSTANCE.isLogin()) {
            startActivityForResult(Intent(this, LoginActivity::class.java), REQUEST_CODE_LOGIN)
            return
        }

        val extraHeaders = HashMap<String, String>()
        // The two-letter language of the current configuration locale, such as "en", is sent so
        // the server can choose its language.
        extraHeaders["accept-language"] = resources.configuration.locale.language
        // The stored access token is prefixed with "OAuth2 "; when nothing is stored, the header
        // holds only the prefix.
        extraHeaders["Authorization"] = "OAuth2 " + SharedPrefProvider.getUserSharedPref()
            .getString("karry.accesstoken", "")
        extraHeaders["User-Agent"] = Constants.USER_AGENT_VALUE
        extraHeaders["Referer"] = Constants.MALL_URL

        try {
            // The extra headers are only sent with the GET branch; postUrl takes no headers.
            if (StringUtil.isBlank(postBody)) {
                if (loadUrl.contains(Constants.MALL_URL)) {
                    binding?.toolbar?.visibility = View.GONE
                    binding?.shadowLine?.visibility = View.GONE
                    // The non-null assertions cannot fail here, because getString is given
                    // non-null defaults.
                    val CTokenValue = SharedPrefProvider.getUserSharedPref()
                        .getString("karry.online.user.token", "")!!
                    val RefreshTokenValue = SharedPrefProvider.getUserSharedPref()
                        .getString("karry.online.refresh.token", "")!!
                    // The parameters are joined with '&', so the incoming mall URL is expected to
                    // already contain a query string. The extended value is written back into
                    // loadUrl, which later reloads use.
                    loadUrl += "&thirdToken=" + SharedPrefProvider.getUserSharedPref()
                        .getString("karry.accesstoken", "") + "&middleToken=" + CTokenValue + "&basic=YOUR_BASIC_AUTH&refreshToken=" + RefreshTokenValue
                }
                binding?.webView?.loadUrl(loadUrl, extraHeaders)
            } else {
                // Kotlin's toByteArray encodes the body as UTF-8.
                binding?.webView?.postUrl(loadUrl, postBody!!.toByteArray())
            }
        } catch (e: Exception) {
            // A failed load is only logged; the page is left blank and no error view is shown.
            Timber.e(e.message)
        }

        binding?.ivClose?.setOnClickListener {
            // 点击关闭返回首页
            if (ActivityLifecycleController.stackSize() <= 1) {
                startActivity(Intent(this, TabActivity::class.java))
            }
            finish()
        }

        // 沉浸式视频播放
        if (G918Utils.isG918(this)) {
            G918Utils.set(binding?.webView)
        }
    }

    /**
     * The shared link is the page URL with the cover passed as the shareImg parameter, and the
     * title and description come from mEqxResponse. A null bmp falls back to the launcher icon.
     * The transaction id is the current time in milliseconds, and WXSceneSession sends the share
     * to a chat.
     */
    internal fun shareWeChatSession(bmp: Bitmap?) {
        //初始化一个 WXWebpageObject，填写url
        val webpage = WXWebpageObject()
        webpage.webpageUrl = "${Constants.URL_EQXIU_PAGE}?shareImg=${mEqxResponse?.cover}"
        Timber.d("${Constants.URL_EQXIU_PAGE}?shareImg=${mEqxResponse?.cover}")
        //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
        val msg = WXMediaMessage(webpage)
        msg.title = mEqxResponse?.title
        msg.description = mEqxResponse?.description

        if (bmp == null) {
            // 获取缩略图
            msg.setThumbImage(
                BitmapFactory.decodeResource(
                    UMSLEnvelopeBuild.mContext.resources,
                    R.mipmap.ic_launcher
                )
            )
        } else {
            msg.setThumbImage(bmp)
        }

        //调用api接口，发送数据到微信
        val api: IWXAPI = WxApiUtil.wxApi
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    /**
     * Sets the back-arrow icon on the action bar; the canGoBack result is not used. It requires
     * setSupportActionBar to have run first.
     */
    fun updateToolbarIcon() {
        supportActionBar!!.let {
            binding!!.webView.canGoBack()
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }

    }

    /**
     * The popup is not closed by outside touches or by picking an item, so it stays up through the
     * permission and camera or picker steps; onActivityResultAboveL dismisses it. Its onDismiss
     * sends null to any still-pending file callback, and that covers a user who closes the popup
     * without choosing.
     */
    private fun showChooseDialog() {
        val that = this
        lifecycleScope.launch(Dispatchers.Main) {
            popupView = XPopup.Builder(that).hasShadowBg(true).isViewMode(true).isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false).setPopupCallback(object : DefaultPopupCallback(){
                    override fun onDismiss(popupView: BasePopupView?) {
                        Timber.d("onDismiss: ")
                        uploadMessageAboveL?.onReceiveValue(null)
                        uploadMessageAboveL = null
                    }

                }).autoDismiss(false)
                .asBottomList("", uploadChoices) { position, text ->
                    Timber.d(
                        "showUploadDialog: $position, $text"
                    )
                    // Position 0 is the camera. Any other position is the album, which asks for
                    // READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below that.
                    if (position == 0) {
                        cameraLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                    } else {
                        storageLauncher.launch(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                            else Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }
                }
            popupView?.show()
        }

    }

    // 拍照
    private fun takePhoto() {
        // The photo goes into the app-specific external Movies directory, or internal files when
        // that is unavailable, named "<millis>.jpg".
        val outputDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir
        val time = System.currentTimeMillis()
        mPath = "$outputDir/$time.jpg"
        val file = File(mPath!!)
        imageUri = Uri.fromFile(file)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this@WebViewTest2Activity, "${packageName}.fileprovider", file)
        }
        // The result comes back to onActivityResult as REQUEST_CODE_CAMERA.
        PhotoUtils.takePicture(this, imageUri, REQUEST_CODE_CAMERA)
    }

    /**
     * 从相册中选择

     */
    fun chooserForAlbum() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // 设置选择器的类型为：资源选择器
        i.type = "*/*"
        i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        // 展示选择器（chooser）
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_ALBUM)
    }

    /**
     * Album and camera results are processed only while a file callback is pending. Login, reload
     * and scan results are checked independently, so one result can match more than one block.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult: $requestCode, $resultCode, $uploadMessageAboveL")
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (uploadMessageAboveL==null){
                return
            }
            onActivityResultAboveL(requestCode, resultCode, data)
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (uploadMessageAboveL==null){
                return
            }
            onActivityResultAboveL(requestCode, resultCode, data)
        }
        // After the login this screen asked for, set it up again: the page loads, with its share and close buttons
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == RESULT_OK) {
            initViews()
        }
        if (requestCode == 101 && resultCode == RESULT_OK) {
            binding?.webView?.let {
                it.loadUrl(loadUrl)
            }
        }
        // 扫一扫
        if (requestCode == REQUEST_CODE_CHARGE_SCAN && resultCode == Activity.RESULT_OK) {
            // A missing result becomes an empty string, which evaluateJsMethodCompat passes to the
            // page as "".
            val loginToken = data?.getStringExtra("result") ?: ""
            evaluateJsMethodCompat("chargeScanCodeCallback", loginToken)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Dismiss is requested before the result is delivered. The popup's onDismiss only sends
        // null if the callback is still pending when that dismiss callback runs.
        popupView?.dismiss()
        Timber.d("onActivityResultAboveL: $requestCode, $resultCode, $uploadMessageAboveL")
        if (requestCode == REQUEST_CODE_ALBUM && uploadMessageAboveL != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    val dataString = intent.dataString
                    val clipData = intent.clipData
                    if (clipData != null) {
                        val uriList = ArrayList<Uri>()
                        for (i in 0 until clipData.itemCount) {
                            val item = clipData.getItemAt(i)
                            val uri = item.uri
                            uriList.add(uri)
                        }
                        results = uriList.toTypedArray()
                    } else {
                        results = null
                    }
                    if (dataString != null) results = arrayOf(Uri.parse(dataString))

                }
                Timber.d("onActivityResultAboveL: $results")
            } else {
                results = null
            }
            // After delivery the field is cleared, so onResume and the popup's onDismiss do not
            // answer the same callback again.
            uploadMessageAboveL!!.onReceiveValue(results)
            uploadMessageAboveL = null
        } else if (requestCode == REQUEST_CODE_CAMERA && uploadMessageAboveL != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) results = arrayOf(Uri.fromFile(File(mPath)))
            uploadMessageAboveL!!.onReceiveValue(results)
            uploadMessageAboveL = null
        }
    }

    /**
     * The clients are detached before destroy, so no page events reach this finished activity.
     * Loading empty HTML and clearing the history stop any running content. Recording is stopped
     * as well, so the recorder does not keep writing after the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.webView?.apply {
            webViewClient = null
            webChromeClient = null
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            clearHistory()
            destroy()
        }
        stopRecordAudio()
    }

    override fun onResume() {
        super.onResume()
        // 加载页面刷新
        if (loadUrl.contains("h5/#/missionCenter")) {
            binding?.webView?.reload()
        }
        // onActivityResult runs before onResume, so a real result has already been delivered by
        // this point. A callback that is still pending while the popup is not showing was
        // abandoned, and it is answered with null so the page's file input is not left waiting.
        if (uploadMessageAboveL != null && popupView?.isShow != true) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBack()
            }
        }
        // The home button is handled by onBack, but super is still called and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * super is not called, so every back press, including a system one, goes through onBack.
     */
    override fun onBackPressed() {
        onBack()
    }

    /**
     * With the "return_home" extra, back opens the home tabs with SINGLE_TOP and closes this
     * screen. Otherwise a page whose URL contains the map-selection path ignores back, and any
     * other page goes back in WebView history or finishes when there is none.
     */
    private fun onBack() {
        if (intent.getBooleanExtra("return_home", false)) {
            val intent = Intent(this, TabActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
            finish()
        } else {
            if (binding?.webView != null) {
                if (binding?.webView!!.url?.contains("/pages/sub_pages_topic_name/mapSelection/mapSelection") == true) {
                    return
                }
                if (binding?.webView!!.canGoBack()) {
                    binding?.webView!!.goBack()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * A true flag collapses the toolbar to height 0, and false restores its measured height; the
     * shadow line is hidden in both cases. runOnUiThread lets callers off the main thread use it.
     */
    fun hideToolBar(flag: Boolean) {
        if (binding?.toolbar != null) {
            runOnUiThread {
                binding?.toolbar?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    if (flag) 0 else binding?.toolbar!!.measuredHeight
                )
                binding!!.shadowLine.visibility = View.GONE
            }
        }
    }

    fun handleRecordAudio() {
        // The result goes to audioLauncher, which starts recording only when both permissions are
        // granted.
        audioLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * The recorder is configured again on every start: MP3 format, a folder under the app's
     * external files directory, or internal files, and a new result listener. The listener uploads
     * each finished file from lifecycleScope, so the upload runs on the main thread and stops with
     * the activity.
     */
    fun startRecordAudio() {
        Timber.d("startRecordAudio: ")
        RecordManager.getInstance().init(this.application, false)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        val rootDir = String.format(
            Locale.getDefault(), "%s/Record/com.evberex.karry/",
            (getExternalFilesDir(null) ?: filesDir).absolutePath
        )
        RecordManager.getInstance().changeRecordDir(rootDir)

        RecordManager.getInstance().setRecordResultListener {
            lifecycleScope.launch {
                uploadAudio(it.path)
            }
        }

        RecordManager.getInstance().start()
    }

    /**
     * An empty path shows a failure toast. On success, the first returned URL is placed inside
     * double quotes in a call to recordAudioNativeHandler. On failure, the base load service shows
     * its error view.
     */
    internal fun uploadAudio(filePath: String) {
        if (TextUtils.isEmpty(filePath)) {
            ToastTool.get().show("音频上传失败")
            return
        }
        showLoading("上传中...")
        viewModel?.uploadFile(mutableListOf<String>(filePath)) { result, urlList ->
            hideLoading()
            if (result) {
                // 处理url
                val urlStr = urlList[0]
                val URL = "recordAudioNativeHandler(\"$urlStr\")"
                binding?.webView!!.evaluateJavascript(URL) { value ->
                }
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

    @TargetApi(Build.VERSION_CODES.M)
    private fun showPermissionDeniedDialog() {
        val dialog = AlertDialog.Builder(this).setTitle("帮助").setMessage("当前应用缺少必要权限")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("设置") { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.parse("package:" + applicationContext.packageName)
                intent.data = uri
                startActivity(intent)
            }.create()
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * A second fullscreen request while one is shown is refused by telling its callback the view
     * is hidden. Otherwise rootContent turns black and receives a FullscreenHolder that wraps the
     * page's view at full size.
     */
    private fun showCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        // 已有自定义视图时直接结束本次显示
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        binding?.rootContent?.setBackgroundColor(resources.getColor(R.color.colorBlack))
        binding?.rootContent?.visibility = View.GONE
        binding?.rootContent?.visibility = View.VISIBLE
        fullscreenContainer = FullscreenHolder(this@WebViewTest2Activity)
        fullscreenContainer?.addView(view, COVER_SCREEN_PARAMS)
        binding?.rootContent?.addView(fullscreenContainer, COVER_SCREEN_PARAMS)
        customView = view
        customViewCallback = callback
    }

    /**
     * This undoes showCustomView in reverse and ends with rootContent GONE. Focus is cleared from
     * the WebView so the keyboard does not reappear on the page.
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
     * params are inserted unquoted, so the caller must pass a valid JavaScript argument list: for
     * example, callBack "cb" and params "1, 'a'" produce javascript:cb(1, 'a').
     */
    fun evaluateJsMethod(callBack: String, params: String) {
        runOnUiThread {
            if (binding?.webView != null) {
                val url = "javascript:$callBack($params)"
                Timber.d("evaluateJsMethod: $url")
                binding?.webView?.evaluateJavascript(
                    url
                ) { value ->
                    Timber.d("evaluateJsMethod $value")
                }
            }
        }
    }

    /**
     * Takes every touch, so taps in fullscreen never reach the views underneath.
     */
    class FullscreenHolder(ctx: Context) : FrameLayout(ctx) {
        init {
            setBackgroundColor(
                ctx.resources.getColor(
                    android.R.color.darker_gray
                )
            )
        }

        override fun onTouchEvent(evt: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Unlike evaluateJsMethod, this passes params as one JSON-quoted string: for example, ab"c
     * becomes javascript:cb("ab\"c").
     */
    fun evaluateJsMethodCompat(callBack: String, params: String) {
        runOnUiThread {
            if (binding?.webView != null) {
                // 参数以转义后的字符串字面量传入
                val url = "javascript:$callBack(${org.json.JSONObject.quote(params)})"
                binding?.webView?.evaluateJavascript(
                    url
                ) { value ->
                    Timber.d("evaluateJsMethod $value")
                }
            }
        }
    }


    /**
     * Unlike showChooseDialog, this flow does not answer a page file chooser. The camera item
     * leads to openCamera through permissionResultLauncher, and the album item opens the in-app
     * picker, whose picks are uploaded and reported through window.uploadCallback. Positions other
     * than 0 and 1 also open the album.
     */
    fun showUploadDialog() {
        val that = this
        lifecycleScope.launch(Dispatchers.Main) {
            XPopup.Builder(that).hasShadowBg(true).isViewMode(true).isDestroyOnDismiss(true)
                .asBottomList("", uploadChoices) { position, text ->
                    Timber.d(
                        "showUploadDialog: $position, $text"
                    )
                    when (position) {
                        0 -> {
                            Timber.d("openCamera: ")
                            permissionResultLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                        }
                        1 -> {
                            Timber.d("openAlbum: ")
                            openAlbum()
                        }
                        else -> {
                            openAlbum()
                        }
                    }
                }.show()
        }
    }

    fun openAlbum() {
        // 剩余可选图片数量
        val threshold = 9 - uploadedImageSize
        val isPickVideo = uploadedVideoSize <= 0
        pickerConfig.rebuild().setThreshold(threshold).setSpanCount(3)
            .isToolbarScrollable(true).isFabScrollable(true)
            .isPickPicture(true).isPickGif(false).isPickVideo(isPickVideo).setCameraConfig(null)
            .build()

        val pickerManager = PickerManager.with(this@WebViewTest2Activity)
        pickerManager.setPickerConfig(pickerConfig)
            .setLoaderEngine(pictureLoader).start(object : PickerCallback {
                override fun onPickedComplete(userPickedSet: ArrayList<MediaMeta>) {
                    Timber.d("onPickedComplete: ${Gson().toJson(userPickedSet)}")
                    val userPickedSetData = Gson().toJson(userPickedSet)
                    // Videos are detected by ".mp4" in the serialized pick list and then in each
                    // path. Each video is uploaded on its own, and the remaining images go up
                    // together in one batch.
                    if (userPickedSetData.contains(".mp4")) {
                        userPickedSet.filter { it.path.contains(".mp4") }.forEach {
                            handleVideoUpload(it.path)
                        }
                        val imagePaths = userPickedSet.map { it.path }.filter { !it.contains(".mp4") }
                        if (imagePaths.isNotEmpty()) {
                            handleImageUpload(imagePaths)
                        }
                    } else {
                        handleImageUpload(userPickedSet.map {
                            it.path
                        })
                    }
                }

                override fun onPickedFailed() {
                }
            })

    }

    /**
     * The count grows by the number of URLs returned, which limits later picks in openAlbum. The
     * list's toString joins the JSON objects into an array literal, giving for example
     * javascript:window.uploadCallback([{"type":"img","url":"…",…}]).
     */
    private fun handleImageUpload(pathList: List<String>) {
        showLoading("上传中...")
        viewModel?.uploadFile(pathList) { result, urlList ->
            hideLoading()
            if (result) {
                uploadedImageSize += urlList.size
                // 上传成功，调用js接口
                val pictureListData = mutableListOf<JSONObject>()
                urlList.forEach {
                    val image = JSONObject()
                    image["type"] = "img"
                    image["url"] = it
                    image["coverImg"] = ""
                    image["duration"] = 0
                    image["height"] = ""
                    image["width"] = ""
                    image["status"] = "success"
                    pictureListData.add(image)
                }
                val url = "javascript:window.uploadCallback($pictureListData)"
                binding?.webView?.evaluateJavascript(
                    url
                ) { value ->
                    Timber.d("evaluateJavascript $value")
                }
            } else {
                ToastTool.get().show("上传失败")
            }
        }
    }

    private fun handleVideoUpload(videoPath: String) {
        showLoading("上传中...")
        if (videoPath.contains(".mp4")) {
            val fileSizeLong = FileUtils.getFileSize(this, getUri(this, videoPath))
            // Integer division rounds down to whole megabytes, so a 200.9 MB file counts as 200
            // and passes, while 201 MB is rejected.
            val imageMBLong = fileSizeLong / (1024 * 1024)
            // 视频最多上传200M
            if (imageMBLong > 200) {
                hideLoading()
                ToastTool.get().show("视频上传不能大于200M")
                return
            }
            // 视频上传
            viewModel?.uploadFile(mutableListOf(videoPath)) { result, urlList ->
                hideLoading()
                if (result) {
                    // One successful video stops openAlbum from offering videos again on this
                    // screen.
                    uploadedVideoSize += 1
                    // 上传成功，调用js接口
                    val videoListData = mutableListOf<JSONObject>()
                    urlList.forEach {
                        val video = JSONObject()
                        video["type"] = "video"
                        video["url"] = it
                        video["coverImg"] = ""
                        video["duration"] = 0
                        video["height"] = ""
                        video["width"] = ""
                        video["status"] = "success"
                        videoListData.add(video)
                    }
                    val url = "javascript:window.uploadCallback($videoListData)"
                    binding?.webView?.evaluateJavascript(
                        url
                    ) { value ->
                        Timber.d("evaluateJavascript $value")
                    }
                } else {
                    ToastTool.get().show("上传失败")
                    mBaseLoadService?.showCallback(ErrorCallback::class.java)
                }
            }
        }
    }

    fun getUri(context: Context, url: String): Uri? {
        // 把文件路径转成其他应用可访问的uri
        var shareUri: Uri? = null
        val file = File(url)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                shareUri = FileProvider.getUriForFile(
                    context,
                    "com.evberex.karry.fileprovider",
                    file
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            shareUri = Uri.fromFile(file)
        }
        return shareUri
    }

    companion object {
        val TAG = WebViewTest2Activity::class.java.simpleName

        /**
         * Extra key read into mIsNeedVideo.
         */
        const val NEED_VIDEO_CAPTURE = "NEED_VIDEO_CAPTURE"

        /**
         * Public so other code can start the scan screen with this request code; its "result"
         * string is forwarded to chargeScanCodeCallback.
         */
        const val REQUEST_CODE_CHARGE_SCAN = 10002

        // 相册请求时requestCode
        private const val REQUEST_CODE_ALBUM = 10000

        // 打开相机请求时requestCode
        private const val REQUEST_CODE_CAMERA = 10001

        // 打开登录页时requestCode（登录成功后再加载页面）
        private const val REQUEST_CODE_LOGIN = 10003

        /**
         * The order matters: index 0 is the camera and index 1 is the album in both upload popups.
         */
        val uploadChoices = arrayOf("拍照", "从相册中选择")

        /**
         * Shared full-size layout params for both the fullscreen holder and the view placed inside
         * it.
         */
        protected val COVER_SCREEN_PARAMS = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
