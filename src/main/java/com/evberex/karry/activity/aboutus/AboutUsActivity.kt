/*
 * Runs the About screen: its rows open web pages in WebViewActivity or ask the view model for
 * update info. An observer handles the reply by showing an update dialog or a toast. Confirming
 * the update starts UpdateService and then opens a progress dialog. That dialog offers a reinstall
 * from the downloaded file, online support, the app market and, for isUpdate 2, a way to leave the
 * dialog. Download events from LiveDataBus are only logged here.
 */
package com.evberex.karry.activity.aboutus

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityAboutUsBinding
import com.evberex.karry.databinding.LayoutProgressDialogBinding
import com.evberex.karry.databinding.LayoutUpdateDialogBinding
import com.evberex.karry.repository.data.response.UpdateInfo
import com.evberex.karry.service.UpdateService
import com.evberex.karry.util.DownloadEvent
import com.evberex.karry.util.FileDownloader
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.MarketUtils
import com.evberex.karry.util.OpenFileUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools
import timber.log.Timber
import java.io.File

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, AboutUsViewModel>() {
    /**
     * Set only in showDownloadProgress, which builds a new dialog on every call; the
     * back-in-background button dismisses whichever dialog was built last.
     */
    private lateinit var mUpdateProcessDialog: AlertDialog
    private lateinit var progressDialogBinding: LayoutProgressDialogBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getViewModelId(): Int {
        return 1
    }

    override fun initViewData() {
        binding?.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tlOfficialSite.setOnClickListener {
                val intent = Intent(
                    this@AboutUsActivity,
                    WebViewActivity::class.java
                )
                intent.putExtra("title",  "示例官网")
                intent.putExtra("extra_show_header", true)
                intent.putExtra("extra_show_status_bar", true)

                intent.putExtra("loadUrl",  "https://www.brand.example/")
                this@AboutUsActivity.startActivity(intent)
            }
            tlNewVersion.setOnClickListener {
                // The reply comes later through updateInfoData, which is observed in
                // initObservers.
                this@AboutUsActivity.viewModel?.getUpdateInfo()
            }
            tvRecord.setOnClickListener {
                val intent = Intent(
                    this@AboutUsActivity,
                    WebViewActivity::class.java
                )
                intent.putExtra("title",  "备案")
                intent.putExtra("extra_show_header", true)
                intent.putExtra("extra_show_status_bar", true)

                intent.putExtra("loadUrl",  "https://beian.miit.gov.cn/#/Integrated/index")
                this@AboutUsActivity.startActivity(intent)
            }

        }
        initObservers()
    }

    private fun initObservers() {
        viewModel?.updateInfoData?.observe(this) {
            Timber.d("updateInfoData: $it")
            // A null value gives neither a dialog nor a toast.
            if (it != null){
                // For example, 2 opens the dialog with its dismiss option, 1 opens it without that
                // option, and 0 or any other value shows the up-to-date toast.
                if (it.isUpdate == 1 || it.isUpdate == 2){
                    showUpdateDialog(it)
                }else{
                    ToastTool.get().show("当前已经是最新版本了")
                }
            }
        }

        // Progress values are only written to the log and never reach the progress dialog.
        LiveDataBus.with(DownloadEvent::class.java).observe(this
        ) {
            Timber.d("percent: $it")
        }
    }

    private fun showUpdateDialog(it: UpdateInfo) {
        val binding : LayoutUpdateDialogBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.layout_update_dialog, null, false)

        val build = AlertDialog.Builder(this).setView(binding.root).create()
        build.setCanceledOnTouchOutside(false)
        // The listener returns true for the first back press, which consumes it, so back cannot
        // close the dialog; together with the outside-touch setting, only the buttons close it.
        build.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 }
        binding.tvVersionNo.text = String.format("新版本V%s", it.newestVersion)
        binding.tvAppSize.text = String.format("新版本大小：%sM", it.size)
        binding.tvNewVersionDesc.text = it.releaseNote
        // For isUpdate 1 the dismiss text is hidden, so update is the only way out.
        binding.tvNoUpdate.visibility = if (it.isUpdate == 1){
            View.GONE
        }else{
            View.VISIBLE
        }
        binding.tvNoUpdate.setOnClickListener{
            build.dismiss()
        }
        // The click parameter is ignored, so inside this block it still refers to the UpdateInfo
        // passed to showUpdateDialog.
        binding.tvUpdate.setOnClickListener{ _ ->
            //点击立即更新
            val intent = Intent(this, UpdateService::class.java)
            intent.putExtra("url", it.downloadUrl)
            intent.putExtra("version", it.version)
            // The service gets the download URL and version and runs on its own, while this dialog
            // is swapped for the progress dialog.
            startService(intent)
            build.dismiss()
            showDownloadProgress(it)

        }
        build.show()
    }

    private fun showDownloadProgress(info: UpdateInfo) {
        // Each call inflates a new binding and replaces both lateinit fields.
        progressDialogBinding= DataBindingUtil.inflate(layoutInflater, R.layout.layout_progress_dialog, null, false)
        mUpdateProcessDialog = AlertDialog.Builder(this).setView(progressDialogBinding.root).create().apply {
            val window = this.window
            window?.setBackgroundDrawableResource(R.color.transparent)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 }
        }
        progressDialogBinding.apply {
            installAgain.setOnClickListener {
                // The file name is newestVersion plus ".apk", so "2.3.0" gives the path
                // FileDownloader returns for "2.3.0.apk"; that file is passed to the installer.
                val oldPath =
                    FileDownloader.getInstance().getFileDownloadPath(info.newestVersion + ".apk")
                val file = File(oldPath)
                OpenFileUtil.installApk(this@AboutUsActivity, file)
            }
            gotoService.setOnClickListener {
                UMTools.putEvent("mine.enter_help.tap")
                val intent = Intent(
                    this@AboutUsActivity,
                    WebViewActivity::class.java
                )
                intent.putExtra("extra_show_header", true)
                intent.putExtra("title", "在线支持support")
                intent.putExtra(
                    "loadUrl",
                    "https://onlinechat.brand.example/chat/chatClient/chatbox.jsp?companyID=9220&configID=86&enterurl=示例APP"
                )
                this@AboutUsActivity.startActivity(intent)
            }
            // 非强制更新时显示后台更新按钮
            llBackgroundUpgrade.visibility = if (info.isUpdate == 1){
                View.GONE
            } else {
                View.VISIBLE
            }
            llBackgroundUpgrade.setOnClickListener {
                mUpdateProcessDialog.dismiss()
            }
            gotoMarket.setOnClickListener {
                // Opens the market page for this fixed package name.
                MarketUtils.getTools().startMarket(this@AboutUsActivity, "com.evberex.karry")
            }
        }
        mUpdateProcessDialog.show()
        // Runs after show and sets the width to 84% of the display width, cut to an integer: a
        // 1080 px display gives 907 px.
        mUpdateProcessDialog.window!!.apply {
            val dm = windowManager.defaultDisplay
            val lp = attributes
            lp.width = (dm.width * 0.84).toInt()
            attributes = lp
        }
    }

    companion object{
        val TAG: String = AboutUsActivity::class.java.simpleName
    }
}
