/*
 * A centred dialog with one button, built on XPopup's CenterPopupView, which shows a title, a
 * message and a confirm button taken from the constructor. onCreate binds the inflated layout and
 * fills it. An empty title hides the title row. Tapping the button dismisses the popup first and
 * then runs confirmCallback.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evberex.karry.R
import com.evberex.karry.databinding.CommonConfirmPopupBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class CommonConfirmPopup(
    context: Context,
    val title: String,
    val content: String,
    val contentAlignLeft: Boolean = true,
    val confirmText: String = "我知道了",
    val confirmCallback: () -> Unit = {},
) : CenterPopupView(context) {
    private  lateinit var binding: CommonConfirmPopupBinding
    override fun getImplLayoutId(): Int {
       return R.layout.common_confirm_popup
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView only exists after super.onCreate has inflated getImplLayoutId().
        // DataBindingUtil.bind returns null for a view that did not come from a data-binding
        // layout, so the !! would throw there.
        binding = DataBindingUtil.bind(popupImplView)!!
        if (title.isEmpty()) {
            binding.apply {
                tvTitle.visibility = View.GONE
            }
        } else {
            binding.apply {
                tvTitle.text = title

            }
        }
        binding.apply {
            tvContent.text = content
            // contentAlignLeft is true by default, which gives start-aligned text; false centres
            // the message.
            tvContent.textAlignment = if (contentAlignLeft) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_CENTER
            tvConfirm.text = confirmText
            tvConfirm.setOnClickListener {
                // The dismiss is requested before the callback, so confirmCallback runs while the
                // popup is already closing.
                this@CommonConfirmPopup.smartDismiss()
                confirmCallback()
            }
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getMaxHeight(): Int {
        // The popup is capped at 70% of the screen height, truncated to whole pixels. For example,
        // a 2000 px screen gives 1400.
        return  (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {

    }
}
