/*
 * Shows the default vehicle's status screen: its picture, headlight, door and lock states,
 * mileage, power use, battery voltage and today's mileage. A status bean arriving in the launch
 * intent is handed to BelovedVehicleViewModel, whose LiveData drives most of the views.
 * DriveAnalysisViewModel loads today's driving behaviour, which feeds the today-mileage row.
 * Observers are registered before data is requested, so every result lands in views already bound.
 */
package com.evberex.karry.activity.vehicleStatus

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.activity.driveAnalysis.DriveAnalysisActivity
import com.evberex.karry.activity.driveAnalysis.DriveAnalysisViewModel
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityVehicleStatusBinding
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel
import com.evberex.karry.repository.data.response.DriveBehaviorDayBean
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.VehicleStatusHelper
import com.evberex.karry.tbox.bean.VehicleBean
import com.evberex.karry.tbox.bean.VehicleStatusBean
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.ToastTool
import com.evberex.karry.util.VehicleImageType
import com.evberex.karry.util.VehicleObsUtil
import com.lib.ut.util.NumberUtils
import timber.log.Timber
import java.math.BigDecimal
import java.util.Date

class VehicleStatusActivity : BaseActivity<ActivityVehicleStatusBinding, VehicleStatusViewModel>() {

    /**
     * Assigned in initData, after the observers are registered; the status observer reads its
     * modelCode, so it must be set before any status is delivered.
     */
    private lateinit var vehicleBean: VehicleBean
    /**
     * Null when the launching intent carried no status extra; it is forwarded unchanged to
     * DriveAnalysisActivity under the same key.
     */
    private var vehicleStatusBean: VehicleStatusBean? = null
    private val belovedVehicleViewModel: BelovedVehicleViewModel by viewModels()
    private val driveAnalysisViewModel: DriveAnalysisViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicle_status
    }

    override fun getViewModelId(): Int {
        return 42
    }

    companion object {
        val TAG: String = VehicleStatusActivity::class.java.simpleName
    }

    override fun initViewData() {
        binding?.apply {
            titleBar.run {
                titleView.setTitle(getString(R.string.vehicle_status))
                titleView.titleTv.run {
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(resources.getColor(R.color.black_242629))
                }
                lineView.visibility = View.GONE
                leftView.run {
                    setIcon(R.drawable.ic_back)
                    setOnClickListener { finish() }
                }
            }

            rlTodayMileage.setOnClickListener {
                // Only the TSP owner may open drive analysis; anyone else gets a toast saying
                // authorized users cannot view driving behaviour analysis, and nothing is started.
                if (!TBoxManager.getInstance().getTSPToken().tspOwner) {
                    ToastTool.get().show("授权用户无法查看驾驶行为分析")
                    return@setOnClickListener
                }
                val intent: Intent = Intent(this@VehicleStatusActivity, DriveAnalysisActivity::class.java)
                // This may put a null extra when the activity itself received none.
                intent.putExtra("tbox.vehicle.status", vehicleStatusBean)
                startActivity(intent)
            }
        }

        initObservers()

        initData()
    }

    private fun initData() {
        vehicleBean = TBoxManager.getInstance().getDefaultVehicle()

        vehicleStatusBean = intent.getParcelableExtra("tbox.vehicle.status")

        // Without an incoming status, initVehicleStatus is skipped, so the status observer has
        // nothing new from this screen to render.
        vehicleStatusBean?.let {
            belovedVehicleViewModel.initVehicleStatus(it)
        }

        // Requests behaviour for the current calendar day, from its start time to its end time as
        // computed by DateUtil.
        driveAnalysisViewModel.loadDriveBehavior(DateUtil.getDayStartTime(Date()), DateUtil.getDayEndTime(Date()))
    }

    @SuppressLint("SetTextI18n")
    private fun initObservers() {
        belovedVehicleViewModel.mVehicleStatusData.observe(this) { vehStatus: VehicleStatusBean? ->
            Timber.tag("TSP").d("vehStatus: %s", vehStatus)
            binding?.run {
                if (vehStatus != null) {
                    //车辆形象
                    val url = VehicleObsUtil.obsUrl(
                        vehicleBean.modelCode, vehStatus, VehicleImageType.vertical
                    )
                    Glide.with(this@VehicleStatusActivity).load(url)
                        .error(R.drawable.ic_vehicle_vertical).into(ivCar)
                    // A headLight value of exactly "1" counts as on; null or any other value
                    // counts as off, because TextUtils.equals compares null safely.
                    ivLight.visibility =
                        if (TextUtils.equals(vehStatus.headLight, "1")) View.VISIBLE else View.GONE

                    //车门状态
                    val unClosedDoor = VehicleStatusHelper.hasUnClosedDoor(vehStatus)
                    val colorFontCaution = resources.getColor(R.color.font_caution)
                    val colorFontLightBlack = resources.getColor(R.color.font_light_black)
                    tvDoorStatus.text = if (unClosedDoor) "有门未关" else "已关"
                    tvDoorStatus.setTextColor(if (unClosedDoor) colorFontCaution else colorFontLightBlack)

                    tvLightStatus.text = if (TextUtils.equals(vehStatus.headLight, "1")) "未关" else "已关"
                    tvLightStatus.setTextColor(if (TextUtils.equals(vehStatus.headLight, "1")) colorFontCaution else colorFontLightBlack)

                    //车锁状态
                    val unlockedDoor = VehicleStatusHelper.hasUnLockDoor(vehStatus)
                    // The lock row reuses the texts for "not closed" and "closed" rather than
                    // separate lock wording.
                    val lockText = if (unlockedDoor) "未关" else "已关"
                    tvVehLockStatus.text = lockText
                    tvVehLockStatus.setTextColor(if (unlockedDoor)colorFontCaution else colorFontLightBlack)

                    // An empty or null mileage shows "0Km"; otherwise the string is parsed to a
                    // float and formatted by NumberUtils before the unit is appended.
                    tvMileage.text = (if (vehStatus.mileage.isNullOrEmpty()) "0" else NumberUtils.format(
                        NumberUtils.parseFloat(vehStatus.mileage), 1, false
                    )) + "Km"

                    // BigDecimal truncates toward zero, so "123.9" shows "123Km"; a non-numeric
                    // string makes the BigDecimal constructor throw NumberFormatException.
                    tvDriveMileage.text =
                        (if (vehStatus.drivMileage.isNullOrEmpty()) "0" else BigDecimal(
                            vehStatus.drivMileage
                        ).toInt().toString()) + "Km"

                    tvPowerCons.text = (if (vehStatus.powerCons.isNullOrEmpty()) "0" else NumberUtils.format(
                        NumberUtils.parseFloat(vehStatus.powerCons), 1, false
                    )) + "kW.h"

                    // Both an empty value and "-1" render as "-V"; any other string is shown
                    // verbatim, e.g. "12.6" becomes "12.6V".
                    tvChargeV.text =
                        ((if (vehStatus.batteryVoltage.isNullOrEmpty() || TextUtils.equals("-1",vehStatus.batteryVoltage)) "-" else vehStatus.batteryVoltage) + "V")

                }
            }
        }

        driveAnalysisViewModel.behaviorDayBeanMap.observe(this) {
            binding?.apply {
                // A null or empty map shows "0Km".
                if (it.isNullOrEmpty()) {
                    tvMileageToday.text = "0Km"
                } else {
                    val entries: MutableSet<MutableMap.MutableEntry<Int?, DriveBehaviorDayBean>> =
                        it.entries
                    val iterator = entries.iterator()
                    // Only the first entry in the map's iteration order is shown; any further days
                    // in the map are ignored.
                    if (iterator.hasNext()) {
                        val next = iterator.next()
                        val dayBean: DriveBehaviorDayBean = next.value

                        tvMileageToday.text = "${dayBean.dailyMileage}Km"
                    } else {
                        tvMileageToday.text = "0Km"
                    }
                }
            }
        }
    }
}
