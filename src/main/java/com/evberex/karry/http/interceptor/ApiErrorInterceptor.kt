/*
 * Inspects each HTTP response after it returns and, for status codes above 400, builds an
 * exception describing the failure, reacts to it and reports it, then returns the original
 * response unchanged. A 401 logs the user out or sends them to login, a 477 may show a toast, and
 * every such error is logged and posted to CrashReport.
 */
package com.evberex.karry.http.interceptor

import android.util.Log

import com.evberex.karry.base.util.MainHandler
import com.evberex.karry.http.exception.CheryException
import com.evberex.karry.http.exception.InvalidAccessTokenException
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.util.ToastTool
import com.tencent.bugly.crashreport.CrashReport

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class ApiErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only the error handling sits inside the try, so a failure while handling an error still
        // lets the response be returned.
        try {
            var intercept: Throwable? = null
            val code = response.code
            // The check is strictly greater than 400, so a 400 response passes through without any
            // handling.
            if (code > 400) {
                if (code == 401) {
                    //接口错误进行响应处理
                    intercept = InvalidAccessTokenException(response.code, "")
                } else {
                    // peekBody reads a copy of the body, so the caller can still consume the
                    // original response body.
                    intercept = CheryException(
                        response.code,
                        response.peekBody(Long.MAX_VALUE).string()
                    )
                }

                if (intercept is InvalidAccessTokenException) {
                    if (AccountUser.INSTANCE.isLogin()) {
                        AccountUser.INSTANCE.kickOut()
                    } else {
                        AccountUser.INSTANCE.goLogin()
                    }
                }

                intercept?.let {
                    Timber.e(it, "url = ${chain.request().url} code = ${response.code} intercept = ${(intercept as CheryException?)?.message}")
                }

                if (response.code == 477) {
                    val requestUrl = chain.request().url
                    // A 477 from a URL containing third/tsp is logged and reported but shows no
                    // toast.
                    if (!requestUrl.toString().contains("third/tsp")) {
                        // Interceptors run on whichever thread executes the call, so the toast is
                        // posted to the main thread.
                        MainHandler.post {
                            ToastTool.get()
                                .show((intercept as CheryException?)?.message)
                        }
                    }
                }

                val url = chain.request().url
                val code = response.code
                val message = (intercept as CheryException?)?.message
                val preMsg = "url=$url,code = $code,message=$message"
                // Posted with category 4, the URL, code and message, plus the stack trace of the
                // built exception.
                CrashReport.postException(4, "ApiError",
                    preMsg,
                    Log.getStackTraceString(intercept), hashMapOf<String, String>().apply {
                        "userId" to AccountUser.INSTANCE.userInfo.phone
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    companion object {
        private val TAG: String = ApiErrorInterceptor::class.java.simpleName
    }
}
