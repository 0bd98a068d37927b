/*
 * Draws a horizontal level track with up to three markers: a completed previous level at 10% of
 * the width, the current level at the center, and the next level at 90%. Each marker has an icon
 * on the line and a label above it. setCurrentValue stores the level names and a progress
 * fraction, then invalidates. onDraw builds a state list from which names are blank, draws the
 * line from that list, then draws each marker's text and icon. Lazy positions and paints are never
 * recomputed, so a later resize keeps the first-draw geometry.
 */
package com.evberex.karry.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.evberex.karry.R
import com.evberex.karry.util.DensityUtil

class TravelValueProgress(context: Context?, set: AttributeSet?) : View(context, set) {

    /**
     * Each icon is decoded once on first use; drawLevelBitmap skips drawing when decoding returned
     * null.
     */
    private val mSuccessBitmap: Bitmap? by lazy { BitmapFactory.decodeResource(resources,R.drawable.ic_me_travel_success) }

    private val mUndoneBitmap: Bitmap? by lazy { BitmapFactory.decodeResource(resources,R.drawable.ic_me_travel_undone) }

    private val mCurrentBitmap: Bitmap? by lazy { BitmapFactory.decodeResource(resources,R.drawable.ic_me_travel_current) }


    // Positions are taken from the view size the first time they are read, i.e. on the first draw
    private val centerY by lazy { height/2f }
    private val leftX by lazy { width*0.1f }
    private val middleX by lazy { width * 0.5f }
    private val rightX by lazy { width*0.9f }
    private val fontSpace by lazy { resources.getDimensionPixelSize(R.dimen.px_16_dp).toFloat() }
    private val fontSize by lazy { DensityUtil.sp2px(context,15f).toFloat() }
    private val progressWidth by lazy { resources.getDimensionPixelSize(R.dimen.px_8_dp).toFloat() }


    /**
     * Gray track drawn under the white fill, with the same stroke width, so the unfilled rest of
     * the line stays visible.
     */
    private val mBackgroundPaint by lazy {
        Paint().apply {
            this.color = Color.parseColor("#CFD1D5")
            isAntiAlias = true
            strokeWidth = progressWidth
            style = Paint.Style.STROKE
        }
    }

    private val mCurrentProgressPaint by lazy {
        Paint().apply {
            this.color = Color.WHITE
            isAntiAlias = true
            strokeWidth = progressWidth
            style = Paint.Style.STROKE
        }
    }

    private val mFontPaint by lazy {
        Paint().apply {
            this.color = Color.BLACK
            textSize = fontSize
            isAntiAlias = true
        }
    }


    /**
     * An empty name means "no such level"; getStateList uses isBlank, so a whitespace-only name
     * also counts as absent.
     */
    private var mLastLevel = ""
    private var mCurrentLevel = ""
    private var mNextLevel = ""
    /**
     * Fraction of the distance from the current to the next marker: with width 1000 and value 0.5,
     * the fill ends at 500 + 0.4 × 1000 × 0.5 = 700, and at 1f it reaches rightX (900).
     */
    private var mCurrentProgress = 0f


    /**
     * Codes stored as the first element of each Triple, which also carries the marker x and its
     * label.
     */
    companion object {
        private const val STATE_SUCCESS = 0
        private const val STATE_CURRENT = 1
        private const val STATE_UNDONE = 2
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mStateList = getStateList()
        drawProgress(canvas, mStateList)
        mStateList.forEach {
            drawText(canvas, it)
            drawLevelBitmap(canvas, it)
        }

    }

    /**
     * If a previous level exists, the line starts at the left edge, otherwise at the center.
     * Without a next level, both lines stop at the center, so the white fully covers the gray.
     */
    private fun drawProgress(canvas: Canvas, list: List<Triple<Int, Float, String>>) {
        // The filled part starts at the current level and grows by up to 40% of the width toward the next level
        if (list.any { it.first == STATE_SUCCESS }) {
            if (list.any { it.first == STATE_UNDONE }) {
                canvas.drawLine(0f, centerY, width.toFloat(), centerY, mBackgroundPaint)
                canvas.drawLine(0f, centerY, middleX + width * 0.4f * mCurrentProgress, centerY, mCurrentProgressPaint)
            } else {
                canvas.drawLine(0f, centerY, middleX, centerY, mBackgroundPaint)
                canvas.drawLine(0f, centerY, middleX,centerY, mCurrentProgressPaint)
            }
        } else {
            canvas.drawLine(middleX, centerY, width.toFloat(), centerY, mBackgroundPaint)
            canvas.drawLine(middleX, centerY, middleX + width * 0.4f * mCurrentProgress,centerY, mCurrentProgressPaint)
        }
    }


    /**
     * Labels are centered on their marker two fontSpace above the line. Undone labels are shifted
     * right by half the icon width, because that icon is drawn from its left edge.
     */
    private fun drawText(canvas: Canvas, pair: Triple<Int, Float, String>) {
        val topY = (centerY - fontSpace * 2).toInt()
        when (pair.first) {
            STATE_SUCCESS -> {
                drawTextWithCenterPoint(
                    canvas,
                    pair.second.toInt(),
                    topY,
                    pair.third,
                    mFontPaint
                )
            }

            STATE_CURRENT -> {
                drawTextWithCenterPoint(
                    canvas,
                    pair.second.toInt(),
                    topY,
                    pair.third,
                    mFontPaint
                )
            }

            STATE_UNDONE -> {
                drawTextWithCenterPoint(
                    canvas,
                    (pair.second + mUndoneBitmap!!.width/2).toInt(),
                    topY,
                    pair.third,
                    mFontPaint
                )
            }
        }
    }

    private fun drawLevelBitmap(canvas: Canvas, pair: Triple<Int, Float, String>) {
        when (pair.first) {
            STATE_SUCCESS -> {
                mSuccessBitmap?.let {
                    canvas.drawBitmap(it, pair.second - it.width/2, centerY - it.height / 2, mCurrentProgressPaint)
                }
            }

            STATE_CURRENT -> {
                mCurrentBitmap?.let {
                    canvas.drawBitmap(it,pair.second - it.width/2,centerY - it.height / 2, mCurrentProgressPaint)
                }
            }

            STATE_UNDONE -> {
                mUndoneBitmap?.let {
                    // Unlike the other two icons, this one starts at rightX instead of being
                    // centered on it.
                    canvas.drawBitmap(it, pair.second, centerY - it.height / 2, mCurrentProgressPaint)
                }
            }
        }
    }


    /**
     * Picks the baseline so the text's top-to-bottom box is centered on centerY: with top −20 and
     * bottom 5, y = centerY + 12.5 − 5, and the box spans centerY ± 12.5.
     */
    private fun drawTextWithCenterPoint(canvas: Canvas, centerX: Int, centerY: Int, text: String, paint: Paint) {
        val textWidth = paint.measureText(text)
        val fontMetrics = paint.fontMetrics
        val baseline = fontMetrics.bottom
        val fontHeight = baseline - fontMetrics.top
        val x = centerX - textWidth / 2
        val y = centerY + fontHeight / 2 - baseline
        canvas.drawText(text, x, y, paint)
    }


    /**
     * With no previous level, it returns current and next (even if next is blank). Otherwise it
     * returns previous and current, plus next only when it is non-blank.
     */
    private fun getStateList(): List<Triple<Int, Float, String>> {
        val pairList = mutableListOf<Triple<Int, Float, String>>()
        if (mLastLevel.isBlank()) {
            pairList.add(Triple(STATE_CURRENT, middleX, mCurrentLevel))
            pairList.add(Triple(STATE_UNDONE, rightX, mNextLevel))
        } else {
            if (mNextLevel.isBlank()) {
                pairList.add(Triple(STATE_SUCCESS, leftX, mLastLevel))
                pairList.add(Triple(STATE_CURRENT, middleX, mCurrentLevel))
            } else {
                pairList.add(Triple(STATE_SUCCESS, leftX, mLastLevel))
                pairList.add(Triple(STATE_CURRENT, middleX, mCurrentLevel))
                pairList.add(Triple(STATE_UNDONE, rightX, mNextLevel))
            }
        }
        return pairList
    }

    /**
     * A null name keeps the stored value, while an omitted one resets it to empty. The progress is
     * stored as given with no clamping, and invalidate schedules onDraw.
     */
    fun setCurrentValue(mCurrentProgress: Float, mLastLevel: String? = "", mCurrentLevel: String? = "", mNextLevel: String? = "") {
        this.mCurrentProgress = mCurrentProgress
        mLastLevel?.let { this.mLastLevel = it }
        mCurrentLevel?.let { this.mCurrentLevel = it }
        mNextLevel?.let { this.mNextLevel = it }
        invalidate()
    }
}
