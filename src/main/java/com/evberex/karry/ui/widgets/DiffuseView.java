/*
 * Draws a ripple: rings of mColor spread outward from a filled core circle with a centred bitmap,
 * fading as they grow. Each ring is one entry in the parallel lists mAlphas and mWidths: its alpha
 * and its distance beyond the core radius. Every onDraw advances each ring, adds a new one once
 * the newest has covered half the gap to the edge, and drops the oldest once it reaches the edge.
 * While mIsDiffuse is true, onDraw also schedules the next frame. stop() resets the lists to a
 * single fresh ring.
 */
package com.evberex.karry.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evberex.karry.R;
import com.lib.ut.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩散涟漪-控件
 */
public class DiffuseView extends View {
    /**
     * Alpha of the faint full-size circle drawn over the rings each frame.
     */
    private final int MIN_ALPHA = 60;
    //paint
    private Paint mPaint;
    //color
    private int mColor;
    //中心圆色
    private int mCoreColor;
    //中心圆半径
    private float mCoreRadius = 50;
    //中心图片
    private Bitmap mBitmap;
    //扩散圆圈宽度
    private int mDiffuseWidth = 3;
    //最大半径
    private float mRadius = 70;
    //速度
    private float mDiffuseSpeed = 0.2f;
    //是否在扩转
    private boolean mIsDiffuse = true;
    //透明度
    private List<Integer> mAlphas = new ArrayList<>();
    //扩散圆宽度
    private List<Float> mWidths = new ArrayList<>();

    private float mCenterX;
    private float mCenterY;

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are set first, so each XML attribute below only overrides what it names.
        init();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyleAttr, 0);

            mColor = typedArray.getColor(R.styleable.DiffuseView_diffuse_color, mColor);
            mCoreColor = typedArray.getColor(R.styleable.DiffuseView_diffuse_coreColor, mCoreColor);
            mCoreRadius = typedArray.getFloat(R.styleable.DiffuseView_diffuse_coreRadius, mCoreRadius);
            mDiffuseWidth = typedArray.getInt(R.styleable.DiffuseView_diffuse_width, mDiffuseWidth);
            mDiffuseSpeed = typedArray.getFloat(R.styleable.DiffuseView_diffuse_speed, mDiffuseSpeed);
            // A custom core image replaces the bitmap but not mCoreRadius. The radius stays sized
            // to the default image unless diffuse_coreRadius is given.
            int coreImage = typedArray.getResourceId(R.styleable.DiffuseView_diffuse_coreImage, -1);
            if (coreImage != -1) {
                mBitmap = BitmapFactory.decodeResource(getResources(), coreImage);
            }
            typedArray.recycle();
        }
    }

    private void init() {
        //实例化画笔
        mPaint = new Paint();
        //抗锯齿
        mPaint.setAntiAlias(true);
        // Seeds the first ring at full opacity and zero distance; onDraw needs at least one entry.
        mAlphas.add(255);
        mWidths.add(0F);
        mColor = Color.parseColor("#FF3CB75D");
        mCoreColor = Color.parseColor("#FF3CB75D");
        // The default bitmap also fixes the default core radius. For example, a 48-pixel-wide
        // image with 5 dp equal to 15 pixels gives 24 + 15 = 39.
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_battery_charging_white);
        //默认核心圆的半径
        mCoreRadius = Math.max(mBitmap.getWidth(), mBitmap.getHeight()) / 2F + ConvertUtils.dp2px(5);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The outer radius follows the view size on every frame: a 200 by 120 view gives 100.
        mRadius = Math.max(getWidth() / 2F, getHeight() / 2F);

        mCenterX = getWidth() / 2F;
        mCenterY = getHeight() / 2F;

        // Alpha lost per frame. With speed 0.2 and radius 100, 196 * 0.2 / 100 = 0.392 truncates
        // to 0, and adding 1 gives 1.
        int count = (int) (196 * mDiffuseSpeed / mRadius) + 1;
        mPaint.setColor(mColor);

        for (int i = 0; i < mAlphas.size(); i++) {
            int alpha = mAlphas.get(i);
            mPaint.setAlpha(alpha);
            float width = mWidths.get(i);
            canvas.drawCircle(mCenterX, mCenterY, mCoreRadius + width, mPaint);
            if (alpha > 0 && width < mRadius - mCoreRadius) {
                // Alpha never drops below 1, so the alpha > 0 test holds until the ring reaches
                // the edge.
                mAlphas.set(i, alpha - count <= 0 ? 1 : alpha - count);
                mWidths.set(i, width + mDiffuseSpeed);
            }
        }
        int size = mWidths.size();
        // Adding before removing keeps at least one ring in the lists, which get(0) and get(size -
        // 1) need.
        if (mWidths.get(size - 1) >= (mRadius - mCoreRadius) / 2) {
            mAlphas.add(255);
            mWidths.add(0F);
        }
        if (mWidths.get(0) >= mRadius - mCoreRadius) {
            mWidths.remove(0);
            mAlphas.remove(0);
        }

        mPaint.setAlpha(MIN_ALPHA);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);

        mPaint.setColor(mCoreColor);
        // setColor also sets the paint alpha from mCoreColor, so both the core circle and the
        // bitmap use that alpha.
        mPaint.setStyle(Paint.Style.FILL);
        //画核心圆
        canvas.drawCircle(mCenterX, mCenterY, mCoreRadius, mPaint);
        if (mBitmap != null) {
            //画图片
            canvas.drawBitmap(mBitmap, mCenterX - mBitmap.getWidth() / 2, mCenterY - mBitmap.getHeight() / 2, mPaint);
        }
        // mIsDiffuse starts true, so the ripple runs from the first draw until stop() is called.
        if (mIsDiffuse) {
            postInvalidateOnAnimation();
        }
    }

    public void start() {
        mIsDiffuse = true;
        invalidate();
    }

    public void stop() {
        mIsDiffuse = false;
        mWidths.clear();
        mAlphas.clear();
        mAlphas.add(255);
        mWidths.add(0F);
        invalidate();
    }

    public boolean isDiffuse() {
        return mIsDiffuse;
    }

    /**
     * The setters do not invalidate; a change appears on the next frame, which follows at once
     * only while diffusing.
     */
    public void setColor(int color) {
        this.mColor = color;
    }

    public void setCoreColor(int coreColor) {
        this.mCoreColor = coreColor;
    }

    public void setCoreImage(int coreImage) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), coreImage);
        this.mBitmap = bitmap;
    }

    public void setCoreRadius(int coreRadius) {
        this.mCoreRadius = coreRadius;
    }

    public void setDiffuseWidth(int width) {
        this.mDiffuseWidth = width;
    }

    public void setDiffuseSpeed(int diffuseSpeed) {
        this.mDiffuseSpeed = diffuseSpeed;
    }
}
