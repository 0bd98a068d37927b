/*
 * Lets the user pick a charging window and hands it back to the calling screen as a
 * LocalCmdChargeBean. initViewData wires up the title bar, the single/repeating radio group, two
 * time fields and the submit button. Each time field opens showTimePicker, and that picker's
 * callback writes the formatted text into the field. On submit the two field texts are checked, a
 * timestamp is saved in user prefs, and the bean is returned with RESULT_OK before the screen
 * closes.
 */
package com.evberex.karry.activity.preChargeTime

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.evberex.karry.R
import com.evberex.karry.base.BaseActivity
import com.evberex.karry.databinding.ActivityChargeTimeBinding
import com.evberex.karry.tbox.bean.LocalCmdChargeBean
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.SharedPrefProvider
import com.evberex.karry.util.ToastTool
import com.contrarywind.view.WheelView
import java.util.Calendar

class PreChargeTimeActivity :  BaseActivity<ActivityChargeTimeBinding, PreChargeTimeViewModel>(){
    companion object {
        val TAG: String = PreChargeTimeActivity::class.java.simpleName
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_charge_time
    }

    override fun getViewModelId(): Int {
        return 14
    }

    override fun initViewData() {
        val binding = binding ?: return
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
        // Switching mode clears both fields. The two modes write different formats (yyyy-MM-dd
        // HH:mm versus HH:mm), so a leftover value in the other format would otherwise be compared
        // and sent as is.
        binding.rgTime.setOnCheckedChangeListener{ _, _ ->
            binding.tlStartTime.setTip("")
            binding.tlEndTime.setTip("")
        }
        binding.tlStartTime.setOnClickListener {
            // The picker type follows the radio button at click time: 1 for single, 2 otherwise.
            // This is the same mapping used for cycleType on submit.
            showTimePicker(if (binding.rbSingleTime.isChecked) 1 else 2 ){ time ->
                binding.tlStartTime.setTip(time)
            }
        }
        binding.tlEndTime.setOnClickListener {
             showTimePicker(if (binding.rbSingleTime.isChecked) 1 else 2){ time ->
                binding.tlEndTime.setTip(time)
            }
        }

        binding.tvChargeSetSubmit.setOnClickListener {
            // Each field must be non-empty. The first empty one shows a toast and stops the
            // handler before anything is saved or returned.
            if (TextUtils.isEmpty(binding.tlStartTime.getTip())){
                ToastTool.get().show("请选择开始充电时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tlEndTime.getTip())){
                ToastTool.get().show("请选择结束充电时间")
                return@setOnClickListener
            }

          // The compare receives the raw field texts, so both are in whichever format the current
          // mode produced.
          val res =  DateUtil.compareTwoDate(
                binding.tlStartTime.getTip(),
                binding.tlEndTime.getTip(),
            )
            // A true result blocks submission with a toast. The prefs write and the result below
            // only run when it is false.
            if (res){
                ToastTool.get().show("开始时间不能大于等于结束时间")
                return@setOnClickListener
            }
            // The submit moment is stored in user prefs under charge_order_time before the result
            // is set.
            SharedPrefProvider.getUserSharedPref()
                .edit().putLong("charge_order_time", System.currentTimeMillis())
                .apply()
            val intent = Intent()
            // chargeType is fixed at 1 here. cycleType is 1 for single and 2 for repeating, and
            // the times are the field texts unchanged, for example 07:45 in repeating mode.
            val  bean =  LocalCmdChargeBean().apply {
                chargeType = 1
                cycleType = if (binding.rbSingleTime.isChecked) 1 else 2
                startTime = binding.tlStartTime.getTip()
                endTime = binding.tlEndTime.getTip()
            }
            // The bean travels under the same charge_order_time key that the prefs timestamp uses.
            intent.putExtra("charge_order_time",bean )
            setResult(Activity.RESULT_OK,intent)
            finish()
        }

    }


    /**
     * Builds and shows a new picker on every call. Its select listener formats the picked Date
     * according to timeType and hands the string to timeCallback.
     */
    private  fun showTimePicker(timeType:Int,timeCallback:(String)->Unit){
        val selectedDate: Calendar = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The selectable range runs from the current moment to 365 days later, and the current
        // moment is preselected.
        endDate.add(Calendar.DATE, 365)
        val pvTime = TimePickerBuilder(this) { date, view ->
            val dateStr = if (timeType == 1){
                    DateUtil.formatTime("yyyy-MM-dd HH:mm",date.time)
                }else{
                       DateUtil.formatTime("HH:mm",date.time)
            }
            timeCallback(dateStr)
        }.run {
            setTitle("请选择时间")                      // 标题
            setTitleColor(Color.BLACK)                 // 标题文字颜色
            setSubmitColor(resources.getColor(R.color.colorAccent))              // 确定按钮文字颜色
            setCancelColor(Color.parseColor("#4c4c4c"))               // 取消按钮文字颜色
            setTextColorCenter(Color.parseColor("#717376"))           // 中心项文字颜色
            // Type 1 shows the year, month, day, hour and minute wheels. Any other value shows
            // only hour and minute, which matches the HH:mm output.
            if (timeType == 1){
                setType(booleanArrayOf(true, true,true,true,true,false))
            }else{
                setType(booleanArrayOf(false, false,false,true,true,false))
            }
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
