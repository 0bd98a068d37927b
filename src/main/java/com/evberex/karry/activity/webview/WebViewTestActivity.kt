/*
 * Opens a web page passed in the launching intent inside a Tencent X5 WebView. initViewData runs
 * initData before initViews, because initViews reads the lateinit URL and title that initData
 * sets. initData copies the extras into fields with defaults. initViews closes the screen when the
 * URL is blank; otherwise it configures the toolbar and WebView, attaches logging clients and a
 * JavaScript bridge, then loads the URL. The clients only log and defer to their base classes.
 */
package com.evberex.karry.activity.webview

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityWebviewTestBinding
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.WxApiUtil
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import timber.log.Timber

class WebViewTestActivity : BaseActivity<ActivityWebviewTestBinding, WebViewViewModel>() {


    private var canShowToolbar = false
    private var canShowStatusBar = false
    private lateinit var loadUrl: String
    private lateinit var title: String

    override fun getLayoutId(): Int {
        return R.layout.activity_webview_test
    }

    override fun getViewModelId(): Int {
        return 41
    }

    override fun initViewData() {
        initData()
        initViews()
    }

    private fun initData() {
        intent.run {
            // Both flags default to false when the extra is missing, so the toolbar stays hidden
            // unless the caller asks for it.
            canShowToolbar = getBooleanExtra("extra_show_header", false)
            canShowStatusBar = getBooleanExtra("extra_show_status_bar", false)
            // A missing URL becomes an empty string, which initViews treats as blank and finishes
            // on.
            loadUrl = getStringExtra("loadUrl") ?: ""
            Log.d(TAG, "loadUrl: $loadUrl")
            // A null or empty title extra, such as "", falls back to a fixed default title; any
            // other value is used as given.
            title = if (getStringExtra("title").isNullOrEmpty()) {
                "开瑞"
            } else {
                getStringExtra("title")!!
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        // Returning right after finish keeps the WebView from being configured or loading anything
        // when there is no URL.
        if (StringUtil.isBlank(loadUrl)) {
            finish()
            return
        }

        binding?.apply {
            toolbar.setTitle("")
            tvTitle.text = title
            toolbar.visibility = if (canShowToolbar) View.VISIBLE else View.GONE

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.settings.apply {
                javaScriptEnabled = true//设置Js
                domStorageEnabled = true//设置DOM存储
                textZoom = 100
                mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Initial scale 1, together with overview mode and wide viewport, lets the page
                // zoom out to fit its layout width on screen.
                webView.setInitialScale(1)
                loadWithOverviewMode = true
                useWideViewPort = true

                allowContentAccess = true
                // The app's constant is appended to the WebView's default user agent rather than
                // replacing it.
                setUserAgentString(binding?.webView?.settings?.userAgentString + Constants.USER_AGENT_VALUE)
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)
                allowContentAccess = true
                allowFileAccess = true

                cacheMode = WebSettings.LOAD_DEFAULT
            }
            // Both request overloads only log the requested URL and return the base result, so
            // page loading is unchanged.
            webView.webViewClient = object : WebViewClient() {

                override fun shouldInterceptRequest(
                    p0: WebView?,
                    p1: String?
                ): WebResourceResponse? {
                    Log.d(TAG, "shouldInterceptRequest: $p1")
                    return super.shouldInterceptRequest(p0, p1)
                }

                override fun shouldInterceptRequest(
                    p0: WebView?,
                    p1: WebResourceRequest?
                ): WebResourceResponse? {
                    Log.d(TAG, "shouldInterceptRequest: ${p1?.url}")
                    return super.shouldInterceptRequest(p0, p1)
                }
            }
            webView.webChromeClient = object : WebChromeClient() {

                override fun onConsoleMessage(p0: ConsoleMessage?): Boolean {
                    if (p0 != null) {
                        // Non-null console messages from the page go to Timber under the KARRY_H5
                        // tag, and the base return value is kept.
                        Timber.tag("KARRY_H5").i(p0.message())
                    }
                    return super.onConsoleMessage(p0)
                }
            }
            // The bridge is registered before loadUrl, so page scripts can reach it as the global
            // androidJs object from the first load.
            webView.addJavascriptInterface(JetoutWebCallback(this@WebViewTestActivity, WxApiUtil.wxApi), "androidJs")

            // WebView加载web资源
            binding?.webView?.loadUrl(loadUrl)
        }
    }

    companion object {
        val TAG: String = WebViewTestActivity::class.java.simpleName
    }
}
