/*
 * A bottom sheet with a two-thumb range slider from 0 to 100 reports the chosen lower and upper
 * bounds as whole numbers on confirm. Neither button dismisses the sheet; each only invokes its
 * callback, so closing is left to the caller.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import android.graphics.Typeface
import androidx.databinding.DataBindingUtil
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutHumidityWarningPopupBinding
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class HumidityWarningBottomPopup(
    context: Context,
    val cancelCallback: () -> Unit,
    val confirmCallback: (Int, Int) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding : LayoutHumidityWarningPopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.layout_humidity_warning_popup
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<LayoutHumidityWarningPopupBinding>(popupImplView) as LayoutHumidityWarningPopupBinding

        binding.seekBar.run {
            setTypeface(Typeface.DEFAULT_BOLD)
            setIndicatorTextStringFormat("%s")
            // Pattern 0 shows the indicator value with no decimal places.
            setIndicatorTextDecimalFormat("0")
            setRange(0f, 100f)
            // The range is set first, and both thumbs are then placed at its ends, so the default
            // selection is the whole 0 to 100 span.
            setProgress(0f, 100f)
        }

        binding.btnCancel.setOnClickListener {
            cancelCallback.invoke()
        }
        binding.btnConfirm.setOnClickListener {
            val rangeValues: IntArray = IntArray(2)
            // toInt truncates toward zero, so a thumb at 45.8 reports 45.
            rangeValues[0] = binding.seekBar.leftSeekBar.progress.toInt()
            rangeValues[1] = binding.seekBar.rightSeekBar.progress.toInt()

            confirmCallback.invoke(rangeValues[0], rangeValues[1])
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {
    }
}
