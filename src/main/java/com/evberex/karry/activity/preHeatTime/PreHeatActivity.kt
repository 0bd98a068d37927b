/*
 * Lets the user pick a preheat time of day and returns its hour and minute to the caller.
 * initViewData sets up the title bar and shows the date of the last save, read from user prefs.
 * The time field opens showTimePicker, which fills it with HH:mm text. On submit the text is split
 * on the colon, the current time is stored as the new last save, and the parts plus the
 * single/repeat choice go back with RESULT_OK.
 */
package com.evberex.karry.activity.preHeatTime

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityPreheatTimeBinding
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import com.contrarywind.view.WheelView
import java.util.Calendar

class PreHeatActivity : BaseActivity<ActivityPreheatTimeBinding, PreHeatViewModel>() {
    companion object {
        val TAG: String = PreHeatActivity::class.java.simpleName
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_preheat_time
    }

    override fun getViewModelId(): Int {
        return 32
    }

    override fun initViewData() {
        val binding = binding ?: return@initViewData
        binding.titleBar.titleView.setTitle(getString(R.string.charge_center))
        binding.titleBar.titleView.titleTv.apply {
            setTypeface(null, Typeface.BOLD)
            setTextColor(resources.getColor(R.color.black_242629))
        }
        binding.titleBar.lineView.visibility = View.GONE
        binding.titleBar.leftView.apply {
            setIcon(R.drawable.ic_back)
            setOnClickListener { finish() }
        }
        binding.tlPreheatTime.setOnClickListener {
            showTimePicker{ time ->
                binding.tlPreheatTime.setTip(time)
            }
        }

        // Reads the timestamp written by the submit handler below. A value of 0 means nothing has
        // been saved yet, so the label keeps its layout text.
        val  time = SharedPrefProvider.getUserSharedPref()
            .getLong("charge_preheat_time",0)
        if (time > 0){
            binding.tvLastSaveTime.text = getString(
                R.string.last_save_data,
                DateUtil.formatTime("yyyy-MM-dd", time)
            )
        }

        binding.tvSubmit.setOnClickListener {
            // Splitting HH:mm yields two parts, so 07:45 gives 07 and 45. An empty field splits to
            // one empty part and hits the toast below.
            val time = binding.tlPreheatTime.getTip().split(":")
            if (time.size <=1){
                ToastTool.get().show("请选择用车时间")
                return@setOnClickListener
            }
            // The save time is written before finishing, so the next open shows it as the last
            // save date.
            val  p = SharedPrefProvider.getUserSharedPref()
            p.edit().putLong("charge_preheat_time", System.currentTimeMillis())
                .apply()
            if (time.size > 1){
                // Hour and minute go back as strings with their zero padding kept.
                // preheat_order_type is true when single mode is checked.
                val  i =  Intent().apply {
                    putExtra("preheat_order_time_hh", time[0])
                    putExtra("preheat_order_time_mm", time[1])
                    putExtra("preheat_order_type", binding.rbSingleTime.isChecked)
                }
                setResult(RESULT_OK,i)
            }
            finish()
        }

    }

    /**
     * Shows hour and minute wheels only, with a range from now to 365 days ahead. The select
     * listener passes HH:mm text to timeCallback.
     */
    private  fun showTimePicker(timeCallback:(String)->Unit){
        val selectedDate: Calendar = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DATE, 365)
        val pvTime = TimePickerBuilder(this) { date, view ->
            val dateStr = DateUtil.formatTime("HH:mm",date.time)
            timeCallback(dateStr)
        }.run {
            setTitle("请选择时间")                      // 标题
            setTitleColor(Color.BLACK)                 // 标题文字颜色
            setSubmitColor(resources.getColor(R.color.colorAccent))              // 确定按钮文字颜色
            setCancelColor(Color.parseColor("#4c4c4c"))               // 取消按钮文字颜色
            setTextColorCenter(Color.parseColor("#717376"))           // 中心项文字颜色
            setType(booleanArrayOf(false, false,false,true,true,false))
            // setType: false 表示不显示对应类型（年、月、日、时、分、秒）


            setLineSpacingMultiplier(2f)             // 行间距倍数
            setTitleBgColor(Color.WHITE)      // 标题背景颜色

            setRangDate(selectedDate, endDate)         // 时间范围
            setDate(selectedDate)                      // 默认选中时间
            setDividerType(WheelView.DividerType.FILL) // 分割线样式

        }.build()
        pvTime.show()
    }
}
