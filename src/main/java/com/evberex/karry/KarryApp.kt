/*
 * Sets up the app process at start: it gives the application context to the HTTP client and the
 * shared-preferences provider, and only then reads the stored install flag, because the provider
 * needs that context first. It then sets the default pull-to-refresh header and footer, registers
 * the activity lifecycle controller and logs signature values.
 */
package com.evberex.karry

import android.util.Log
import com.evberex.karry.base.BaseApp
import com.evberex.karry.http.RetrofitClient
import com.evberex.karry.util.ActivityLifecycleController
import com.evberex.karry.util.AndroidUtil
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.SignatureUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class KarryApp:BaseApp() {

    override fun onCreate() {
        super.onCreate()
        //初始化retrofit
        RetrofitClient.getInstance().setContext(applicationContext)
        SharedPrefProvider.setApplicationContext(appContext)

        // A missing key reads as true, so the other SDKs start only once false has been stored
        // under APP_FIRST_INSTALL.
        if (!SharedPrefProvider.getAppSharedPref().getBoolean("APP_FIRST_INSTALL", true)) {
            AndroidUtil.initOtherSDKInfo(this)
        }
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context)
        }
        registerActivityLifecycleCallbacks(ActivityLifecycleController)
        printSignatureInfo()


    }

    /**
     * Logs the MD5, SHA1 and SHA256 strings from SignatureUtils at info level under the tag
     * SignatureInfo.
     */
    private fun printSignatureInfo() {
        val md5 = SignatureUtils.getSignatureMD5(this)
        val sha1 = SignatureUtils.getSignatureSHA1(this)
        val sha256 = SignatureUtils.getSignatureSHA256(this)

        Log.i("SignatureInfo", "MD5: $md5")
        Log.i("SignatureInfo", "SHA1: $sha1")
        Log.i("SignatureInfo", "SHA256: $sha256")
    }
}
