/*
 * Sets up Bugly crash reporting. initBuglyCrash builds a UserStrategy from app, device and
 * logged-in user details, then starts CrashReport. getProcessName reads the current process name
 * from /proc, so crash reports are uploaded only from the process whose name equals the package
 * name.
 */
package com.evberex.karry.bugly

import android.annotation.SuppressLint
import android.os.Build
import android.os.Process
import com.evberex.karry.base.BaseApp
import com.evberex.karry.repository.data.AccountUser
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.UUID

object Bugly {
    @SuppressLint("HardwareIds")
    fun initBuglyCrash( ) {
        val context = BaseApp.appContext

        // 自定义策略
        val strategy = CrashReport.UserStrategy(context)
        strategy.appVersion = "4.3.3" // app 版本
        strategy.appPackageName = "com.evberex.karry" // app 包名
        strategy.appChannel = "" // 设置渠道
        strategy.isEnableUserInfo = true // 设置是否收集用户信息
        strategy.deviceModel = Build.MODEL // 手机型号
        // A new random UUID is made on every call, so the device ID differs from one launch to the
        // next.
        strategy.deviceID = UUID.randomUUID().toString() // 设备唯一标识符
        strategy.appReportDelay = 5000

        // 设置是否开启 ANR 监控
        strategy.isEnableCatchAnrTrace = false
        // 设置开启 ANR 信息上报
        strategy.isEnableRecordAnrMainStack = true

        // Each process that runs this compares its own name with the package name, and only a
        // matching process turns uploading on.
        strategy.isUploadProcess = strategy.appPackageName == getProcessName(
            Process.myPid()
        )

        strategy.isBuglyLogUpload = true
        CrashReport.setAllThreadStackEnable(context, true, false)
        
        //设置用户id(自己业务use id)，便于定位用户信息,crash记录其中
        val phone = AccountUser.INSTANCE.userInfo.phone
        CrashReport.setUserId(AccountUser.INSTANCE.userInfo.phone)

        CrashReport.initCrashReport(context, BUGLY_APP_ID, false, strategy)
        // 异常上传前的日志大小
        BuglyLog.setCache(8 * 1024 * 1024)
    }

    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // /proc/<pid>/cmdline holds the command line with NUL-separated arguments. Trimming
            // every character up to space strips trailing NULs and whitespace from the name.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!processName.isNullOrEmpty()) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            // Any failure, including a missing file, ends in a null return, and the reader is
            // closed in finally either way.
            throwable.printStackTrace()
        } finally {
            try {
                if (reader != null) {
                    reader.close()
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }
}
