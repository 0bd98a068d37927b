/*
 * Displays a single caller-supplied message in a positioned XPopup view, setting the text once
 * when onCreate binds the layout; its height is capped at 70% of the screen.
 */
package com.evberex.karry.ui.widgets.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evberex.karry.R
import com.evberex.karry.databinding.TopMessagePopupBinding
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * @desc: 屏幕顶部消息弹窗
 */

class TopMessagePopup(
    context: Context,
    val content: String,
) :
    PositionPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.top_message_popup
    private lateinit var binding: TopMessagePopupBinding
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<TopMessagePopupBinding>(popupImplView)!!
        // content is fixed at construction, so showing a different message needs a new popup.
        binding.tvContent.text = content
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
