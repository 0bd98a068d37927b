/*
 * Shows a monthly charging summary. On open it requests the previous month's report. Tapping the
 * date label opens a year-month picker; the chosen month relabels the date, blanks the five
 * figures and requests that month. Both requests go through
 * ChargeAnalysisViewModel.loadMonthReportList, whose callback hands the bean to
 * showChargeBehavior. A null bean or a failed request leaves the fields as they are, so after a
 * picker choice they stay "-".
 */
package com.evberex.karry.activity.chargeAnalysis

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityChargeAnalysisBinding
import com.evberex.karry.tbox.bean.ChargeBehaviorBean
import com.evberex.karry.util.DataUtils
import com.evberex.karry.util.DateUtil
import com.contrarywind.view.WheelView
import java.util.Calendar
import java.util.Date

class ChargeAnalysisActivity : BaseActivity<ActivityChargeAnalysisBinding, ChargeAnalysisViewModel>() {
    companion object {
        val TAG: String = ChargeAnalysisActivity::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_charge_analysis
    }

    override fun getViewModelId(): Int {
        return 13
    }

    override fun initViewData() {
        // Starts one month back, so opening in March defaults to February. Calendar.add also rolls
        // the year, so opening in January gives December of the previous year.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        binding?.run {
            titleBar.titleView.setTitle(getString(R.string.charge_analysis))
            val titleTv = titleBar.titleView.titleTv
            titleTv.setTypeface(null, Typeface.BOLD)
            titleTv.setTextColor(titleTv.resources.getColor(R.color.black_242629))
            titleBar.lineView.visibility = View.GONE
            val leftView = titleBar.leftView
            leftView.setIcon(R.drawable.ic_back)
            leftView.setOnClickListener {
                finish()
            }

            tvSelectDate.text = DateUtil.formatTime("yyyy-MM", calendar.timeInMillis)
            tvSelectDate.setOnClickListener {
                showTimePicker {
                    tvSelectDate.text = DateUtil.formatTime("yyyy-MM", it.time)
                    // Blanking the figures first means that if the new month's request fails or
                    // returns null, the previous month's numbers are not left beside the new
                    // label.
                    clearChargeBehavior()
                    viewModel?.loadMonthReportList(DateUtil.getYear(it.time), DateUtil.getMonth(it.time)) {
                        showChargeBehavior(it)
                    }
                }
            }
        }

        initObservers()
        // The first load uses the same one-month-back calendar as the label set above, so the
        // figures and the label start on the same month.
        viewModel?.loadMonthReportList(DateUtil.getYear(calendar.timeInMillis), DateUtil.getMonth(calendar.timeInMillis)) {
            showChargeBehavior(it)
        }
    }

    /**
     * Each figure falls back to "-" when its value is null or empty, since TextUtils.isEmpty is
     * true for both. A null bean changes nothing at all.
     */
    private fun showChargeBehavior(chargeBehaviorBean: ChargeBehaviorBean?) {
        if (chargeBehaviorBean != null) {
            binding?.apply {
                tvChargeRank.text = if (TextUtils.isEmpty(chargeBehaviorBean.myChargeRank))
                    "-"
                else chargeBehaviorBean.myChargeRank
                tvChargeCount.text = if (TextUtils.isEmpty(chargeBehaviorBean.chargeSum))
                    "-"
                else chargeBehaviorBean.chargeSum
                tvChargeTime.text = if (TextUtils.isEmpty(chargeBehaviorBean.chargeTime))
                    "-"
                else {
                    // chargeTime arrives as a string, is parsed to a Long by DataUtils.strToLong,
                    // and is then formatted by DateUtil.getDuration1.
                    val duration = DataUtils.strToLong(chargeBehaviorBean.chargeTime)
                    DateUtil.getDuration1(duration)
                }
                tvChargeTotal.text = if (TextUtils.isEmpty(chargeBehaviorBean.totalChargeCapacity))
                    "-"
                else chargeBehaviorBean.totalChargeCapacity
                tvChargeCostRank.text = if (TextUtils.isEmpty(chargeBehaviorBean.powerCostExceedPercent))
                    "-"
                else chargeBehaviorBean.powerCostExceedPercent
            }
        }
    }

    private fun clearChargeBehavior() {
        binding?.apply {
            tvChargeRank.text = "-"
            tvChargeCount.text = "-"
            tvChargeTime.text = "-"
            tvChargeTotal.text = "-"
            tvChargeCostRank.text = "-"
        }
    }

    private fun initObservers() {

    }

    private fun showTimePicker(timeCallback: (Date) -> Unit) {
        //时间选择器
        val calendar = Calendar.getInstance()
        // The picker always opens preset to last month, the same default as the initial load, not
        // to the month currently shown.
        calendar.add(Calendar.MONTH, -1)
        // The builder's listener receives the chosen Date and passes it straight to timeCallback.
        // The view argument is not used.
        val pvTime = TimePickerBuilder(this) { date, v -> //选中事件回调
            timeCallback.invoke(date)
        }
            .setTitleText("请选择月份")
            .setTitleColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.colorAccent))//确定按钮文字颜色
            .setCancelColor(Color.parseColor("#4c4c4c"))//取消按钮文字颜色
            .setTextColorCenter(Color.parseColor("#717376"))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setLineSpacingMultiplier(2f)
            .setTitleBgColor(Color.WHITE)
            .setDate(calendar)
            .setDividerType(WheelView.DividerType.FILL)
            .build()
        pvTime.show() //弹出时间选择器
    }
}
