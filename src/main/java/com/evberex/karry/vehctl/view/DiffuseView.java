/*
 * Draws a pulsing ripple: rings in mColor grow outward from a central disc that carries an icon,
 * fading as they grow, over a faint circle that fills the view. All animation state lives in the
 * parallel lists mAlphas and mWidths, with one entry per ring. Each onDraw paints the rings,
 * advances them, adds or drops rings, then schedules the next frame while mIsDiffuse is true.
 * stop() resets the lists to a single new ring and halts redraws; start() resumes them.
 */
package com.evberex.karry.vehctl.view;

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

public class DiffuseView extends View {

	/**
	 * Alpha of the outer background circle drawn on every frame.
	 */
	private final int MIN_ALPHA = 60;        // 透明度最小值

	private Paint mPaint;                    // 用于画圆的画笔
	/**
	 * init() replaces this default with a size taken from the icon.
	 */
	private float mCoreRadius = 50;            // 中心圆的半径
	private int mColor;                    // 波纹颜色
	private int mDiffuseWidth = 3;                // 波纹的最大宽度
	private float mCenterX;                // 中心x坐标
	private float mCenterY;                // 中心y坐标
	/**
	 * Default only; onDraw recomputes it from the view size on every frame.
	 */
	private float mRadius = 70;                    // 区域半径
	private int mCoreColor;                // 中心圆的颜色
	/**
	 * Pixels each ring grows per frame.
	 */
	private float mDiffuseSpeed = 0.2f;        // 水波纹扩散速度
	private boolean mIsDiffuse = true;            // 是否开始扩散
	/**
	 * mAlphas and mWidths are index-aligned, with index 0 the oldest ring, so both must be changed
	 * together.
	 */
	private List<Integer> mAlphas;            // 扩散的圆的透明度的集合
	private List<Float> mWidths;            // 扩散的圆距离中心圆的距离的集合
	private Bitmap mBitmap;                // 中心图片资源

	public DiffuseView(Context context) {
		this(context, null);
	}

	public DiffuseView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public DiffuseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mAlphas = new ArrayList<>();
		mWidths = new ArrayList<>();
		init();
		if (attrs != null) {
			// 按DiffuseView样式属性的下标读取
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiffuseView, defStyle, 0);
			// Each getter falls back to the value init() already set, so missing attributes keep
			// the defaults.
			mColor = typedArray.getColor(0, mColor);
			mCoreColor = typedArray.getColor(1, mCoreColor);
			mCoreRadius = typedArray.getFloat(3, mCoreRadius);
			mDiffuseWidth = typedArray.getInt(5, mDiffuseWidth);
			mDiffuseSpeed = typedArray.getFloat(4, mDiffuseSpeed);
			// -1 means no image attribute was given, so the icon decoded in init() stays.
			int resource = typedArray.getResourceId(2, -1);
			if (resource != -1) {
				mBitmap = BitmapFactory.decodeResource(getResources(), resource);
			}
			typedArray.recycle();
		}
	}

	/**
	 * 初始化
	 */
	private void init() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mAlphas.add(255);
		mWidths.add(0f);
		mColor = Color.parseColor("#FF3CB75D");
		mCoreColor = Color.parseColor("#FF3CB75D");
		mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_battery_charging_white);
		// Half the icon's larger side plus 5dp. For a 48 px icon where 5dp is 10 px, this gives 24
		// + 10 = 34.
		mCoreRadius = Math.max(mBitmap.getWidth(), mBitmap.getHeight()) / 2f + ConvertUtils.dp2px(5);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// The radius reaches the farther edge. A 300x200 view gives 150, so the outer circle is
		// clipped on the shorter sides.
		mRadius = Math.max(getWidth() / 2f, getHeight() / 2f);
		mCenterX = getWidth() / 2f;
		mCenterY = getHeight() / 2f;
		// Alpha drop per frame, at least 1. With speed 0.2 and radius 100, 0.2*196/100 = 0.39
		// truncates to 0, giving 1.
		int speed = (int) (mDiffuseSpeed * 196 / mRadius) + 1;
		mPaint.setColor(mColor);
		for (int i = 0; i < mAlphas.size(); i++) {
			int alpha = mAlphas.get(i);
			mPaint.setAlpha(alpha);
			float width = mWidths.get(i);
			canvas.drawCircle(mCenterX, mCenterY, width + mCoreRadius, mPaint);
			// A ring grows and fades until its edge reaches the outer radius. Alpha is floored at
			// 1, so a ring never reaches 0 before it is removed.
			if (alpha > 0 && width < mRadius - mCoreRadius){
				mAlphas.set(i, alpha - speed <=0 ? 1 : alpha -speed);
				mWidths.set(i, width + mDiffuseSpeed);
			}
		}

		// A new ring starts once the newest one is halfway out. With radius 150 and core 34 the
		// travel is 116, so a ring is added at width 58.
		if (mWidths.get(mWidths.size() - 1) >= (mRadius - mCoreRadius) / 2f) {
			mAlphas.add(255);
			mWidths.add(0f);
		}
		// The add check above runs first, so removing the oldest ring here never leaves the lists
		// empty.
		if (mWidths.get(0) >= mRadius - mCoreRadius) {
			mWidths.remove(0);
			mAlphas.remove(0);
		}

		// The paint still holds mColor; only its alpha is lowered for the background circle.
		mPaint.setAlpha(MIN_ALPHA);
		canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);
		// setColor also resets alpha from mCoreColor, so the core and icon are not drawn at the
		// background's faint alpha.
		mPaint.setColor(mCoreColor);
		mPaint.setStyle(Paint.Style.FILL);
		canvas.drawCircle(mCenterX, mCenterY, mCoreRadius, mPaint);
		if (mBitmap != null) {
			canvas.drawBitmap(mBitmap, mCenterX - mBitmap.getWidth() / 2, mCenterY - mBitmap.getHeight() / 2, mPaint);
		}
		if (mIsDiffuse) {// 开始扩散
			// Requesting the next animation frame keeps the loop running; stop() ends it by
			// clearing the flag.
			postInvalidateOnAnimation();
		}
	}

	/**
	 * 开始扩散
	 */
	public void start() {
		mIsDiffuse = true;
		// One invalidate restarts the loop, since onDraw posts the next frame again while the flag
		// is set.
		invalidate();
	}

	/**
	 * 停止扩散
	 */
	public void stop() {
		mIsDiffuse = false;
		// The rings are reset to one at the core, so a restart begins from the centre.
		mWidths.clear();
		mAlphas.clear();
		mAlphas.add(255);
		mWidths.add(0f);
		invalidate();
	}

	/**
	 * 获取扩散的状态
	 *
	 * @return true : 正在扩散 ; false : 停止扩散
	 */
	public boolean isDiffuse() {
		return mIsDiffuse;
	}

	/**
	 * 设置波纹的颜色
	 *
	 * @param color 颜色值
	 */
	public void setColor(int color) {
		this.mColor = color;
	}

	/**
	 * 设置中心圆的颜色
	 *
	 * @param color 颜色值
	 */
	public void setCoreColor(int color) {
		this.mCoreColor = color;
	}

	/**
	 * 设置中心图像
	 *
	 * @param resourceId 图片的资源ID
	 */
	public void setCoreImage(int resourceId) {
		mBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
	}

	/**
	 * 设置中心圆的半径
	 *
	 * @param coreRadius 中心圆的半径
	 */
	public void setCoreRadius(int coreRadius) {
		this.mCoreRadius = coreRadius;
	}

	/**
	 * 设置波纹最大宽度
	 *
	 * @param diffuseWidth 波纹的最大宽度（单位：px）
	 */
	public void setDiffuseWidth(int diffuseWidth) {
		this.mDiffuseWidth = diffuseWidth;
	}

	/**
	 * 设置扩散的速度
	 *
	 * @param diffuseSpeed 扩散速度
	 */
	public void setDiffuseSpeed(int diffuseSpeed) {
		this.mDiffuseSpeed = diffuseSpeed;
	}

}
