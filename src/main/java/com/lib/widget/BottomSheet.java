/*
 * A dialog pinned to the bottom of the screen, with a header row holding a left button, a middle
 * title and a right button, an optional text line and a frame that callers fill with their own
 * views. Each constructor runs one setup sequence: outside-touch policy, layout, window styling,
 * view lookup, click wiring, and registering itself as its own cancel and dismiss listener.
 * Subclasses change the layout, window style, lookups and outside-touch rule through protected
 * hooks that run inside that sequence. Header button taps dismiss the dialog and then call the
 * caller's listener, and cancel and dismiss events go to one OnDialogCloseListener.
 */
package com.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

public class BottomSheet extends Dialog implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener,
        View.OnClickListener {

    private TextView mTitleTv;
    private Button mLeftBtn;
    private Button mRightBtn;
    private TextView mContentTv;
    private FrameLayout mContentLayout;

    private String mTitleText;

    private View.OnClickListener mLeftBtnClickListener;
    private View.OnClickListener mRightBtnClickListener;

    /**
     * Receives both callbacks; a back press or outside tap cancels, and a cancelled Dialog is also
     * dismissed, so onCancel and onDismiss both reach this listener.
     */
    private OnDialogCloseListener mOnDismissListener;

    private View mDivideLineLayout;
    private View mTitleLayout;
    private View mContentView;

    public interface OnDialogCloseListener {
        void onCancel();

        void onDismiss();
    }

    public BottomSheet(Context context) {
        super(context, R.style.CommonDialog);
        init();
    }

    public BottomSheet(Context context, int style) {
        super(context, style);
        init();
    }

    protected BottomSheet(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Order matters: views can only be found after setContentView, and buttons can only be wired
     * after lookup. The hooks run from the constructor, so a subclass override sees its own fields
     * before their initializers have run.
     */
    private void init() {
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        final Window window = getWindow();
        setContentView(getContainerLayoutId());
        setWindowStyle(window);
        initSubView(window);
        setOnclick();
        setOnCancelListener(this);
        setOnDismissListener(this);
    }

    protected int getContainerLayoutId() {
        return R.layout.widget_dialog_bottom_sheet;
    }

    /**
     * Dims what lies behind the dialog to half strength, stretches the window to full width with
     * its height wrapping the content, and anchors it to the bottom edge.
     */
    protected void setWindowStyle(Window window) {
        window.setWindowAnimations(R.style.BottomSheetWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * A subclass layout may lack some of these ids. setTitleVisibility, setContent and
     * setTitleBackground then do nothing, while the button and title setters expect the views to
     * exist.
     */
    protected void initSubView(Window window) {
        mTitleLayout = window.findViewById(R.id.title);
        mDivideLineLayout = window.findViewById(R.id.divide_line);
        mLeftBtn = window.findViewById(R.id.left_btn);
        mRightBtn = window.findViewById(R.id.right_btn);
        mContentTv = window.findViewById(R.id.content_tv);
        mTitleTv = window.findViewById(R.id.middle_txt);
        mContentLayout = window.findViewById(R.id.content_dialog);
    }

    protected void setOnclick() {
        if (null != mLeftBtn) {
            mLeftBtn.setOnClickListener(this);
        }
        if (null != mRightBtn) {
            mRightBtn.setOnClickListener(this);
        }
    }

    public void setTitleVisibility(int visibility) {
        if (null != mTitleLayout) {
            mTitleLayout.setVisibility(visibility);
        }
        if (null != mDivideLineLayout) {
            mDivideLineLayout.setVisibility(visibility);
        }
    }

    /**
     * addView appends, so repeated calls stack views in the frame instead of replacing earlier
     * ones.
     */
    public void setContent(View view) {
        if (null == mContentLayout) {
            return;
        }

        mContentLayout.addView(view);
    }

    public void setContent(int layoutId) {
        if (null == mContentLayout) {
            return;
        }
        // Inflating with no parent drops the root's XML layout attributes, so the frame's default
        // params apply.
        View view = getLayoutInflater().inflate(layoutId, null);
        mContentLayout.addView(view);
    }

    public void setContent(View view, FrameLayout.LayoutParams layoutParams) {
        if (null == mContentLayout) {
            return;
        }
        // The parameter is already typed FrameLayout.LayoutParams, so this test fails only for
        // null, which falls back to default params.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            mContentLayout.addView(view, layoutParams);
        } else {
            mContentLayout.addView(view);
        }
    }

    /**
     * Also restyles the header: top padding from px28 on both buttons and the title, bottom
     * padding zero, and colors from resources. Colors set earlier through the color setters are
     * overwritten, so call those afterwards.
     */
    public void setContentText(String text) {
        Context context = getContext();
        Resources resources = context.getResources();
        int padding = resources.getDimensionPixelOffset(R.dimen.px28);
        mLeftBtn.setPadding(mLeftBtn.getPaddingLeft(), padding, mLeftBtn.getPaddingRight(), 0);
        mRightBtn.setPadding(mRightBtn.getPaddingLeft(), padding, mRightBtn.getPaddingRight(), 0);
        mTitleTv.setPadding(0, padding, 0, 0);
        mTitleTv.setTextColor(resources.getColor(R.color.widget_bottom_sheet_title));
        mLeftBtn.setTextColor(resources.getColor(R.color.widget_bottom_sheet_cancel));
        mRightBtn.setTextColor(resources.getColor(R.color.widget_bottom_sheet_confirm));
        mContentTv.setText(text);
        mContentTv.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题背景
     */
    public void setTitleBackground(@ColorInt int intColor) {
        if (null != mTitleLayout) {
            mTitleLayout.setBackgroundColor(intColor);
        }
    }

    /**
     * Edits the existing params in place; the new height shows on the next layout pass, such as
     * when the dialog is shown. The cast requires the title's parent to be a LinearLayout, and a
     * height of zero or less is ignored.
     */
    public void setTitleHeight(int height) {
        if (height <= 0) {
            return;
        }
        if (null != mTitleLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleLayout.getLayoutParams();
            layoutParams.height = height;
        }
    }

    public void setMiddleText(String text) {
        mTitleTv.setText(text);
    }

    public void setMiddleTextColor(@ColorInt int color) {
        mTitleTv.setTextColor(color);
    }

    public void setLeftBtnVisibility(int visibility) {
        mLeftBtn.setVisibility(visibility);
    }

    public void setRightBtnVisibility(int visibility) {
        mRightBtn.setVisibility(visibility);
    }

    public void setLeftBtnText(String text) {
        mLeftBtn.setText(text);
    }

    public void setRightBtnText(String text) {
        // A null or empty text keeps the button's current label, unlike setLeftBtnText.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        mRightBtn.setText(text);
    }

    /**
     * Sizes go through setTextSize(int), so they are in sp, and a value of zero or less leaves
     * that view alone; for example (0, 18, 0) changes only the title.
     */
    public void setTitleTextSize(int leftBtnTextSize, int middleTextSize, int rightBtnSize) {
        if (leftBtnTextSize > 0) {
            mLeftBtn.setTextSize(leftBtnTextSize);
        }
        if (middleTextSize > 0) {
            mTitleTv.setTextSize(middleTextSize);
        }
        if (rightBtnSize > 0) {
            mRightBtn.setTextSize(rightBtnSize);
        }
    }

    public void setLeftBtnTextColor(@ColorInt int color) {
        mLeftBtn.setTextColor(color);
    }

    public void setRightBtnTextColor(@ColorInt int color) {
        mRightBtn.setTextColor(color);
    }

    /**
     * Routes by view id, so buttons in a subclass layout that reuse these ids get the same
     * handling. The dialog is dismissed before the caller's listener runs.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.left_btn) {
            dismiss();
            if (null != mLeftBtnClickListener) {
                mLeftBtnClickListener.onClick(view);
            }
        } else if (view.getId() == R.id.right_btn) {
            dismiss();
            if (null != mRightBtnClickListener) {
                mRightBtnClickListener.onClick(view);
            }
        }
    }

    public void onCancel(DialogInterface dialog) {
        if (null != mOnDismissListener) {
            mOnDismissListener.onCancel();
        }
    }

    public void onDismiss(DialogInterface dialog) {
        if (null != mOnDismissListener) {
            mOnDismissListener.onDismiss();
        }
    }

    public void setLeftBtnClickListener(View.OnClickListener mLeftBtnClickListener) {
        this.mLeftBtnClickListener = mLeftBtnClickListener;
    }

    public void setRightBtnClickListener(View.OnClickListener mRightBtnClickListener) {
        this.mRightBtnClickListener = mRightBtnClickListener;
    }

    /**
     * Overloads Dialog's own setter with the custom type; it only stores the target, because the
     * Dialog-level listener stays this instance as set in init.
     */
    public void setOnDismissListener(OnDialogCloseListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }

    /**
     * Exposes the buttons for styling that the setters here do not cover.
     */
    public Button getLeftBtn() {
        return mLeftBtn;
    }

    public Button getRightBtn() {
        return mRightBtn;
    }

    /**
     * Read once in init, before the layout is set; a subclass returns false to keep outside taps
     * from closing the dialog.
     */
    protected boolean canceledOnTouchOutside() {
        return true;
    }
}
