/*
 * Base for dialogs that must belong to an Activity: each constructor resolves the given context to
 * its Activity and throws if there is none. onCreate inflates the subclass view with that
 * Activity's inflater and sets it as content. It then applies the window style and only then
 * passes the view to onViewCreated, so subclass setup runs on an already sized window. show and
 * dismiss may be called from any thread: they move to the main thread and act only while the owner
 * activity or the context is alive. Width, height and dim amount are hooks that default to full
 * width, content height and 0.5.
 */
package com.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.ut.excutor.TaskExecutor;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.LogUtils;
import com.lib.widget.R;

/**
 * 基础的 {@link android.app.Dialog}
 * <p>
 * 单参数构造默认使用 CommonDialog 样式</p>
 */

public abstract class BaseDialog extends Dialog {

    /**
     * Set by assertActivity in every constructor, so it is never null once construction succeeds;
     * onCreate builds its inflater from it.
     */
    private Activity mActivity;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        assertActivity(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        assertActivity(context);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable,
        @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        assertActivity(context);
    }

    /**
     * Throws IllegalArgumentException rather than storing null, so a dialog object cannot exist
     * without a resolved Activity.
     */
    private void assertActivity(Context context) {
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        if (activityByContext == null) {
            throw new IllegalArgumentException("context is not instance of Activity.");
        }
        this.mActivity = activityByContext;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View contentView = onCreateView(inflater);
        // A null view stops creation with an exception instead of showing an empty window.
        if (contentView == null) {
            throw new IllegalArgumentException("set the contentView is null.");
        }

        setContentView(contentView);
        setWindowStyle(getWindow());
        onViewCreated(this, contentView);
    }

    protected abstract View onCreateView(LayoutInflater inflater);

    /**
     * 初始化数据完成
     * @param dialog this
     * @param rootView dialog的根视图
     */
    protected abstract void onViewCreated(BaseDialog dialog, View rootView);

    @Override
    public void show() {
        // Off the main thread the call is posted, so show returns before the dialog actually
        // appears.
        if (TaskExecutor.getInstance().isMainThread()) {
            realShow();
        } else {
            TaskExecutor.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    realShow();
                }
            });
        }
    }

    @Override
    public void dismiss() {
        if (TaskExecutor.getInstance().isMainThread()) {
            realDismiss();
        } else {
            TaskExecutor.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    realDismiss();
                }
            });
        }
    }

    private void realShow() {
        try {
            // Either the owner activity or the context being alive is enough; any exception from
            // the framework show is logged and swallowed, so callers never see it.
            if (ActivityUtils.isActivityAlive(getOwnerActivity()) || ActivityUtils
                .isActivityAlive(getContext())) {
                super.show();
            }
        } catch (Exception e) {
            LogUtils.e(e.getLocalizedMessage());
        }
    }

    private void realDismiss() {
        try {
            if (ActivityUtils.isActivityAlive(getOwnerActivity()) || ActivityUtils
                .isActivityAlive(getContext())) {
                super.dismiss();
            }
        } catch (Exception e) {
            LogUtils.e(e.getLocalizedMessage());
        }
    }

    protected void setWindowStyle(Window window) {
        // Runs in onCreate after setContentView; the size hooks feed setLayout, and the dim amount
        // only takes effect once the attributes are passed back through setAttributes.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(getDialogWidth(), getDialogHeight());
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getWindowDimAmount();
        window.setAttributes(params);
    }

    /**
     * 设置背景遮罩的透明度
     */
    protected float getWindowDimAmount() {
        return 0.5f;
    }

    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

}
