/*
 * Adds a bottom bounce to NestedScrollView. When content is already scrolled to its end and the
 * finger keeps moving upward, the view shifts by a third of the drag instead of scrolling. On
 * release or cancel, a spring animates translationY back to 0. Drags at the top pass through
 * normally. startDragY and isPullDown carry state from move events to the release handling. Scroll
 * offsets are forwarded to an optional listener.
 */
package com.evberex.karry.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

class SpringScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    /**
     * Set when the last move happened at the top; it stops the spring from starting on release.
     */
    private var isPullDown = false
    private var scrollViewListener: ScrollViewListener? = null
    // 开始拖动时的y值
    private var startDragY = 0f
    private val springAnim: SpringAnimation

    init {
        // The spring always pulls translationY back to 0.
        springAnim = SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f)
        springAnim.spring.stiffness = 1000f // 设置弹簧刚度，数值越大动画效果越硬。
        springAnim.spring.dampingRatio = 2f // 阻尼系数，数值越大最大偏移量越小，越晚停止运动
    }

    /**
     * 拦截滑动事件，向下滑动不拦截，向上滑动拦截。
     * 如果已经向上滑动到了底部，要拦截触摸事件，因为要处理回弹动画。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // At the top, normal scrolling handles the move and no bounce offset is applied.
                if (scrollY <= 0) {
                    isPullDown = true
                    return super.onTouchEvent(event)
                }

                // 滑动到底部，触摸区域不再正常滑动，而是处理回弹
                // 手指拖动，启动回弹时 NestedScrollView 的高度并没有改变，因此测量得到的内容高度不变
                // 因此判断滑动到底部的条件为：当前滑动距离 + 自身高度 >= 内容测量高度
                // 第一个子控件是scrollView中的唯一控件
                if (scrollY + height >= getChildAt(0).measuredHeight) {
                    isPullDown = false
                    if (startDragY == 0f) {
                        startDragY = event.rawY
                    }

                    // 处理手指拖动动画
                    if (event.rawY - startDragY <= 0) {
                        // Example: a finger 90 px above startDragY gives translationY -30.
                        translationY = (event.rawY - startDragY) / 3
                        // Returning true consumes the move, so the content does not scroll while
                        // it is offset.
                        return true
                    } else {
                        startDragY = 0f
                        // 上面的 if 为当且仅当向上滑动才生效，而这个 else 适用于手指拖动方向变更时
                        springAnim.cancel()
                        translationY = 0f
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 松手或者事件被拦截时启动回弹动画
                if (!isPullDown && translationY != 0f) {
                    springAnim.start()
                }
                // Cleared so the next bottom drag records a fresh start point.
                startDragY = 0f
            }

            else -> {}
        }
        return super.onTouchEvent(event)
    }

    fun setScrollViewListener(scrollViewListener: ScrollViewListener) {
        this.scrollViewListener = scrollViewListener
    }

    interface ScrollViewListener {
        fun onScrollChanged(
            scrollView: SpringScrollView?,
            x: Int,
            y: Int,
            oldX: Int,
            oldY: Int
        )
    }


    /**
     * The listener is told only after NestedScrollView has applied the new offset.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (scrollViewListener != null) {
            scrollViewListener!!.onScrollChanged(this, l, t, oldl, oldt)
        }
    }
}
