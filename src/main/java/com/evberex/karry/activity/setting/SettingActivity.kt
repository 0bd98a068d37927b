/*
 * Builds the settings screen. It wires each row of the bound layout to a navigation,
 * cache-clearing or logout action, and shows the size of the image disk cache folder as a tip on
 * the clear-cache row. Logout goes through the view model. This screen observes the view model's
 * logoutData event to clear the pre-login cache, open the login screen, finish, and post a logout
 * event on the bus. Taps on the bare root layout feed a counter shared with a main-thread Handler.
 * Reaching the target count before the timeout opens a local H5 page, and onDestroy drops any
 * pending reset.
 */
package com.evberex.karry.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.activity.aboutus.AboutUsActivity
import com.evberex.karry.activity.accountSafe.AccountSafeActivity
import com.evberex.karry.activity.localH5.LocalH5Activity
import com.evberex.karry.activity.login.LoginActivity
import com.evberex.karry.activity.more.MoreActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivitySettingBinding
import com.evberex.karry.util.AndroidUtil
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LogoutEvent
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools
import com.tencent.smtt.sdk.QbSdk
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {
    // 点击次数计数器
    private var clickCount = 0

    // 定时器，用于重置点击次数（防止用户点太慢）
    private val clickHandler = Handler(Looper.getMainLooper())

    // 定时器执行的动作
    private val clickTimeoutRunnable = Runnable {
        // 超时重置计数器
        clickCount = 0
        // This runs on the main looper, so the Toast is allowed here. It fires only when fewer
        // than TARGET_CLICK_COUNT taps have arrived and CLICK_TIMEOUT has passed since the last
        // one.
        Toast.makeText(this, "点击超时，请重新点击", Toast.LENGTH_SHORT).show()
    }

    // 配置常量
    companion object {
        const val TARGET_CLICK_COUNT = 8  // 目标点击次数
        /**
         * The timer restarts on each tap, so eight taps 1.5 s apart (10.5 s in total) still reach
         * the target.
         */
        const val CLICK_TIMEOUT = 2000L   // 超时时间（毫秒），两次点击间隔超过该时间则重置计数
        val TAG: String = SettingActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getViewModelId(): Int = 35

    override fun initViewData() {
        // The activity is captured here because inside the coroutine lambdas below, this refers to
        // the CoroutineScope, not the activity.
        val context = this
        if (binding != null) {
            // Child rows with their own click listeners consume their taps, so this listener gets
            // taps that no clickable child handled.
            binding!!.rootLayout.setOnClickListener { view ->
                if (isBlankAreaClick(view)) {
                    handleBlankAreaClick()
                }
            }

            binding!!.ivBack.setOnClickListener { view: View? ->
                finish()
            }
            binding!!.tlAccountSafe.setOnClickListener { view: View? ->
                startActivity(
                    Intent(
                        this, AccountSafeActivity::class.java
                    )
                )
            }
            // Shows the size measured when the screen opens. It is recomputed only after a clear.
            binding!!.tlClearCache.setTip(getCacheSize(this))
            binding!!.tlClearCache.setOnClickListener { view: View? ->
                lifecycleScope.launch(Dispatchers.IO) {
                    QbSdk.clearAllWebViewCache(context, true)
                    Glide.get(context).clearDiskCache()

                    // View updates and the toast need the main thread, so this child coroutine
                    // switches back. It starts after both clears have returned, so the new size
                    // reflects the emptied folder.
                    launch(Dispatchers.Main) {
                        binding!!.tlClearCache.setTip(getCacheSize(context))

                        ToastTool.get().show("缓存已清除")
                    }
                }
            }
            binding!!.tlVersion.setTip(AndroidUtil.getVersionName(this))
            //用户协议
            binding!!.tlProtocol.setOnClickListener { view: View? ->
                UMTools.putEvent("setting.enter_term_of_use.tap")
                // Each web page row passes its title and address as extras under the keys title
                // and loadUrl.
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("loadUrl", Constants.URL_USER_AGREEMENT)
                startActivity(intent)
            }
            //隐私协议
            binding!!.tlPrivacyProtocol.setOnClickListener { view: View? ->
                UMTools.putEvent("setting.enter_term_of_use.tap")
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "隐私协议")
                intent.putExtra("loadUrl", Constants.URL_USER_PRIVACY_AGREEMENT)
                startActivity(intent)
            }
            //个人信息
            binding!!.tlPersonalDetail.setOnClickListener { view: View? ->
                UMTools.putEvent("setting.enter_term_of_use.tap")
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "个人信息收集清单")
                intent.putExtra("loadUrl", Constants.URL_PERSONAL_DETAIL)
                startActivity(intent)
            }
            binding!!.tlAboutUs.setOnClickListener { view: View? ->
                startActivity(
                    Intent(
                        this, AboutUsActivity::class.java
                    )
                )
            }
            binding!!.tlMyComplaint.setOnClickListener { view: View? ->
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("title", "投诉建议")
                intent.putExtra("loadUrl",Constants.COMPLAINT_CREATE )
                startActivity(intent)
            }
            binding!!.tlSupportOnline.setOnClickListener {
                UMTools.putEvent("mine.enter_help.tap")
                val intent = Intent(this, WebViewActivity::class.java)
                // This row also sets the header and status-bar flags, which the other web rows
                // leave out.
                intent.putExtra("extra_show_header", true)
                intent.putExtra("extra_show_status_bar",  true)
                intent.putExtra("title", "在线客服")
                intent.putExtra(
                    "loadUrl",
                    "https://onlinechat.vendor.example/chat/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&enterurl=ExampleAPP"
                )
                startActivity(intent)
            }
            binding!!.tlMore.setOnClickListener { view: View -> startMoreActivity(this, view) }
            // viewModel is nullable, so a tap does nothing if it is absent. A successful logout
            // comes back through the observer in initObservers.
            binding!!.tvLogout.setOnClickListener { view: View? -> viewModel?.logout() }
        }
        initObservers()
    }

    /**
     * 启动 MoreActivity
     * @param activity 当前Activity实例
     * @param view 点击的视图
     */
    private fun startMoreActivity(activity: SettingActivity, view: View) {
        activity.startActivity(Intent(activity, MoreActivity::class.java))
    }

    private fun initObservers() {
        // The observer runs on the main thread after logout posts true. The posted value itself is
        // not read.
        viewModel?.logoutData?.observe(this) { logouS -> //退出登录成功后，清空数据，跳转到登录页面
            JVerificationInterface.clearPreLoginCache()

            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            // This is posted after finish(). postValue delivers later on the main thread, so other
            // observers still receive the event.
            LiveDataBus.with(LogoutEvent::class.java).postValue("logout")
        }
    }

    /**
     * 获取缓存大小
     */
    fun getCacheSize(context: Context):String{
        try {
            // Only the image_manager_disk_cache folder under cacheDir is measured. The WebView
            // cache cleared by QbSdk is not counted.
            val file = File(context.cacheDir.toString()+"/image_manager_disk_cache")
            val cacheSize =getFolderSize(file).toDouble()
            return getFormatSize(cacheSize)
        }catch (e:Exception){
            e.printStackTrace();
        }
        // This is reached only if measuring or formatting throws.
        return "0M"
    }
    //计算缓存的大小
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            // listFiles returns null for a missing folder. The !! then throws, the catch swallows
            // it and size stays 0, so a missing cache shows as 0.00MB.
            for (fileList in file.listFiles()!!) {
                size += if (fileList.isDirectory) {
                    // Recurses into subfolders. If an entry throws partway through, the bytes
                    // summed so far are still returned.
                    getFolderSize(fileList)
                } else {
                    fileList.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
    //格式化单位
    private fun getFormatSize( size:Double):String{
        // For example, 5,242,880 bytes gives megaByte 5.0 and returns 5.00MB. For 1,610,612,736
        // bytes, megaByte is 1536 and gigaByte is 1.5, which returns 1.50GB.
        val megaByte: Double = size / 1024 / 1024
        val gigaByte: Double = megaByte / 1024
        if (gigaByte < 1) {
            // Building the BigDecimal from Double.toString rounds the shortest decimal form of the
            // double rather than its full binary expansion.
            val result1 = BigDecimal(java.lang.Double.toString(megaByte))
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes: Double = gigaByte / 1024
        if (teraBytes < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(gigaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result3 = BigDecimal(teraBytes)
        return (result3.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }

    /**
     * 判断是否点击到了空白区域
     */
    private fun isBlankAreaClick(clickView: View): Boolean {
        // 判断点击的是否是根布局
        return clickView.id == R.id.rootLayout
    }

    /**
     * 处理空白区域点击逻辑
     */
    private fun handleBlankAreaClick() {
        // 1. 移除之前的超时定时器
        clickHandler.removeCallbacks(clickTimeoutRunnable)

        // 2. 增加点击计数
        clickCount++

        // 3. 检查是否达到目标点击次数
        if (clickCount >= TARGET_CLICK_COUNT) {
            // This is reached on the eighth tap. No timer is reposted because removeCallbacks
            // above already cancelled the pending one, and the counter then starts again from
            // zero.
            onBlankAreaMultiClick()
            // 重置计数器
            clickCount = 0
        } else {
            // 4. 重新启动定时器
            clickHandler.postDelayed(clickTimeoutRunnable, CLICK_TIMEOUT)
        }
    }

    /**
     * 空白区域多次点击后打开本地H5页面
     */
    private fun onBlankAreaMultiClick() {
        // Opens the page reached by the hidden multi-tap, with no extras.
        startActivity(Intent(this, LocalH5Activity::class.java))
    }

    /**
     * Without removing the callback, a pending reset could still run after destruction and show a
     * Toast using this activity as its context, because the Handler lives on the main looper.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 页面销毁时清除定时器
        clickHandler.removeCallbacks(clickTimeoutRunnable)
    }
}
