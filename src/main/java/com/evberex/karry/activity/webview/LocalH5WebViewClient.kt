/*
 * WebView client that logs page starts and HTTP errors, and decides whether a navigation stays
 * inside the WebView. URLs starting with http: or https: get the default handling. Any other
 * scheme is opened through an ACTION_VIEW intent and reported as handled.
 */
package com.evberex.karry.activity.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.evberex.karry.databinding.ActivityLocalH5WebviewBinding

import timber.log.Timber

internal class LocalH5WebViewClient(private val webView: WebView, private val binding: ActivityLocalH5WebviewBinding, private val activity: LocalH5WebViewActivity) : WebViewClient() {
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("url: $url")
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        errorResponse?.let {
            Log.e("WebViewError", "HTTP错误：${it.statusCode}，原因：${it.reasonPhrase}")
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return try {
            // With no URL in the request, the string overload is called with the WebView's current
            // URL, and the base implementation returns false, so the WebView loads it itself.
            val url = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(binding.webView, webView.url)
            // The prefix check is case-sensitive, so "HTTPS:" would take the intent branch.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                super.shouldOverrideUrlLoading(binding.webView, url)
            } else {
                // Non-web schemes are handed to an external app
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(url)
                    )
                )
                true
            }
        } catch (e: Exception) {
            Timber.e(e)
            true
        }
    }
}
