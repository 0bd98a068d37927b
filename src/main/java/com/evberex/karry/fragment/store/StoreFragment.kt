/*
 * Hosts the online store as a page in an embedded web view that runs scripts, keeps DOM storage
 * and sends an extended user agent, with the user's stored tokens in the address query.
 * initViewData sets the view up once, loads the page, and reloads it each time a StoreLoginEvent
 * is posted on LiveDataBus. onResume reloads it again whenever the fragment's "data" argument is
 * non-empty. loadStoreUrl is the one path that builds and loads the address, so every reload reads
 * the tokens as currently stored. Links with the weixin scheme leave the web view for an outside
 * app.
 */
package com.evberex.karry.fragment.store

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.evberex.karry.R
import com.evberex.karry.activity.webview.JetoutWebCallback
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.FragmentStoreBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.StoreLoginEvent
import com.evberex.karry.util.WxApiUtil
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import timber.log.Timber
import org.json.JSONObject
import java.util.HashMap

class StoreFragment : BaseFragment<FragmentStoreBinding, BelovedVehicleViewModel>() {

    companion object {
        val TAG: String = StoreFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_store
    }

    override fun getViewModelId(): Int = 39

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViewData() {
        binding?.apply {
            webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    textZoom = 100
                    mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    setInitialScale(1)
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    allowContentAccess = true
                    // Reads the view's current agent string and appends
                    // Constants.USER_AGENT_VALUE, so the page sees the default agent plus that
                    // suffix.
                    userAgentString = binding?.webView?.settings?.userAgentString + Constants.USER_AGENT_VALUE
                }
                // Page scripts reach JetoutWebCallback, built with the host activity and
                // WxApiUtil.wxApi, through the global name androidJs.
                addJavascriptInterface(
                    JetoutWebCallback(requireActivity(), WxApiUtil.wxApi),
                    "androidJs"
                )
                webViewClient = object : WebViewClient() {

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

                        // The query carries the user's tokens, so only the part before it is logged
                        Timber.d("url: ${url?.substringBefore('?')}")

                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String?
                    ): Boolean {
                        return try {
                            if ((url?.startsWith("weixin://") == true)) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                true
                            } else {
                                super.shouldOverrideUrlLoading(view, url)
                            }
                        } catch (e: java.lang.Exception) {
                            // If starting the activity throws, for instance when no installed app
                            // handles the scheme, the failure is logged and true still stops the
                            // web view from trying the address.
                            Timber.w(e, "no app to handle url scheme")
                            true
                        }

                    }

                }
                webChromeClient = object : WebChromeClient() {
                    override fun onShowFileChooser(
                        webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
                        fileChooserParams: WebChromeClient.FileChooserParams,
                    ): Boolean {
                        Timber.d("onShowFileChooser: ")
                        return true
                    }

                    override fun onProgressChanged(view: WebView, progress: Int) {
                        Timber.d("progress=$progress")
                        // Below 100 the bar shows the progress plus 5, so a page at 40 shows 45
                        // and the bar is not empty at 0; at 100 the bar is hidden.
                        if (progress < 100) {
                            binding?.progressBarIndicator?.visibility = View.VISIBLE
                            binding?.progressBarIndicator?.progress = progress + 5
                        } else {
                            binding?.progressBarIndicator?.visibility = View.GONE
                        }
                    }


                    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                        // Page console output goes to the log under the tag MALL_H5.
                        consoleMessage?.let { Timber.tag("MALL_H5").i(it.message()) }
                        return super.onConsoleMessage(consoleMessage)
                    }
                }
            }
        }
        loadStoreUrl()
        // Observing with viewLifecycleOwner drops the subscription when the view is destroyed, so
        // a recreated view does not keep an old observer reloading the page.
        LiveDataBus.with(StoreLoginEvent::class.java).observe(viewLifecycleOwner, {

            loadStoreUrl()

        })

    }

    override fun onResume() {
        super.onResume()
        // The arguments are not cleared here, so while "data" is non-empty every resume reloads
        // the page.
        arguments?.let {
            it.getString("data", "")?.let { data ->
                if (data.isNotEmpty()) {
                    loadStoreUrl()
                }
            }
        }
    }

    private fun loadStoreUrl() {
        // The Referer header is passed to loadUrl together with the address for this load.
        val header: HashMap<String, String> = hashMapOf(
            "Referer" to "https://mall.example"
        )
        // A missing token reads back as an empty string, so the query then carries an empty value
        // instead of failing.
        var userToken = SharedPrefProvider.getUserSharedPref()
            .getString("karry.online.user.token", "")!!
        var refreshToken = SharedPrefProvider.getUserSharedPref()
            .getString("karry.online.refresh.token", "")!!
        var accessToken = SharedPrefProvider.getUserSharedPref().getString(
            "karry.accesstoken",
            ""
        )!!

        try {
            var url =
                "${Constants.URL_STORE_ADDRESS}?thirdToken=${accessToken}&middleToken=${userToken}&basic=BASIC_AUTH_PLACEHOLDER&refreshToken=${refreshToken}&from=karryApp"
            arguments?.let {
                // The "data" argument must be a JSON object whose "data" field holds a ready query
                // fragment; for example {"data":"id=7"} makes the address end with &id=7. Bad JSON
                // or a missing field throws, and the catch below only logs it, so nothing is
                // loaded.
                it.getString("data", "")?.let { data ->
                    if (data.isNotEmpty()) {
                        val jsonObject = JSONObject(data)
                        val data = jsonObject.getString("data")
                        url += "&$data"
                    }
                }
            }
            // The query carries the user's tokens, so only the part before it is logged
            Timber.d("url = ${url.substringBefore('?')}")
            binding?.webView?.loadUrl(url, header)
        } catch (e: Exception) {
            Timber.d(e.message.toString())
        }
    }

}
