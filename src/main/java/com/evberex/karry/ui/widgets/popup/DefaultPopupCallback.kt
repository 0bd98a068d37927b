/*
 * Gives every XPopupCallback method an empty body, and onBackPressed returns false. Subclasses
 * override only the events they care about.
 */
package com.evberex.karry.ui.widgets.popup

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * Default xPopup callback implementation to override
 */
open class DefaultPopupCallback : XPopupCallback {
    override fun onShow(popupView: BasePopupView?) {
    }

    override fun onDismiss(popupView: BasePopupView?) {
    }

    override fun beforeShow(popupView: BasePopupView?) {
    }

    override fun beforeDismiss(popupView: BasePopupView?) {
    }

    /**
     * Returns false, reporting that this callback does not handle the back press itself.
     */
    override fun onBackPressed(popupView: BasePopupView?): Boolean {
        return false
    }

    override fun onCreated(popupView: BasePopupView?) {
    }

    override fun onClickOutside(popupView: BasePopupView?) {
    }

    override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
    }
}
