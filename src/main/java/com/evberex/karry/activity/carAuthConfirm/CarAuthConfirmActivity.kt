/*
 * Lets the user grant another phone number access to the current vehicle, or edit or revoke an
 * existing grant, and shows that user's avatar and name. When the screen starts, listeners are
 * wired first, then the observers, then initData, which reads the intent extras and fills the
 * form. Submitting sends updateVehicleAuthInfo first. Only when that returns no message does it
 * send addCarControllerEmpower for the default VIN, and unbinding follows the same pattern with
 * removeCarControllerEmpower. The screen closes and posts an AuthEvent when
 * operateCarControllerResult emits true.
 */
package com.evberex.karry.activity.carAuthConfirm

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityCarAuthConfirmBinding
import com.evberex.karry.repository.data.response.CarControllerEmpowerRequest
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.AuthBk
import com.evberex.karry.util.AuthEvent
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.util.LiveDataBus
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.imageloader.ImageLoader
import com.contrarywind.view.WheelView

import java.util.Calendar
import java.util.HashMap

import timber.log.Timber

/**
 * 车辆授权
 */
class CarAuthConfirmActivity : BaseActivity<ActivityCarAuthConfirmBinding, CarAuthConfirmViewModel>(){

    /**
     * Holds the chosen end date in milliseconds, or the existing grant's expiry. It stays null
     * until one is set, and submit turns it into the last millisecond of that day.
     */
    private var expireTime: Long? = null
    /**
     * Holds the chosen start date in milliseconds, or the existing grant's start. It stays null
     * until one is set, and submit sends 0 in that case.
     */
    private var startTime: Long? = null
    /**
     * Holds the existing grant passed in the intent. When it is non-null the screen is in edit
     * mode: the button reads "save", unbind stays visible, and the update flag passed to the view
     * model is true.
     */
    private var authBk: AuthBk? = null
    /**
     * Set in initData from the required "phone_num" extra. Because initViewData calls initData
     * before any click can happen, submit can read this field safely.
     */
    private lateinit var phone: String
    override fun getViewModelId(): Int {
        return 8
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_car_auth_confirm
    }

    /**
     * The listeners are registered before initData pre-fills the form. As a result, rgTime.check
     * and cbCarControl.isChecked fire these listeners, and log their events, whenever the
     * pre-filled value differs from the current one.
     */
    override fun initViewData() {
        binding?.apply {
            // 标题栏
            titleBar.apply {
                titleView.setTitle(getString(R.string.car_auth))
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
                rightView.apply {
                    setTitle(getString(R.string.car_auth_unbind))
                    titleTv.setTextColor(
                        this@CarAuthConfirmActivity.getColor(R.color.black_242629)
                    )
                    // The dialog is made non-cancelable, so only the two buttons close it, and
                    // only the confirm button calls unBindAuth.
                    setOnClickListener {
                        AlertDialog.Builder(this@CarAuthConfirmActivity)
                            .setMessage("是否解除授权")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确定") { _, _ ->
                                unBindAuth()
                            }
                            .create()
                            .apply {
                                setCancelable(false)
                            }
                            .show()
                    }
                }
            }
            // This listener only logs an analytics event. The checkbox state itself is read later,
            // in submit.
            cbCarControl.setOnCheckedChangeListener { compoundButton, b ->
                val hashMap = HashMap<String, String>()
                HuaWeiASTools.putEvent("karry_app_car_control_authorization_car_control_radio", hashMap)
            }
            // The visibility of clTimeSelect doubles as the "fixed period" flag that the auth
            // button and submit both check.
            rgTime.setOnCheckedChangeListener { radioGroup, i ->
                if (R.id.rb_fix_time == i) {
                    clTimeSelect.visibility = View.VISIBLE
                    val hashMap = HashMap<String, String>()
                    HuaWeiASTools.putEvent("karry_app_car_control_authorization_one_time", hashMap)
                } else {
                    clTimeSelect.visibility = View.GONE
                    val hashMap = HashMap<String, String>()
                    HuaWeiASTools.putEvent("karry_app_car_control_authorization_long_time", hashMap)
                }
            }
            // 选择开始日期
            tlStartDate.setOnClickListener {
                showTimePicker {
                    tlStartDate.setTip(it)
                    // The value is re-parsed from the displayed tip text rather than taken from
                    // the picker's Date, so only the yyyy-MM-dd day is stored.
                    startTime = DateUtil.parseTime("yyyy-MM-dd", tlStartDate.tip).time
                }
            }
            // 选择结束日期
            tlEndDate.setOnClickListener {
                showTimePicker {
                    tlEndDate.setTip(it)
                    expireTime = DateUtil.parseTime("yyyy-MM-dd", tlEndDate.tip).time
                }
            }
            // 授权按钮
            tvAuth.setOnClickListener {
                // Dates are validated only in fixed-period mode. In long-term mode, submit sends
                // whatever startTime and expireTime already hold.
                if (clTimeSelect.visibility == View.VISIBLE) {
                    // 固定时间段，需选择开始和结束日期
                    if (TextUtils.isEmpty(tlStartDate.tip)) {
                        ToastTool.get().show("请选择开始日期")
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(tlEndDate.tip)) {
                        ToastTool.get().show("请选择结束日期")
                        return@setOnClickListener
                    }
                    val start = DateUtil.parseTime("yyyy-MM-dd", tlStartDate.tip).time
                    val end = DateUtil.parseTime("yyyy-MM-dd", tlEndDate.tip).time
                    // Equal dates are rejected too, so a start and end on the same day cannot be
                    // submitted.
                    if (start >= end) {
                        ToastTool.get().show("开始时间不能大于结束时间")
                        return@setOnClickListener
                    }
                }
                submit()
            }

        }
        initObservers()
        initData()
    }

    private fun initObservers() {
        // The user lookup started in initData fills the avatar and name. submit later reads the
        // name back from tvAuthUser.
        viewModel?.userData?.observe(this) {
            ImageLoader.getInstance()
                .showRoundImage(
                    this, it.avatorUrl,
                    binding?.ivAuthUserAvatar
                )
            binding?.tvAuthUser?.text = it.username
        }
        // Both a successful update and a successful unbind end here. An empty-string AuthEvent is
        // posted so other screens can refresh, and then this screen closes.
        viewModel?.operateCarControllerResult?.observe(this) {
            if (it == true) {
                Timber.d("解绑成功 or 更新成功")
                LiveDataBus.with(AuthEvent::class.java).postValue("")
                finish(
                )
            }
        }
    }

    private fun initData() {
        // The !! throws if the launcher did not supply "phone_num".
        phone = intent.getStringExtra("phone_num")!!
        // A missing "auth_bk" extra yields null, which means a new grant.
        authBk = intent.getSerializableExtra("auth_bk") as AuthBk?
        if (authBk != null) {
            binding?.apply {
                // 车辆控制权
                cbCarControl.isChecked = TextUtils.equals("2", authBk!!.authType)
                // 是否固定时间
                rgTime.check(
                    if (TextUtils.equals(
                            "2",
                            authBk!!.grantPeriod
                        )
                    ) R.id.rb_fix_time else R.id.rb_long_time
                )
                // The visibility is set explicitly because the rgTime listener fires only when the
                // checked id actually changes.
                clTimeSelect.visibility =
                    if (TextUtils.equals("2", authBk!!.grantPeriod)) View.VISIBLE else View.GONE
                // 开始日期
                tlStartDate.setTip(
                    DateUtil.formatTime(
                        "yyyy-MM-dd",
                        authBk!!.startTime.toLong()
                    )
                )
                startTime = authBk!!.startTime
                // 结束日期
                tlEndDate.setTip(
                    DateUtil.formatTime(
                        "yyyy-MM-dd",
                        authBk!!.expireTime.toLong()
                    )
                )
                expireTime = authBk!!.expireTime
                tvAuth.text = getString(R.string.save)
            }
        } else {
            // With no existing grant there is nothing to unbind, so the unbind action is hidden.
            binding?.titleBar?.rightView?.visibility = View.GONE
        }
        // If this lookup has not returned by the time the user submits, tvAuthUser is still empty
        // and an empty username is sent.
        viewModel?.getUserByPhone(phone)
    }

    /**
     * 授权
     * */
    private fun submit() {
        binding!!.apply {
            val username: String = tvAuthUser.text.toString()
            var startT = 0L
            startTime?.let {
                startT = it
            }
            var expireT = 0L
            expireTime?.let {
                // 结束日期取当天最后一毫秒
                expireT = it + (24 * 60 * 60 * 1000 - 1)
            }
            Timber.d("submit: start = ${startT}, expire = ${expireT}")
            // timeType is 2 for a fixed period and 1 for long-term, and control is 2 when the
            // checkbox is checked and 1 otherwise. These mirror the "2" checks in initData.
            val timeType = if (clTimeSelect.visibility == View.VISIBLE) 2 else 1
            val control = if (cbCarControl.isChecked) 2 else 1
            viewModel?.updateVehicleAuthInfo(
                phone,
                username,
                startT,
                expireT,
                timeType,
                control,
                authBk != null
            ) {
                // A null or empty callback message means the first request succeeded, and only
                // then is the second request sent. Any other message is shown as a toast.
                if (it == null || it.isEmpty()) { // 授权成功
                    viewModel?.addCarControllerEmpower(
                        CarControllerEmpowerRequest(
                            phone,
                            DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", startT),
                            DateUtil.formatTime("yyyy-MM-dd HH:mm:ss", expireT),
                            timeType,
                            control,
                            TBoxManager.getInstance().defaultVin
                        )
                    )
                } else {
                    ToastTool.get().show(it)
                }
            }
        }
    }

    /**
     * 展示日期选中器
     * */
    private fun showTimePicker(timeCallback: (String) -> Unit) {
        //时间选择器
        val startDate = Calendar.getInstance()
        // The picker range runs from today to 365 days ahead, and it opens on today.
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DAY_OF_MONTH, 365)

        val pvTime = TimePickerBuilder(
            this
        ) { date, _ ->//选中事件回调
            val dateTime = DateUtil.formatTime("yyyy-MM-dd", date.time)
            timeCallback(dateTime)
        }.apply {
            setTitle("请选择时间")
            setTitleColor(Color.BLACK)
            setSubmitColor(resources.getColor(R.color.colorAccent))
            setCancelColor(Color.parseColor("#4c4c4c"))
            setTextColorCenter(Color.parseColor("#717376"))
            // Only the year, month and day wheels are shown, which matches the yyyy-MM-dd format
            // used on both sides.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setLineSpacingMultiplier(2f)
            setTitleBgColor(Color.WHITE)
            setRangDate(startDate, endDate)
            setDate(startDate)
            setDividerType(WheelView.DividerType.FILL)
        }
            .build()
        pvTime.show()
    }

    /**
     * 解绑
     * */
    private fun unBindAuth() {
        // This is a no-op for a new grant. The unbind action is hidden in that case anyway.
        if (authBk == null) {
            return
        }
        // The first lambda handles failure by showing the message. The trailing lambda runs on
        // success and then removes the control grant for the default VIN.
        viewModel?.unbindVehicle(authBk!!.phone, authBk!!.grantType, {msg, _ ->
            ToastTool.get().show(msg)
        }) {
            viewModel?.removeCarControllerEmpower(authBk!!.phone, TBoxManager.getInstance().defaultVin)
        }
    }
}
