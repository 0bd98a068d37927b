/*
 * Shows a month calendar of daily driving behavior, with a bottom panel for the selected day's
 * mileage, travel time, constant-speed figure and trip list. initViewData wires the title bar,
 * calendar range, listeners, the password result launcher and the trip adapter, then calls
 * initObservers before initData. initData sets selectCalendar to today and asks the view model for
 * the open status. A true status loads today's behavior, and the day map that comes back both
 * marks the calendar and fills the panel. Turning the feature on or off goes through
 * updateDriveBehaviorAnalysisStatus, and its updateData signal makes the screen query the open
 * status again.
 */
package com.evberex.karry.activity.driveAnalysis

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.evberex.karry.R
import com.evberex.karry.activity.driveTrack.DriveTrackActivity
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity
import com.evberex.karry.adapter.DriveAnalysisAdapter
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.base.adapter.AdapterItemListener
import com.evberex.karry.databinding.ActivityDriveAnalysisBinding
import com.evberex.karry.repository.data.response.DriveBehaviorDayBean
import com.evberex.karry.tbox.RemoteCtrlPwd
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.DriveDehaviorBeanBehaviorTrips
import com.evberex.karry.ui.widgets.CommonAlertDialog
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.HuaWeiASTools
import com.evberex.karry.vehctl.util.VehCtlUtil
import com.contrarywind.view.WheelView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Date
import java.util.HashMap
import timber.log.Timber

class DriveAnalysisActivity : BaseActivity<ActivityDriveAnalysisBinding, DriveAnalysisViewModel>() {

    companion object {
        val TAG: String = DriveAnalysisActivity::class.java.simpleName
    }

    /**
     * Holds the day whose data fills the bottom panel; it is set to today in initData and replaced
     * on every calendar selection, and the day-map observer reads its day number, so it has to be
     * assigned before that observer receives a map.
     */
    private lateinit var selectCalendar: Calendar

    /**
     * Stays null until the first initViewData call registers it; the null check stops a second
     * registration if initViewData runs again.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    private lateinit var driveAnalysisAdapter: DriveAnalysisAdapter


    override fun getLayoutId(): Int {
        return R.layout.activity_drive_analysis
    }

    override fun getViewModelId(): Int {
        return 20
    }

    override fun initViewData() {
        binding?.run {
            titleBar.run {
                titleView.run {
                    setTitle(getString(R.string.drive_analysis))
                    titleTv.run {
                        setTypeface(null, Typeface.BOLD)
                        setTextColor(resources.getColor(R.color.black_242629))
                    }
                }
                lineView.visibility = View.GONE
                leftView.apply {
                    setIcon(R.drawable.ic_back)
                    setOnClickListener {
                        finish()
                    }
                }
                rightView.apply {
                    setTitle("关闭")
                    titleTv.run {
                        setTextColor(resources.getColor(R.color.color_blue_018FE8))

                    }
                    // Confirming sends status 0, the opposite of the 1 sent when enabling, while
                    // cancel does nothing.
                    setOnClickListener {
                        CommonAlertDialog(this@DriveAnalysisActivity).showCloseDialog(object :
                            CommonAlertDialog.DialogCallBack {
                            override fun confirm() {
                                viewModel?.updateDriveBehaviorAnalysisStatus(0)
                            }

                            override fun cancel() {}
                        })

                    }

                }
            }
            // 获取当前日期
            val year = calendarView.curYear
            // If month is 1, the range starts on day 1 of month 12 of the previous year; for month
            // 5 it starts on day 1 of month 4 of the same year, so the calendar only spans from
            // the first of the previous month to today.
            val month = calendarView.curMonth
            // 保留一个月的时间
            // 设置一个月的时间范围
            calendarView.setRange(
                if (month == 1) year - 1 else year, // 开始年份
                if (month == 1) 12 else month - 1, // 开始月份（上个月）
                1, // 开始日期（默认为1日）
                year, // 结束年份
                month, // 结束月份
                calendarView.curDay // 结束日期（当前日期）
            )
            calendarView.setOnCalendarSelectListener(object :
                CalendarView.OnCalendarSelectListener {
                // Out-of-range taps are only logged and leave the selection and panel unchanged.
                override fun onCalendarOutOfRange(calendar: Calendar) {
                    Timber.e("onCalendarOutOfRange: ")
                }

                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

                    Timber.d("onCalendarSelect: ")
                    selectCalendar = calendar
                    // The map is keyed by day of month only, so it holds at most one entry per
                    // day number; the entry's year and month are checked against the selection.
                    val dayBean = viewModel?.behaviorDayBeanMap?.value?.get(calendar.day)
                        ?.takeIf { it.day.year == calendar.year && it.day.month == calendar.month }
                    // A missing or mismatched entry reaches updateBottomUi as null, which shows
                    // zeros and the empty view.
                    updateBottomUi(dayBean)

                }
            })

            // Paging the calendar only rewrites the header text and does not load data for the new
            // month.
            calendarView.setOnMonthChangeListener { year, month ->
                tvYearMonth.text = "${year}年${DateUtil.addFrontZero(month)}月"
            }
            // The first header text comes from the device clock rather than from calendarView.
            tvYearMonth.text =
                DateUtil.formatTime("yyyy年MM月", java.util.Calendar.getInstance().timeInMillis)

            tvYearMonth.setOnClickListener {
                // A chosen month scrolls the calendar to that year and month at today's day
                // number, then requests behavior between DateUtil's start and end times for the
                // chosen moment.
                showTimePicker { time ->
                    val year = DateUtil.getYear(time)
                    val month = DateUtil.getMonth(time)
                    val currentDay = DateUtil.getDate(System.currentTimeMillis())
                    tvYearMonth.text = DateUtil.formatTime("yyyy年MM月", time)
                    calendarView.scrollToCalendar(year, month, currentDay, false)
                    val startTime = DateUtil.getStartTime(Date(time))
                    val endTime = DateUtil.getEndTime(Date(time))
                    viewModel?.loadDriveBehavior(startTime, endTime)

                }
            }


            if (launcher == null) {
                launcher =
                    registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                    ) { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            // The password extra can be null if the result carries none, and it is
                            // passed into RemoteCtrlPwd as it is before the status is set to 1.
                            val password = result.data?.getStringExtra("key_pwd")
                            TBoxManager.getInstance().updateRemoteCtrlPwd(RemoteCtrlPwd(password))
                            viewModel?.updateDriveBehaviorAnalysisStatus(1)
                        }
                    }
            }

            // The stored remote-control password is cleared before the validity check. A valid
            // result enables the feature directly, and an invalid one opens VehCtrlPwdActivity
            // with action extra 3, whose result the launcher above handles.
            tvGotoOpen.setOnClickListener {
                TBoxManager.getInstance().updateRemoteCtrlPwd(null)
                VehCtlUtil.checkCtrlPwdValid {
                    if (it) {
                        viewModel?.updateDriveBehaviorAnalysisStatus(1)
                    } else {
                        launcher?.let {
                            val intent = Intent(this@DriveAnalysisActivity, VehCtrlPwdActivity::class.java)
                            intent.putExtra("key_action_pwd", 3)
                            it.launch(intent)
                        }
                    }
                }


            }
            rvAnalysis.layoutManager = LinearLayoutManager(this@DriveAnalysisActivity)
            driveAnalysisAdapter = DriveAnalysisAdapter(this@DriveAnalysisActivity)
            driveAnalysisAdapter.setItemListener(object :
                    AdapterItemListener<DriveDehaviorBeanBehaviorTrips> {
                override fun itemClick(
                    item: DriveDehaviorBeanBehaviorTrips,
                    position: Int
                ) {
                    // Each trip tap logs an analytics event with an empty parameter map, then
                    // opens the track screen with the tapped item as the drive_track_item extra.
                    HuaWeiASTools.putEvent("karry_app_car_control_drive_analyse_item", HashMap())
                    val intent = Intent(
                        this@DriveAnalysisActivity,
                        DriveTrackActivity::class.java
                    )
                    intent.putExtra("drive_track_item", item)
                    startActivity(intent)
                }
            })
            rvAnalysis.adapter = driveAnalysisAdapter

        }
        // Observers are attached before initData starts the status request, and initData also
        // assigns selectCalendar, which the map observer needs.
        initObservers()
        initData()
    }

    /**
     * Today's year, month and day come from DateUtil and form the starting selection.
     */
    private fun initData() {
        val date = Date()
        selectCalendar = Calendar()
        selectCalendar.apply {
            year = DateUtil.getYear(date.time)
            month = DateUtil.getMonth(date.time)
            day = DateUtil.getDate(date.time)
        }
        viewModel?.getOpenStatus()
    }

    private fun initObservers() {

        viewModel?.run {
            // True hides the closed-state view, shows the close button and loads today's range;
            // false or null shows the closed-state view and hides the close button.
            openStatus?.observe(this@DriveAnalysisActivity) {
                if (it == true) {
                    binding?.llCloseView?.visibility = View.GONE
                    binding?.titleBar?.rightView?.visibility = View.VISIBLE
                    val startTime = DateUtil.getStartTime(Date())
                    val endTime = DateUtil.getEndTime(Date())
                    viewModel?.loadDriveBehavior(startTime, endTime)
                } else {
                    binding?.llCloseView?.visibility = View.VISIBLE
                    binding?.titleBar?.rightView?.visibility = View.GONE
                }
            }
            // Each day bean's own Calendar gets a scheme label built from its mileage, so 12.5
            // becomes "12.5km", and is keyed by its toString for setSchemeDate.
            behaviorDayBeanMap?.observe(this@DriveAnalysisActivity) {
                if (it != null) {
                    val schemeDatas = mutableMapOf<String, Calendar>()
                    for ((_, value) in it) {
                        val day = value.day
                        day.scheme = value.dailyMileage.toString() + "km"
                        day.setSchemeColor(Color.parseColor("#FF333333"))
                        schemeDatas[value.day.toString()] = value.day
                    }
                    binding?.calendarView?.setSchemeDate(schemeDatas)
                    Timber.d("selectCalendar: ${selectCalendar.day}")
                    // The panel entry is looked up by the selected day number alone; a selection
                    // on day 15 reads it[15].
                    var dayKey: Int
                    selectCalendar.day.also { dayKey = it }
                    updateBottomUi(it[dayKey])
                }
            }
            // A true update re-queries the open status, and when that is true the observer above
            // reloads today's data.
            updateData?.observe(this@DriveAnalysisActivity) {
                if (it == true) {
                    viewModel?.getOpenStatus()
                }
            }
        }
    }

    /**
     * A null bean shows zero in all three figures and hides the list without clearing the
     * adapter's previous data. Otherwise the figures come from the bean, with travel time
     * converted by DateUtil.getHourTime and the speed value formatted by DateUtil.formatDouble.
     */
    private fun updateBottomUi(dayBean: DriveBehaviorDayBean?) {
        if (dayBean == null) {
            binding?.run {
                tvDailyMileage.text = "0"
                tvTravelTime.text = "0"
                tvDriveAtAConstantSpeed.text = "0"
                rvAnalysis.visibility = View.GONE
                llEmptyView.visibility = View.VISIBLE
            }
        } else {
            binding?.run {
                tvDailyMileage.text = dayBean.dailyMileage.toString()
                tvTravelTime.text = DateUtil.getHourTime(dayBean.travelTime).toString()
                tvDriveAtAConstantSpeed.text = DateUtil.formatDouble(dayBean.driveAtAConstantSpeed)
                rvAnalysis.visibility = View.VISIBLE
                driveAnalysisAdapter.setDataList(dayBean.driveDehaviorBeanBehaviorTripsList)
                llEmptyView.visibility = View.GONE
            }
        }
    }

    /**
     * The picker covers one month before now up to now and opens on the current time, and the
     * callback receives the selected date in epoch milliseconds.
     */
    private fun showTimePicker(timeCallback: (Long) -> Unit) {
        val calendar = java.util.Calendar.getInstance()
        calendar.add(java.util.Calendar.MONTH, -1)

        val endCalendar = java.util.Calendar.getInstance()
        val builder =
            TimePickerBuilder(
                this@DriveAnalysisActivity,
                OnTimeSelectListener { date, v -> //选中事件回调
                    timeCallback.invoke(date.time)
                })
        builder.setTitleText("请选择月份")
        builder.setTitleColor(Color.BLACK)
        builder.setSubmitColor(resources.getColor(R.color.colorAccent))
        builder.setCancelColor(Color.parseColor("#4c4c4c"))
        builder.setTextColorCenter(Color.parseColor("#717376"))
        // Only the first two flags are true, so only the year and month wheels are shown, matching
        // the header's year-month text.
        builder.setType(booleanArrayOf(true, true, false, false, false, false))
        builder.setLineSpacingMultiplier(2.0f)
        builder.setTitleBgColor(Color.WHITE)
        builder.setRangDate(calendar, endCalendar)
        builder.setDate(endCalendar)
        builder.setDividerType(WheelView.DividerType.FILL)
        val pvTime: TimePickerView = builder.build()
        pvTime.show()
    }

}
