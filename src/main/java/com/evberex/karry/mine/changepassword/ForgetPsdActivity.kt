/*
 * Resets the signed-in user's password with an SMS code. The phone number comes from the current
 * user through UserLogic. The send button asks AccountLogic for a code and, once that request
 * completes, starts a 60-second countdown that locks the button. The save button validates the
 * form and sends a ForgetPwdReq. The running countdown is kept in mTimerDisposable so that
 * resetTimer can cancel it on restart and in onDestroy; initView must run before sendSmsCode
 * because it fills the phone field.
 */
package com.evberex.karry.mine.changepassword

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.evberex.karry.BaseActivity
import com.evberex.karry.R
import com.evberex.karry.Subscriber
import com.evberex.karry.repository.data.request.ForgetPwdReq
import com.evberex.karry.logic.UserLogic
import com.evberex.karry.login.AccountLogic
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastMaster

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import com.evberex.karry.databinding.ActivityForgetPsdBinding

import java.util.concurrent.TimeUnit

class ForgetPsdActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityForgetPsdBinding
    companion object {
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, ForgetPsdActivity::class.java))
        }
    }

    private var phone: String? = null
    private var smsCode: String? = null
    private var newPsd: String? = null
    private var newPsdConfirm: String? = null

    /**
     * Null whenever no countdown has been started, or after resetTimer has cleared it.
     */
    private var mTimerDisposable: Disposable? = null //获取验证码的倒计时

    private val userLogic = UserLogic()
    private val accountLogic = AccountLogic()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPsdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetTimer()
    }

    /**
     * Disposes a still-running countdown and clears the field, so a later startCountDown never
     * leaves two timers updating the same button.
     */
    private fun resetTimer() {
        mTimerDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
            mTimerDisposable = null
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.tvSendSmsCode.setOnClickListener(this)

        phone = userLogic.user.phone
        if (StringUtil.isChinaPhoneNumber(phone)) {
            // Masks the middle digits, for example 13812345678 becomes 138****5678. It takes
            // characters 0–2 and 7–10, so it expects an 11-character number.
            binding.tvPhone.text = "${phone!!.substring(0, 3)}****${phone!!.substring(7, 11)}"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tvSave -> {
                // The reset request is sent only when every form check passes.
                if (checkInput())
                    resetPsd()
            }
            R.id.tv_send_sms_code -> {
                sendSmsCode()
            }
        }
    }

    private fun sendSmsCode() {
        if (!StringUtil.isChinaPhoneNumber(phone)) {
            ToastMaster.showToastMsg(R.string.error_phone)
            return
        }

        // The countdown is started only on completion, so a failed SMS request leaves the button
        // enabled.
        accountLogic.getSms(phone)
            .doOnComplete(this::startCountDown)
            .subscribe(Subscriber.create<Any>())
    }

    private fun startCountDown() {
        // Completion can arrive after the screen is gone, and the countdown would then write to
        // destroyed views.
        if (isDestroyed) return
        resetTimer()
        // interval(0, 1s) emits 0 at once and then once per second; take(61) stops after 60. With
        // count = 60 - l the button shows 60, 59 … 0, and then doOnComplete restores it.
        mTimerDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(61)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { l ->
                val count = (60 - l).toInt()
                changeTextView(count)
            }
            .doOnComplete {
                changeTextView(-1)
            }
            .doOnError {
                resetTimer()
                // After an error, the countdown starts over from 60.
                startCountDown() //如果有异常继续尝试重新尝试
            }
            .subscribe {}

    }

    /**
     * i is the number of seconds left, and -1 means finished, which restores the enabled
     * white-text style. Only the first tick (60) switches to the disabled waiting style, so every
     * later tick changes only the text.
     */
    private fun changeTextView(i: Int) {
        if (i == -1) { //结束计时
            binding.tvSendSmsCode.setTextColor(Color.WHITE)
            binding.tvSendSmsCode.background = resources.getDrawable(R.drawable.bg_register_send_verification_code)
            binding.tvSendSmsCode.text = resources.getString(R.string.get_sms_code)
            binding.tvSendSmsCode.isEnabled = true

        } else {
            if (i == 60) {
                val green = resources.getColor(R.color.color_register_sms_waiting)
                val grayBg = resources.getDrawable(R.drawable.bg_register_send_verification_code_waiting)
                binding.tvSendSmsCode.setTextColor(green)
                binding.tvSendSmsCode.background = grayBg
                binding.tvSendSmsCode.isEnabled = false
            }
            binding.tvSendSmsCode.text = String.format(resources.getString(R.string.resend_countdown_time), i)
        }
    }

    /**
     * Stores the three inputs and returns false at the first failing check, after showing a toast.
     * The checks run in this order: empty code, new password failing isPassword, confirmation
     * failing isPassword, then the two passwords not matching.
     */
    private fun checkInput(): Boolean {
        smsCode = binding.etSmsCode.text.toString()
        newPsd = binding.etNewPsd.text.toString()
        newPsdConfirm = binding.etNewPsdConfirm.text.toString()
        if (smsCode!!.isEmpty()) {
            ToastMaster.showToastMsg("短信验证码不可为空")
            return false
        }
        if (!StringUtil.isPassword(newPsd)) {
            ToastMaster.showToastMsg("新密码格式有误")
            return false
        }
        if (!StringUtil.isPassword(newPsdConfirm)) {
            ToastMaster.showToastMsg("确认密码格式有误")
            return false
        }
        if (newPsd != newPsdConfirm) {
            ToastMaster.showToastMsg("两次密码输入不一致")
            return false
        }
        return true
    }


    private fun resetPsd() {
        val req = ForgetPwdReq()
        // Reads the phone from the current user again instead of the cached field. The password
        // and code are read again from the inputs, not from the values checkInput stored.
        req.phone = userLogic.user.phone
        req.pwd = binding.etNewPsd.text.toString()
        req.sms = binding.etSmsCode.text.toString()

        // On success it shows a toast and closes the screen; otherwise the screen stays open.
        accountLogic.resetPwd(req)
            .doOnComplete {
                ToastMaster.showToastMsg("修改成功")
                finish()
            }
            .subscribe(Subscriber.create<Any>())
    }
}
