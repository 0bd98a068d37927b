/*
 * Draws a fixed-size round battery gauge: a full background ring, an arc whose sweep follows the
 * percentage, and in the centre either an animated charging icon or the number, a percent sign and
 * a description line. setCurrentBattery stores the level, picks colours, derives per-frame steps
 * and, if quantity display is on, measures and positions the text. onDraw advances sweep and text
 * fade one step per frame and re-posts itself until both finish, or for as long as charging is on.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.evberex.karry.R;
import com.lib.ut.util.ConvertUtils;

public class VehBatteryStatusView extends View {

    /**
     * Side of the square view in pixels, set in init and forced in onMeasure; centres, radii and
     * text positions all derive from it.
     */
    private int mSize = 0;
    private int mCurrentBattery = 10;//当前电量百分比
    private String mBatteryNumText = "";
    private String mBatteryDescText; //描述 电量 续航等
    private String mPercentText;//百分比
    private RectF mArcOval; // 进度条
    /**
     * Advanced by mArcAngleStep each drawn frame until it equals mTargetSweepAngle.
     */
    private float mSweepAngle = 0;// 扫过的角度
    private float mTargetSweepAngle;// 到达此百分比电量扫过的角度
    /**
     * Start of the current icon animation cycle, read by both icon effects and reset by the
     * charging setters.
     */
    private long mCurrentTime;// 记录当前刷新的时间
    /**
     * Arc and fade length in ms; with INTERVAL 16 it gives 500 / 16 + 1 = 32 steps.
     */
    private int mDuration = 500;
    private int mFlickerDuration = 1000;
    private int mScaleDuration = 1000;
    private Matrix mScaleMatrix;
    /**
     * Replaced by setCurrentBattery(0) during init, so 10 never takes effect.
     */
    private float mArcAngleStep = 10;// 进度条要扫过的角度的步进
    /**
     * Text opacity factor, from 0.4 up to 1; onDraw turns it into alpha as (int)(scale * 256 - 1),
     * so 0.4 gives 101 and 1 gives 255.
     */
    @FloatRange(from = 0, to = 1)
    private float mTextScale = 0.4f;// 电量百分比字体大小缩放系数,基础字体大小*缩放系数=最后画的字体大小
    private float mTextScaleStep = 1f / 20;// 缩放系数的步进

    private float mBatteryDescTextSize;//描述 电量 续航等 字体大小
    private float mPercentTextSize;//百分比字体大小
    private int mBatteryNumTextSize;//百分比字符串中的数字字体大小
    /**
     * Each Delta is the centre minus its Offset; onDraw subtracts it from the centre again, so
     * text lands at the Offset position.
     */
    private float mBatteryNumTextDeltaX;// 数字文本的x偏移补偿
    private float mBatteryNumTextDeltaY;// 数字文本的y偏移补偿
    private float mBatteryNumTextOffsetX;// 数字文本的x偏画布原点的移量
    private float mBatteryNumTextOffsetY;// 数字文本的y偏画布原点的移量
    private float mBatteryNumTextWidth;// 数字文本的宽度
    private float mPercentTextDeltaX;// 百分比字体的x偏移补偿
    private float mPercentTextDeltaY;// 百分比字体的y偏移补偿
    private float mPercentTextOffsetX;// 百分比字体的x偏画布原点的移量
    private float mPercentTextOffsetY;// 百分比字体的y偏画布原点的移量
    private float mPercentTextWidth;// 百分比字符串的宽度
    private float mBatteryDescTextDeltaX;// 描述文本的x偏移补偿
    private float mBatteryDescTextDeltaY;// 描述文本的y偏移补偿
    private float mBatteryDescTextOffsetX;// 描述文本的x偏画布原点的移量
    private float mBatteryDescTextOffsetY;// 描述文本的y偏画布原点的移量
    private float mBatteryDescTextWidth;// 描述文本的宽度
    private int mBatteryNumTextColor, mPercentTextColor, mBatteryDescTextColor;//字体颜色
    private int mCircleColor, mArcColor;//圆环 进度条颜色
    private float mSlideLength;// 文本距中心点的距离/滑动距离
    private float mCircleWidth, mArcWidth;//圆环 进度条宽度
    private float mArcOffset;
    private float mCircleRadius;//圆环半径
    private float mCenterX, mCenterY; //画布中心
    private float mCircleOffset;
    private Bitmap mBatteryChargingIcon;//充电标识
    private Paint mPaint, mTextPaint;
    /**
     * Frame interval in ms, used only to turn mDuration into a step count.
     */
    private static final int INTERVAL = 16;
    //图片缩放
    private static final float IMG_MIN_SCALE = 0.5f;
    private static final float START_SCALE = 0.4f;
    private boolean mBatteryCharging = false;
    private boolean mShowBatteryQuantity = false;
    /**
     * onDraw branches only on ANIM_FLICKER and ANIM_SCALE; within this class the value stays
     * ANIM_SCALE.
     */
    private int mImgAnimType = ANIM_SCALE;  /**充电图动画: 缩放或闪烁*/
    public static final int ANIM_SCALE = 2;
    public static final int ANIM_FLICKER = 4;
    public static final int ANIM_BREATH = 8;   //呼吸灯效果

    public VehBatteryStatusView(Context context) {
        super(context);
        init(context);
    }


    public VehBatteryStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public VehBatteryStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public VehBatteryStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * 设置 正在充电状态 ,不显示电量
     */
    public void setCurrentBattery(boolean isCharging) {
        // Only switches charging and restarts the icon clock; colours stay as they were and
        // nothing is invalidated here.
        this.mBatteryCharging = isCharging;
        mCurrentTime = System.currentTimeMillis();
    }

    /**
     * 设置 是否显示电量
     */
    public void setShowBatteryQuantity(boolean show) {
        // Text positions are computed only while this is true, so set it before
        // setCurrentBattery(int) or setBatteryDescText, or use the three-argument setter.
        this.mShowBatteryQuantity = show;
    }

    /**
     * 设置 充电状态/电池百分比,默认显示电量
     */
    public void setCurrentBattery(boolean isCharging, @IntRange(from = 0, to = 100) int currentBattery) {
        setCurrentBattery(isCharging, true, currentBattery);
    }

    /**
     * 设置 充电状态/电池百分比,设置是否显示电量
     */
    public void setCurrentBattery(boolean isCharging, boolean show, @IntRange(from = 0, to = 100) int currentBattery) {
        this.mBatteryCharging = isCharging;
        this.mShowBatteryQuantity = show;
        mCurrentTime = System.currentTimeMillis();
        // Colours are chosen before setCurrentBattery(int) invalidates, so the next frame already
        // uses them.
        setColor(isCharging, currentBattery);
        setCurrentBattery(currentBattery);
    }

    /**
     * 根据当前电量设置颜色
     *
     * @param isCharging     是否正在充电
     * @param currentBattery 当前电量百分比
     */
    private void setColor(boolean isCharging, @IntRange(from = 0, to = 100) int currentBattery) {
        // Charging overrides the level. Otherwise 0 to 20 gives one colour for arc and both texts,
        // 21 to 60 another arc colour, and above 60 the same values as charging.
        if (isCharging) {
            this.mArcColor = Color.parseColor("#FF07CB50");
            this.mBatteryNumTextColor = Color.parseColor("#FF333333");
            this.mPercentTextColor = Color.parseColor("#FF666666");
        } else if (currentBattery <= 20) {
            this.mArcColor = Color.parseColor("#FFCE371C");
            this.mBatteryNumTextColor = Color.parseColor("#FFCE371C");
            this.mPercentTextColor = Color.parseColor("#FFCE371C");
        } else if (currentBattery > 20 && currentBattery <= 60) {
            this.mArcColor = Color.parseColor("#FFE6A132");
            this.mBatteryNumTextColor = Color.parseColor("#FF333333");
            this.mPercentTextColor = Color.parseColor("#FF666666");
        } else {
            this.mArcColor = Color.parseColor("#FF07CB50");
            this.mBatteryNumTextColor = Color.parseColor("#FF333333");
            this.mPercentTextColor = Color.parseColor("#FF666666");
        }
    }

    /**
     * 设置电池当前电量，并计算进度条与文字的动画步进
     *
     * @param currentBattery 电池电量
     */
    public void setCurrentBattery(@IntRange(from = 0, to = 100) int currentBattery) {
        this.mCurrentBattery = currentBattery;
        this.mBatteryNumText = String.valueOf(currentBattery);
        // Example for 50: target 180 degrees over 32 frames, so the arc grows 5.625 degrees and
        // the fade 0.01875 per frame, reaching 180 and 1.0 from 0 and 0.4.
        this.mTargetSweepAngle = mCurrentBattery / 100f * 360;
        int frameCount = mDuration / INTERVAL + 1;
        this.mArcAngleStep = mTargetSweepAngle / frameCount;
        this.mTextScaleStep = 0.6f / frameCount;
        if (mShowBatteryQuantity) {
            calculateTextWidth();//文字宽高
            calculateTextOffset();
        }
        invalidate();
    }

    public void setBatteryDescText(String descText) {
        this.mBatteryDescText = descText;
        // With quantity display off the new text is only stored, without measuring or
        // invalidating.
        if (!mShowBatteryQuantity) return;
        calculateTextWidth();//文字宽高,需要在设置文字，字号后执行
        calculateTextOffset();
    }


    /**
     * 计算文本宽度
     */
    private void calculateTextWidth() {
        // Each string is measured at its own size, so all texts and sizes must be set first; the
        // paint is left at the description size.
        mTextPaint.setTextSize(mBatteryNumTextSize);
        mBatteryNumTextWidth = mTextPaint.measureText(mBatteryNumText);

        mTextPaint.setTextSize(mPercentTextSize);
        mPercentTextWidth = mTextPaint.measureText(mPercentText);

        mTextPaint.setTextSize(mBatteryDescTextSize);
        mBatteryDescTextWidth = mTextPaint.measureText(mBatteryDescText);
    }


    /**
     * 计算文本偏移位置
     */
    private void calculateTextOffset() {

        //右下45度强制弧长
        float radius = (mSize - Math.max(mArcWidth, mCircleWidth)) / 2f;
        // 0.707 is cos 45 degrees, so this is the x and y distance from the centre to the
        // 45-degree point on the arc's mid-line, truncated to whole pixels.
        mSlideLength = (int) (0.707f * radius);
        float offset = radius * 0.02f;
        // In dp terms: radius (36 - 5) / 2 = 15.5, slide about 10.96, top near 18 - 10.96 + 0.31 =
        // 7.35.
        float marginTop = mSize / 2 - mSlideLength + offset;

        // 计算文本相对于原点（0,0）左侧基线的左坐标
        mTextPaint.setTextSize(mBatteryNumTextSize);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Number and percent sign are centred as one run; the sign starts where the number ends.
        mBatteryNumTextOffsetX = (mSize - mBatteryNumTextWidth - mPercentTextWidth) / 2f;
        // Baseline one ascent below marginTop, so the tallest glyphs start at marginTop.
        mBatteryNumTextOffsetY = Math.abs(fontMetrics.ascent) + marginTop;
        // Full height of the number line, used to put the description directly beneath it.
        float  totalHeight = Math.abs(fontMetrics.ascent) + fontMetrics.descent;
        mBatteryNumTextDeltaX = mCenterX - mBatteryNumTextOffsetX;
        mBatteryNumTextDeltaY = mCenterY - mBatteryNumTextOffsetY;

        mTextPaint.setTextSize(mPercentTextSize);
        mPercentTextOffsetX = mBatteryNumTextOffsetX + mBatteryNumTextWidth;
        mPercentTextOffsetY = mBatteryNumTextOffsetY;
        mPercentTextDeltaX = mCenterX - mPercentTextOffsetX;
        mPercentTextDeltaY = mCenterY - mPercentTextOffsetY;

        mTextPaint.setTextSize(mBatteryDescTextSize);
        fontMetrics = mTextPaint.getFontMetrics();
        // Below the number line's full height plus the description's own ascent, centred on its
        // own width.
        mBatteryDescTextOffsetY = Math.abs(fontMetrics.ascent) + totalHeight + marginTop;//描述文本位于 电量下方
        mBatteryDescTextOffsetX = (mSize - mBatteryDescTextWidth) / 2f;
        mBatteryDescTextDeltaX = mCenterX - mBatteryDescTextOffsetX;
        mBatteryDescTextDeltaY = mCenterY - mBatteryDescTextOffsetY;

    }

    /**
     * Sizes, paints and default texts are set before setCurrentBattery(0), which reads them;
     * quantity display is still off then, so no text is measured.
     */
    private void init(Context context) {
        mSize = ConvertUtils.dp2px(36);
        mBatteryDescText = "电量";
        mPercentText = "%";

        mBatteryChargingIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_battery_charging);
        mCircleColor = Color.parseColor("#FFB5BDC4");
        mCircleWidth = ConvertUtils.dp2px(3);
        mArcOffset = mCircleWidth / 2;
        mArcColor = Color.parseColor("#FF76BE22");
        mArcWidth = ConvertUtils.dp2px(5);
        mCircleOffset = mArcWidth / 2;
        // mSize / 2 is integer division, so an odd pixel size moves the centre half a pixel up and
        // left.
        mCenterX = mSize / 2;
        mCenterY = mSize / 2;
        // Both strokes are centred on their radius so their inner edges meet. In dp: ring radius
        // (36 - 5 - 2) / 2 = 14.5, width 3, spans 13 to 16; the arc oval inset 2.5 gives radius
        // 15.5, width 5, spanning 13 to 18.
        mCircleRadius = (mSize - mArcWidth - (mArcWidth - mCircleWidth)) / 2f;
        mArcOval = new RectF(mCircleOffset, mCircleOffset, mSize - mCircleOffset, mSize - mCircleOffset);
        // 初始画笔
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);  // 开启抗锯齿

        // 文字大小
        mBatteryNumTextSize = ConvertUtils.dp2px(10);
        mPercentTextSize = ConvertUtils.dp2px(4);
        mBatteryDescTextSize = ConvertUtils.dp2px(6);
        // 文字颜色
        mBatteryNumTextColor = Color.parseColor("#FF333333");
        mPercentTextColor = Color.parseColor("#FF666666");
        mBatteryDescTextColor = Color.parseColor("#FF666666");

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);  // 开启抗锯齿
        setCurrentBattery(0);
    }


    public void setBatteryCharging(boolean charging) {
        this.mBatteryCharging = charging;
        mCurrentTime = System.currentTimeMillis();
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 固定控件大小为 mSize*mSize
        setMeasuredDimension(mSize, mSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(mCircleColor);
        mPaint.setStrokeWidth(mCircleWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mPaint);

        mPaint.setColor(mArcColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mArcWidth);
        // Angles run clockwise from -90, the top, so 180 degrees covers the right half.
        canvas.drawArc(mArcOval, -90, mSweepAngle, false, mPaint); // -90则是从头部开始绘制

        if (mBatteryCharging) {
            if (mImgAnimType == ANIM_FLICKER) {
                drawImgFlickerAnim(canvas);
            } else if (mImgAnimType == ANIM_SCALE) {
                drawImgScaleAnim(canvas);
            }

        } else if (mShowBatteryQuantity) {
            // 如果使用Paint.Align居中处理文字实际是以中心点为基准向两边绘制文本的
            mTextPaint.setColor(mBatteryNumTextColor);
            // 根据时间流逝的百分比动态修改字体的透明度
            mTextPaint.setAlpha((int) (mTextScale * 256 - 1));
            mTextPaint.setTextSize(mBatteryNumTextSize);
            //偏移(0,0)，计算 mBatteryNumText 的坐标
            float batteryNumX = mCenterX - mBatteryNumTextDeltaX;
            float batteryNumY = mCenterY - mBatteryNumTextDeltaY;
            canvas.drawText(mBatteryNumText, batteryNumX, batteryNumY, mTextPaint);

            mTextPaint.setColor(mPercentTextColor);
            // 根据时间流逝的百分比动态修改字体的透明度
            mTextPaint.setAlpha((int) (mTextScale * 256 - 1));
            mTextPaint.setTextSize(mPercentTextSize);
            //偏移(0,0)
            float percentX = mCenterX - mPercentTextDeltaX;
            float percentY = mCenterY - mPercentTextDeltaY;
            canvas.drawText(mPercentText, percentX, percentY, mTextPaint);

            mTextPaint.setColor(mBatteryDescTextColor);
            // 根据时间流逝的百分比动态修改字体的透明度
            mTextPaint.setAlpha((int) (mTextScale * 256 - 1));
            mTextPaint.setTextSize(mBatteryDescTextSize);
            float descX = mCenterX - mBatteryDescTextDeltaX;
            float descY = mCenterY - mBatteryDescTextDeltaY;
            canvas.drawText(mBatteryDescText, descX, descY, mTextPaint);
        }

        // 如果当前旋转角度未达扫描角度，或者文本未完全显示
        if (mSweepAngle != mTargetSweepAngle || mTextScale < 1) {
            // The step is never negative, so if the target falls below the current sweep the clamp
            // sets it straight to the target; the clamps give the exact equality that ends the
            // loop.
            mSweepAngle += mArcAngleStep;
            if (mSweepAngle > mTargetSweepAngle) {
                mSweepAngle = mTargetSweepAngle;
            }
            mTextScale += mTextScaleStep;
            if (mTextScale > 1) {
                mTextScale = 1;
            }
            // One step per displayed frame, so the 500 ms holds only at about 60 frames per
            // second.
            postInvalidateOnAnimation();
        } else if (mBatteryCharging) {
            // 充电时持续刷新充电动画
            postInvalidateOnAnimation();
        }
    }

    /**
     * 绘绘充电图标,充电动效-闪烁
     */
    private void drawImgFlickerAnim(Canvas canvas) {
        // 1000 ms cycle: icon drawn for the first 500, skipped for the next 500, then at 1000 the
        // clock restarts and it is drawn again.
        long elapsedTime = System.currentTimeMillis() - mCurrentTime;
        if (elapsedTime < mFlickerDuration / 2) {

        } else if (elapsedTime < mFlickerDuration) {
            return;
        } else {
            mCurrentTime = System.currentTimeMillis();
        }
        float batteryChargingIconWidth = mBatteryChargingIcon.getWidth();
        float batteryChargingIconHeight = mBatteryChargingIcon.getHeight();
        canvas.drawBitmap(mBatteryChargingIcon, (mSize - batteryChargingIconWidth) / 2, (mSize - batteryChargingIconHeight) / 2, null);
    }

    /**
     * 绘绘充电图标,充电动效-缩放
     */
    private void drawImgScaleAnim(Canvas canvas) {
        canvas.save();
        long elapsedTime = System.currentTimeMillis() - mCurrentTime;
        // An unset clock of 0 makes elapsedTime huge, so the else branch below also restarts the
        // cycle.
        if (mCurrentTime == 0) {
            mCurrentTime = System.currentTimeMillis();
        }
        if (mScaleMatrix == null) {
            mScaleMatrix = new Matrix();
        }
        // 前半周期系数由1降到0，后半周期由0回升到1，图片以中心为基点在IMG_MIN_SCALE与1之间缩放
        float interpolation = 1f;
        int halfTime = mScaleDuration / 2;
        if (elapsedTime < halfTime) {
            interpolation = 1f - (float) elapsedTime / halfTime;
        } else if (elapsedTime < mScaleDuration) {
            interpolation = (elapsedTime - halfTime) / (float) halfTime;
        } else {
            mCurrentTime = System.currentTimeMillis();
        }
        // Example at 250 ms: interpolation 0.5, rate 0.5 * 0.5 + 0.5 = 0.75; half size at 500 ms,
        // full size at 0 and 1000.
        float rate = interpolation * (1 - IMG_MIN_SCALE) + IMG_MIN_SCALE;
        int scaleBitmapWidth = mBatteryChargingIcon.getWidth();
        int scaleBitmapHeight = mBatteryChargingIcon.getHeight();
        mScaleMatrix.reset();
        mScaleMatrix.postScale(rate, rate);
        mScaleMatrix.postTranslate((mSize - rate * scaleBitmapWidth) / 2, (mSize - rate * scaleBitmapHeight) / 2);
        canvas.drawBitmap(mBatteryChargingIcon, mScaleMatrix, null);
        canvas.restore();
    }

}
