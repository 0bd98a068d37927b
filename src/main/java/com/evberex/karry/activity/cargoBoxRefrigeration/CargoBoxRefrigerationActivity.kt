/*
 * Runs the cargo-box refrigeration screen, which shows the cold machine's state and sends four
 * remote commands identified by type codes: 1 start cooling, 2 stop, 3 defrost and 4
 * humidity-warning setup. Each button first checks isRunning. Start cooling and humidity setup
 * then pass through a settings popup and a confirmation dialog, while stop and defrost pass
 * through a dialog only, before reaching onVehItemClick. onVehItemClick either sends at once or
 * first routes through the control-password activity and replays the stored type on return.
 * sendRemoteCtrlCmd builds a ColdMachineControlBean from the view model's controlData, starts that
 * button's loading animation and hands the bean to the view model, and the mRemoteCtrl observer
 * later stops the animation and clears isRunning. Popup settings are written into controlData and
 * saved in user shared preferences under "controlBean", which initData reloads on the next start.
 */
package com.evberex.karry.activity.cargoBoxRefrigeration

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evberex.karry.R
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityCargoBoxRefrigerationBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.tbox.common.SimpleListener
import com.evberex.karry.ui.widgets.CommonAlertDialog
import com.evberex.karry.ui.widgets.popup.HumidityWarningBottomPopup
import com.evberex.karry.ui.widgets.popup.TempControlBottomPopup
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.VehToastUtil
import com.evberex.karry.vehctl.util.VehCtlUtil
import com.evberex.karry.vehctl.util.VehStatusUtil
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView
import com.lib.ut.util.GsonUtils
import com.lib.ut.util.TimeUtils
import com.lib.ut.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.zenrilia.winmunet.bean.ColdMachineControlBean
import timber.log.Timber

class CargoBoxRefrigerationActivity : BaseActivity<ActivityCargoBoxRefrigerationBinding, BelovedVehicleViewModel>() {

    companion object {
        val TAG : String = CargoBoxRefrigerationActivity::class.java.simpleName
    }

    /**
     * Last requested command type, kept so the password activity's result callback can resend the
     * same command once a new password is stored.
     */
    private var type: Int ?= null
    /**
     * Set by sendRemoteCtrlCmd and cleared only by the mRemoteCtrl observer; while true, every
     * action button just shows the click-too-fast toast.
     */
    private var isRunning: Boolean = false
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Button whose loading animation belongs to the command in flight; null when the type is
     * outside 1 to 4.
     */
    private var currentView: View ?= null
    /**
     * Both popups are built once on first use and reused; isDestroyOnDismiss(false) in their
     * builders keeps the instance showable again after smartDismiss.
     */
    private var tempControlBottomPopup: TempControlBottomPopup?= null
    private var humidityWarningBottomPopup: HumidityWarningBottomPopup?= null

    override fun getViewModelId(): Int {
        return 11
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cargo_box_refrigeration
    }

    override fun initViewData() {
        binding?.apply {
            titleBar.titleView.setTitle("货箱制冷")
            titleBar.titleView.titleTv.setTypeface(null, android.graphics.Typeface.BOLD)
            titleBar.titleView.titleTv.setTextColor(titleBar.titleView.titleTv.resources.getColor(R.color.black_242629))
            titleBar.lineView.visibility = View.GONE
            titleBar.leftView.setIcon(R.drawable.ic_back)
            titleBar.leftView.setOnClickListener {
                finish()
            }

            tvToast.isSelected = true
            ivClose.setOnClickListener {
                llNotice.visibility = View.GONE
            }

            // registerForActivityResult has to be called before the activity reaches STARTED, so
            // it is done during setup; the null check prevents a second registration if this
            // method runs again.
            if (launcher == null){
                launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // A result other than RESULT_OK, for example the user backing out, sends
                    // nothing and leaves type as it was.
                    if (it.resultCode == RESULT_OK) {
                        Timber.tag("TSP").d("data: ${it.data}")
                        val getPwd = it.data?.getStringExtra("key_pwd")
                        // The returned password is handed to the TBoxManager singleton before the
                        // replay below; if the extra is absent, getStringExtra yields null and
                        // that null is wrapped.
                        TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(getPwd))
                        // Replays the command chosen before the password prompt, read from the
                        // type field rather than passed through the intent.
                        type?.let { type ->
                            sendRemoteCtrlCmd(type)
                        }
                    }
                }
            }

            //开启制冷
            startCooling.setOnClickListener {
                // Same guard on all four buttons: a click while a command awaits its callback is
                // rejected.
                if(isRunning){
                    ToastUtils.showShort(R.string.click_too_fast)
                    return@setOnClickListener
                }
                showTempControlPopup()
            }

            stopCooling.setOnClickListener {
                if(isRunning){
                    ToastUtils.showShort(R.string.click_too_fast)
                    return@setOnClickListener
                }
                // Stopping takes no parameters, so only a confirmation stands between the click
                // and command type 2.
                CommonAlertDialog(this@CargoBoxRefrigerationActivity).showCloseDialog(
                    "确认关闭冷机",
                    "是否确认关闭冷机？",
                    object : CommonAlertDialog.DialogCallBack {
                        override fun confirm() {
                            onVehItemClick(2)
                        }

                        override fun cancel() {}
                    })
            }

            defrost.setOnClickListener {
                if(isRunning){
                    ToastUtils.showShort(R.string.click_too_fast)
                    return@setOnClickListener
                }
                // Defrost likewise needs only confirmation and maps to command type 3.
                CommonAlertDialog(this@CargoBoxRefrigerationActivity).showCloseDialog(
                    "确认开启除霜",
                    "请在冷机开启状态下开启除霜，开启除霜后在1小时内不允许手动除霜!",
                    object : CommonAlertDialog.DialogCallBack {
                        override fun confirm() {
                            onVehItemClick(3)
                        }

                        override fun cancel() {}
                    })
            }

            humidityAlert.setOnClickListener {
                if(isRunning){
                    ToastUtils.showShort(R.string.click_too_fast)
                    return@setOnClickListener
                }
                showHumidityPopup()
            }

            statusRefresh.refreshBtn.setOnClickListener {
                // The refreshed status comes back through the mVehicleStatusData observer
                // registered in initObservers.
                viewModel?.queryVehicleStatus()
            }
        }

        // initObservers runs before initData, so the observers are attached by the time initData
        // seeds the status and restores the saved settings.
        initObservers()
        initData()
    }

    private fun showHumidityPopup() {
        if(humidityWarningBottomPopup == null){
            // The first call builds the popup and keeps it in the field; later calls skip to
            // show().
            humidityWarningBottomPopup = XPopup
                .Builder(this)
                .hasShadowBg(false)
                .isViewMode(true)
                .isDestroyOnDismiss(false)
                .isRequestFocus(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    HumidityWarningBottomPopup(this,  {
                        humidityWarningBottomPopup?.smartDismiss()
                    }, { lowerValue, upperValue ->
                        Timber.tag("TSP").i("showTempControlPopup: $lowerValue, $upperValue")
                        (viewModel?.controlData?.value as ColdMachineControlBean?)?.apply {
                            humidityWarningLower = lowerValue.toString()
                            humidityWarningUpper = upperValue.toString()
                        }
                        CommonAlertDialog(this@CargoBoxRefrigerationActivity).showCloseDialog(
                            "设置湿度预警",
                            "货箱温度超出温度安全范围，您将收到消息提醒请，请确认:\n·安全范围$lowerValue%-$upperValue%",
                            object : CommonAlertDialog.DialogCallBack {
                                override fun confirm() {
                                    // Confirm closes the popup and issues type 4; cancel does
                                    // nothing, so the popup stays open for further editing.
                                    humidityWarningBottomPopup?.smartDismiss()
                                    onVehItemClick(4)
                                }

                                override fun cancel() {}
                            }, 0)
                    })
                ) as HumidityWarningBottomPopup
        }
        humidityWarningBottomPopup?.show()
    }

    private fun showTempControlPopup() {
        if(tempControlBottomPopup == null){
            tempControlBottomPopup = XPopup
                .Builder(this)
                .hasShadowBg(false)
                .isViewMode(true)
                .isDestroyOnDismiss(false)
                .isRequestFocus(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    TempControlBottomPopup(this,  {
                        tempControlBottomPopup?.smartDismiss()
                    }, { temperature, lowerValue, upperValue ->
                        Timber.tag("TSP").i("showTempControlPopup: $temperature, $lowerValue, $upperValue")
                        (viewModel?.controlData?.value as ColdMachineControlBean?)?.apply {
                            targetTemperature = temperature.toString()
                            temperatureWarningLower = lowerValue.toString()
                            temperatureWarningUpper = upperValue.toString()
                        }
                        CommonAlertDialog(this@CargoBoxRefrigerationActivity).showCloseDialog(
                            "确认开启冷机",
                            "请注意：远程开启冷机车辆会自动启动，冷机开机1小时内将不触发预警推送，开机超过1小时,若温度超出预警范围,每10分钟推送一次报警,直至温度回归正常范围后自动解除。请确认:\n" +
                                    "·目标温度：$temperature℃\n" +
                                    "·预警范围：$lowerValue℃至$upperValue℃",
                            object : CommonAlertDialog.DialogCallBack {
                                override fun confirm() {
                                    tempControlBottomPopup?.smartDismiss()
                                    onVehItemClick(1)
                                }

                                override fun cancel() {}
                            }, 0)
                    })
                ) as TempControlBottomPopup
        }
        tempControlBottomPopup?.show()
    }

    fun onVehItemClick(type: Int) {
        // Stored before the password check so the launcher callback can replay it if a password
        // has to be entered first.
        this.type = type
        VehCtlUtil.checkCtrlPwdValid(object : SimpleListener<Boolean> {
            override fun onDone(data: Boolean) {
                if (data) {
                    sendRemoteCtrlCmd(type)
                } else {
                    // When the password is not valid and the launcher was never registered,
                    // nothing is sent and isRunning stays false.
                    launcher?.let {
                        val intent = Intent(this@CargoBoxRefrigerationActivity, VehCtrlPwdActivity::class.java)
                        intent.putExtra("key_action_pwd", 3)
                        it.launch(intent)
                    }
                }
            }
        })
    }

    private fun initObservers(){
        viewModel?.mVehicleStatusData?.observe(this) {
            Timber.tag("TSP").i(
                "mVehicleStatus:machineStatus = ${it?.coldMachineStatus}," +
                        "machineMode = ${it?.coldMachineMode}," +
                        "temp = ${it?.coldMachineTemperature}," +
                        " humidity = ${it?.coldMachineHumidity}" +
                        ""
            )
            updateVehStatus(it)
        }

        viewModel?.mRemoteCtrl?.observe(this) {
            Timber.tag("TSP").i("remoteCtrlCallback: $it")
            // A success toast needs both callback.success and a cmdCode equal to "00832"; any
            // other callback is only logged here.
            VehToastUtil.ifShowVehErrorToast(it)
            it?.let { callback ->
                if (callback.success && TextUtils.equals(callback.cmdCode, "00832")) {
                    ToastTool.get().show("操作执行成功")
                    Timber.tag("TSP")
                        .i("远控指令回调成功: code =" + callback.cmdCode + " msg = " + callback.msg)
                } else {
                    Timber.tag("TSP")
                        .e("远控指令回调失败: code =" + callback.cmdCode + " msg = " + callback.msg)
                }
            }
            // This runs for every callback, whether success, failure or null, so the loading
            // animation stops and the buttons unlock each time the observer fires.
            if(currentView != null && currentView is VehCtrlItemStatusView){
                (currentView as VehCtrlItemStatusView).stopLoadingAnim()
            }
            isRunning = false
        }

        viewModel?.controlData?.observe(this) {
            Timber.tag("TSP").i("coldMachineControlBean = " + GsonUtils.toJson(it))
            it?.let {
                binding?.apply {
                    // The humidity upper bound passes "100" as a second argument, unlike the other
                    // four values, which pass only the field.
                    humidityAlertDesc.text = String.format("安全范围：%s%% ~ %s%%", VehCtlUtil.getFormateString(it.humidityWarningLower), VehCtlUtil.getFormateString(it.humidityWarningUpper, "100"))
                    tvWarningTemp.text = String.format("%s℃ 至 %s℃",VehCtlUtil.getFormateString(it.temperatureWarningLower), VehCtlUtil.getFormateString(it.temperatureWarningUpper))
                    tvTargetTemp.text = String.format("%s℃", VehCtlUtil.getFormateString(it.targetTemperature))
                }

            }

        }
    }

    private fun sendRemoteCtrlCmd(type: Int) {
        isRunning = true
        // Maps the type code to its button so the matching loading animation starts here and stops
        // in the mRemoteCtrl observer.
        currentView = when (type) {
            1 -> {
                binding?.startCooling
            }
            2 -> {
                binding?.stopCooling
            }
            3 -> {
                binding?.defrost
            }
            4 -> {
                binding?.humidityAlert
            }
            else -> null
        }
        if (currentView != null && currentView is VehCtrlItemStatusView){
            (currentView as VehCtrlItemStatusView).startLoadingAnim()
        }

        // A fresh bean is sent each time; fields a branch below does not set are left at the
        // bean's own defaults.
        val controller = ColdMachineControlBean()
        val data : ColdMachineControlBean ?= viewModel?.controlData?.value as ColdMachineControlBean?
        when (type) {
            // Example: after the temperature popup has stored target "-18" and bounds "-20" and
            // "-15" in controlData, type 1 sends switch 1, mode 1, those three strings and
            // temperatureWarnControl 0.
            1 -> {
                controller.coldMachineSwitch = 1
                controller.coldWorkMode = 1
                controller.targetTemperature = data?.targetTemperature
                controller.temperatureWarningUpper = data?.temperatureWarningUpper
                controller.temperatureWarningLower = data?.temperatureWarningLower
                controller.temperatureWarnControl = 0
                // Saves the bean so initData can restore the target and bounds on the next launch;
                // if controlData is empty, null is what gets saved.
                SharedPrefProvider.putObject(SharedPrefProvider.getUserSharedPref(), "controlBean", data)
            }

            // Stop and defrost carry only the switch and mode pair: 2 and 0 for stop, 0 and 2 for
            // defrost.
            2 -> {
                controller.coldMachineSwitch = 2
                controller.coldWorkMode = 0
            }

            3 -> {
                controller.coldMachineSwitch = 0
                controller.coldWorkMode = 2
            }

            4 -> {
                // Saves the whole controlData bean, which holds the new humidity bounds together
                // with any temperature settings already stored there.
                SharedPrefProvider.putObject(SharedPrefProvider.getUserSharedPref(), "controlBean", (viewModel?.controlData?.value as ColdMachineControlBean?))
                controller.humidityWarningUpper = data?.humidityWarningUpper
                controller.humidityWarningLower = data?.humidityWarningLower
                controller.temperatureWarnControl = 0
            }
        }
        Timber.tag("TSP").i("冷机参数 controller = ${GsonUtils.toJson(controller)}")
        viewModel?.cmdColdMachineCtrl(controller)
    }

    private fun updateVehStatus(vehStatus: VehicleStatusBean?) {
        // A null status leaves every label as it was.
        vehStatus?.let {
            binding?.apply {
                // uploadTime is read as epoch milliseconds and formatted to minute precision for
                // the update-time label.
                val timeStr = TimeUtils.millis2String(it.uploadTime, "yyyy-MM-dd HH:mm")
                statusRefresh.updateTime.text = getString(R.string.veh_status_update_time, timeStr)
                tvRefrigerationState.text = VehStatusUtil.getColdMachineStatusStr(it)
                // A null or empty reading shows "-" instead of a bare unit.
                tvTemperature.text = if(it.coldMachineTemperature.isNullOrEmpty()) "-" else "${it.coldMachineTemperature}℃"
                tvHumidity.text = if(it.coldMachineHumidity.isNullOrEmpty()) "-" else "${it.coldMachineHumidity}%"
            }
        }
    }

    private fun initData(){
        val mStatus: VehicleStatusBean? =
            intent.getParcelableExtra("tbox.vehicle.status")
        mStatus?.let {
            viewModel?.initVehicleStatus(it)
        }

        // Restores the settings saved by a previous type 1 or 4 command, so the controlData
        // observer can fill the target and warning labels with them.
        val controlData : ColdMachineControlBean? = SharedPrefProvider.getObject(SharedPrefProvider.getUserSharedPref(), "controlBean", ColdMachineControlBean::class.java)
        controlData?.let { viewModel?.controlData?.value = it }
        //订阅
        viewModel?.startListenerMqtt()
    }
}
