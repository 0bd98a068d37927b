/*
 * A bottom sheet shows one fence's start time, end time and radius, plus a location string
 * supplied by the caller. It has a close icon and an edit action that hands the fence back through
 * editCallback. All views are filled once in onCreate from the constructor values.
 */
package com.evberex.karry.ui.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evberex.karry.R
import com.evberex.karry.databinding.PopupDetailFenceBinding
import com.evberex.karry.repository.data.Fence
import com.evberex.karry.util.DateUtil
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class FenceDetailBottomPopup(
    context: Context,
    private var fence: Fence,
    private val currLoc: String,
    private var editCallback: (Fence) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: PopupDetailFenceBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_detail_fence
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<PopupDetailFenceBinding>(popupImplView) as PopupDetailFenceBinding

        binding.ivClose.setOnClickListener { smartDismiss() }

        binding.tvLocation.text = currLoc

        binding.tvStart.text = DateUtil.formatFenceTime(fence.startTime)

        binding.tvEnd.text = DateUtil.formatFenceTime(fence.endTime)

        // The radius is shown as given with a KM suffix, so a radius of 3 reads 3KM.
        binding.tvCurrent.text = "${fence.radius}KM"

        binding.tvEdit.setOnClickListener {
            // Unlike the close icon, edit does not dismiss the sheet; closing it is left to the
            // callback's owner.
            editCallback.invoke(fence)
        }

    }


    override fun onShow() {
        super.onShow()
    }

    /**
     * Caps the sheet at 70% of screen height.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {
    }
}
