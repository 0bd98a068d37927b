/*
 * Runs the charge center screen: it shows live charge state and lets the user turn scheduled
 * charging and scheduled travel (preheat) reservations on or off. initViewData wires the title
 * bar, registers four result launchers and the click listeners, then calls initData. initData
 * shows the panels the vehicle function list allows, observes remote-control callbacks and vehicle
 * status, and queries both reservations. Tapping a switch first checks the control password; if it
 * is invalid, the password screen opens and its result stores the password and then submits.
 * Submitting swaps the switch for a spinning loader through the shared animator, and the
 * remote-control observer or a failure callback swaps it back.
 */
package com.evberex.karry.activity.chargeCenter

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.activity.preChargeTime.PreChargeTimeActivity
import com.evberex.karry.activity.preHeatTime.PreHeatActivity
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.activity.webview.WebViewActivity
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.constant.Constants
import com.evberex.karry.databinding.ActivityChargeCenterBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.VehicleStatusHelper
import com.evberex.karry.tbox.bean.ChargingHistoryBean
import com.evberex.karry.tbox.bean.LocalCmdChargeBean
import com.evberex.karry.tbox.bean.ReservationTravel
import com.evberex.karry.tbox.bean.VehFuncListBean
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.StringUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.VehToastUtil
import com.evberex.karry.util.VehicleImageType
import com.evberex.karry.util.VehicleObsUtil
import com.evberex.karry.vehctl.util.VehCtlUtil
import com.lib.ut.util.GsonUtils
import com.zenrilia.winmunet.bean.CmdChargeBean
import com.zenrilia.winmunet.bean.CmdReservationTravelBean
import java.util.HashMap
import timber.log.Timber

class ChargeCenterActivity : BaseActivity<ActivityChargeCenterBinding, ChargeViewModel>() {

    companion object {
        val TAG: String = ChargeCenterActivity::class.java.simpleName
    }

    /**
     * Scoped to this activity; it supplies the mRemoteCtrl callbacks and the MQTT listening
     * started at the end of initData.
     */
    val belovedVehicleViewModel: BelovedVehicleViewModel by viewModels()

    private lateinit var preHeatLauncher: ActivityResultLauncher<Intent>
    private lateinit var preChargeLauncher: ActivityResultLauncher<Intent>
    private lateinit var ctrlPreChargePwdLauncher: ActivityResultLauncher<Intent>
    private lateinit var ctrlPreheatPwdLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays null until the user picks a time or checkPreChargeStatus rebuilds it from history;
     * while it is null, submitPreCharge only shows a toast. Its start and end values are 12-digit
     * yyMMddHHmmss strings, and daily schedules fill the date digits with zeros.
     */
    private var cmdChargeBean: CmdChargeBean? = null
    /**
     * Hour and minute for travel come either from PreHeatActivity or from the server echo;
     * cbPreheatSwitch refuses to act while either one is null.
     */
    private var mSelectHours: String? = null
    private var mSelectMinute: String? = null
    /**
     * true means a single reservation and false means daily; submitPreHeat turns this into the
     * repeat-day list.
     */
    private var mPreheatType: Boolean? = null
    /**
     * One animator is shared by both loaders. A new start replaces it, so cancelRotateAnimation
     * cancels only when the animator still targets the given view.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Lets only the first status update animate the SOC gauge; later updates set it without
     * animation.
     */
    private var isFirst = true

    /**
     * Holds the codes compared with server reservation fields; checkPreHeatStatus compares
     * repeatType with RepeatType.ONCE.ordinal, which equals its code 0 here.
     */
    private class Travel {
        enum class RepeatType(var code: Int) {
            ONCE(0),
            CIRCULAR(1)
        }

        enum class OperationType(var code: Int) {
            OPEN(1),
            CLOSE(2)
        }
    }

    override fun getViewModelId(): Int {
        return 15
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_charge_center
    }

    @SuppressLint("SetTextI18n")
    override fun initViewData() {
        // All wiring, including launcher registration, runs only when binding is non-null; the
        // listeners that launch the lateinit launchers are set inside the same block.
        binding?.run {
            titleBar.titleView.setTitle(getString(R.string.charge_center))
            titleBar.titleView.titleTv.run {
                setTypeface(null, Typeface.BOLD)
                setTextColor(resources.getColor(R.color.black_242629))
            }
            titleBar.lineView.visibility = View.GONE
            titleBar.leftView.run {
                setIcon(R.drawable.ic_back)
                setOnClickListener {
                    finish()
                }
            }

            //注册密码界面回调
            ctrlPreChargePwdLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK, the password from "key_pwd" is stored in TBoxManager before
                    // submitPreCharge, which reads it back with getRemoteCtrlPwd; any other result
                    // leaves the switch unchanged and sends nothing.
                    Timber.tag("TSP").i("data: ${result.data}")
                    val password = result.data?.getStringExtra("key_pwd")
                    TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(password))
                    submitPreCharge()
                }

            }


            // Same flow as the charge password launcher, except it resumes with submitPreHeat.
            ctrlPreheatPwdLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    Timber.tag("TSP").i("data: ${result.data}")
                    val password = result.data?.getStringExtra("key_pwd")
                    TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(password))
                    submitPreHeat()
                }

            }

            //预约充电开关状态逻辑
            cbChargeSwitch.setOnClickListener {
                // Analytics event sent on every tap, before the password check.
                HuaWeiASTools.putEvent("karry_app_car_control_order_charge", HashMap())

                //检查车控密码是否有效（无效就跳密码设置界面）
                VehCtlUtil.checkCtrlPwdValid {
                    Timber.tag("TSP").d("cbChargeSwitch checkCtrlPwdValid: $it")

                    // A valid stored password submits straight away. Otherwise VehCtrlPwdActivity
                    // opens with action 3, and ctrlPreChargePwdLauncher resumes the submit once a
                    // password is set.
                    if (it) {
                        submitPreCharge()
                    } else {
                        val intent = Intent(
                            this@ChargeCenterActivity,
                            VehCtrlPwdActivity::class.java
                        )
                        intent.putExtra("key_action_pwd", 3)
                        ctrlPreChargePwdLauncher.launch(intent)

                    }
                }

            }


            //预约充电，选择的时间信息回调
            preChargeLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                Timber.tag("TSP").i("registerForActivityResult: $result")
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data

                    // Single schedules (cycleType 1) carry "yyyy-MM-dd HH:mm" start and end
                    // values, which is why ":00" is appended before parsing with seconds; daily
                    // ones carry "HH:mm".
                    val cmdChargeBean =
                        data?.getSerializableExtra("charge_order_time") as LocalCmdChargeBean?

                    if (cmdChargeBean!!.cycleType == 1) {
                        // Cycle=1，表示单次的
                        val startDate = DateUtil.parseTime(
                            "yyyy-MM-dd HH:mm:ss",
                            "${cmdChargeBean.startTime}:00"
                        )
                        val endDate =
                            DateUtil.parseTime(
                                "yyyy-MM-dd HH:mm:ss",
                                "${cmdChargeBean.endTime}:00"
                            )
                        // The label drops the year and seconds, while the command values below
                        // keep the full 12-digit yyMMddHHmmss form.
                        tvChargeTime.text = "单次 " +
                                "${DateUtil.formatTime("MM-dd HH:mm", startDate.time)} 至 " +
                                DateUtil.formatTime("MM-dd HH:mm", endDate.time)

                        val startTime =
                            DateUtil.formatTime("yyMMddHHmmss", startDate.time)
                        val endTime =
                            DateUtil.formatTime("yyMMddHHmmss", endDate.time)
                        // The local val has the same name as the field, so the this@ qualifier is
                        // needed to write the field that submitPreCharge reads.
                        this@ChargeCenterActivity.cmdChargeBean =
                            CmdChargeBean(
                                cmdChargeBean.chargeType,
                                cmdChargeBean.cycleType,
                                0,
                                startTime,
                                endTime
                            )
                    } else {
                        // 每天的
                        tvChargeTime.text =
                            "每天 ${cmdChargeBean.startTime} 至 ${cmdChargeBean.endTime}"
                        // Daily times fill the date digits with six zeros to keep the 12-character
                        // shape: "08:30" becomes "000000083000".
                        val startTime =
                            "000000" + cmdChargeBean.startTime.replace(":", "") + "00"
                        val endTime =
                            "000000" + cmdChargeBean.endTime.replace(":", "") + "00"
                        this@ChargeCenterActivity.cmdChargeBean =
                            CmdChargeBean(
                                cmdChargeBean.chargeType,
                                cmdChargeBean.cycleType,
                                0,
                                startTime,
                                endTime
                            )
                    }

                }
            }

            //选择预约充电时间
            tvChargeTime.setOnClickListener {
                // A new time cannot be picked while a reservation is active; the user must cancel
                // it through the switch first.
                if (cbChargeSwitch.isActivated) {
                    ToastTool.get().show(getString(R.string.order_charge_tips))
                    return@setOnClickListener
                }

                val intent = Intent(this@ChargeCenterActivity, PreChargeTimeActivity::class.java)
                preChargeLauncher.launch(intent)
            }

            //预约充电帮助
            ivChargeTip.setOnClickListener {
                // Opens the charge help page by passing Constants.CAR_CONTROL_CHARGE_TIP under
                // "loadUrl".
                val intent = Intent(this@ChargeCenterActivity, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("loadUrl", Constants.CAR_CONTROL_CHARGE_TIP)
                intent.putExtras(bundle)
                startActivity(intent)
            }

            //预约出行开关
            cbPreheatSwitch.setOnClickListener {
                // This check runs before the analytics event and the password check, so with no
                // time selected nothing else happens.
                if (mSelectHours == null || mSelectMinute == null) {
                    ToastTool.get().show(getString(R.string.charge_preheat_tips))
                    return@setOnClickListener
                }
                HuaWeiASTools.putEvent("karry_app_car_control_order_preheat", HashMap())
                VehCtlUtil.checkCtrlPwdValid {
                    Timber.tag("TSP").i("cbPreheatSwitch checkCtrlPwdValid: $it")

                    if (it) {
                        submitPreHeat()
                    } else {
                        val intent = Intent(
                            this@ChargeCenterActivity,
                            VehCtrlPwdActivity::class.java
                        )
                        // Uses the same action code as the charge flow, but the result goes to
                        // ctrlPreheatPwdLauncher and so resumes submitPreHeat.
                        intent.putExtra("key_action_pwd", 3)
                        ctrlPreheatPwdLauncher.launch(intent)
                    }
                }

            }


            //预约出行，选择的时间信息回调
            preHeatLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                Timber.tag("TSP").i("registerForActivityResult: $result")
                // getBooleanExtra defaults to false, so a missing "preheat_order_type" is treated
                // as daily. The label reads "单次" (single) when the type is true and "每日" (daily)
                // otherwise.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    mSelectHours = data?.getStringExtra("preheat_order_time_hh")
                    mSelectMinute = data?.getStringExtra("preheat_order_time_mm")
                    mPreheatType = data?.getBooleanExtra("preheat_order_type", false)

                    tvPreheatRealTime.text =
                        "${if (mPreheatType == true) "单次" else "每日"}${mSelectHours}:${mSelectMinute}"

                    Timber.tag("TSP")
                        .i("mSelectHours: $mSelectHours, mSelectMinute: $mSelectMinute, mPreheatType: $mPreheatType")
                }
            }

            //选择预约出行时间
            tvPreheatRealTime.setOnClickListener {
                val intent = Intent(this@ChargeCenterActivity, PreHeatActivity::class.java)
                preHeatLauncher.launch(intent)
            }
        }

        // Runs after the listeners and launchers exist, so status queries and observers start on a
        // fully wired screen.
        initData()
    }

    /**
     * Sends the travel reservation. Its loader stays up until the mRemoteCtrl observer in initData
     * receives a callback.
     */
    private fun submitPreHeat() {
        binding?.run {
            cbPreheatSwitch.visibility = View.GONE
            ivPreheatLoading.visibility = View.VISIBLE
            startRotateAnimation(ivPreheatLoading)
        }

        //开关状态 1：开关打开，2：开关关闭（取消）
        val switch =
            if (!binding!!.cbPreheatSwitch.isActivated) 1 else 2
        // Switch value 1 (on) is sent while the switch is not activated and 2 (cancel) while it
        // is. A single reservation sends repeat days [0], and daily sends days 1 to 7.
        val repeateDate: MutableList<Int> =
            if (mPreheatType == true) mutableListOf(0) else mutableListOf(1, 2, 3, 4, 5, 6, 7)
        // The hour and minute strings pass through DateUtil.formatFrontZero and strToInt to become
        // the integers the bean takes.
        val myCmdReservationTravelBean = CmdReservationTravelBean(
            switch,
            DateUtil.strToInt(DateUtil.formatFrontZero(mSelectHours)).toInt(),
            DateUtil.strToInt(DateUtil.formatFrontZero(mSelectMinute)).toInt(),
            repeateDate
        )

        Timber.tag("TSP").i("预约出行提交 myCmdReservationTravelBean = ${GsonUtils.toJson(myCmdReservationTravelBean)}")

        // The command is sent only when TBoxManager holds a password.
        TBoxManager.getInstance().getRemoteCtrlPwd()?.let { itPwd ->
            viewModel?.cmdPreHeat(
                itPwd.pwd,
                myCmdReservationTravelBean
            )
        }

    }

    /**
     * Starts or stops scheduled charging, depending on whether cbChargeSwitch is activated, using
     * the schedule held in cmdChargeBean.
     */
    private fun submitPreCharge() {
        Timber.tag("TSP")
            .i(
                "submitPreCharge: ${cmdChargeBean} " +
                        "cycleType=${cmdChargeBean?.cycleType} " +
                        "chargeType=${cmdChargeBean?.chargeType} " +
                        "startTime=${cmdChargeBean?.startTime} " +
                        "endTime=${cmdChargeBean?.endTime}"
            )
        // A local copy lets the null check smart-cast while the field stays mutable.
        val currentBean = cmdChargeBean
        if (currentBean != null) {
            currentBean.run {
                Timber.tag("TSP").d("submitPreCharge: cmdChargeBean is not null")

                val isActivated = binding!!.cbChargeSwitch.isActivated   //true 表示正在预约中, false表示已经停止预约

                //做一些数据校验
                //单次
                if (cycleType == 1 && !isActivated) {
                    // Validation applies only when starting a single schedule. Times that fail to
                    // parse skip both checks, and the command is still sent.
                    val startDate = DateUtil.parseTime("yyMMddHHmmss", startTime)
                    val endDate = DateUtil.parseTime("yyMMddHHmmss", endTime)
                    if (startDate != null && endDate != null) {
                        //开始时间须晚于当前时间5分钟，否则提示错误
                        if (!DateUtil.compareTwoDate(
                                DateUtil.formatTime(
                                    "yyyy-MM-dd HH:mm:ss",
                                    startDate.time
                                ),
                                DateUtil.formatTime(
                                    "yyyy-MM-dd HH:mm:ss",
                                    System.currentTimeMillis() + 5 * 60 * 1000
                                )
                            )
                        ) {
                            // Returning here sends no command and leaves the switch visible,
                            // because the loader is shown only after validation passes.
                            ToastTool.get().show(R.string.order_charge_start_time)
                            return
                        }

                        // The same comparison is applied to the end time against the start time,
                        // so an end that is not later than the start is rejected.
                        if (!DateUtil.compareTwoDate(
                                DateUtil.formatTime(
                                    "yyyy-MM-dd HH:mm:ss",
                                    endDate.time
                                ),
                                DateUtil.formatTime(
                                    "yyyy-MM-dd HH:mm:ss",
                                    startDate.time
                                )
                            )
                        ) {
                            ToastTool.get().show(R.string.order_charge_end_time)
                            return
                        }
                    }
                }


                // Stopping uses the two-argument form with type 2, and starting sends type 1 with
                // the stored cycle and times.
                val myCmdChargeBean = if (isActivated) {
                    // 停止预约
                    CmdChargeBean(
                        2,
                        100
                    )
                } else {
                    // 开始预约
                    CmdChargeBean(
                        1,
                        cmdChargeBean!!.cycleType,
                        cmdChargeBean!!.startTime,
                        cmdChargeBean!!.endTime
                    )
                }
                binding?.run {
                    cbChargeSwitch.visibility = View.GONE
                    ivChargeLoading.visibility = View.VISIBLE
                    startRotateAnimation(ivChargeLoading)
                }

                TBoxManager.getInstance().getRemoteCtrlPwd()?.let { itPwd ->
                    Timber.tag("TSP").i("下发预约充电参数 cmdChargeBean = ${GsonUtils.toJson(myCmdChargeBean)}")
                    // On failure the message is shown as a toast and the switch comes back. On
                    // success the loader stays until the mRemoteCtrl observer sees cmdCode
                    // "00720".
                    viewModel?.cmdPreCharge(itPwd.pwd, myCmdChargeBean) { bool, msg ->
                        if (!bool) {
                            ToastTool.get().show(msg)
                            binding?.run {
                                cbChargeSwitch.visibility = View.VISIBLE
                                ivChargeLoading.visibility = View.GONE
                                ivChargeLoading.clearAnimation()
                                cancelRotateAnimation(ivChargeLoading)
                            }
                        }
                    }

                }
            }

        } else {
            // Reached when no time was picked and checkPreChargeStatus found no history.
            ToastTool.get().show(getString(R.string.select_order_time))
        }
    }


    private fun startRotateAnimation(animationView: View) {
        // One full turn per 1000 ms with linear speed, repeating indefinitely. Each call cancels
        // and replaces the field, so only the latest animator runs.
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(animationView, "rotation", 0f, 360f)
        animator?.repeatCount = ObjectAnimator.INFINITE
        animator?.duration = 1000
        animator?.interpolator = LinearInterpolator()
        animator?.start()
    }

    /**
     * If the animator was replaced for the other loader, this leaves that loader spinning.
     */
    private fun cancelRotateAnimation(animationView: View) {
        if (animator?.target == animationView) {
            animator?.cancel()
        }
    }

    override fun onDestroy() {
        // Stops the infinitely repeating animator before the activity and its views are torn down.
        animator?.cancel()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Panels are only made visible here and never hidden, so a null list or a null funs leaves
        // the layout's own visibility in place.
        val listBean: VehFuncListBean? = TBoxManager.getInstance().getVehFuncListBean()
        listBean?.run {
            //车辆功能权限控制
            funs?.forEach {
                // Null entries are skipped; only cmdCode "00720" shows the charge panel and only
                // "00810" shows the travel panel.
                if (it == null) return@forEach

                //充电预约
                if (it.cmdCode.equals("00720")) binding?.clPreCharge?.visibility =
                    View.VISIBLE
                //预约出行
                if (it.cmdCode.equals("00810")) binding?.clPreHeat?.visibility = View.VISIBLE
            }
            //本页面只涉及充电、预约出行管理
        }

        // Routes remote-control results by cmdCode. On success, "00720" re-queries and restores
        // the charge panel, and "00810" does the same for travel; any other success code is
        // ignored.
        belovedVehicleViewModel.mRemoteCtrl.observe(
            this
        ) { remoteCtrlCallback ->
            Timber.tag("TSP").d("remoteCtrlCallback: $remoteCtrlCallback")

            // Error toasts are decided by VehToastUtil for every callback, before the success
            // check.
            VehToastUtil.ifShowVehErrorToast(remoteCtrlCallback)

            val cmdCode = remoteCtrlCallback?.cmdCode

            if (remoteCtrlCallback?.success == true) {
                if (cmdCode.equals("00720")) {
                    checkPreChargeStatus()
                    binding?.run {
                        cbChargeSwitch.visibility = View.VISIBLE
                        ivChargeLoading.visibility = View.GONE
                        ivChargeLoading.clearAnimation()
                        cancelRotateAnimation(ivChargeLoading)
                    }
                } else if (cmdCode.equals("00810")) {
                    checkPreHeatStatus()
                    binding?.run {
                        cbPreheatSwitch.visibility = View.VISIBLE
                        ivPreheatLoading.visibility = View.GONE
                        ivPreheatLoading.clearAnimation()
                        cancelRotateAnimation(ivPreheatLoading)
                    }
                }
            } else {
                // A failed callback is not matched by cmdCode, so both loaders are reset and both
                // switches come back.
                binding?.run {
                    cbChargeSwitch.visibility = View.VISIBLE
                    ivChargeLoading.visibility = View.GONE
                    ivChargeLoading.clearAnimation()
                    cancelRotateAnimation(ivChargeLoading)

                    cbPreheatSwitch.visibility = View.VISIBLE
                    ivPreheatLoading.visibility = View.GONE
                    ivPreheatLoading.clearAnimation()
                    cancelRotateAnimation(ivPreheatLoading)
                }
            }

        }


        viewModel?.mVehicleStatusData?.observe(this) {
            Timber.tag("TSP").i("vehicleStatus: $it")

            binding?.run {

                // The title shows the plug state, which VehicleStatusHelper maps from
                // chargingGunStatus; the status object may be null and is passed on as is.
                tvChargeTitle.text =
                    getString(R.string.charging_plug_tip, VehicleStatusHelper.getChargingPlugStatus(it?.chargingGunStatus))

                //车辆SOC
                if (isFirst) {
                    // SOC is mapped through VehCtlUtil.getSoc together with the car model code.
                    // Only the first update animates the gauge, so later refreshes don't replay
                    // it.
                    chargeView.setViewProgress(
                        VehCtlUtil.getSoc(
                            it?.soc,
                            TBoxManager.getInstance().getCarModelCode()
                        )
                    )
                    isFirst = false
                } else {
                    chargeView.setViewProgressNoAnimation(
                        VehCtlUtil.getSoc(
                            it?.soc,
                            TBoxManager.getInstance().getCarModelCode()
                        )
                    )
                }

                //充电状态
                tvChargeLabel.run {
                    text = VehicleStatusHelper.getBatteryCharging(it?.chargeStatus)
                    setTextColor(
                        if (VehicleStatusHelper.isBatteryChargingNew(it?.chargeStatus)) resources.getColor(
                            R.color.green_00B42A
                        ) else resources.getColor(R.color.black_666666)
                    )
                }

                // The car image is enabled only while isBatteryChargingNew reports charging.
                ivChargeCar.isEnabled = VehicleStatusHelper.isBatteryChargingNew(it?.chargeStatus)

                val defaultVehicle = TBoxManager.getInstance().getDefaultVehicle()

                //显示充电状态动画
                if (VehicleStatusHelper.isBatteryChargingNew(it?.chargeStatus)) {
                    dvChargeStatus.visibility = View.VISIBLE
                    dvChargeStatus.start()
                    if (defaultVehicle != null) {
                        Glide
                            .with(this@ChargeCenterActivity)
                            .load(
                                VehicleObsUtil.obsUrl(
                                    defaultVehicle.modelCode,
                                    vehicleImageType = VehicleImageType.charge
                                )
                            )
                            .error(R.drawable.bg_veh_kl_71)
                            .into(ivChargeCar)
                    }

                } else {
                    dvChargeStatus.visibility = View.GONE
                    if (defaultVehicle != null) {
                        Glide
                            .with(this@ChargeCenterActivity)
                            .load(
                                VehicleObsUtil.obsUrl(
                                    defaultVehicle.modelCode,
                                    vehicleImageType = VehicleImageType.main
                                )
                            )
                            .error(R.drawable.bg_veh_kl_71)
                            .into(ivChargeCar)
                    }
                }
            }

        }
        // A VehicleStatusBean passed under "tbox.vehicle.status" is handed to
        // viewModel.initVehicleStatus after the status observer is registered.
        intent?.getParcelableExtra<VehicleStatusBean>("tbox.vehicle.status")?.let {
            viewModel?.initVehicleStatus(it)
        }

        // Both reservations are queried at start, and the same queries run again after each
        // successful remote command.
        checkPreChargeStatus()

        checkPreHeatStatus()

        belovedVehicleViewModel.startListenerMqtt()

    }

    @SuppressLint("SetTextI18n")
    private fun checkPreHeatStatus() {
        viewModel?.checkPreHeatStatus {
            Timber.tag("TSP").i("checkPreHeatStatus: $it")

            //查询到预约后，回显数据
            //repeatType 为0代表单次预约，否则代表每日
            if (!it.reservationTravelList.isNullOrEmpty()) {
                val first: ReservationTravel = it.reservationTravelList[0]
                Timber.tag("TSP")
                    .d("Travel.OperationType.OPEN.ordinal: ${Travel.OperationType.OPEN.code}")
                // A single reservation whose operation is CLOSE shows as not reserved and leaves
                // the time label unchanged.
                if (TextUtils.equals(
                        first.repeatType,
                        Travel.RepeatType.ONCE.ordinal.toString()
                    ) && first.travelOperation == Travel.OperationType.CLOSE.code
                ) {
                    //单次，且关闭状态，显示未预约也行
                    binding?.cbPreheatSwitch?.isActivated = false
                } else {
                    // The switch is active only when travelSwitch equals the OPEN code 1.
                    binding?.cbPreheatSwitch?.isActivated =
                        first.travelSwitch == Travel.OperationType.OPEN.code

                    if (
                        StringUtil.isNotEmpty(first.hourTime) && StringUtil.isNotEmpty(first.minuteTime) && StringUtil.isNotEmpty(
                            first.repeatType
                        )
                    ) {
                        binding?.tvPreheatRealTime?.text =
                            "${if (TextUtils.equals("0", first.repeatType)) "预约出行时间 单次" else "预约出行时间 每日"}${
                                DateUtil.addFrontZero(first.hourTime)
                            }:${DateUtil.addFrontZero(first.minuteTime)}"

                        // Stores the echoed values in the same form the picker result uses, so
                        // submitPreHeat rebuilds the same bean; repeatType "0" means single.
                        mPreheatType = TextUtils.equals("0", first.repeatType)
                        mSelectHours = DateUtil.addFrontZero(first.hourTime)
                        mSelectMinute = DateUtil.addFrontZero(first.minuteTime)


                    }
                }

                //预约时才显示
                binding?.run {
                    // The reserved label depends on travelOperation, not on travelSwitch.
                    tvPreheatLabel.visibility =
                        if (first.travelOperation == Travel.OperationType.OPEN.code) View.VISIBLE else View.GONE
                }

            } else {
                binding?.run {
                    cbPreheatSwitch.isActivated = false
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun checkPreChargeStatus() {
        viewModel?.checkPreChargeStatus {
            Timber.tag("TSP").i("checkPreChargeStatus: $it")
            val chargingHistory: List<ChargingHistoryBean>? = it?.chargingHistory
            if (!chargingHistory.isNullOrEmpty()) {
                val bean = chargingHistory[0]
                this.cmdChargeBean = CmdChargeBean(
                    bean.chargingType,
                    if (TextUtils.equals(bean.cycle, "0")) 1 else 2,
                    bean.startDate,
                    bean.endDate
                )
                // The time label is updated only for chargingType 1. Twelve-digit dates are
                // formatted by handleResDate, and anything else shows bean.content.
                if (bean.chargingType == 1) {
                    //类型为1，
                    if (bean.startDate.length == 12 && bean.endDate.length == 12) {
                        binding?.tvChargeTime?.text =
                            "${if (TextUtils.equals(bean.cycle, "0")) "单次 " else "每天 "}${
                                handleResDate(
                                    bean.cycle,
                                    bean.startDate
                                )
                            } 至 ${handleResDate(bean.cycle, bean.endDate)}"
                    } else {
                        binding?.tvChargeTime?.text = bean.content
                    }
                }

                // The switch is active exactly when chargingType is 1; any other type leaves it
                // off.
                binding?.cbChargeSwitch?.isActivated = bean.chargingType == 1

            } else {
                binding?.run {
                    cbChargeSwitch?.isActivated = false
                }
            }
        }
    }


    /**
     * Drops the first two characters (the year) and needs at least ten left. Cycle "0" gives
     * "MM-dd HH:mm", and any other cycle gives "HH:mm": "000000083000" becomes "08:30". Null or
     * too-short input gives "".
     */
    private fun handleResDate(cycle: String?, dateStr: String?): String {
        dateStr?.let {
            if (it.length <= 2) return ""
            val req = it.substring(2)
            if (req.length < 10) return ""
            if (TextUtils.equals(cycle, "0")) {
                //取月、日、时、分
                val month = req.substring(0, 2)
                val date = req.substring(2, 4)
                val hour = req.substring(4, 6)
                val minute = req.substring(6, 8)
                return "${month}-${date} ${hour}:${minute}"
            } else {
                //cycle 不为 0 的时候
                //取2位作为时间
                val hour = req.substring(4, 6)
                val minute = req.substring(6, 8)
                return "${hour}:${minute}"
            }

        } ?: run {
            return ""
        }
    }


}
