/*
 * Detects the soft keyboard by watching the window's visible height on each global layout pass.
 * The first pass stores a baseline. Later drops or rises of more than 200 pixels report a show or
 * a dismiss and move the baseline. Callbacks arrive only between registerKeyboardOnChangedListener
 * and unregisterKeyboardOnChangedListener.
 */
package com.evberex.karry.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity

/**
 * 键盘辅助 工具
 */
class SoftKeyboardUtil(activity: AppCompatActivity) : ViewTreeObserver.OnGlobalLayoutListener{

    private val TAG = "SoftKeyboardUtil"


    // 获取activity的根视图  
    private val rootView: View = activity.window.decorView
    /**
     * Zero means no baseline yet; otherwise this holds the height at the last reported show or
     * dismiss.
     */
    private var rootViewVisibleHeight = 0
    /**
     * Only one listener is held; registering again replaces it.
     */
    private var mOnSoftKeyboardChangedListener: OnSoftKeyboardChangedListener? = null

    override fun onGlobalLayout() {
        // 获取当前根视图在屏幕上显示的大小  
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.height()
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight
            return
        }

        // 根视图显示高度变小超过200，可以看作软键盘显示了  
        if (rootViewVisibleHeight - visibleHeight > 200) {
            mOnSoftKeyboardChangedListener?.onKeyboardShow(rootViewVisibleHeight - visibleHeight)
            rootViewVisibleHeight = visibleHeight
            return
        }

        // 根视图显示高度变大超过200，可以看作软键盘隐藏了  
        if (visibleHeight - rootViewVisibleHeight > 200) {
            mOnSoftKeyboardChangedListener?.onKeyboardDismiss()
            rootViewVisibleHeight = visibleHeight
            return
        }

    }

    /**
     * 软键盘显示与隐藏的回调
     */
    interface OnSoftKeyboardChangedListener {
        /**
         * 软键盘显示时触发
         */
        fun onKeyboardShow(softKeyboardHeight: Int)

        /**
         * 软键盘隐藏时触发
         */
        fun onKeyboardDismiss()
    }

    /**
     * 添加软件盘监听
     */
    fun registerKeyboardOnChangedListener(listener: OnSoftKeyboardChangedListener) {
        mOnSoftKeyboardChangedListener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * 移除软件盘监听
     */
    fun unregisterKeyboardOnChangedListener() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        mOnSoftKeyboardChangedListener = null
    }
}
