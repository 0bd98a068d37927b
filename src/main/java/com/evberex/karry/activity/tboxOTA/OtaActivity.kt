/*
 * Runs a vehicle OTA upgrade screen: it asks the ViewModel for the app OTA version, draws one of
 * three states from appUpgradeFlag, and then polls the task status every two seconds, either once
 * the user confirms or when the upgrade is already confirmed. Two LiveData streams drive the UI:
 * mAppOtaVoData sets up the first view and supplies taskId and the disclaimer address, while
 * mOtaStatusData updates progress, success or failure. checkUpdateJob, hasShowConditionDialog and
 * isFirst are shared state that limit the screen to one poll loop, one notice popup and one
 * loading animation. Polling ends when its job is cancelled or when success or failure cancels the
 * whole lifecycleScope.
 */
package com.evberex.karry.activity.tboxOTA

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityOtaBinding
import com.evberex.karry.repository.data.AppOtaVo
import com.evberex.karry.repository.data.OtaStatus
import com.evberex.karry.repository.data.OtaStatusResponse
import com.evberex.karry.repository.data.OtaUpdateFlag
import com.evberex.karry.ui.widgets.popup.OtaUpdateBottomPopup
import com.evberex.karry.ui.widgets.popup.showConfirmPopup
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.VehicleImageType
import com.evberex.karry.util.VehicleObsUtil
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

class OtaActivity : BaseActivity<ActivityOtaBinding, OtaViewModel>() {
    companion object {
        val TAG: String = OtaActivity::class.java.simpleName
    }


    /**
     * Set while the awaiting-confirmation notice is open, so the polls that keep arriving every
     * two seconds don't stack more popups; the popup's button clears it again.
     */
    private var hasShowConditionDialog = false
    /**
     * The single polling loop; it stays null until the first launch and is cancelled either
     * directly when the notice popup appears or together with lifecycleScope.
     */
    private var checkUpdateJob: Job? = null
    /**
     * True until the first poll round that has a task id; it decides whether the CONFIRMED state
     * shows the loading animation and ensures it is hidden only once.
     */
    private var isFirst = true
    override fun getLayoutId(): Int {
        return R.layout.activity_ota
    }

    override fun getViewModelId(): Int {
        return 30
    }


    override fun initViewData() {
        binding?.run {
            titleBar.apply {
                titleView.setTitle("OTA升级")
                titleView.titleTv.setTypeface(null, Typeface.BOLD)
                titleView.titleTv.setTextColor(titleView.titleTv.resources.getColor(R.color.black_242629))
                lineView.visibility = View.GONE
                leftView.setIcon(R.drawable.ic_back)
                leftView.setOnClickListener {
                    finish()
                }
            }
            tvRefuseUpdate.setOnClickListener {
                finish()
            }
            tvAgreeUpdate.setOnClickListener {
                showUpdateDialog()
            }
        }

        // A missing extra gives null, and toString() turns that into the text "null", so a URL is
        // still built; Glide shows bg_veh_kl_71 if the load fails.
        val modelCode = intent.getStringExtra("modelCode")
        binding?.run {
            val imgUrl = VehicleObsUtil.obsUrl(modelCode.toString(), vehicleImageType = VehicleImageType.ota)
            "initViewData: url = $imgUrl"
            Glide.with(this@OtaActivity).load(imgUrl).error(R.drawable.bg_veh_kl_71)
                .into(ivVehicle)
        }
        // 初始化数据
        initData()
        // 初始化监听
        initObservers()
    }


    @SuppressLint("SuspiciousIndentation", "SetTextI18n")
    private fun initObservers() {
        // 监听是否可升级
        viewModel?.mAppOtaVoData?.observe(this) { appOtaVo: AppOtaVo? ->

            Timber.tag("TSP").i("mAppOtaVoData: $appOtaVo")

            // A null version result is treated as already up to date, so every progress and action
            // view is hidden.
            binding?.run {
                if (appOtaVo == null) {
                    tvNewVersion.text = "当前版本\n已是最新版本"
                    llProgress.visibility = View.GONE
                    ivReadyToUpdate.visibility = View.GONE
                    circleProgress.visibility = View.GONE
                    tvLabel.visibility = View.GONE
                    tvTipContent.visibility = View.GONE
                    tvRefuseUpdate.visibility = View.GONE
                    tvAgreeUpdate.visibility = View.GONE
                } else {
                    updateOtaStatus(appOtaVo)
                }
            }

        }
        // 监听OTA状态
        viewModel?.mOtaStatusData?.observe(this) { otaStatusData: OtaStatusResponse? ->
            Timber.tag("TSP").i("otaStatusData: $otaStatusData")
            if (otaStatusData != null) {
                binding?.run {
                    // A status response can still report the upgrade as awaiting confirmation; the
                    // message from failureMessageApp, or a default, is shown once, polling stops,
                    // and pressing the button reloads the version so the screen redraws from that
                    // result.
                    if (otaStatusData.appUpgradeFlag == OtaUpdateFlag.TO_BE_CONFIRMED.value) {
                        if (!hasShowConditionDialog) {
                            showConfirmPopup(
                                this@OtaActivity,
                                "温馨提示",
                                (otaStatusData.failureMessageApp ?: "升级失败") as String,
                                false,
                                "我知道了"
                            ) {
                                viewModel?.getAppOtaVersion()
                                hasShowConditionDialog = false
                            }
                            hasShowConditionDialog = true
                            // Cancelling here is what lets checkUpdateStatus start a fresh loop
                            // later, because it only launches when the old job is null or
                            // cancelled.
                            checkUpdateJob?.cancel()
                        }
                    } else {
                        // A null status, or one matching no OtaStatus value, falls through every
                        // branch and leaves the view unchanged.
                        when (otaStatusData.status?.toInt()) {
                            OtaStatus.UPDATING.value -> {
                                tvNewVersion.text =
                                    "正在升级中··· \n请勿启动车"
                                llProgress.visibility = View.VISIBLE
                                // A missing percent shows 0. For example, 42.6 shows "43%", while
                                // both progress views take whole percents.
                                val percent = otaStatusData.upgradePercent ?: 0.0f
                                tvProgress.text =
                                    percent.roundToInt().toString() + "%"
                                progressBar.progress = percent.toInt()
                                ivReadyToUpdate.visibility = View.GONE
                                circleProgress.visibility = View.VISIBLE
                                circleProgress.setProgress(percent.toInt(), true)
                                tvRefuseUpdate.visibility = View.GONE
                                tvAgreeUpdate.visibility = View.GONE
                            }

                            OtaStatus.SUCCESS.value -> {
                                // 暂停协程
                                lifecycleScope.cancel()
                                tvNewVersion.text = "升级成功!\n已是最新版本"
                                llProgress.visibility = View.GONE
                                ivReadyToUpdate.visibility = View.GONE
                                circleProgress.visibility = View.GONE
                                tvRefuseUpdate.visibility = View.GONE
                                tvAgreeUpdate.visibility = View.GONE
                            }

                            OtaStatus.FAILED.value -> {
                                // 暂停协程
                                lifecycleScope.cancel()
                                tvNewVersion.text = "启动升级失败"
                                llProgress.visibility = View.GONE
                                ivReadyToUpdate.visibility = View.GONE
                                circleProgress.visibility = View.GONE
                                tvRefuseUpdate.visibility = View.GONE
                                tvAgreeUpdate.visibility = View.GONE
                                showConfirmPopup(
                                    this@OtaActivity,
                                    "升级失败",
                                    "很抱歉，本次车辆升级因故中断。系统将尽快准备并再次推送升级任务，请耐心等待。",
                                    true,
                                    "我知道了"
                                ) {
                                    finish()
                                }
                            }
                        }
                    }
                }
            } else {
                // A failed poll changes nothing; the loop asks again two seconds later.
            }
        }

    }

    // 初始化数据
    private fun initData() {
        // initObservers runs after this call, but LiveData hands its latest value to a new
        // observer, so a result that arrives early is still shown.
        viewModel?.getAppOtaVersion()
    }

    // 显示升级弹框
    private fun showUpdateDialog() {
        val disclaimerAddress = viewModel?.mAppOtaVoData?.value?.disclaimerAddress ?: ""
        XPopup.Builder(this).hasShadowBg(false)
            .isViewMode(true)
            .isDestroyOnDismiss(false)
            .isRequestFocus(false)
            .dismissOnTouchOutside(true)
            .asCustom(
                OtaUpdateBottomPopup(this, disclaimerAddress) {
                    Timber.tag("TSP").d("立即升级")
                    // The task id is read when the button is pressed, from the version data held
                    // at that moment rather than when the popup was built.
                    val taskId = viewModel?.mAppOtaVoData?.value?.taskId
                    if (viewModel == null || viewModel?.mAppOtaVoData == null || viewModel?.mAppOtaVoData?.value == null || taskId == null) {
                        ToastTool.get().show("任务id不能为空")
                        return@OtaUpdateBottomPopup
                    }
                    // Polling starts only inside the callback passed to cmdRunAppOta, not directly
                    // from the button press.
                    viewModel?.cmdRunAppOta(taskId!!) {
                        checkUpdateStatus()
                    }
                }
            ).show()
    }

    // 每隔两秒查询TBOX任务状态
    private fun checkUpdateStatus() {
        // A new loop starts only when there is no job or the old one was cancelled; for example,
        // the first call sees null != false and launches, a second call during polling sees false
        // and does nothing, and a call after the notice popup cancelled the job launches again.
        if (checkUpdateJob?.isCancelled != false) {
            checkUpdateJob = lifecycleScope.launch {
                while (isActive) {
                    // The id is read again on every round, so a refreshed version result changes
                    // which task is polled; a round with no id only waits.
                    val taskId = viewModel?.mAppOtaVoData?.value?.taskId
                    taskId?.let {
                        viewModel?.checkAppOtaStatus(it)
                        // The loading animation started in the CONFIRMED state is hidden after the
                        // first round that has a task id, and isFirst stops it from being hidden
                        // twice.
                        if (isFirst) {
                            hideLottieLoading()
                            isFirst = false
                        }
                    }
                    delay(2000) // 每隔两秒
                }
            }
        }
    }

    /**
     * Maps appUpgradeFlag onto the screen: Default shows the current version, TO_BE_CONFIRMED
     * shows the description and the upgrade buttons, and CONFIRMED shows progress and starts
     * polling; any other flag leaves the view as it was.
     */
    private fun updateOtaStatus(appOtaVo: AppOtaVo) {
        val appUpgradeFlag = appOtaVo.appUpgradeFlag
        binding?.run {
            when (appUpgradeFlag) {
                OtaUpdateFlag.Default.value -> {
                    val text = "当前版本\n已是最新版本\n最新版本：${appOtaVo.appVersion}"
                    val styledText = SpannableString(text)
                    // Only the version line is shrunk to 12dp; the two-line prefix is 4 + 1 + 6 +
                    // 1 = 12 characters, so the span runs from index 12 to the end.
                    styledText.setSpan(
                        AbsoluteSizeSpan(12, true),
                        "当前版本\n已是最新版本\n".length,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvNewVersion.text = styledText
                    llProgress.visibility = View.GONE
                    ivReadyToUpdate.visibility = View.GONE
                    circleProgress.visibility = View.GONE
                    tvLabel.visibility = View.GONE
                    tvTipContent.visibility = View.GONE
                    tvRefuseUpdate.visibility = View.GONE
                    tvAgreeUpdate.visibility = View.GONE
                }

                OtaUpdateFlag.TO_BE_CONFIRMED.value -> {
                    val text = "有新版本\n可以升级啦～\n最新版本：${appOtaVo.appVersion}"
                    val styledText = SpannableString(text)
                    // This prefix also counts 4 + 1 + 6 + 1 = 12 characters, so only the "最新版本"
                    // line after it is drawn at 12dp.
                    styledText.setSpan(
                        AbsoluteSizeSpan(12, true),
                        "有新版本\n可以升级啦～\n".length,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tvNewVersion.text = styledText
                    llProgress.visibility = View.GONE
                    ivReadyToUpdate.visibility = View.VISIBLE
                    circleProgress.visibility = View.GONE
                    tvLabel.visibility = View.VISIBLE
                    tvTipContent.visibility = View.VISIBLE
                    tvTipContent.text = appOtaVo.otaDesc
                    tvRefuseUpdate.visibility = View.VISIBLE
                    tvAgreeUpdate.visibility = View.VISIBLE
                }

                OtaUpdateFlag.CONFIRMED.value -> {
                    tvNewVersion.text = "正在升级中"
                    llProgress.visibility = View.VISIBLE
                    ivReadyToUpdate.visibility = View.GONE
                    circleProgress.visibility = View.VISIBLE
                    tvLabel.visibility = View.VISIBLE
                    tvTipContent.visibility = View.VISIBLE
                    tvTipContent.text = appOtaVo.otaDesc
                    tvRefuseUpdate.visibility = View.GONE
                    tvAgreeUpdate.visibility = View.GONE
                    // While isFirst is still true no poll round has run yet, so the animation
                    // covers the wait for the first status.
                    if (isFirst) {
                        showLottieLoading()
                    }
                    // 每隔两秒循环查询一次升级状态
                    checkUpdateStatus()
                }
            }
        }
    }
}
