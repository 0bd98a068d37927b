/*
 * Runs the air-conditioning screen, which sends remote commands to close the AC, cool quickly or
 * warm quickly. Each control first shows a confirmation popup, then stores a command code and asks
 * VehCtlUtil whether the remote-control password is valid. If it is valid, the command is sent at
 * once through the activity-scoped BelovedVehicleViewModel. If it is not, the password screen
 * opens. When that screen returns a password, TBoxManager stores it and the stored code is sent
 * again. That view model's MQTT listener is started when the screen is set up.
 */
package com.evberex.karry.activity.airControl

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.evberex.karry.R
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityAirControlBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.common.SimpleListener
import com.evberex.karry.ui.widgets.popup.showCommonPopup
import com.evberex.karry.vehctl.util.VehCtlUtil
import timber.log.Timber

/**
 * 空调控制
 */
class AirControlActivity : BaseActivity<ActivityAirControlBinding, AirControlViewModel>() {

    companion object {
        val TAG = AirControlActivity::class.java.simpleName
    }

    override fun getViewModelId() = 2

    override fun getLayoutId() = R.layout.activity_air_control

    /**
     * This instance, scoped to this activity and separate from the base class's viewModel, carries
     * the MQTT listener and the vehicle commands.
     */
    private val belovedVehicleViewModel: BelovedVehicleViewModel by viewModels()

    override fun initViewData() {
        binding?.apply {
            titleBar.apply {
                titleView.setTitle("空调控制")
                titleView.titleTv.apply {
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(resources.getColor(R.color.black_242629))
                }
                lineView.visibility = View.GONE
                leftView.apply {
                    setIcon(R.drawable.ic_back)
                    setOnClickListener {
                        finish()
                    }
                }
            }

            // The icon and its label share the same popup and code. 0 is the close-AC
            // confirmation, 2 is quick cool-down and 1 is quick warm-up, and sendRemoteCtrlCmd
            // maps each code to its command.
            ivAc.setOnClickListener {
                showCommonPopup(this@AirControlActivity, "关闭空调", "确定关闭空调吗?", "取消",
                    "确定关闭") {
                    checkCtrlPwdValid(0)
                }
            }
            tvAc.setOnClickListener {
                showCommonPopup(this@AirControlActivity, "关闭空调", "确定关闭空调吗?", "取消",
                    "确定关闭") {
                    checkCtrlPwdValid(0)
                }
            }

            ivQuickCoolDowm.setOnClickListener {
                showCommonPopup(this@AirControlActivity, "极速降温",
                    "开启极速降温,空调目标温度设置为18°C,空调开启15分钟自动关闭", "取消", "确定开启") {
                    checkCtrlPwdValid(2)
                }
            }
            tvQuickCoolDowm.setOnClickListener {
                showCommonPopup(this@AirControlActivity, "极速降温",
                    "开启极速降温,空调目标温度设置为18°C,空调开启15分钟自动关闭", "取消", "确定开启") {
                    checkCtrlPwdValid(2)
                }
            }

            ivQuickWarmUp.setOnClickListener {
                showCommonPopup(this@AirControlActivity, "极速升温",
                    "开启极速升温,空调目标温度设置为32°C,空调开启15分钟自动关闭", "取消", "确定开启") {
                    checkCtrlPwdValid(1)
                }
            }
            tvQuickWarmUp.setOnClickListener {
                showCommonPopup(this@AirControlActivity, "极速升温",
                    "开启极速升温,空调目标温度设置为32°C,空调开启15分钟自动关闭", "取消", "确定开启") {
                    checkCtrlPwdValid(1)
                }
            }

            // The androidx API requires registration before the activity reaches STARTED. The null
            // check keeps a single launcher if this setup runs more than once.
            if (launcher == null) {
                launcher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        if (result.resultCode == RESULT_OK){
                            Timber.tag("TSP").d("data: ${result.data}")
                            val data = result.data
                            // The returned password is stored before the resend, so the repeated
                            // command uses the new password.
                            val key = data?.getStringExtra("key_pwd")
                            TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(key))
                            // 再次发送命令
                            type?.let {
                                sendRemoteCtrlCmd(it)
                            }
                        }
                    }
            }
        }

        initData()
    }

    private fun initData() {
        //监听mqtt消息
        belovedVehicleViewModel.startListenerMqtt()
    }

    /**
     * The code is saved before the asynchronous check so that the password-screen result callback
     * can replay the same command.
     */
    private fun checkCtrlPwdValid(type: Int) {
        this.type = type
        VehCtlUtil.checkCtrlPwdValid(object : SimpleListener<Boolean> {
            override fun onDone(data: Boolean?) {
                val isCtrlPwdValid = data as Boolean
                if (isCtrlPwdValid) {
                    sendRemoteCtrlCmd(type)
                } else {
                    // With no launcher registered, an invalid password leads to nothing and no
                    // command is sent.
                    launcher?.let {
                        val intent = Intent(this@AirControlActivity, VehCtrlPwdActivity::class.java)
                        intent.putExtra(
                            "key_action_pwd",
                            3
                        )
                        it.launch(intent)
                    }
                }
            }
        })
    }

    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * This code holds the last requested command and is never cleared, so every successful
     * password result resends the most recent request.
     */
    private var type: Int? = null
    /**
     * 0 calls cmdAutoAirCondition, 1 calls cmdQuickWarmUp and 2 calls cmdQuickCoolDown. Any other
     * value sends nothing.
     */
    private fun sendRemoteCtrlCmd(type: Int) {
        when (type) {
            0 -> {
                belovedVehicleViewModel.cmdAutoAirCondition()
            }

            1 -> {
                belovedVehicleViewModel.cmdQuickWarmUp()
            }

            2 -> {
                belovedVehicleViewModel.cmdQuickCoolDown()
            }
        }
    }
}
