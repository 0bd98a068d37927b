/*
 * Base DialogFragment whose show and dismiss may be called from any thread; both run on the main
 * thread and act only if the stored FragmentActivity is alive. That activity comes from the
 * constructor's context and is replaced in onAttach. A context that does not lead to a
 * FragmentActivity leaves it null. The dialog comes from the no-argument onCreateDialog hook and
 * gets a full-screen dimmed window. The view from the subclass onCreateView(LayoutInflater) goes
 * to the subclass onViewCreated before the framework's own handling, and showing under a tag first
 * removes any fragment that already holds that tag.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lib.ut.excutor.TaskExecutor;
import com.lib.ut.util.ActivityUtils;
import com.lib.ut.util.LogUtils;
import com.lib.widget.R;

public abstract class BaseDialogFragment extends DialogFragment{

    private FragmentActivity mActivity;

    /**
     * The framework makes the dialog again with this after a rotation or a process restore; it
     * gets its activity in onAttach.
     */
    public BaseDialogFragment() {
    }

    public BaseDialogFragment(Context context) {
        this.mActivity = getFragmentActivity(context);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A dialog the framework made again got no activity from a constructor: it dismisses and
        // shows again through the one it is attached to.
        this.mActivity = getFragmentActivity(context);
    }

    /**
     * Returns null instead of throwing, both for a context with no Activity and, after a warning
     * log, for an Activity that is not a FragmentActivity.
     */
    private FragmentActivity getFragmentActivity(Context context) {
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        if (activityByContext == null) {
            return null;
        }
        if (activityByContext instanceof FragmentActivity) {
            return (FragmentActivity) activityByContext;
        }
        LogUtils.w(context + "not instanceof FragmentActivity");
        return null;
    }

    /**
     * A subclass may return its own Dialog, or null to fall back to the framework's default; the
     * base version always builds one with the CommonDialog style.
     */
    public Dialog onCreateDialog() {
        return new Dialog(getContext(), R.style.CommonDialog);
    }

    protected void setWindowStyle(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
        // directions; unlike BaseDialog, size and dim have no hooks here.
        window.setLayout(-1,-1);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.5f;
        window.setAttributes(params);
    }

    @Override
    public int getTheme() {
        int dialogTheme = getDialogTheme();
        // -1 means no theme was chosen; a subclass that returns a style id replaces the fragment's
        // default theme.
        return dialogTheme != -1 ? dialogTheme : super.getTheme();
    }

    public int getDialogTheme() {
        return -1;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  onCreateDialog();
        if (dialog == null) dialog = super.onCreateDialog(savedInstanceState);
        setWindowStyle(dialog.getWindow());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // The framework's inflater and container are not used; the view is inflated from a new
        // inflater built on the fragment's context.
        View contentView = onCreateView(LayoutInflater.from(getContext()));
        if(contentView == null){
            throw new IllegalArgumentException("set the contentView is null.");
        }
        return contentView;
    }

    protected abstract View onCreateView(LayoutInflater inflater);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        onViewCreated(this,view);
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract void onViewCreated(BaseDialogFragment dialog,View rootView);

    public void show() {
        // The default tag is the class's simple name, so a second show of the same subclass
        // replaces the first.
        show(getClass().getSimpleName());
    }

    public void show(String tag ) {
        if (TaskExecutor.getInstance().isMainThread()) {
            realShow(tag);
        } else {
            TaskExecutor.getInstance().postToMainThread(new Runnable() {
                @Override
                public void run() {
                    realShow(tag);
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

    private void realShow(String tag) {
        if(ActivityUtils.isActivityAlive(mActivity)){
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            // Any earlier fragment under the same tag is removed first, so only one instance stays
            // attached under that tag.
            Fragment oldFragment = fragmentManager.findFragmentByTag(tag);
            if (oldFragment != null) {
                fragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
            }
            if (fragmentManager.isStateSaved()) {
                // After state save the show commits allowing state loss too; the dialog then
                // appears when the activity starts again.
                fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            } else {
                super.show(fragmentManager,tag);
            }
        }
    }

    private void realDismiss() {
        if(ActivityUtils.isActivityAlive(mActivity)){
            super.dismiss();
        }
    }


}
