/*
 * Asks for an SMS code sent to the account's phone and, once at least four characters are entered,
 * opens VehCtrlPwdActivity with that code if TBoxManager reports a default vehicle. The send
 * button calls the view model's vehPwdSmsVerify; when smsVerifyData then emits true, the button is
 * disabled and a coroutine counts down 60 seconds through setTimer, which enables it again at
 * zero.
 */
package com.evberex.karry.fragment.vehCtrlPwdSmsVerify

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.evberex.karry.R
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.base.BaseFragment
import com.evberex.karry.databinding.FragmentVehCtrlPwdSmsVerifyBinding
import com.evberex.karry.repository.data.AccountUser
import com.evberex.karry.tbox.TBoxManager
import com.lib.ut.util.ToastUtils
import com.lib.widget.TextWatcherImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VehCtrlPwdSmsVerifyFragment : BaseFragment<FragmentVehCtrlPwdSmsVerifyBinding, VehCtrlPwdSmsVerifyViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_veh_ctrl_pwd_sms_verify
    }

    override fun initViewData() {
        val phone = AccountUser.INSTANCE.userInfo.phone
        binding?.let { binding ->
            phone?.let {
                // Characters 3 to 6 are masked, so 12345678901 shows as 123****8901.
                binding.tvPhone.text = it.replaceRange(3, 7, "****")
            }

            binding.etCode.addTextChangedListener(object: TextWatcherImpl() {

                override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                    // Confirm stays disabled until four characters are typed; its click handler
                    // checks the length again before going on.
                    binding.tvConfirm.isEnabled = s.length >= 4
                }
            })
            binding.tvSendCode.setOnClickListener {
                viewModel?.vehPwdSmsVerify(phone.toString())
            }
            binding.tvConfirm.setOnClickListener {
                val code = binding.etCode.text.toString()
                if (!TextUtils.isEmpty(code) && code.length >= 4) {
                    // Without a default vehicle the next screen is not opened and only a toast is
                    // shown.
                    if (TBoxManager.getInstance().existSdkDefaultVehicle()) {
                        val intent = Intent(context, VehCtrlPwdActivity::class.java)
                        intent.putExtra("key_action_pwd", 3)
                        intent.putExtra("pwd_verify_sms_code", code)
                        startActivity(intent)
                    } else {
                        ToastUtils.showShort("无可用远控的车辆！")
                    }
                } else {
                    ToastUtils.showShort(R.string.sms_code_hint)
                }
            }
        }

        viewModel?.smsVerifyData?.observe(this) { isSuccess ->
            if (isSuccess == true) {
                binding?.tvSendCode?.isEnabled = false
                // Runs on the fragment's lifecycleScope, so the countdown stops if the fragment is
                // destroyed. Iterations 0 to 59 pass 59 down to 0 to setTimer one second apart, so
                // the label counts 59 to 1 and the last call re-enables the button.
                lifecycleScope.launch {
                    val delayTime = 60
                    (0 until delayTime).forEach {
                        setTimer(delayTime - (it + 1))
                        delay(1000)
                    }
                }
            }
        }
    }

    private fun setTimer(time: Int) {
        binding?.let {
            // Zero or less restores the send label, clears the background and enables the button;
            // 1 to 60 show the remaining seconds through the resend_countdown_time format; larger
            // values change nothing.
            if (time <= 0) {
                it.tvSendCode.apply {
                    setTextColor(resources.getColor(R.color.color_register_sms_waiting))
                    background = null
                    text = getString(R.string.get_sms_code)
                    isEnabled = true
                }
            } else if (time <= 60) {
                it.tvSendCode.apply {
                    setTextColor(this@VehCtrlPwdSmsVerifyFragment.resources.getColor(R.color.blue_CCE1FA))
                    isEnabled = false
                    text = String.format(this@VehCtrlPwdSmsVerifyFragment.resources.getString(R.string.resend_countdown_time), time)
                }
            }
        }
    }

    override fun getViewModelId(): Int {
        return 36
    }

}
