/*
 * Browser screen for the local H5 pages: the system WebView with JavaScript, DOM storage and a JS
 * object named androidJs, plus native helpers that the bridge can call. It answers the page's file
 * inputs with an album pick and uploads picked images or a recorded MP3 through the ViewModel. It
 * returns the resulting urls by calling page functions with evaluateJavascript. It also shares the
 * page to a chat through the WeChat SDK and shows, hides or colours the title and status bars.
 */
package com.evberex.karry.activity.webview

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dralania.lib.album.MediaMeta
import com.dralania.lib.album.PickerCallback
import com.dralania.lib.album.PickerConfig
import com.dralania.lib.album.PickerManager
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityLocalH5WebviewBinding
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.WxApiUtil
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale

/**
 * The local H5 test browser: the system WebView with the local JS bridge (LocalJetoutWebCallback,
 * "androidJs"). Extras as WebViewActivity: loadUrl, title, extra_show_header, extra_show_status_bar.
 */
class LocalH5WebViewActivity : BaseActivity<ActivityLocalH5WebviewBinding, WebViewViewModel>() {
    private var loadUrl = ""
    private var title = ""
    /**
     * Holds the page's pending file chooser callback from onShowFileChooser until the album result
     * arrives, and is cleared after that one answer.
     */
    internal var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    private lateinit var systemAlbumLauncher: ActivityResultLauncher<String>
    private lateinit var audioLauncher: ActivityResultLauncher<Array<String>>

    override fun getLayoutId(): Int = R.layout.activity_local_h5_webview

    /**
     * 43 is the webViewVm binding id.
     */
    override fun getViewModelId(): Int = 43

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViewData() {
        loadUrl = intent.getStringExtra("loadUrl") ?: ""
        title = intent.getStringExtra("title") ?: "开瑞"
        // Launchers must be registered before the activity is started, so they are set up first. A
        // cancelled pick yields a null uri, which is passed on as null so the page learns the
        // chooser closed; the callback is then dropped so the next chooser starts fresh.
        systemAlbumLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uploadMessageAboveL?.onReceiveValue(uri?.let { arrayOf(it) })
            uploadMessageAboveL = null
        }
        // If any permission is refused, a toast is shown and nothing is recorded; recording starts
        // only when all are granted.
        audioLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.any { !it.value }) ToastTool.get().show("未授予所需权限，无法执行相应操作") else startRecordAudio()
        }
        val binding = binding ?: return
        binding.titleBar.visibility = if (intent.getBooleanExtra("extra_show_header", true)) View.VISIBLE else View.GONE
        binding.statusBarView.visibility = if (intent.getBooleanExtra("extra_show_status_bar", true)) View.VISIBLE else View.GONE
        binding.titleBar.titleView.setTitle(title)
        binding.titleBar.leftView.apply {
            setIcon(R.drawable.ic_back)
            setOnClickListener { onBackPressed() }
        }
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.textZoom = 100
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            // Appends the app's marker to the default user agent instead of replacing it.
            settings.userAgentString = settings.userAgentString + Constants.USER_AGENT_VALUE
            addJavascriptInterface(LocalJetoutWebCallback(this@LocalH5WebViewActivity, WxApiUtil.wxApi), "androidJs")
            webViewClient = LocalH5WebViewClient(this, binding, this@LocalH5WebViewActivity)
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                    uploadMessageAboveL = filePathCallback
                    showChooseDialog()
                    // Returning true tells the WebView that the chooser is handled and the answer
                    // will come through the stored callback.
                    return true
                }

                override fun onProgressChanged(view: WebView?, progress: Int) {
                    binding.progressBarIndicator.visibility = if (progress < 100) View.VISIBLE else View.GONE
                    binding.progressBarIndicator.progress = progress
                }
            }
            loadUrl(this@LocalH5WebViewActivity.loadUrl)
        }
    }

    override fun onBackPressed() {
        // Goes back through the page history first and leaves the screen only when there is no
        // history left.
        if (binding?.webView?.canGoBack() == true) binding?.webView?.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Recording is stopped and its listener removed before the WebView is destroyed, so a
        // result that arrives later no longer reaches this screen.
        stopRecordAudio()
        RecordManager.getInstance().setRecordResultListener(null)
        binding?.webView?.destroy()
        super.onDestroy()
    }

    fun hideToolBar(flag: Boolean) {
        // The change is posted to the main thread so this can be called from any thread, such as
        // the JS bridge's.
        runOnUiThread { binding?.titleBar?.visibility = if (flag) View.GONE else View.VISIBLE }
    }

    fun setStatusBarColor(color: String) {
        binding?.statusBarView?.visibility = View.VISIBLE
        // Strips "#" and "0x", reads the rest as hex, keeps the low 24 bits and forces full
        // opacity: "#1E90FF" becomes 0xFF1E90FF.
        binding?.statusBarView?.setBackgroundColor((Integer.parseInt(color.trim().replace("#", "").replace("0x", ""), 16) and 0xFFFFFF) or (255 shl 24))
    }

    /**
     * Shows a bottom list with one item, which opens the system picker for images; the popup
     * callback is given this activity.
     */
    private fun showChooseDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            XPopup.Builder(this@LocalH5WebViewActivity)
                .isDestroyOnDismiss(true)
                .setPopupCallback(LocalH5ChooseDialogCallback(this@LocalH5WebViewActivity))
                .asBottomList("", arrayOf("从相册中选择")) { _, _ -> systemAlbumLauncher.launch("image/*") }
                .show()
        }
    }

    fun showUploadDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            val config = PickerConfig.Builder().build()
            config.rebuild().setThreshold(9).setSpanCount(3).isPickPicture(true).isPickGif(false).isPickVideo(false).setCameraConfig(null).build()
            PickerManager.with(this@LocalH5WebViewActivity)
                .setPickerConfig(config)
                .setLoaderEngine(LocalH5PictureLoader())
                .start(object : PickerCallback {
                    // Only the file paths are uploaded. A failed pick does nothing, so the page
                    // gets no callback.
                    override fun onPickedComplete(userPickedSet: ArrayList<MediaMeta>) {
                        uploadImages(userPickedSet.map { it.path })
                    }

                    override fun onPickedFailed() {}
                })
        }
    }

    private fun uploadImages(paths: List<String>) {
        viewModel?.uploadFile(paths) { success, urls ->
            if (!success) {
                ToastTool.get().show("上传失败")
                return@uploadFile
            }
            // Each url becomes a JSON object with type img, the url and status success. The list's
            // text form is a JS array literal such as [{...}, {...}], which is passed to
            // window.uploadCallback.
            val images = urls.map { com.alibaba.fastjson.JSONObject().apply { put("type", "img"); put("url", it); put("status", "success") } }
            binding?.webView?.evaluateJavascript("javascript:window.uploadCallback($images)", null)
        }
    }

    fun handleRecordAudio() {
        audioLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
    }

    private fun startRecordAudio() {
        RecordManager.getInstance().init(application, false)
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3)
        // Records into Record/com.evberex.karry under the app's external files folder, or under
        // its internal files folder when the external one is unavailable.
        RecordManager.getInstance().changeRecordDir(String.format(Locale.getDefault(), "%s/Record/com.evberex.karry/", (getExternalFilesDir(null) ?: filesDir).absolutePath))
        // Each finished recording is handed, together with this activity, to
        // LocalH5RecordedAudioUploader.
        RecordManager.getInstance().setRecordResultListener { result -> LocalH5RecordedAudioUploader(this, result).run() }
        RecordManager.getInstance().start()
    }

    fun stopRecordAudio() {
        RecordManager.getInstance().stop()
    }

    fun uploadAudio(filePath: String) {
        // On success, only the first url is passed to recordAudioNativeHandler as a double-quoted
        // string; on failure, a toast is shown.
        viewModel?.uploadFile(listOf(filePath)) { success, urls ->
            if (success) binding?.webView?.evaluateJavascript("recordAudioNativeHandler(\"${urls[0]}\")", null)
            else ToastTool.get().show("音频上传失败")
        }
    }

    /** Shares the page to a WeChat chat, with [bitmap] (or the launcher icon) as the thumbnail. */
    fun shareWeChatSession(bitmap: Bitmap?) {
        // Shares the page currently shown, and falls back to the start address when the WebView
        // has no url yet.
        val msg = WXMediaMessage(WXWebpageObject().apply { webpageUrl = binding?.webView?.url ?: loadUrl })
        msg.title = title
        msg.setThumbImage(bitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        WxApiUtil.wxApi.sendReq(SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }

    fun evaluateJsMethod(callBack: String, params: String) {
        // params is inserted as written, so it must already be JS: with callBack "cb" and params
        // {"a":1}, the page runs cb({"a":1}).
        runOnUiThread { binding?.webView?.evaluateJavascript("javascript:$callBack($params)") { Timber.d("evaluateJsMethod $it") } }
    }

    fun evaluateJsMethodCompat(callBack: String, params: String) {
        // Wraps params in single quotes so the page receives a string: params ok gives cb('ok').
        runOnUiThread { binding?.webView?.evaluateJavascript("javascript:$callBack('$params')") { Timber.d("evaluateJsMethod $it") } }
    }
}
