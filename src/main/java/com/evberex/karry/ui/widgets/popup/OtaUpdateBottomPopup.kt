/*
 * Shows a bottom sheet that asks the user to accept an OTA update, keeping the accept button
 * disabled until a five-second countdown ends and the consent box is checked. The countdown
 * coroutine and the checkbox listener both set the button's enabled state, and the shared job's
 * isActive tells the listeners whether the reading time is over. Accepting invokes updateCallback
 * and dismisses; closing or refusing cancels the job and dismisses without calling back.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.evberex.karry.R
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.databinding.OtaUpdateBottomPopupBinding
import com.evberex.karry.util.ToastTool
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class OtaUpdateBottomPopup(
    context: Context,
    private val privacyUrl: String,
    private val updateCallback: () -> Unit
) : BottomPopupView(context) {
    private val COUNT_TIME = 5
    private lateinit var binding: OtaUpdateBottomPopupBinding
    /**
     * Read by the listeners through isActive, and cancelled by the close and refuse buttons.
     */
    private lateinit var job: Job
    override fun getImplLayoutId(): Int = R.layout.ota_update_bottom_popup
    override fun onCreate() {
        super.onCreate()
        //创建异步协程
        job = GlobalScope.launch(Dispatchers.Main) {
            // 0..COUNT_TIME is inclusive, so this runs 6 times: the label counts 5s down to 1s,
            // then shows no suffix. The job ends right after that last label.
            for (second in 0..COUNT_TIME) {
                val countdown = COUNT_TIME - second
                binding.tvAgreeUpdate.text =
                    if (countdown == 0) "知道了，立即升级" else "知道了，立即升级(${countdown}s)"
                // Only the last step can enable the button, and only if consent was already given.
                if (countdown == 0) {
                    if (binding.cbAgree.isChecked) {
                        binding.tvAgreeUpdate.isEnabled = true
                    } else {
                        binding.tvAgreeUpdate.isEnabled = false
                    }
                } else {
                    binding.tvAgreeUpdate.isEnabled = false
                }
                if (countdown > 0) delay(1000)
            }
        }
        binding = DataBindingUtil.bind<OtaUpdateBottomPopupBinding>(popupImplView)!!
        binding.ivDialogClose.setOnClickListener {
            job.cancel()
            smartDismiss()
        }
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                // Checking the box with 3s left keeps the button disabled; the countdown's last
                // step then enables it.
                if (job.isActive.not()) {
                    binding.tvAgreeUpdate.isEnabled = true
                }else{
                    binding.tvAgreeUpdate.isEnabled = false
                }
            }else{
                binding.tvAgreeUpdate.isEnabled = false
            }
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "title" to "示例品牌OTA升级告知书",
                    "extra_show_header" to true,
                    "loadUrl" to privacyUrl
                )
            )
            context.startActivity(intent)
        }

        binding.tvRefuseUpdate.setOnClickListener {
            job.cancel()
            smartDismiss()
        }
        binding.tvAgreeUpdate.setOnClickListener {
            Timber.d("active:" + job.isActive + job.isCancelled + job.isCompleted)
            // Consent is tested first, so an unchecked box shows the agreement toast even
            // mid-countdown.
            if (!binding.cbAgree.isChecked) {
                ToastTool.get().show(context.getString(R.string.please_agree_ota_agreement))
            } else if (job.isActive) {
                ToastTool.get().show("请阅读至少${COUNT_TIME}s")
            } else {
                updateCallback.invoke()
                smartDismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
    }

    override fun getMaxHeight(): Int {
        // 70% of screen height, e.g. a 2400 px screen gives 1680 px.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

}
