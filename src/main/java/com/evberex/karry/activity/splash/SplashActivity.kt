/*
 * Splash screen that decides the app's first route: a consent dialog on first install, a web page
 * when launched with a push URL, or otherwise a loading ad. The ad path races a fixed fallback
 * timer against the view model's banner list. If a banner arrives first, it clears isTimeout so
 * the fallback does nothing, shows the image, and starts a per-second countdown that opens
 * TabActivity at zero. The skip button and the fallback timer also end in TabActivity. All timers
 * run on activityScope, which onDestroy cancels, and onRestart resumes a countdown that leaving
 * for the ad's detail page stopped.
 */
package com.evberex.karry.activity.splash

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.activity.home.TabActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivitySplashBinding
import com.evberex.karry.databinding.UserGrantDialogLayoutBinding
import com.evberex.karry.ui.widgets.MoreColorClickSpan
import com.evberex.karry.util.AndroidUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.HashMap
import kotlin.system.exitProcess

/**
 *   开屏页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    companion object {
        /**
         * Preference key for the first-install flag; it reads as true until the consent dialog's
         * agree button writes false.
         */
        const val APP_FIRST_INSTALL = "APP_FIRST_INSTALL"
        /**
         * Intent extra key; when its value is non-empty, the ad is skipped and the URL opens in
         * WebViewActivity.
         */
        private const val PUSH_URL = "PUSH_URL"
        val TAG: String = SplashActivity::class.java.simpleName
        private const val SKIP_TIME = 5
    }

    /**
     * Seconds left on the skip button. It is seeded from the first banner's duration and
     * decremented once per countdown tick.
     */
    var skipTime = 0
    /**
     * Stays true until a banner arrives or the user skips. The fallback coroutine in initAds
     * navigates only while it is still true, so clearing it stops a second TabActivity launch.
     */
    private var isTimeout = true
    /**
     * Null until an ad countdown starts; onRestart uses that null to know there is no countdown to
     * resume.
     */
    private var countDownJob: Job? = null
    /**
     * Main-dispatcher scope so coroutines can touch views directly; its Job lets onDestroy cancel
     * every pending timer at once.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main + Job())

    override fun getLayoutId(): Int {
        return R.layout.activity_splash;
    }

    override fun initViewData() {
        // Defaults to true, so a fresh install with no stored value always gets the consent
        // dialog.
        val isFirstInstall = SharedPrefProvider.getAppSharedPref().getBoolean(APP_FIRST_INSTALL, true)
        val pushUrl = intent.getStringExtra(PUSH_URL)
        binding?.skinBtn?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_starPage_skipClick", HashMap())
            isTimeout = false
            startActivity(Intent(this@SplashActivity, TabActivity::class.java))
            finish()
        }
        if (isFirstInstall) {
            showGrantDialog()
        } else if (TextUtils.isEmpty(pushUrl)) {
            initAds(1000, false)
        } else {
            val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
            intent.putExtra("title", "")
            intent.putExtra("loadUrl", pushUrl)
            startActivity(intent)
            finish()
        }
    }

    private fun showGrantDialog() {
        val dialogBinding = DataBindingUtil.inflate<UserGrantDialogLayoutBinding>(
            layoutInflater, R.layout.user_grant_dialog_layout, null, false
        )
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .create()
        dialog.setCanceledOnTouchOutside(false)
        // Returns true, consuming the event, only for the first back press, so back cannot dismiss
        // the dialog. Together with the outside-touch setting, this leaves only the two buttons to
        // close it.
        dialog.setOnKeyListener { _, i, keyEvent -> i == KeyEvent.KEYCODE_BACK && keyEvent.repeatCount == 0 }
        val spannableStringBuilder = SpannableString(getString(R.string.user_grant_tips))
        // The span offsets are lengths of other strings, so user_grant_tips must begin with
        // user_grant_tips0, followed by privacy_agreement, then the user-agreement text ending at
        // user_grant_tip's length. Example: a 10-char prefix and a 6-char privacy name give a
        // privacy link over 10..16 and a user-agreement link from 16 to user_grant_tip's length.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#20A1FF")),
            getString(R.string.user_grant_tips0).length, getString(R.string.user_grant_tip).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : MoreColorClickSpan() {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.app_user_privacy_agreement))
                    bundle.putString("loadUrl", Constants.URL_USER_PRIVACY_AGREEMENT)
                    val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }, getString(R.string.user_grant_tips0).length,
            getString(R.string.user_grant_tips0).length + getString(R.string.privacy_agreement).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogBinding.tvLaunchUserPrivacyPolicy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.app_user_privacy_agreement))
            bundle.putString("loadUrl", Constants.URL_USER_PRIVACY_AGREEMENT)
            val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        spannableStringBuilder.setSpan(
            object : MoreColorClickSpan() {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putString("title", getString(R.string.user_s_agreement))
                    bundle.putString("loadUrl", Constants.URL_USER_S_AGREEMENT)
                    val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }, getString(R.string.user_grant_tips0).length + getString(R.string.privacy_agreement).length,
            getString(R.string.user_grant_tip).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialogBinding.tvContent.text = spannableStringBuilder
        // LinkMovementMethod is needed for the click spans to receive taps.
        dialogBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // Declining ends the process outright, so the app never runs without consent.
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            finish()
            exitProcess(0)
        }
        // Agreeing requires the checkbox. Third-party SDKs are initialised only after consent,
        // before ads load, and the flag is saved so later launches skip this dialog.
        dialogBinding.btnAgree.setOnClickListener {
            if (!dialogBinding.cbFirstEnterAgree.isChecked) {
                ToastTool.get().show(getString(R.string.please_agree_agreement))
                return@setOnClickListener
            }
            dialog.dismiss()
            AndroidUtil.initOtherSDKInfo(this@SplashActivity.application)
            // 首次登陆延迟500毫秒
            initAds(500, true)
            SharedPrefProvider.getAppSharedPref().edit().putBoolean(APP_FIRST_INSTALL, false).apply()
        }
        dialog.show()
    }


    /**
     * The time argument is only logged. The fallback delay is 500 ms on first entry and 3000 ms
     * otherwise.
     */
    private fun initAds(time: Int, isFirstEnter: Boolean) {
        Timber.d("initAds: time = $time, isFirstEnter = $isFirstEnter")
        activityScope.launch {
            delay(if (isFirstEnter) 500L else 3000L)
            if (isTimeout) {
                Timber.d("initAds: timeout")
                startActivity(Intent(this@SplashActivity, TabActivity::class.java))
                finish()
            }
        }
        viewModel?.bannerList?.observe(this, Observer { list ->
            Timber.d("initAds: $list")
            // An empty or null list leaves isTimeout true, so the fallback timer still opens
            // TabActivity.
            if (!list.isNullOrEmpty()) {
                isTimeout = false
                binding?.let { binding ->
                    binding.skinBtn.visibility = View.VISIBLE
                    // The detail button shows only when the first banner has a link.
                    binding.tvGotoDetail.visibility = if (TextUtils.isEmpty(list[0].link)) View.GONE else View.VISIBLE
                    binding.tvGotoDetail.setOnClickListener {
                        HuaWeiASTools.putEvent("karry_app_starPage_jumpClick", HashMap())
                        val intent = Intent(this@SplashActivity, WebViewActivity::class.java)
                        intent.putExtra("title", list[0].title)
                        intent.putExtra("loadUrl", list[0].link)
                        startActivity(intent)
                        // The countdown stops while the detail page is open; onRestart resumes it
                        // with the remaining skipTime.
                        countDownJob?.cancel()
                    }
                    Glide.with(this).load(list[0].image).into(binding.adImage)
                    skipTime = list[0].duration.toInt()
                    binding.skinBtn.text = getString(R.string.ad_skip, skipTime)
                }
                // Ticks once per second. With skipTime 3, the label reads 2, then 1, then 0 at
                // three seconds, when TabActivity opens.
                countDownJob = activityScope.launch {
                    repeat(100) {
                        delay(1000)
                        skipTime--
                        binding?.skinBtn?.text = getString(R.string.ad_skip, skipTime)
                        if (skipTime <= 0) {
                            startActivity(Intent(this@SplashActivity, TabActivity::class.java))
                            finish()
                        }
                    }
                }
            }
        })
        // The request is issued after the observer is registered, so its result reaches the
        // handler above.
        viewModel?.getLoadingAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownJob?.cancel()
        // Cancelling the scope also stops the fallback timer, so a destroyed splash never starts
        // TabActivity.
        activityScope.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Nothing is resumed when no ad countdown was ever started, as on the fallback or push
        // paths.
        val previousJob = countDownJob ?: return
        previousJob.cancel()
        // Restarts from the current skipTime rather than the banner's full duration. For example,
        // leaving with 2 seconds left shows 1, then reaches 0 and navigates.
        countDownJob = activityScope.launch {
            repeat(100) {
                delay(1000)
                skipTime--
                binding?.skinBtn?.text = getString(R.string.ad_skip, skipTime)
                if (skipTime <= 0) {
                    startActivity(Intent(this@SplashActivity, TabActivity::class.java))
                    finish()
                }
            }
        }
    }

    override fun getViewModelId(): Int {
        return 38
    }
}
