/*
 * Binds a third-party user to an account by collecting a phone number, SMS code, sex and an
 * optional invite code. On start it reads a ThirdUserEntity from the intent, asks the view model
 * for that user's profile, and uses the reply in wxUser to prefill the avatar and sex. Sending an
 * SMS code starts a one-second countdown that redraws the button through setTimer. The finish
 * button fills the entity and calls thirdBind, and a non-null accountData result posts a login
 * event, opens TabActivity and closes this screen.
 */
package com.evberex.karry.activity.thirdLogin

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import com.evberex.karry.R
import com.evberex.karry.activity.home.TabActivity
import com.evberex.karry.activity.login.LoginViewModel
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityThirdLoginBinding
import com.evberex.karry.repository.data.request.ThirdUserEntity
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.LoginEvent
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.imageloader.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ThirdLoginActivity : BaseActivity<ActivityThirdLoginBinding, LoginViewModel>() {
    private lateinit var thirdUserEntity: ThirdUserEntity
    /**
     * Typed or pasted text that StringUtil.isLetterOrNumber rejects is replaced with an empty
     * string, so it is dropped.
     */
    val filter = arrayOf(InputFilter { source, _, _, _, _, _ ->
        if (StringUtil.isLetterOrNumber(source)) {
            source
        } else {
            ""
        }
    })

    override fun getLayoutId() = R.layout.activity_third_login
    override fun getViewModelId() = 41

    override fun initViewData() {
        // The cast throws if the "thirdUser" extra is missing or holds another type.
        thirdUserEntity =
            intent.getSerializableExtra("thirdUser") as ThirdUserEntity
        binding?.apply {
            // Appending keeps any filters already set on the field.
            etInviteCode.filters = etInviteCode.filters + filter
            tvSendSmsCode.setOnClickListener {
                if (!StringUtil.isChinaPhoneNumber(etPhone.text.toString())) {
                    ToastTool.get().show(R.string.error_phone)
                } else {
                    // Cancelling first stops a second tap from running two countdowns that both
                    // write to the button.
                    countDownJob?.cancel()
                    countDownJob = activityScope.launch {
                        // After the first second, setTimer(60) shows 60. At it = 60 the value
                        // reaches 0 and the button is re-enabled. The remaining iterations pass
                        // negative values, which take the same reset branch.
                        repeat(100) {//倒计时60秒
                            delay(1000)
                            setTimer(60 - it)
                        }
                    }
                    viewModel?.getThirdSms(etPhone.text.toString())
                }
            }
            tvFinish.setOnClickListener {
                val inviteCode = etInviteCode.text.toString()
                // Female maps to 0. Male, or no selection, maps to 1.
                thirdUserEntity.sex =
                    if (rgChooseSex.checkedRadioButtonId == R.id.rb_female) 0 else 1
                thirdUserEntity.phone = etPhone.text.toString()
                thirdUserEntity.smsCode = etCode.text.toString()
                thirdUserEntity.othersInvitationCode = inviteCode
                viewModel?.thirdBind(thirdUserEntity)
                // The loading view stays until the accountData observer hides it.
                showLottieLoading()
            }
        }
        viewModel?.getWxUserInfo(thirdUserEntity)
        viewModel?.apply {
            wxUser.observe(this@ThirdLoginActivity, { entity ->
                Timber.d(entity.toString())
                if (entity != null) {
                    binding?.apply {
                        thirdUserEntity.avatarUrl = entity.headimgurl
                        thirdUserEntity.name = entity.nickname
                        // The profile's sex replaces the entity's value and drives the radio
                        // buttons: 0 checks female and 1 checks male. Any other value leaves both
                        // unchecked, which the finish button then sends as 1.
                        thirdUserEntity.sex = entity.sex
                        ImageLoader.getInstance()
                            .showRoundImage(this@ThirdLoginActivity, entity.headimgurl, ivAvatar)
                        rbFemale.isChecked = entity.sex == 0
                        rbMale.isChecked = entity.sex == 1
                    }
                }
            })
            accountData.observe(this@ThirdLoginActivity, {
                // Loading is hidden even on a null result, which leaves the user on this screen.
                hideLottieLoading()
                Timber.d("login: $it")
                if (it != null) {
                    ToastTool.get().show(getString(R.string.login_success))
                    // The result is set before finish so the calling activity receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    LiveDataBus.with(LoginEvent::class.java)
                        .value = "login"
                    startActivity(Intent(this@ThirdLoginActivity, TabActivity::class.java))
                    finish()
                }
            })
        }
    }

    private var countDownJob: Job? = null

    fun setTimer(time: Int) {
        // Values of 0 or less restore the button, 1 to 60 show the waiting state, and larger
        // values change nothing.
        if (time <= 0) {
            binding?.apply {
                tvSendSmsCode.setTextColor(Color.WHITE)
                tvSendSmsCode.background =
                    tvSendSmsCode.resources.getDrawable(R.drawable.bg_register_send_verification_code)
                tvSendSmsCode.text = getString(R.string.get_sms_code)
                tvSendSmsCode.isEnabled = true
            }
        } else if (time <= 60) {
            binding?.apply {
                tvSendSmsCode.setTextColor(resources.getColor(R.color.color_register_sms_waiting))
                tvSendSmsCode.background =
                    resources.getDrawable(R.drawable.bg_register_send_verification_code_waiting)
                tvSendSmsCode.isEnabled = false
                tvSendSmsCode.text =
                    java.lang.String.format(resources.getString(R.string.resend_countdown_time), time)
            }
        }
    }

    /**
     * The Main dispatcher lets the countdown touch views directly.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main + Job())

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the countdown, so setTimer does not run after the activity is
        // destroyed.
        activityScope.cancel()
    }
}
