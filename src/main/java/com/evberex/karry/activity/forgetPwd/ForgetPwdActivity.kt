/*
 * Drives the forgot-password screen. It masks the stored account phone for display, checks input
 * locally and passes SMS and reset requests to the view model. Results come back through two view
 * model events, observed in initObservers once the click handlers are set. A sent code starts a
 * countdown that disables the send button, and a successful reset closes the screen.
 */
package com.evberex.karry.activity.forgetPwd

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityForgetPwdBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description 忘记密码页面
 */
class ForgetPwdActivity: BaseActivity<ActivityForgetPwdBinding, ForgetPwdViewModel>() {

    companion object{
        val TAG = ForgetPwdActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun getViewModelId(): Int {
        return 24
    }

    override fun initViewData() {
        binding?.run {
            ivBack.setOnClickListener {
                finish()
            }
            val phoneNum = AccountUser.INSTANCE.getUserInfo().phone
            // Needs at least 11 characters; 13812345678 is shown as 138****5678. A null phone
            // leaves the label untouched.
            phoneNum?.run {
                // 隐藏手机号中间四位
                tvPhone.text = this.substring(0, 3) + "****" + this.substring(7, 11)
            }

            tvSendSmsCode.setOnClickListener {
                // The request is only issued once this check accepts the stored, unmasked number.
                if (!StringUtil.isChinaPhoneNumber(phoneNum)) {
                    ToastTool.get().show(getString(R.string.error_phone))
                } else {
                    this@ForgetPwdActivity.viewModel?.getSmsCode(phoneNum!!)
                }
            }
            tvSave.setOnClickListener {
                // 修改密码
                // 校验密码
                var smsCode = etSmsCode.text.toString()
                var newPwd = etNewPsd.text.toString()
                var confirmPwd = etNewPsdConfirm.text.toString()
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast. Both password fields are format-checked before they are compared.
                if (smsCode.isEmpty()) {
                    ToastTool.get().show("短信验证码不可为空")
                    return@setOnClickListener
                }
                if (!StringUtil.isNewPassword(newPwd) || !StringUtil.isNewPassword(confirmPwd)) {
                    ToastTool.get().show("确认密码格式有误")
                    return@setOnClickListener
                }
                if (!TextUtils.equals(newPwd, confirmPwd)) {
                    ToastTool.get().show("两次密码输入不一致")
                    return@setOnClickListener
                }
                this@ForgetPwdActivity.viewModel?.resetPwd(phoneNum.toString(), newPwd, smsCode)
            }
        }
        initObservers()
    }

    private fun initObservers() {
        viewModel?.smsSendData?.observe(this) {
            lifecycleScope.launch {
                // Calls setTimer with 59 down to 0, one call per second. The button is disabled at
                // once and re-enabled about 59 seconds later. The coroutine belongs to
                // lifecycleScope, so it stops when the activity is destroyed.
                for (i in 0..59) {
                    setTimer(60 - (i + 1))
                    delay(1000)
                }
            }
        }
        viewModel?.resetData?.observe(this) {
            ToastTool.get().show("修改成功")
            finish()
        }
    }

    /** 设置倒计时时间 */
    private fun setTimer(time: Int) {
        // Zero or below restores the idle look and re-enables the button. Values 1 to 60 show the
        // countdown, and anything above 60 changes nothing.
        if (time <= 0) {
            binding?.run {
                tvSendSmsCode.setTextColor(tvSendSmsCode.resources.getColor(R.color.color_register_sms_waiting))
                tvSendSmsCode.background = null
                tvSendSmsCode.text = getString(R.string.get_sms_code)
                tvSendSmsCode.isEnabled = true
            }
        } else if(time <= 60) {
            binding?.run {
                tvSendSmsCode.setTextColor(resources.getColor(R.color.blue_CCE1FA))
                tvSendSmsCode.isEnabled = false
                tvSendSmsCode.text =  String.format(resources.getString(R.string.resend_countdown_time), time)
            }
        }
    }

}
