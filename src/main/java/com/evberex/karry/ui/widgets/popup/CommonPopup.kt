/*
 * A centred confirm/cancel dialog built on CenterPopupView. Its title, message and both button
 * labels come from the constructor. Each button runs its own callback first and then dismisses the
 * popup. The title is shown even when it is empty, and the height is capped at 70% of the screen.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.evberex.karry.R
import com.evberex.karry.databinding.CommonPopupBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CommonPopup(
    context: Context,
    val title: String,
    val content: String,
    val cancelText: String = "取消",
    val confirmText: String = "确定",
    val cancelCallback: () -> Unit = {},
    val confirmCallback: () -> Unit,
) : CenterPopupView(context) {
    private lateinit var binding: CommonPopupBinding
    override fun getImplLayoutId(): Int {
      return R.layout.common_popup
    }

    override fun onCreate() {
        super.onCreate()
        // Binding has to follow super.onCreate, which inflates popupImplView. The !! throws if the
        // layout is not a data-binding layout.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.apply {
            tvTitle.text = title
            tvContent.text = content
            tvCancel.text = cancelText
            tvCancel.setOnClickListener {
                // The callback runs before smartDismiss. Work done in it therefore happens while
                // the popup is still showing.
                cancelCallback()
                this@CommonPopup.smartDismiss()
            }
            tvConfirm.text = confirmText
            tvConfirm.setOnClickListener {
                confirmCallback()
                this@CommonPopup.smartDismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        // The 70% cap is truncated to an Int. For example, 1920 px becomes 1344.
        return  (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {

    }
}
