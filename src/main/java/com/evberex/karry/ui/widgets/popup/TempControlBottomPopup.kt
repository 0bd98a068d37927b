/*
 * Bottom sheet for picking a target temperature and a symmetric tolerance, producing a clamped
 * min/max range. The target comes from an edit text changed by typing or by the minus/plus
 * buttons, and the tolerance comes from the left thumb of a 0 to 30 seek bar. Every change funnels
 * into updateTempUI, which recomputes the range label from both. Confirm repeats that computation
 * and hands the target, min and max to confirmCallback; cancel only invokes cancelCallback.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evberex.karry.R
import com.evberex.karry.databinding.LayoutTempControlPopupBinding
import com.evberex.karry.vehctl.cargobox.EditInputFilter
import com.evberex.karry.util.StringUtil
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.lib.widget.TextWatcherImpl
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lxj.xpopup.util.XPopupUtils
import kotlin.math.max
import kotlin.math.min

class TempControlBottomPopup(
    context: Context,
    val cancelCallback: () -> Unit,
    val confirmCallback: (confirmTemp: Int, minTemp: Int, maxTemp: Int) -> Unit
) :
    BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.layout_temp_control_popup
    private lateinit var binding: LayoutTempControlPopupBinding

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<LayoutTempControlPopupBinding>(popupImplView)!!
        binding.etTemp.apply {
            filters = arrayOf<InputFilter>(EditInputFilter())
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(textWatcherImpl)
            // Losing focus detaches the watcher and hides the keyboard; regaining focus attaches
            // it again so typed text updates the range label.
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        binding.etTemp.addTextChangedListener(textWatcherImpl)
                    } else {
                        binding.etTemp.removeTextChangedListener(textWatcherImpl)
                        KeyboardUtils.hideSoftInput(binding.etTemp)
                    }
                }
            }
        }
        binding.tvMinus.setOnClickListener {
            // If the field has focus, clearing it detaches the watcher, so the setText below does
            // not trigger an update; updateTempUI is then called explicitly. Text that is not an
            // integer, such as empty or 12.5, makes the tap do nothing.
            binding.etTemp.clearFocus()
            var temp: Int = (binding.etTemp.text.toString().toIntOrNull() ?: return@setOnClickListener) - 1
            // Clamped to -30, e.g. -30 minus one gives -31, which is stored as -30.
            if (temp < -30) temp = -30
            binding.etTemp.setText(temp.toString())
            updateTempUI()
        }
        binding.tvPlus.setOnClickListener {
            binding.etTemp.clearFocus()
            var temp: Int = (binding.etTemp.text.toString().toIntOrNull() ?: return@setOnClickListener) + 1
            if (temp > 30) temp = 30
            binding.etTemp.setText(temp.toString())
            updateTempUI()
        }
        binding.seekBar.apply {
            setTypeface(Typeface.DEFAULT_BOLD)
            // The indicator shows whole degrees only.
            setIndicatorTextStringFormat("%s")
            setIndicatorTextDecimalFormat("0")
            setRange(0f, 30f)
            setOnRangeChangedListener(object : OnRangeChangedListenerImpl() {
                override fun onRangeChanged(
                    view: RangeSeekBar,
                    leftValue: Float,
                    rightValue: Float,
                    isFromUser: Boolean
                ) {
                    updateTempUI()
                }
            })
        }
        binding.btnCancel.setOnClickListener {
            cancelCallback.invoke()
        }
        binding.btnConfirm.setOnClickListener {
            val confirmTemp: Int = binding.etTemp.text.toString().toIntOrNull() ?: return@setOnClickListener
            // The left thumb's progress is the tolerance, truncated to whole degrees.
            val difference: Int = binding.seekBar.leftSeekBar.progress.toInt()
            // Same clamping as updateTempUI: target 25 with tolerance 10 yields 15 and 35, and 35
            // is capped to 30.
            val minTemp = max((confirmTemp - difference), -30)
            val maxTemp = min((confirmTemp + difference), 30)
            confirmCallback(confirmTemp, minTemp, maxTemp)
        }
    }

    /**
     * Empty touch callbacks, so anonymous listeners only need to override onRangeChanged.
     */
    private abstract class OnRangeChangedListenerImpl : OnRangeChangedListener {
        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
        }

        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

        }
    }

    /**
     * Shared by the initial registration and the focus listener; removal works only because the
     * same instance is passed in both places.
     */
    var textWatcherImpl: TextWatcherImpl = object : TextWatcherImpl() {
        override fun afterTextChanged(s: Editable) {
            if (!StringUtil.isNumber(s)) return
            updateTempUI()
        }
    }

    /**
     * Silently skips when the text is not an integer. For example, target -25 with tolerance 10
     * shows -30℃至-15℃, because -35 is capped at -30.
     */
    private fun updateTempUI() {
        val confirmTemp: Int = binding.etTemp.text.toString().toIntOrNull() ?: return
        val difference: Int = binding.seekBar.leftSeekBar.progress.toInt()
        val minTemp = max((confirmTemp - difference), -30)
        val maxTemp = min((confirmTemp + difference), 30)
        binding.tvRange.text = String.format("%s℃至%s℃", minTemp, maxTemp)
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
    }

    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }
}
