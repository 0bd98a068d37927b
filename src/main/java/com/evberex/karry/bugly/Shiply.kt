/*
 * Starts RFix hot patching through the Shiply service. initRFix routes RFix logging to
 * CustomRFixLog and builds parameters from the app credentials, device details and the logged-in
 * user's phone. It then registers a listener for the config, download and install stages. The
 * listener logs each stage through Timber and, after an install, posts to the main thread to show
 * a toast.
 */
package com.evberex.karry.bugly

import android.app.Application
import android.os.Build
import android.widget.Toast
import com.evberex.karry.base.util.MainHandler
import com.evberex.karry.repository.data.AccountUser
import com.tencent.rfix.entry.DefaultRFixApplicationLike
import com.tencent.rfix.lib.RFixInitializer
import com.tencent.rfix.lib.RFixListener
import com.tencent.rfix.lib.RFixParams
import com.tencent.rfix.loader.log.RFixLog
import com.tencent.rfix.lib.config.PatchConfig
import com.tencent.rfix.lib.entity.RFixPatchResult
import timber.log.Timber

object Shiply {
    fun initRFix(app: Application){
        RFixLog.setLogImpl(CustomRFixLog())
        val params = RFixParams(SHIPLY_APP_ID, SHIPLY_APP_KEY)
            .setDeviceManufacturer(Build.MANUFACTURER)
            .setDeviceModel(Build.MODEL)
            .setUserId(AccountUser.INSTANCE.userInfo.phone)
            .setCustomProperty("appid", "1000")
        RFixInitializer.initialize(DefaultRFixApplicationLike.createApplicationLike(app), params, object : RFixListener {
            override fun onConfig(success: Boolean, resultCode: Int, patchConfig: PatchConfig?) {
                (Timber.i("onConfig: "+success+", "+resultCode+", "+patchConfig?.configId))//第一步：获取补丁配置回调
            }

            override fun onDownload(success: Boolean, resultCode: Int, patchConfig: PatchConfig?, patchFilePath: String?) {
                (Timber.i("onDownload: "+success+", "+resultCode+", "+patchConfig?.configId +
                        ", "+patchFilePath))//第二步：补丁下载回调
            }

            override fun onInstall(success: Boolean, resultCode: Int, patchResult: RFixPatchResult?) {
                (Timber.i("onInstall: "+success+", "+resultCode+", "+patchResult?.configId +
                        ", "+patchResult?.isPatchSuccessFirstTime))
                // Posting through MainHandler puts the Toast on the main thread, whatever thread
                // delivers this callback.
                MainHandler.post{//第三步：补丁安装回调
                    // The toast needs a non-null result with success and isPatchSuccessFirstTime
                    // both true; any other combination shows nothing.
                    if (patchResult != null && success && patchResult.isPatchSuccessFirstTime) {
                        Toast.makeText(app, "补丁安装成功，重启应用即可修复问题", Toast.LENGTH_LONG).show()
                    }
                }
            }
        })
    }
}
