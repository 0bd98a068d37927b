/*
 * Draws a fixed-size battery gauge: a grey ring overlaid by a coloured arc whose sweep is the
 * battery percentage, starting at 12 o'clock. setCurrentBattery(int) turns the percentage into a
 * target angle and per-frame steps. onDraw then advances the arc and a text fade by one step per
 * frame and reschedules itself until both finish. While charging, a centred icon replaces the
 * text, is animated from the time since mCurrentTime, and frames are requested continuously. Text
 * positions are computed only while mShowBatteryQuantity is true, so that flag must be set before
 * the percentage.
 */
package com.evberex.karry.vehctl.view;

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

import com.evberex.karry.R;
import com.lib.ut.util.ConvertUtils;

/**
 * 车辆电量状态显示-弧形进度条
 */
public class VehBatteryStatusView extends View {
    private int mSize = 0; //控件尺寸
    private int mCurrentBattery = 10; //电量百分比,默认10%
    private String mBatteryNumText = ""; //电量数字描述
    private String mBatteryDescText; //电量描述
    private String mPercentText; //百分号
    private Bitmap mBatteryChargingIcon; //充电状态图标
    private float mSweepAngle = 0;//圆弧绘制角度
    private float mTargetSweepAngle; //对应返回电量百分比的圆弧绘制角度
    private float mArcOffset; //圆弧边缘偏移量
    private float mCircleWidth; //圆环宽度
    private float mArcWidth; //圆弧宽度
    private float mCenterX;
    private float mCenterY;
    private float mCircleRadius; //圆环半径
    private int mCircleColor;
    private int mArcColor;
    private float mCircleOffset; //控件边缘偏移量
    private RectF mArcOval; //圆弧位置
    private Paint mPaint; //绘制圆、弧Paint
    private Paint mTextPaint;  //绘制文字Paint
    private boolean mBatteryCharging = false; //充电状态
    private boolean mShowBatteryQuantity = false; //显示电量,即电量数字提示，默认不显示
    /**
     * Reset by each charging setter; both icon animations measure elapsed time from it and reset
     * it at the end of each 1000 ms cycle.
     */
    private long mCurrentTime; //记录当前充电状态开始动画时间
    private int mDuration = 500;
    private int mFlickerDuration = 1000; //图像闪烁动画时长
    private int mScaleDuration = 1000; //图像缩放动画时长
    private float mArcAngleStep = 10; //绘制圆弧动画的角度步进值
    /**
     * Also drives the text alpha in onDraw; it starts at START_SCALE, rises to 1 and is never
     * lowered again, so the fade-in runs only once per view.
     */
    private float mTextScale = 0.4f; //文字缩放动画的比例系数
    private static final float START_SCALE = 0.4f; //动画初始比例系数
    private float mTextScaleStep = 0.05f; //缩放动画的步进值
    private static final int INTERVAL = 16; //动画过程中循环延迟时间（16ms约60fps)
    private static final float IMG_MIN_SCALE = 0.5f; //图像缩小比例

    //电量文字尺寸&颜色
    private int mBatteryNumTextColor; //电量数字颜色
    private int mBatteryNumTextSize; //电量数字文字大小
    private float mBatteryNumTextWidth; //电量数字文字宽度
    private int mPercentTextColor; //百分号颜色
    private float mPercentTextSize; //百分号文字大小
    private float mPercentTextWidth; //百分号文字宽度
    private int mBatteryDescTextColor; //电量描述颜色
    private float mBatteryDescTextSize; //电量描述文字大小
    private float mBatteryDescTextWidth; //电量描述文字宽度

    private Matrix mScaleMatrix; //控制图像缩放矩阵
    private float mSlideLength; //文字滑动长度

    //文字位移偏移量，因文字初始位置在左下角
    private float mBatteryNumTextOffsetX;
    private float mBatteryNumTextOffsetY;
    private float mPercentTextOffsetX;
    private float mPercentTextOffsetY;
    private float mBatteryDescTextOffsetX;
    private float mBatteryDescTextOffsetY;
    /**
     * Offsets are absolute draw positions; deltas are the same positions stored as distances from
     * the centre, and onDraw turns them back with centre minus delta.
     */
    private float mPercentTextDeltaX;
    private float mPercentTextDeltaY;
    private float mBatteryDescTextDeltaX;
    private float mBatteryDescTextDeltaY;
    private float mBatteryNumTextDeltaX;
    private float mBatteryNumTextDeltaY;

    /**
     * The default 2 equals ANIM_SCALE, so the scaling icon animation is used.
     */
    private int mImgAnimType = 2; //图像动画类型，默认为2

    public static final int ANIM_FLICKER = 4; //图像闪烁
    public static final int ANIM_SCALE = 2; //图像缩放
    public static final int ANIM_BREATH = 8; //呼吸效果，预留动画

    public VehBatteryStatusView(Context context) {
        super(context);
        init(context);
    }

    public VehBatteryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VehBatteryStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VehBatteryStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    /**
     * 设置充电中状态
     *
     * @param batteryCharging
     */
    public void setCurrentBattery(boolean batteryCharging) {
        // Restarts the icon animation clock but, unlike setBatteryCharging, does not request a
        // redraw itself.
        mBatteryCharging = batteryCharging;
        mCurrentTime = System.currentTimeMillis();
    }

    /**
     * 设置是否展示电量数字提示
     *
     * @param showBatteryQuantity true表示展示
     */
    public void setShowBatteryQuantity(boolean showBatteryQuantity) {
        this.mShowBatteryQuantity = showBatteryQuantity;
    }

    /**
     * 设置充电中和百分比
     *
     * @param batteryCharging
     * @param currentBattery
     */
    public void setCurrentBattery(boolean batteryCharging, int currentBattery) {
        //默认展示电量数字提示
        setCurrentBattery(batteryCharging, true, currentBattery);
    }

    /**
     * 设置充电中、展示电量提示和百分比
     *
     * @param batteryCharging      对应充电中状态
     * @param showBatteryQuartity  对应电量展示提示
     * @param currentBattery       对应返回电量百分比
     */
    public void setCurrentBattery(boolean batteryCharging, boolean showBatteryQuartity, int currentBattery) {
        // Flags are set first because setCurrentBattery(int) computes the text layout only when
        // mShowBatteryQuantity is already true.
        mBatteryCharging = batteryCharging;
        mShowBatteryQuantity = showBatteryQuartity;
        mCurrentTime = System.currentTimeMillis();
        //根据充电状态和电量设置颜色（充电状态下通过图像展示）
        setColor(batteryCharging, currentBattery);
        setCurrentBattery(currentBattery);
    }

    /**
     * 设置颜色
     *
     * @param batteryCharging true:电量在充电中
     * @param currentBattery  对应返回电量百分比
     */
    private void setColor(boolean batteryCharging, int currentBattery) {
        //若处于充电状态，则统一颜色为：#FF07CB50 满电色
        if (batteryCharging) {
            mArcColor = Color.parseColor("#FF07CB50"); //绿色
            mBatteryNumTextColor = Color.parseColor("#FF333333");
            mPercentTextColor = Color.parseColor("#FF666666");
        }
        //0~20%=#FFCE371C 缺电色
        else if (currentBattery <= 20) {
            mArcColor = Color.parseColor("#FFCE371C"); //红色
            mBatteryNumTextColor = Color.parseColor("#FFCE371C");
            mPercentTextColor = Color.parseColor("#FFCE371C");
        }
        //20%~60%=#FFE6A132 一般电量
        else if (currentBattery > 20 && currentBattery <= 60) {
            mArcColor = Color.parseColor("#FFE6A132"); //黄色
            mBatteryNumTextColor = Color.parseColor("#FF333333");
            mPercentTextColor = Color.parseColor("#FF666666");
        }
        //剩余为60%~100%=#FF07CB50 满电色
        else {
            mArcColor = Color.parseColor("#FF07CB50"); //绿色
            mBatteryNumTextColor = Color.parseColor("#FF333333");
            mPercentTextColor = Color.parseColor("#FF666666");
        }
    }

    public void setCurrentBattery(int battery) {
        mCurrentBattery = battery;
        mBatteryNumText = String.valueOf(battery);
        // For example 50 gives 180 degrees and 100 a full circle.
        mTargetSweepAngle = battery / 100f * 360;
        //电量步进值=目标扫描角度(mTargetSweepAngle)/ (mDuration / INTERVAL + 1)
        mArcAngleStep = mTargetSweepAngle / (mDuration / INTERVAL + 1);
        mTextScaleStep = (1 - START_SCALE) / (mDuration / INTERVAL + 1);
        if (mShowBatteryQuantity) {
            //计算文字宽高及获取文字偏移量
            calculateTextWidth();
            calculateTextOffset();
        }
        // Starts the frame loop in onDraw that advances the arc toward the new target.
        invalidate();
    }

    /**
     * 设置电量描述
     *
     * @param batteryDescText
     */
    public void setBatteryDescText(String batteryDescText) {
        mBatteryDescText = batteryDescText;
        // When the text is hidden, only the string is stored; its width is measured later when
        // setCurrentBattery runs with the flag set.
        if (!mShowBatteryQuantity) {
            return;
        }
        //重新计算宽高
        calculateTextWidth();
        calculateTextOffset();
    }

    /**
     * 计算文字宽度
     */
    private void calculateTextWidth() {
        // One paint is shared, so its size is switched before each measurement; the number text
        // comes from the last setCurrentBattery call.
        mTextPaint.setTextSize(mBatteryNumTextSize);
        mBatteryNumTextWidth = mTextPaint.measureText(mBatteryNumText);
        mTextPaint.setTextSize(mPercentTextSize);
        mPercentTextWidth = mTextPaint.measureText(mPercentText);
        mTextPaint.setTextSize(mBatteryDescTextSize);
        mBatteryDescTextWidth = mTextPaint.measureText(mBatteryDescText);
    }

    /**
     * 计算文字偏移量
     */
    private void calculateTextOffset() {
        float slideLengthPercent = 0.02f;
        // slideMaxLen is the radius inside the thicker stroke, and 0.707 of it is half the side of
        // the inscribed square. With mSize 36 px and mArcWidth 5 px, slideMaxLen = 15.5 and
        // mSlideLength = (int) 10.96 = 10. Because mSize / 2 is integer division, baseLineY = 18 -
        // 10 + 0.31 = 8.31.
        float slideMaxLen = (mSize - Math.max(mArcWidth, mCircleWidth)) / 2;
        //滑动长度=圆内接正方形半边长
        mSlideLength = (int) (0.707f * slideMaxLen);
        //计算滑动后Y轴坐标
        float baseLineY = (mSize / 2 - mSlideLength) + slideMaxLen * slideLengthPercent;
        //电量数字Y轴坐标：基线 + 上头部
        mTextPaint.setTextSize(mBatteryNumTextSize);
        Paint.FontMetrics fmBatteryNum = mTextPaint.getFontMetrics();
        // Centres the number and percent sign as one run; the percent sign is drawn right after
        // the number on the same baseline.
        float xOffset = (mSize - mBatteryNumTextWidth - mPercentTextWidth) / 2;
        // Adding the ascent puts the top of the digits at baseLineY; the description's top sits
        // just under the digits' descent.
        float batteryNumTextYLeft = baseLineY + (Math.abs(fmBatteryNum.ascent));
        float batteryDescYLeft = baseLineY + (Math.abs(fmBatteryNum.ascent) + fmBatteryNum.descent);

        mBatteryNumTextOffsetX = xOffset;
        mBatteryNumTextOffsetY = batteryNumTextYLeft;
        // Storing the distance from the centre lets onDraw recover the same position as mCenterX
        // minus delta.
        mBatteryNumTextDeltaX = mCenterX - mBatteryNumTextOffsetX;
        mBatteryNumTextDeltaY = mCenterY - mBatteryNumTextOffsetY;

        mTextPaint.setTextSize(mPercentTextSize);
        mPercentTextOffsetX = xOffset + mBatteryNumTextWidth;
        mPercentTextOffsetY = batteryNumTextYLeft;
        mPercentTextDeltaX = mCenterX - mPercentTextOffsetX;
        mPercentTextDeltaY = mCenterY - mPercentTextOffsetY;

        mTextPaint.setTextSize(mBatteryDescTextSize);
        // The description is centred on its own width, and its baseline lies one ascent below the
        // bottom of the digits.
        Paint.FontMetrics fmBatteryDesc = mTextPaint.getFontMetrics();
        //电量描述X轴坐标：水平居中
        float descXLeft = (mSize - mBatteryDescTextWidth) / 2;
        float descYLeft = batteryDescYLeft + Math.abs(fmBatteryDesc.ascent);
        mBatteryDescTextOffsetX = descXLeft;
        mBatteryDescTextOffsetY = descYLeft;
        mBatteryDescTextDeltaX = mCenterX - mBatteryDescTextOffsetX;
        mBatteryDescTextDeltaY = mCenterY - mBatteryDescTextOffsetY;
    }

    //初始化
    private void init(Context context) {
        //尺寸(dp转换为px)，默认36
        mSize = ConvertUtils.dp2px(36);

        //默认电量描述文案
        mBatteryDescText = "电量";
        mPercentText = "%";

        //初始化图标
        mBatteryChargingIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_battery_charging);

        //默认圆环颜色
        mCircleColor = Color.parseColor("#FFB5BDC4"); //银色(灰色)
        //设置圆环宽度，即笔宽度
        mCircleWidth = ConvertUtils.dp2px(3);
        mArcOffset = mCircleWidth / 2;
        // Replaced by setColor whenever the three-argument setCurrentBattery runs.
        mArcColor = Color.parseColor("#FF76BE22"); //绿色
        //设置圆弧宽度，即笔宽度
        mArcWidth = ConvertUtils.dp2px(5);
        //圆环偏移量= 1/2 圆弧宽度
        mCircleOffset = mArcWidth / 2;
        //中心点坐标=控件尺寸/2
        mCenterX = mSize / 2;
        // With mSize 36, mArcWidth 5 and mCircleWidth 3 px, the arc oval is inset by 2.5, so the
        // arc stroke centre lies at radius 15.5 and spans 13 to 18. The ring radius is (36 - 5 -
        // 2) / 2 = 14.5 and spans 13 to 16. Both strokes share the inner edge, and the arc extends
        // outward past the ring.
        mCenterY = mSize / 2;
        //圆环半径=（控件尺寸 - ( 2 * 圆环偏移量) - ( 圆弧宽度 - 圆环宽度)) / 2
        mCircleRadius = (mSize - (2 * mCircleOffset) - (mArcWidth - mCircleWidth)) / 2f;
        //圆弧位置
        mArcOval = new RectF(mCircleOffset, mCircleOffset, mSize - mCircleOffset, mSize - mCircleOffset);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        //初始化电量数字文本相关属性
        mBatteryNumTextSize = ConvertUtils.dp2px(10);
        mPercentTextSize = ConvertUtils.dp2px(4);
        mBatteryDescTextSize = ConvertUtils.dp2px(6);
        mBatteryNumTextColor = Color.parseColor("#FF333333");
        mPercentTextColor = Color.parseColor("#FF666666");
        mBatteryDescTextColor = Color.parseColor("#FF666666");
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        // The text paint must exist before the setCurrentBattery call below; with the flag still
        // false, that call sets a zero target and skips text layout.
        mTextPaint.setAntiAlias(true);

        //设置默认值（电量）
        setCurrentBattery(0);
    }

    /**
     * 设置是否充电状态
     *
     * @param batteryCharging true:展示充电状态
     */
    public void setBatteryCharging(boolean batteryCharging) {
        // Unlike the one-argument setCurrentBattery(boolean), this also requests a redraw, which
        // starts the continuous icon animation.
        mBatteryCharging = batteryCharging;
        //记录开始刷新时间
        mCurrentTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored; the view is always an mSize square.
        setMeasuredDimension(mSize, mSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //绘制圆环
        mPaint.setColor(mCircleColor); //默认银色
        // One paint draws both the ring and the arc, so colour, width and style are set before
        // each draw.
        mPaint.setStrokeWidth(mCircleWidth); //圆环边框（或笔）宽度 = 3dp
        mPaint.setStyle(Paint.Style.STROKE); //设置空心
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mPaint); //中心点坐标+半径+笔

        //绘制圆弧（起点为3点方向，顺时针为正，逆时针为负，范围=[-360, 360]）
        mPaint.setColor(mArcColor); //圆弧默认绿色
        mPaint.setStyle(Paint.Style.STROKE);
        // A start angle of -90 is 12 o'clock; mSweepAngle grows clockwise toward
        // mTargetSweepAngle.
        mPaint.setStrokeWidth(mArcWidth);
        //Arc起点=12点方向，扫过角度为当前圆弧绘制角度
        canvas.drawArc(mArcOval, -90, mSweepAngle, false, mPaint);
        // While charging, the icon is drawn instead of the text.
        if (mBatteryCharging) {
            if (mImgAnimType == ANIM_FLICKER) {
                //定时执行图像闪烁动画
                drawImgFlickerAnim(canvas);
            } else if (mImgAnimType == ANIM_SCALE) {
                drawImgScaleAnim(canvas);
            }
        } else {
            //非充电状态下的文字处理
            if (mShowBatteryQuantity) {
                mTextPaint.setColor(mBatteryNumTextColor);
                // Alpha follows mTextScale: 0.4 gives (int) 101.4 = 101 and 1 gives 255, so the
                // text fades in. Positions do not move, because centre minus delta gives back the
                // offsets from calculateTextOffset.
                mTextPaint.setAlpha((int) (256 * mTextScale - 1));
                mTextPaint.setTextSize(mBatteryNumTextSize);
                float x = mCenterX - mBatteryNumTextDeltaX;
                float y = mCenterY - mBatteryNumTextDeltaY;
                canvas.drawText(mBatteryNumText, x, y, mTextPaint);

                mTextPaint.setColor(mPercentTextColor);
                mTextPaint.setAlpha((int) (256 * mTextScale - 1));
                mTextPaint.setTextSize(mPercentTextSize);
                float xPct = mCenterX - mPercentTextDeltaX;
                float yPct = mCenterY - mPercentTextDeltaY;
                canvas.drawText(mPercentText, xPct, yPct, mTextPaint);

                mTextPaint.setColor(mBatteryDescTextColor);
                mTextPaint.setAlpha((int) (256 * mTextScale - 1));
                mTextPaint.setTextSize(mBatteryDescTextSize);
                float xDesc = mCenterX - mBatteryDescTextDeltaX;
                float yDesc = mCenterY - mBatteryDescTextDeltaY;
                canvas.drawText(mBatteryDescText, xDesc, yDesc, mTextPaint);
            }
        }
        //只要圆弧角度变化和scale变化没完成，就继续绘制直到完成
        if (mSweepAngle != mTargetSweepAngle || mTextScale < 1) {
            // Clamping both values lets the float comparison above become exactly equal, which
            // ends the loop. With battery 0 the arc step is 0, but frames continue until the text
            // scale reaches 1.
            mSweepAngle += mArcAngleStep; //圆弧绘制角度步进
            if (mSweepAngle > mTargetSweepAngle) {
                mSweepAngle = mTargetSweepAngle;
            }
            mTextScale += mTextScaleStep; //比例递增
            if (mTextScale > 1) {
                mTextScale = 1;
            }
            postInvalidateOnAnimation(); //执行刷新操作
        } else {
            //充电状态下持续刷新图像动画
            if (mBatteryCharging) {
                // Charging keeps requesting a frame every display frame, so the icon animations
                // run for as long as the flag stays true.
                postInvalidateOnAnimation();
            }
        }

    }

    /**
     * 绘制中间图像的闪烁动画
     *
     * @param canvas
     */
    private void drawImgFlickerAnim(Canvas canvas) {
        //前半个动画时长显示图像，后半个隐藏
        long time = System.currentTimeMillis() - mCurrentTime;
        boolean flag = true;
        // Each mFlickerDuration cycle shows the icon for 0 to 499 ms and hides it for 500 to 999
        // ms. At 1000 ms or later the clock resets and the icon shows again; for example, 700 ms
        // is hidden.
        if (time >= mFlickerDuration / 2) {
            if (time < mFlickerDuration) {
                //小于动画时长时隐藏图像
                flag = false;
            } else {
                //大于等于动画时长后重置恢复显示
                mCurrentTime = System.currentTimeMillis();
            }
        }
        //绘制图像
        if (flag) {
            // Centres the unscaled bitmap in the mSize square.
            float left = (mSize - mBatteryChargingIcon.getWidth()) / 2f;
            float top = (mSize - mBatteryChargingIcon.getHeight()) / 2f;
            canvas.drawBitmap(mBatteryChargingIcon, left, top, null);
        }
    }

    private void drawImgScaleAnim(Canvas canvas) {
        //保存画布执行状态
        canvas.save();
        long nowTime = System.currentTimeMillis();
        long time = nowTime - mCurrentTime;
        // time is taken before this check, so with an unset clock it equals the whole current
        // millisecond count, lands in the reset branch below and draws the icon at full size.
        if (mCurrentTime == 0) {
            //尚未记录开始时间，在此处记录
            mCurrentTime = System.currentTimeMillis();
        }
        if (mScaleMatrix == null) {
            mScaleMatrix = new Matrix();
        }
        float scale = 1.0f; //缩放比例系数
        // scale runs from 1 to 0 over the first 500 ms and from 0 back to 1 over the second half.
        // For example, 250 ms gives 0.5, which the remap below turns into 0.5 + 0.5 × 0.5 = 0.75,
        // so the icon pulses between half and full size.
        if (time < mScaleDuration / 2) {
            scale = 1 - (float) time / (mScaleDuration / 2);
        } else if (time < mScaleDuration) {
            scale = (float) (time - mScaleDuration / 2) / (mScaleDuration / 2);
        } else {
            //大于等于动画时长后重置恢复显示
            mCurrentTime = System.currentTimeMillis();
        }
        //图像最小缩小比例为IMG_MIN_SCALE
        scale = IMG_MIN_SCALE + scale * (1 - IMG_MIN_SCALE);
        int imgWidth = mBatteryChargingIcon.getWidth();
        int imgHeight = mBatteryChargingIcon.getHeight();
        // The matrix scales about the origin first and then translates by half the leftover space,
        // which keeps the shrunken icon centred. For example, scale 0.75 with a 20 px icon in 36
        // px gives dx = (36 - 15) / 2 = 10.5.
        mScaleMatrix.reset(); //清除之前的变换
        mScaleMatrix.postScale(scale, scale); //缩放
        float dx = (mSize - imgWidth * scale) / 2;
        float dy = (mSize - imgHeight * scale) / 2;
        mScaleMatrix.postTranslate(dx, dy); //移动
        canvas.drawBitmap(mBatteryChargingIcon, mScaleMatrix, null);
        //恢复画布执行状态
        canvas.restore();
    }
}
