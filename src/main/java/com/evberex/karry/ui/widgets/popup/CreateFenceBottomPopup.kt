/*
 * A bottom sheet for creating or editing a fence. The user picks a start and an end time of day
 * with a wheel picker and a radius with a SeekBar. Confirm sends both times and the radius to
 * confirmCallback. startDate and endDate are shared by the picker callbacks, showFenceInfo and the
 * confirm check. Every progress change moves the floating value label, toggles the min/max labels
 * and reports the value through seekChangeCallback. Cancel and close only call cancelCallback and
 * leave dismissing to the caller.
 */
package com.evberex.karry.ui.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evberex.karry.R
import com.evberex.karry.databinding.PopupCreateFenceBinding
import com.evberex.karry.repository.data.Fence
import com.evberex.karry.util.DateUtil
import com.evberex.karry.util.ToastTool
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.util.Calendar
import java.util.Date

class CreateFenceBottomPopup(
    context: Context,
    private val currLoc: String = "",
    private var fence: Fence? = null,
    private val cancelCallback: () -> Unit,
    private val confirmCallback: (start: String, end: String, range: Int) -> Unit,
    private val seekChangeCallback: (progress: Int) -> Unit,
) : BottomPopupView(context) {
    private lateinit var binding: PopupCreateFenceBinding
    /**
     * Each date is assigned in the same step that fills tvStart or tvEnd. The confirm handler
     * relies on this: it treats a non-empty label as proof that the matching date is set before it
     * uses !!.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null



    override fun getImplLayoutId(): Int {
       return  R.layout.popup_create_fence
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.apply {
            tvLocation.text = currLoc
            tvStart.setOnClickListener {
                showTimePicker{time, date ->
                    tvStart.text = time
                    startDate = date
                }
            }
            tvEnd.setOnClickListener {
                showTimePicker { time, date ->
                    tvEnd.text = time
                    endDate = date
                }
            }

            // Neither cancel nor close dismisses the popup here. Only cancelCallback runs.
            tvCancel.setOnClickListener {
                cancelCallback()
            }
            ivClose.setOnClickListener {
                cancelCallback()
            }

            seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
                @RequiresApi(Build.VERSION_CODES.O)
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress 120 shows "120KM".
                    tvCurrent.text = "$progress${KM}"

                    progressChange()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
            tvConfirm.setOnClickListener {
                // Both labels must be non-empty before the dates are compared.
                if (tvStart.text.toString().isEmpty() || tvEnd.text.toString().isEmpty()) {
                    ToastTool.get().show("请选择开始时间和结束时间")
                    return@setOnClickListener
                }
                // A start after the end, or the same hour and minute for both, is rejected.
                if (startDate!!.after(endDate) || DateUtil.formatTime("HHmm", startDate!!.time) == DateUtil.formatTime("HHmm", endDate!!.time)) {
                    ToastTool.get().show("开始时间不能大于等于结束时间")
                    return@setOnClickListener
                }
                // "yyMMddHHmmss" yields 12 characters, and substring(6,10) keeps HHmm.
                val start = DateUtil.formatTime("yyMMddHHmmss", startDate!!.time)
                val end = DateUtil.formatTime("yyMMddHHmmss", endDate!!.time)
                // Only the hour and minute survive; the date and seconds are zeroed. For example,
                // 14:30 becomes "000000143000". The radius is the raw SeekBar progress.
                confirmCallback("000000" + start.substring(6,10) + "00", "000000" + end.substring(6,10) + "00", seekBar.progress)
            }

        }
        // This runs after the listeners are attached, so an existing fence goes through the same
        // seek handling. Setting seekBar.progress can also trigger onProgressChanged.
        showFenceInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun showFenceInfo() {
        // A null fence leaves the popup empty for a new fence.
        fence?.let { f ->
            binding.apply {
                tvStart.text = DateUtil.formatFenceTime(f.startTime)
                startDate = DateUtil.formatFenceDateTime(f.startTime)
                tvEnd.text = DateUtil.formatFenceTime(f.endTime)
                endDate = DateUtil.formatFenceDateTime(f.endTime)
                tvCurrent.text = "${f.radius}$KM"
                seekBar.progress = f.radius.toInt()
                progressChange()
            }
        }

    }

    /**
     * This is called from the SeekBar listener and from showFenceInfo, and it reports every change
     * through seekChangeCallback.
     */
    internal fun progressChange() {
        binding.apply {
            moveCurrentText()
            // tvMin is hidden below progress 20 and tvMax above 485. For example, 10 hides only
            // tvMin and 490 hides only tvMax.
            if (seekBar.progress < 20) {
                tvMin.visibility = View.GONE
            } else {
                tvMin.visibility = View.VISIBLE
            }
            if (seekBar.progress > 485) {
                tvMax.visibility = View.GONE
            } else {
                tvMax.visibility = View.VISIBLE
            }
            seekChangeCallback(seekBar.progress)

        }

    }

    private fun moveCurrentText() {
        binding.apply {
            // The 10 ms post lets tvCurrent lay out its new text before its width is read.
            clRange.postDelayed({
                val width = clRange.width - tvCurrent.width
                // The left margin is the progress fraction of the free width. For example, if
                // clRange is 1000 and tvCurrent is 100, the free width is 900. With min 0, max 500
                // and progress 250, the margin is 450 px.
                val per = width * ((seekBar.progress.toDouble() - seekBar.min)/(seekBar.max - seekBar.min))
                // The margin is only applied when the parent's layout params support margins.
                // Otherwise the label stays in place.
                if (tvCurrent.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = tvCurrent.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(per.toInt(),0,0,0)
                    tvCurrent.layoutParams = params
                }
            }, 10)

        }
    }

    override fun onShow() {
        super.onShow()

    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    /**
     * The picker is bounded from now to 365 days ahead and opens at the current time. On selection
     * it passes "HH:mm" text and the full Date to timeCallback.
     */
    private fun showTimePicker(timeCallback: (String, date: Date) -> Unit) {
        // These locals shadow the startDate and endDate fields and only bound the picker.
        val startDate = Calendar.getInstance() //起始时间
        val endDate = Calendar.getInstance() //终止时间
        endDate.add(Calendar.DAY_OF_MONTH, 365)
        //时间选择器
        val builder =  TimePickerBuilder(popupImplView.context, OnTimeSelectListener { date, v ->
            timeCallback(DateUtil.formatTime("HH:mm", date.time), date)
        })
            .setTitleText("请选择时间")
            .setTitleColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.colorAccent))
            .setCancelColor(Color.parseColor("#4c4c4c"))
            .setTextColorCenter(Color.parseColor("#717376"))
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLineSpacingMultiplier(2f)
            .setTitleBgColor(Color.WHITE)
            .setRangDate(startDate,endDate)
            .setDate(startDate)
            .setDividerType(WheelView.DividerType.FILL)
        // Each tap builds and shows a new picker.
        builder.build().show()
    }

    override fun onDismiss() {

    }
    companion object {
        /**
         * KM is appended to the radius labels.
         */
        const val KM = "KM"
        const val MAX = 500
        const val MIN = 5
    }
}
