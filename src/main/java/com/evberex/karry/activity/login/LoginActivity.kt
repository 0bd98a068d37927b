/*
 * Runs the login screen. If JVerificationInterface.checkVerifyEnable passes, the SDK's one-tap
 * authorization page opens first, styled by getDialogPortraitConfig. Otherwise, or after the user
 * leaves that page, the screen offers its own password and SMS-code forms plus WeChat
 * authorization. Each path ends in a LoginViewModel call, and one shared accountData observer
 * handles the result: it opens TabActivity and finishes. The SMS path first runs a slider check in
 * a WebView dialog; its JavaScript callback fills mSignObject, starts a 60 second countdown on the
 * code button and requests the code. WeChat codes come back as a local broadcast to
 * WxLoginReceiver, which is registered per attempt and unregistered in onDestroy.
 */
package com.evberex.karry.activity.login

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evberex.karry.R
import com.evberex.karry.activity.home.TabActivity
import com.evberex.karry.activity.thirdLogin.ThirdLoginActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.base.util.MainHandler
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityLoginBinding
import com.evberex.karry.databinding.LayoutCodeVerifyBinding
import com.evberex.karry.databinding.LayoutOtherLoginViewBinding
import com.evberex.karry.databinding.LayoutUserPrivacyConfirmDialogBinding
import com.evberex.karry.fragment.pwdForget.PwdForgetDialog
import com.evberex.karry.login.SlideWebCallBack
import com.evberex.karry.ui.widgets.ClearEditText
import com.evberex.karry.ui.widgets.MoreColorClickSpan
import com.evberex.karry.util.AnimationUitls
import com.evberex.karry.util.DensityUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LoginEvent
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.UMTools
import com.lib.ut.util.KeyboardUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.math.BigDecimal
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 登录模块
 */
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>(),
    CoroutineScope by MainScope() {

    /**
     * TAG_FORGET_PSD_DIALOG is the fragment manager tag used when the password recovery dialog is
     * shown.
     */
    companion object {
        val TAG: String = LoginActivity::class.java.simpleName
        const val REQUEST_NO_GO_HOME = "REQUEST_NO_GO_HOME"
        const val REQUEST_CODE_LOGIN = 101
        const val TAG_FORGET_PSD_DIALOG = "FORGET_PSD_DIALOG"
    }

    /**
     * At most one receiver is registered at a time. Each WeChat tap unregisters the previous
     * receiver before registering a new one, and onDestroy releases the last one.
     */
    private var wxLoginReceiver: WxLoginReceiver? = null
    /**
     * Assigned anew on every showVerifyDialog call. The slider callback dismisses whichever
     * instance was created last, so it is only read after the code button has opened a dialog.
     */
    private lateinit var verifyDialog: AlertDialog

    /**
     * Holds the parsed slider result. Its "ret" value decides whether a code is requested, and its
     * "ticket" and "randstr" values are sent with that request.
     */
    private lateinit var mSignObject: JSONObject

    /**
     * Wires every control on the screen. loginAuth shows the SDK's own page above this activity,
     * so the forms set up below remain underneath as the fallback.
     */
    override fun initViewData() {
        // 判断当前手机网络环境是否支持（手机是否开启网络，且检测SDK初始化是否成功）
        val enabled = JVerificationInterface.checkVerifyEnable(this)
        // true时，调用此方法（false时，直接跳转到原有的登录页面）
        if (enabled) {
            // 调用一键登录接口授权登录
            setUIConfig()
            // setUIConfig must run before this call so the authorization page uses the custom
            // layout.
            JVerificationInterface.loginAuth(
                false,
                this,
                true,
                { code, content, operator, extra ->
                    if (code == 6000) {
                        // Only a callback code of 6000 reaches this branch. Any other code leaves
                        // the user on the forms below with no message.
                        val params = HashMap<String, String>() // 自定义事件参数
                        HuaWeiASTools.putEvent("karry_app_one_click_login", params) // 自定义事件名称
                        // The token is handed to the view model through MainHandler, so the login
                        // call runs from the main thread's queue. An empty or null token is
                        // ignored.
                        MainHandler.post {
                            Timber.d("一键登录授权结果: $content")
                            if (!content.isNullOrEmpty()) {
                                viewModel?.loginByJverify(content)
                            }
                        }
                        runOnUiThread {
                        }
                    }
                },
                object : AuthPageEventListener() {
                    override fun onEvent(cmd: Int, msg: String?) {
                    }
                }
            )
        }
        Timber.d("initViewData: $enabled")
        // The agreement labels are given their links before any checkbox can be ticked.
        initPrivacyView()
        // Changing inputType moves the cursor, so the selection is put back at the end of the text
        // afterwards. For example, a 6 character password gets selection 6.
        binding?.cbPwd?.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding?.etPwd?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                binding?.etPwd?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding?.etPwd?.setSelection(binding?.etPwd?.text?.length ?: 0)
        }

        // Password form: the button is enabled only while phone and password are both non-empty.
        // Every password edit also swaps the lock icon through updateLockStatus.
        updateLoginBtnStatus(
            binding!!.etPhone,
            binding!!.etPwd,
            binding!!.login,
            ::updateLockStatus
        )

        // SMS form: same enabling rule with phone and code. No lock callback is passed, so the
        // default no-op runs.
        updateLoginBtnStatus(
            binding!!.etPhone2,
            binding!!.etCode,
            binding!!.login2
        )

        // Shared result of password, SMS and one-tap logins. A non-null account reports RESULT_OK
        // to the caller, posts "login" on the LoginEvent bus, opens TabActivity and finishes. A
        // null value only hides the loading animation, leaving the user on the form.
        viewModel?.accountData?.observe(this) {
            hideLottieLoading()
            Timber.d("login: $it")
            if (it != null) {
                ToastTool.get().show(getString(R.string.login_success))
                setResult(RESULT_OK)
                LiveDataBus.with(LoginEvent::class.java).setValue("login")
                val intent = Intent(this, TabActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                hideLottieLoading()
            }
        }

        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // empty phone, bad phone format, unticked agreement (which opens the privacy dialog
        // instead of a toast), empty password, then a password that matches neither StringUtil
        // rule.
        binding?.login?.setOnClickListener {
            val inputPhone = binding!!.etPhone.text.toString()
            if (!checkPhoneAndPrivacyAgree(inputPhone, binding!!.cbLoginAgree)) return@setOnClickListener

            if (binding?.etPwd?.text.isNullOrEmpty()) {
                ToastTool.get().show(getString(R.string.pwd_empty))
                return@setOnClickListener
            }

            // The password passes if either isPassword or isNewPassword accepts it.
            if (!StringUtil.isPassword(binding?.etPwd?.text) &&
                !StringUtil.isNewPassword(binding?.etPwd?.text)
            ) {
                ToastTool.get().show(getString(R.string.error_psd_3))
                return@setOnClickListener
            }
            // The loading animation stays up until accountData emits.
            showLottieLoading()
            viewModel?.loginPwd(binding!!.etPhone.text.toString(), binding!!.etPwd.text.toString())
        }

        // Switches to the password panel. Only one of the two panels is visible at a time, and the
        // WeChat button uses that visibility to pick which checkbox to test.
        binding?.tvAccountLogin?.setOnClickListener {
            HuaWeiASTools.putEvent("karry_app_password_login", HashMap())
            binding?.clSmsLogin?.visibility = View.GONE
            binding?.clPwdLogin?.visibility = View.VISIBLE
            binding?.tvSmsLogin?.visibility = View.VISIBLE
            binding?.tvAccountLogin?.visibility = View.GONE
            binding?.clPwdLogin?.animation = AnimationUitls.makeRightInAnimation()
            binding?.clSmsLogin?.animation = AnimationUitls.makeLeftOutAnimation()
        }

        // Mirror of the switch above, back to the SMS panel with opposite animations.
        binding?.tvSmsLogin?.setOnClickListener {
            binding?.clPwdLogin?.visibility = View.GONE
            binding?.tvSmsLogin?.visibility = View.GONE
            binding?.clSmsLogin?.visibility = View.VISIBLE
            binding?.tvAccountLogin?.visibility = View.VISIBLE
            binding?.clPwdLogin?.animation = AnimationUitls.makeRightOutAnimation()
            binding?.clSmsLogin?.animation = AnimationUitls.makeLeftInAnimation()
        }

        // Pre-fills the dialog with the password form's phone field. On success it only shows a
        // toast; the user still has to log in.
        binding?.tvPwdForget?.setOnClickListener {
            PwdForgetDialog.newInstance(
                binding?.etPhone?.text.toString()
            ) {
                if (it) {
                    ToastTool.get().show("找回密码成功")
                    Timber.d("找回密码成功")
                }

            }.show(supportFragmentManager, TAG_FORGET_PSD_DIALOG)
        }

        // The code is not requested here. After the phone and agreement checks the slider dialog
        // opens, and its callback in initSlideView sends the request.
        binding?.tvObtainCode?.setOnClickListener {
            val inputPhone = binding!!.etPhone2.text.toString()
            if (!checkPhoneAndPrivacyAgree(inputPhone, binding!!.cbLoginAgree2)) return@setOnClickListener

            val params = HashMap<String, String>() // 自定义事件参数
            params.put("phone", binding?.etPhone2?.text.toString())
            HuaWeiASTools.putEvent("karry_app_obtain_dynamic_code", params) // 自定义事件名称
            showVerifyDialog()
        }

        // Sends phone and code with an empty third argument. The code gets no format check, only
        // the non-empty rule that enables the button.
        binding?.login2?.setOnClickListener {
            val inputPhone = binding!!.etPhone2.text.toString()
            if (!checkPhoneAndPrivacyAgree(inputPhone, binding!!.cbLoginAgree2)) return@setOnClickListener

            showLottieLoading()
            viewModel?.loginSms(binding!!.etPhone2.text.toString(), binding!!.etCode.text.toString(), "")
        }

        binding?.ivLoginClose?.setOnClickListener {
            finish()
        }

        // Only the agreement box of the panel currently visible is tested; a ticked box in the
        // hidden panel does not count.
        binding?.tvLoginWechat?.setOnClickListener {
            // 当前登录方式未勾选协议时，先弹出隐私协议确认
            if (!binding!!.cbLoginAgree.isChecked && binding!!.clPwdLogin.visibility == View.VISIBLE) {
                showPrivacyDialog(binding!!.cbLoginAgree)
                return@setOnClickListener
            } else if (!binding!!.cbLoginAgree2.isChecked && binding!!.clSmsLogin.visibility == View.VISIBLE) {
                showPrivacyDialog(binding!!.cbLoginAgree2)
                return@setOnClickListener
            }

            UMTools.putEvent("login.wechat.tap")
            // The same app id string is used here and in registerApp below.
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true)
            // 检查是否安装微信
            val isInstall = api.isWXAppInstalled

            // When WeChat is missing, a toast is shown and no receiver is registered.
            if (isInstall) {
                // Unregistering the previous receiver first means repeated taps leave a single
                // receiver. Otherwise one authorization code could reach several receivers and
                // trigger several loginByWx calls.
                wxLoginReceiver?.let {
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
                }
                wxLoginReceiver =
                    WxLoginReceiver(this@LoginActivity, viewModel!!)
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(wxLoginReceiver!!, IntentFilter("ACTION_WX_LOGIN"))
                // Loading starts before the request goes out. WxLoginReceiver itself never hides
                // it.
                showLottieLoading()
                api.registerApp("YOUR_WX_APP_ID")
                // Asks for the user-info scope. The authorization code returns later through the
                // "ACTION_WX_LOGIN" local broadcast.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_微信登录"
                api.sendReq(req)
            } else {
                ToastTool.get().show("您的手机未安装微信")
            }
        }
    }

    /**
     * Shared gate for the three submit actions. It hides the keyboard, then returns false at the
     * first failed check. An unticked box opens the privacy dialog, which only ticks the box, so
     * the user must tap the action again.
     */
    private fun checkPhoneAndPrivacyAgree(phone: String?, cbAgree: CheckBox): Boolean {
        KeyboardUtils.hideSoftInput(this)
        if (phone.isNullOrEmpty()) {
            ToastTool.get().show(getString(R.string.phone_is_empty))
            return false
        }
        if (!StringUtil.isChinaPhoneNumber(phone)) {
            ToastTool.get().show(getString(R.string.phone_format_error))
            return false
        }
        if (!cbAgree.isChecked) {
            showPrivacyDialog(cbAgree)
            return false
        }
        return true
    }

    /**
     * Passes the WeChat authorization code to loginByWx. The "authorized" toast shows on every
     * callback. Only a non-null third-party user opens ThirdLoginActivity with the "thirdUser"
     * extra and finishes the login screen. The stored context is the LoginActivity that created
     * the receiver, which the cast at the end relies on.
     */
    class WxLoginReceiver(
        private val context: Context,
        private val viewModel: LoginViewModel
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("onReceive: $intent")
            if (intent != null) {
                with(intent.getStringExtra("code").toString()) {
                    Timber.d("onReceive: code = $this")
                    viewModel.loginByWx(this) { thirdUser ->
                        ToastTool.get().show("授权成功，请先完善相关信息")
                        if (thirdUser != null) {
                            this@WxLoginReceiver.context.startActivity(
                                Intent(
                                    this@WxLoginReceiver.context,
                                    ThirdLoginActivity::class.java
                                )
                                    .apply {
                                        putExtras(
                                            bundleOf(
                                                Pair("thirdUser", thirdUser)
                                            )
                                        )
                                    })
                            (this@WxLoginReceiver.context as LoginActivity).finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one spannable with two coloured, clickable ranges and puts it on both agreement
     * labels. Range bounds are string lengths, so i_agree, i_agree_privacy and i_agree_privacy_and
     * must be prefixes of agree_privacy_agreement. For example, prefix lengths 4 and 10 mark
     * characters 4 to 9.
     */
    private fun initPrivacyView() {
        val spannable =
            SpannableString(getString(R.string.agree_privacy_agreement))
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#559DF1")),
            getString(R.string.i_agree).length,
            getString(R.string.i_agree_privacy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The first clickable range opens the privacy agreement page with its title.
        spannable.setSpan(object :
            MoreColorClickSpan() {
            override fun onClick(widget: View) {
                with(this@LoginActivity) {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra(
                        "title",
                        getString(R.string.app_user_privacy_agreement)
                    )
                    intent.putExtra("loadUrl", Constants.URL_USER_PRIVACY_AGREEMENT)
                    startActivity(intent)
                }
            }
        }, getString(R.string.i_agree).length, getString(R.string.i_agree_privacy).length, 33)

        // The second range runs from the end of i_agree_privacy_and to the end of the whole text
        // and opens the user agreement.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#559DF1")),
            getString(R.string.i_agree_privacy_and).length,
            getString(R.string.agree_privacy_agreement).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object :
            MoreColorClickSpan() {
            override fun onClick(widget: View) {
                with(this@LoginActivity) {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra(
                        "title",
                        getString(R.string.user_s_agreement)
                    )
                    intent.putExtra("loadUrl", Constants.URL_USER_S_AGREEMENT)
                    startActivity(intent)
                }
            }
        }, getString(R.string.i_agree_privacy_and).length, getString(R.string.agree_privacy_agreement).length, 33)

        // LinkMovementMethod makes the click spans respond to taps; without it they would only be
        // coloured.
        binding?.tvLoginUserAgreement?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvLoginUserAgreement?.text = spannable

        // The same spannable object serves the SMS form's label.
        binding?.tvLoginUserAgreement2?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvLoginUserAgreement2?.text = spannable
    }

    /**
     * Each call inflates a fresh slider WebView and replaces verifyDialog, so tapping the code
     * button twice creates two dialogs.
     */
    private fun showVerifyDialog() {
        val dialogBinding =
            DataBindingUtil.inflate<LayoutCodeVerifyBinding>(
                layoutInflater,
                R.layout.layout_code_verify,
                null,
                false
            )

        verifyDialog =
            AlertDialog.Builder(this).setView(dialogBinding.root).create().apply {
                window?.setBackgroundDrawableResource(R.color.transparent)
            }
        // The first back event (repeat count 0) is consumed, so back does not close the dialog; a
        // touch outside does. Repeat events from a held key fall through.
        verifyDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    event!!.repeatCount == 0
                } else {
                    false
                }
            }
        });

        initSlideView(dialogBinding.wvCheckCode);

        verifyDialog.setCanceledOnTouchOutside(true)
        verifyDialog.show()
        val windowV = verifyDialog.window
        val display: Display = windowV!!.windowManager.defaultDisplay
        val lp = windowV.attributes
        // Width is the display width minus 28 px; for example, a 1080 px wide display gives 1052
        // px. It is set after show() on the shown window.
        lp.width = (display.width * 1.0.toFloat()).toInt() - 28 //设置宽度
        windowV!!.attributes = lp
    }

    /**
     * Loads the slider page and exposes the callback object as "androidJs". On callback the dialog
     * closes and the JSON result is parsed; a ret of 2 returns at that point. Otherwise a
     * countdown starts in lifecycleScope, so it stops if the activity is destroyed, and the code
     * request is sent at once.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initSlideView(localWebView: WebView) {
        val webSettings = localWebView.settings
        webSettings.useWideViewPort = true //将图片调整到适合WebView的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        // With no cache, each dialog loads the slider page from the network again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        localWebView.setWebViewClient(object : WebViewClient() {})
        //设置js可用，不加这个html中js代码不执行
        webSettings.javaScriptEnabled = true
        localWebView.addJavascriptInterface(SlideWebCallBack(this) {
            Timber.d("initSlideView: $it")
            verifyDialog.dismiss()
            // The payload must be a JSON object; JSON.parse's result is cast straight to
            // JSONObject.
            mSignObject = JSON.parse(it) as JSONObject
            if (mSignObject.getIntValue("ret") == 2) { // 不验证
                return@SlideWebCallBack
            }
            // launch returns immediately, so the request below does not wait for the countdown.
            // There are 61 ticks from 60 down to 0, one second apart.
            lifecycleScope.launch {
                // 获取验证码倒计时
                for (time in 60 downTo 0) {
                    setTimer(time)
                    delay(1000)
                }
            }
            // Sends the phone from the SMS form together with the slider's ticket and randstr.
            viewModel?.smsByJumeiCaptcha(binding?.etPhone2?.text.toString(), mSignObject.getString("ticket"), mSignObject.getString("randstr"))
        }, "androidJs")

        // The page must call back through the "androidJs" name registered above.
        localWebView.loadUrl(Constants.SLIDE_URL)

    }

    /**
     * Renders the countdown. Zero restores the label and colour and re-enables the button. Values
     * 1 to 60 disable it and show the seconds; for example, 45 is formatted into
     * resend_countdown_time.
     */
    private fun setTimer(time: Int) {
        if (time <= 0) {
            binding?.apply {
                tvObtainCode.setTextColor(tvObtainCode.resources.getColor(R.color.color_register_sms_waiting))
                tvObtainCode.background = null
                tvObtainCode.text = getString(R.string.get_sms_code)
                tvObtainCode.isEnabled = true
            }
        } else if (time > 60) {
            return
        } else {
            binding?.apply {
                tvObtainCode.setTextColor(resources.getColor(R.color.blue_CCE1FA))
                tvObtainCode.isEnabled = false
                tvObtainCode.text = String.format(resources.getString(R.string.resend_countdown_time), time)
            }
        }
    }

    /**
     * Adds two watchers. Both recompute the enabled state from the current text of both fields,
     * not from s, so editing either field updates the button. Only the second field's watcher
     * passes its new text to updateLock.
     */
    private fun updateLoginBtnStatus(
        input1: ClearEditText, input2: ClearEditText, loginButton: TextView,
        updateLock: (String) -> Unit = {}
    ) {
        val loginWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                loginButton.isEnabled = !input1.text.isNullOrEmpty() && !input2.text.isNullOrEmpty()
            }
        }
        input1.addTextChangedListener(loginWatcher)
        val passwordWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                loginButton.isEnabled = !input1.text.isNullOrEmpty() && !input2.text.isNullOrEmpty()
                updateLock(s.toString())
            }
        }
        input2.addTextChangedListener(passwordWatcher)
    }

    /**
     * Shows the closed lock when the password is empty and the open lock otherwise. Both drawables
     * are loaded on every edit.
     */
    private fun updateLockStatus(text: String?) {
        val closedLock = ContextCompat.getDrawable(this, R.drawable.ic_lock)
        val openLock = ContextCompat.getDrawable(this, R.drawable.ic_unlock)
        binding?.apply {
            etPwd.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (text.isNullOrEmpty()) closedLock else openLock, null, null, null
            )
        }
    }

    /**
     * Modal agreement prompt sized to 84% of display width; for example, 1080 px gives 907 px.
     * Cancel just closes it, and agree closes it and ticks the given checkbox.
     */
    private fun showPrivacyDialog(cb: CheckBox) {
        val binding =
            DataBindingUtil.inflate<LayoutUserPrivacyConfirmDialogBinding>(
                layoutInflater,
                R.layout.layout_user_privacy_confirm_dialog,
                null,
                false
            );
        val dialog =
            AlertDialog.Builder(this).setView(binding.root).create()
        val spannable =
            SpannableString(getString(R.string.please_read_user_privacy))
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#559DF1")),
            getString(R.string.please_read_user_privacy_front).length,
            getString(R.string.please_read_user_privacy_center).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click range starts at the length of please_read_user_privacy_front and spans the
        // length of vehicle_agreement. For example, 5 and 8 cover characters 5 to 12. It opens the
        // user agreement.
        spannable.setSpan(object :
            MoreColorClickSpan() {
            override fun onClick(widget: View) {
                with(this@LoginActivity) {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra(
                        "title",
                        getString(R.string.user_s_agreement)
                    )
                    intent.putExtra("loadUrl", Constants.URL_USER_S_AGREEMENT)
                    startActivity(intent)
                }
            }
        }, getString(R.string.please_read_user_privacy_front).length, getString(R.string.please_read_user_privacy_front).length + (getString(R.string.vehicle_agreement).length), 33)

        // The second range runs from the end of please_read_user_privacy_front2 to the end of the
        // text and opens the privacy agreement.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#559DF1")),
            getString(R.string.please_read_user_privacy_front2).length,
            getString(R.string.please_read_user_privacy).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object :
            MoreColorClickSpan() {
            override fun onClick(widget: View) {
                with(this@LoginActivity) {
                    val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
                    intent.putExtra(
                        "title",
                        getString(R.string.app_user_privacy_agreement)
                    )
                    intent.putExtra("loadUrl", Constants.URL_USER_PRIVACY_AGREEMENT)
                    startActivity(intent)
                }
            }
        }, getString(R.string.please_read_user_privacy_front2).length, getString(R.string.please_read_user_privacy).length, 33)
        binding.btnCancel?.setOnClickListener {
            dialog.dismiss()
        }
        // Ticking the box does not submit anything; the login or code action must be tapped again.
        binding.btnAgree?.setOnClickListener {
            dialog.dismiss()
            cb.isChecked = true
        }
        binding.tvPrivacyContent?.text = spannable
        binding.tvPrivacyContent?.movementMethod = LinkMovementMethod.getInstance()
        // Outside touches do not close this dialog. Back is handled as in the slider dialog: the
        // first event is consumed.
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    event!!.repeatCount == 0
                } else {
                    false
                }
            }
        });
        dialog.show()
        val windowV = dialog.window
        val display: Display = windowV!!.windowManager.defaultDisplay
        val lp = windowV.attributes
        lp.width = (display.width * 0.84).toInt() //设置宽度
        windowV.attributes = lp
    }

    /** Closes this screen 50 ms after the one-tap page has gone, back to the screen that asked for login. */
    private suspend fun dismissLoginCoroutine(activity: LoginActivity) {
        delay(50)
        activity.finish()
    }

    /**
     * Releases the WeChat receiver so a broadcast arriving after the screen is gone does not reach
     * it.
     */
    override fun onDestroy() {
        wxLoginReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        wxLoginReceiver = null
        super.onDestroy()
    }

    /**
     * 数据绑定变量ID
     */
    override fun getViewModelId(): Int = 27

    /**
     *
     * 返回布局文件
     */
    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * 初始化一键登录UI界面
     */
    private fun setUIConfig() {
        // The config is rebuilt each time because it reads the screen height and inflates new
        // views.
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig())
    }

    /**
     * 竖屏全属性配置
     */
    private fun getDialogPortraitConfig(): JVerifyUIConfig {
        // Vertical positions are fractions of screen height: number 0.6, login button 0.68,
        // other-login view 0.76, custom agreement row 0.80 and privacy area 0.83. The number,
        // button and privacy offsets are computed in pixels and converted with px2dip, truncating
        // to a whole number.
        val builder = JVerifyUIConfig.Builder()
        /**
         * 设置授权界面背景图
         */
        builder.setAuthBGImgPath("jverification_logo_login_land")
        /**
         * 设置状态栏属性
         */
        builder.setSloganHidden(true)
        // With slogan and logo hidden, the page shows only the background image, number, button
        // and the custom views added below.
        builder.setLogoHidden(true)
        builder.setStatusBarTransparent(true)

        builder.setVirtualButtonTransparent(true)

        /**
         * 设置 导航栏属性
         */
        builder.setNavReturnBtnRightOffsetX(-120)
        // The navigation bar shows no title text.
        builder.setNavText("")
        builder.setNavTransparent(true)

        /**
         * 设置号码栏属性
         */
        builder.setNumberColor(-0xcccccd)
        builder.setNumberSize(22)
        builder.setNumberTextBold(true)
        // For example, on a 2400 px tall screen the number field sits 1440 px down, passed as
        // px2dip of that value.
        builder.setNumFieldOffsetY(
            BigDecimal.valueOf(
                DensityUtil.px2dip(
                    this,
                    BigDecimal.valueOf(
                        DensityUtil.screenHeightInPix(this) * 0.6
                    ).toFloat()
                ).toLong()
            ).toInt()
        )

        /**
         * 设置登录按钮属性
         */
        //设置登录按钮文字
        builder.setLogBtnText("本机号码一键注册/登录")
        //设置登录按钮等背景
        builder.setLogBtnImgPath("bg_mall_btn_selecter")
        // The login button is 16 sized text on a 48 high button, with its background from the
        // named drawable.
        builder.setLogBtnTextSize(16)
        builder.setLogBtnHeight(48)
        // For example, on a 2400 px screen the button offset starts from 1632 px before
        // conversion.
        builder.setLogBtnOffsetY(
            BigDecimal.valueOf(
                DensityUtil.px2dip(
                    this,
                    BigDecimal.valueOf(
                        DensityUtil.screenHeightInPix(this) * 0.68
                    ).toFloat()
                ).toLong()
            ).toInt()
        )

        /**
         * 设置协议勾选按钮属性
         */
        //设置按钮未选中时的图片
        builder.setUncheckedImgPath("mall_icon_dots_un_active")
        //设置按钮选中时的图片
        builder.setCheckedImgPath("mall_icon_jlogin_active")
        // The SDK's own checkbox stays visible, drawn with the two images set above, 16 in size.
        builder.setPrivacyCheckboxHidden(false)
        builder.setPrivacyCheckboxSize(16)
        builder.setPrivacyCheckboxMargin(20, 0, 30, 40)

        // Both agreement colours are transparent and the block is pushed up by 1000, so the SDK's
        // own agreement text is not visible. The custom row from createCustomPrivacyView supplies
        // the visible links instead.
        builder.setAppPrivacyColor(Color.TRANSPARENT, Color.TRANSPARENT)
        builder.setPrivacyOffsetY((-1000).toInt())
        // The long toast given here is the hint object handed to the SDK.
        builder.enableHintToast(
            true,
            Toast.makeText(this, "同意并勾选隐私协议", Toast.LENGTH_LONG)
        )

        /**
         * 设置底部其他登录方式文字
         */
        val dataBinding : LayoutOtherLoginViewBinding = DataBindingUtil.inflate<LayoutOtherLoginViewBinding>(layoutInflater, R.layout.layout_other_login_view, null, false).apply {
            // The other-login view's top margin is 0.76 of screen height in pixels; for example,
            // 2400 px gives 1824 px.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(0, (DensityUtil.screenHeightInPix(this@LoginActivity) * 0.76).toInt(), 0, 0)
            root.layoutParams = lp
        }
        // Tapping it logs an event and closes the authorization page, leaving this activity's
        // forms in view.
        builder.addCustomView(dataBinding.root, false) { context: Context?, view: View? ->
            val params = HashMap<String, String>() // 自定义事件参数
            HuaWeiASTools.putEvent("karry_app_other_click_login", params) // 自定义事件名称
            JVerificationInterface.dismissLoginAuthActivity()
        }

        /**
         * 设置自定义关闭按钮
         */
        val cancelImgView = ImageView(this)
        cancelImgView.setImageResource(R.drawable.ic_white_close)
        // The close icon is 50 by 32 dp, pinned to the right edge with 14 dp right and 16 dp top
        // margins.
        val params = RelativeLayout.LayoutParams(
            DensityUtil.dip2px(this, 50f), // 设置宽度
            DensityUtil.dip2px(this, 32f)  // 设置高度
        )
        // 设置约束属性到父布局的右侧
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        params.rightMargin = DensityUtil.dip2px(this, 14f)
        params.topMargin = DensityUtil.dip2px(this, 16f)
        cancelImgView.layoutParams = params
        // Closing here shuts the authorization page and, 50 ms later in MainScope, this activity
        // as well. The user goes back past the forms to the previous screen.
        builder.addNavControlView(cancelImgView) { context, view ->
            val eventParams = HashMap<String, String>() // 自定义事件参数
            HuaWeiASTools.putEvent("karry_app_dismiss_one_click_login", eventParams) // 自定义事件名称
            JVerificationInterface.dismissLoginAuthActivity()
            launch {
                dismissLoginCoroutine(this@LoginActivity)
            }
        }

        // Adds the visible agreement row that replaces the transparent SDK text.
        builder.addCustomView(createCustomPrivacyView(), false, null);
        // For example, on 2400 px the privacy area offset starts from 1992 px before conversion.
        builder.setPrivacyTopOffsetY(
            BigDecimal.valueOf(
                DensityUtil.px2dip(
                    this,
                    BigDecimal.valueOf(
                        DensityUtil.screenHeightInPix(this) * 0.83
                    ).toFloat()
                ).toLong()
            ).toInt()
        )
        builder.setPrivacyStatusBarColorWithNav(true);
        builder.setPrivacyStatusBarDarkMode(true);

        return builder.build()
    }

    /**
     * Maps the SIM operator code to a carrier by prefix; branches are tried in order and the first
     * match wins. An empty operator code, no match, or any exception while reading it yields
     * UNKNOWN.
     */
    private fun getCarrierType(): CarrierType {
        return try {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @SuppressLint("MissingPermission")
            val iccId = tm.simOperator
            if (iccId.isNullOrEmpty()) {
                CarrierType.UNKNOWN
            } else {
                when {
                    // 中国移动 (46000, 46002, 46004, 46007, 46008)
                    iccId.startsWith("46000") || iccId.startsWith("46002") ||
                            iccId.startsWith("46004") || iccId.startsWith("46007") ||
                            iccId.startsWith("46008") -> CarrierType.CHINA_MOBILE

                    // 中国联通 (46001, 46006, 46009)
                    iccId.startsWith("46001") || iccId.startsWith("46006") ||
                            iccId.startsWith("46009") -> CarrierType.CHINA_UNICOM
                    // 中国电信 (46003, 46005, 46011)
                    iccId.startsWith("46003") || iccId.startsWith("46005") ||
                            iccId.startsWith("46011") -> CarrierType.CHINA_TELECOM
                    else -> {
                        CarrierType.UNKNOWN
                    }
                }
            }
        } catch (e: Exception) {
            CarrierType.UNKNOWN
        }
    }

    /**
     * 自定义隐私复选框
     */
    private fun createCustomPrivacyView(): View {
        // The row is positioned by a top margin of 0.80 of screen height (2400 px gives 1920 px)
        // and a fixed 100 px left margin.
        val container = LinearLayout(this)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = (DensityUtil.screenHeightInPix(this) * 0.80).toInt()
        layoutParams.leftMargin = 100
        container.layoutParams = layoutParams
        container.setPadding(
            DensityUtil.dip2px(this, 0f),
            DensityUtil.dip2px(this, 12f),
            DensityUtil.dip2px(this, 16f),
            DensityUtil.dip2px(this, 12f)
        )


        val checkBox = CheckBox(this)
        checkBox.setButtonDrawable(R.drawable.common_checkbox_selector)
        checkBox.background = null
        checkBox.layoutParams = LinearLayout.LayoutParams(
            DensityUtil.dip2px(this, 18f),
            DensityUtil.dip2px(this, 18f));
        // 获取运营商类型
        val carrierType = getCarrierType()
        // The carrier terms entry appears only when a carrier was matched.
        val hasCarrierName = carrierType != CarrierType.UNKNOWN
        val carrierName =
            if (hasCarrierName) "《${carrierType.displayName}》" else ""

        // Span offsets are fixed character counts: a 7 character prefix, a 6 character privacy
        // title, 1 joining character and a 10 character agreement title. With a 10 character
        // display name, carrierName is 12 long, giving carrier 7–19, privacy 19–25 and agreement
        // 26–36. Without a carrier they are 7–13 and 14–24. Editing the literal text means
        // updating these numbers.
        val fullText =
            SpannableString("我已阅读并同意${carrierName}《隐私政策》和《示例汽车用户协议》").apply {
                // 设置运营商协议点击事件
                if (hasCarrierName) {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#559DF1")),
                        7, 7 + carrierName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The carrier link opens WebViewActivity with status bar and header flags, the
                    // carrier's display name as title and its protocol page.
                    setSpan(
                        object : MoreColorClickSpan() {
                            override fun onClick(widget: View) {
                                val context: Context = this@LoginActivity
                                val intent = Intent(this@LoginActivity, WebViewActivity::class.java).apply {
                                    putExtra("extra_show_status_bar", true)
                                    putExtra("extra_show_header", true)
                                    putExtra("title", carrierType.displayName)
                                    putExtra("loadUrl", carrierType.protocolUrl)
                                }
                                context.startActivity(intent)
                            }
                        }, 7, 7 + carrierName.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }


                // 设置隐私政策点击事件
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#559DF1")),
                    7 + carrierName.length, 7 + carrierName.length + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The privacy range opens the privacy agreement with its string-resource title.
                setSpan(
                    object : MoreColorClickSpan() {
                        override fun onClick(widget: View) {
                            with(this@LoginActivity) {
                                val startIntent = Intent(this@LoginActivity, WebViewActivity::class.java)
                                startIntent.putExtra(
                                    "title",
                                    getString(R.string.app_user_privacy_agreement)
                                )
                                startIntent.putExtra("loadUrl", Constants.URL_USER_PRIVACY_AGREEMENT)
                                startActivity(startIntent)
                            }
                        }
                    }, 7 + carrierName.length, 7 + carrierName.length + 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置用户协议点击事件
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#559DF1")),
                    7 + carrierName.length + 7, 7 + carrierName.length + 7 + 10,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The last range opens the user agreement and ends exactly at the text's end.
                setSpan(
                    object : MoreColorClickSpan() {
                        override fun onClick(widget: View) {
                            with(this@LoginActivity) {
                                val startIntent =
                                    Intent(this@LoginActivity, WebViewActivity::class.java)
                                startIntent.putExtra(
                                    "title",
                                    getString(R.string.user_s_agreement)
                                )
                                startIntent.putExtra("loadUrl", Constants.URL_USER_S_AGREEMENT)
                                startActivity(startIntent)
                            }
                        }
                    }, 7 + carrierName.length + 7, 7 + carrierName.length + 7 + 10,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        // Small grey label; LinkMovementMethod is needed for the spans to react to taps.
        val tvPlaceholder = TextView(this).apply {
            text = fullText
            setTextColor(Color.parseColor("#9E9E9E"))
            textSize = 11f
            movementMethod = LinkMovementMethod.getInstance()
            this.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = DensityUtil.dip2px(this@LoginActivity, 8f)
            }
            // 扩大点击区域
            setPadding(
                DensityUtil.dip2px(this@LoginActivity, 4f),
                DensityUtil.dip2px(this@LoginActivity, 8f),
                DensityUtil.dip2px(this@LoginActivity, 4f),
                DensityUtil.dip2px(this@LoginActivity, 8f)
            )
        }
        // Only the label is added to the container.
        container.addView(tvPlaceholder)
        return container
    }

    /**
     * Each known carrier pairs a title, used in the link text and the WebView title, with the
     * address of its terms page. UNKNOWN marks no match. Callers test for it by identity, not by
     * its fields, so it never becomes a link.
     */
    private enum class CarrierType(val displayName: String, val protocolUrl: String) {
        CHINA_MOBILE(
            "中国移动认证服务条款",
            "https://wap.cmpassport.com/resources/html/contract.html"
        ),

        CHINA_UNICOM(
            "中国联通认证服务协议",
            "https://msv6.wosms.cn/html/oauth/protocol2.html"
        ),

        CHINA_TELECOM(
            "天翼账号服务与隐私协议",
            "https://e.189.cn/sdk/agreement/detail.do"
        ),
        UNKNOWN("", "")
    }
}
