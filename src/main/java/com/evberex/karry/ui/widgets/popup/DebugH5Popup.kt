/*
 * A centered dialog shows a title and two text fields. On confirm it passes both entered strings
 * to the caller's callback and then closes. The base popup inflates the layout named by
 * getImplLayoutId, and onCreate binds that inflated view, so binding can be used only after
 * onCreate has run.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evberex.karry.R
import com.evberex.karry.databinding.DebugH5PopupBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DebugH5Popup(context: Context,
                   val title: String,
                   val cancelText : String = "取消",
                   val confirmText : String = "确定",
                   val confirmCallback: ((String, String) -> Unit)) : CenterPopupView(context) {
    private lateinit var binding : DebugH5PopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.debug_h5_popup
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the already inflated content view. If the bind returns null, the cast to a
        // non-null type throws here.
        binding = DataBindingUtil.bind<DebugH5PopupBinding>(popupImplView) as DebugH5PopupBinding

        binding.tvTitle.text = title
        binding.tvCancel.text = cancelText
        binding.tvCancel.setOnClickListener { smartDismiss() }
        binding.tvConfirm.text = confirmText
        binding.tvConfirm.setOnClickListener {
            // Host text is passed first and URI text second. Both are read at click time, so the
            // latest edits are sent.
            confirmCallback.invoke(binding.etHost.text.toString(), binding.etUri.text.toString())
            smartDismiss()
        }
    }

    override fun onShow() {
        super.onShow()
    }


    override fun getMaxHeight(): Int {
        // Caps the height at 70% of screen height; a 1920 px screen gives 1344.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onDismiss() {
    }
}
