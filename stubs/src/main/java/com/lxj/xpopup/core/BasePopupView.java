// Stand-in for XPopup's BasePopupView (XPopup not served): a full-window overlay added to the activity's
// decor view; it inflates the subclass's getImplLayoutId() into a content frame placed by getContentGravity(),
// caps it at getMaxWidth()/getMaxHeight(), and reports onCreate/onShow/onDismiss to the subclass and callback.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    /** The frame holding the popup's own view; measured within its max size. */
    public static class ContentFrame extends FrameLayout {
        private int maxWidth, maxHeight;

        public ContentFrame(Context context) {
            super(context);
        }

        public void setMaxSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            requestLayout();
        }

        private static int cap(int spec, int max) {
            if (max <= 0) return spec;
            int size = MeasureSpec.getSize(spec);
            return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max
                    ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) : spec;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, maxWidth), cap(heightMeasureSpec, maxHeight));
        }
    }

    public PopupInfo popupInfo = new PopupInfo();
    protected ContentFrame popupContentView;
    protected View popupImplView;
    private boolean showing;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected int getContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The popup's own view; by default inflated from getImplLayoutId(). */
    protected View createImplView() {
        return getImplLayoutId() == 0 ? null
                : LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    private void init() {
        popupContentView = new ContentFrame(getContext());
        popupImplView = createImplView();
        if (popupImplView != null) popupContentView.addView(popupImplView);
        addView(popupContentView, new LayoutParams(getContentWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, getContentGravity()));
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        onCreate();
        popupContentView.setMaxSize(getMaxWidth(), getMaxHeight());
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The popup is always added straight to the decor view with no animation, and popupAnimation,
     * moveUpToKeyboard, autoFocusEditText and isViewMode are ignored; XPopup animates the popup in
     * and adds it to the decor view only in view mode, otherwise showing it in a dialog.
     */
    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || getParent() != null) return this;
        if (popupContentView == null) init();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (popupInfo.isRequestFocus) requestFocus();
        handler.post(() -> {
            if (!showing) return;
            onShow();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        });
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        showing = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            popupContentView = null;
            popupImplView = null;
        }
    }

    /**
     * Here this only dismisses; XPopup first closes an open soft keyboard.
     */
    public void smartDismiss() {
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        if (popupContentView != null) popupContentView.getHitRect(content);
        if (content.contains((int) event.getX(), (int) event.getY())) return true;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
            if (popupInfo.dismissOnTouchOutside) dismiss();
        }
        return !popupInfo.isClickThrough;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return true;
            if (popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
