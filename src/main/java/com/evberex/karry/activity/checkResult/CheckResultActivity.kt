/*
 * Shows a vehicle health-check result from a VehicleMedicalBean passed in the intent. Five
 * subsystem items are each marked passed unless their content equals the fault text, then given a
 * display label. The items go into a list with a blank placeholder item last, which the adapter
 * renders. The healthy or abnormal tip and the error count come from RsDataUtils over that list
 * minus its last element, so the placeholder must stay at the end.
 */
package com.evberex.karry.activity.checkResult

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evberex.karry.R
import com.evberex.karry.adapter.CheckResultAdapter
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityCheckResultBinding
import com.evberex.karry.tbox.bean.VehicleMedicalBean
import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem
import com.evberex.karry.tbox.tool.RsDataUtils

class CheckResultActivity :
    BaseActivity<ActivityCheckResultBinding, CheckResultViewModel>() {

    companion object {
        val TAG: String = CheckResultActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_result
    }

    override fun getViewModelId(): Int {
        return 16
    }

    override fun initViewData() {
        // The non-null cast throws if the "vehicle_list" extra is missing or holds another type.
        val checkResultData = intent.getSerializableExtra("vehicle_list") as VehicleMedicalBean

        //处理接口返回数据
        checkResultData.powerBatteryFaultAlarm.let {
            // Only content exactly equal to "有故障" fails the check; any other value passes,
            // including null or empty content, because TextUtils.equals treats null as unequal to
            // a non-null string.
            it.checkPass = !TextUtils.equals(it.content, "有故障")
            it.measure = "动力电池系统"
        }
        checkResultData.motorModeFault.let {
            it.checkPass = !TextUtils.equals(it.content, "有故障")
            it.measure = "电驱动系统"
        }
        checkResultData.epsFaultStatus.let {
            it.checkPass = !TextUtils.equals(it.content, "有故障")
            it.measure = "助力转向系统"
        }
        checkResultData.absFaultLight.let {
            it.checkPass = !TextUtils.equals(it.content, "有故障")
            it.measure = "防抱死系统"
        }
        checkResultData.tpmsFaultStatus.let {
            it.checkPass = !TextUtils.equals(it.content, "有故障")
            it.measure = "胎压系统"
        }


        // The order here is the display order in the RecyclerView; the placeholder must remain the
        // last element because both summaries below drop exactly one trailing item.
        val checkResultList: MutableList<VehicleMedicalBeanItem> = mutableListOf(
            checkResultData.powerBatteryFaultAlarm,
            checkResultData.motorModeFault,
            checkResultData.epsFaultStatus,
            checkResultData.absFaultLight,
            checkResultData.tpmsFaultStatus,
            VehicleMedicalBeanItem()//作为占位对象,不参与统计
        )

        //车辆体检标题
        binding?.let {
            it.titleBar.titleView.setTitle("车辆体检")
            it.titleBar.titleView.titleTv.setTypeface(null, Typeface.BOLD)
            it.titleBar.titleView.titleTv.setTextColor(
                it.titleBar.titleView.titleTv.resources.getColor(
                    R.color.black_242629
                )
            )
            it.titleBar.lineView.visibility = View.GONE
            it.titleBar.leftView.setIcon(R.drawable.ic_back)
            // The back icon simply closes this screen.
            it.titleBar.leftView.setOnClickListener {
                finish()
            }

            //车体检测列表
            it.rvCheckResult.layoutManager = LinearLayoutManager(this)
            it.rvCheckResult.adapter =
                CheckResultAdapter(it.rvCheckResult.context, checkResultList)
        }

        // subList(0, size - 1) on the 6-element list covers indices 0 to 4, the five subsystems,
        // excluding the placeholder; a true result from checkVehicleList shows the healthy tip,
        // otherwise the abnormal one.
        binding?.tvCheckResultTip?.text = if (RsDataUtils.checkVehicleList(
                checkResultList.subList(
                    0,
                    checkResultList.size - 1
                )
            )
        ) {
            "您的爱车很健康"
        } else {
            "您的爱车有异常"
        }

        //故障统计
        RsDataUtils.checkVehicleErrorCount(
            checkResultList.subList(
                0,
                checkResultList.size - 1
            )
        ).let {
            // A count of 0 clears the text; a count of 2, for example, shows R.string.error_count
            // formatted with 2.
            binding?.tvErrorCount?.text = if (it > 0) getString(R.string.error_count, it) else ""
        }

    }


}
