/*
 * A base AndroidViewModel that sends UI requests out as posted values rather than acting on views.
 * Loading dialogs, the failed view and activity navigation each post to lazily created
 * UIChangeEvent or ActivityNavigationEvent objects, which every caller shares. The lifecycle owner
 * is held only through a weak reference, and it also serves as the Context when it is one. The
 * lifecycle callbacks are empty hooks for subclasses, except onPause, which logs.
 */
package com.common.aac.vm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.common.aac.R;
import com.common.aac.event.ActivityNavigationEvent;
import com.common.aac.event.LoadingDialogProperty;
import com.common.aac.event.UIChangeEvent;
import com.lib.netcore.ui.HttpUiState;

import java.lang.ref.WeakReference;

public class BaseViewModel extends AndroidViewModel implements IBaseViewModel, HttpUiState {

    public static final String KEY_CLOSE_CURRENT_ACTIVITY = "key.close.current.activity";

    /**
     * This is only an initial value; the constructor replaces it with the common_data_loading
     * string resource.
     */
    private String mDataLoadingStr = "加载中...";
    /**
     * The reference is weak so that this ViewModel, which can outlive its owner, does not keep the
     * owner alive.
     */
    private WeakReference<LifecycleOwner> mLifecycleOwner;

    private UIChangeEvent mUIChangeEvent;
    private ActivityNavigationEvent mActivityNaviEvent;


    public BaseViewModel(@NonNull Application application) {
        super(application);
        mDataLoadingStr = application.getResources().getString(R.string.common_data_loading);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = new WeakReference<>(lifecycleOwner);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner == null ? null : mLifecycleOwner.get();
    }

    /**
     * Created on first use and then reused, so each later call returns the same event object.
     */
    public UIChangeEvent getUIChangeEvent() {
        if (mUIChangeEvent == null) {
            mUIChangeEvent = UIChangeEvent.build();
        }
        return mUIChangeEvent;
    }

    public ActivityNavigationEvent getActNaviEvent() {
        if (mActivityNaviEvent == null) {
            mActivityNaviEvent = ActivityNavigationEvent.build();
        }
        return mActivityNaviEvent;
    }

    @Override
    public void onAny(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        Log.i("aaa", "onPause");
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void showLoading(boolean isShow) {
        // Passing false does nothing; closing the dialog goes through dismissLoading instead.
        if (!isShow) {
            return;
        }
        LoadingDialogProperty property = new LoadingDialogProperty(isShow, mDataLoadingStr);
        getUIChangeEvent().showDialogEvent().postValue(property);
    }

    /**
     * Works like showLoading(boolean) but with text supplied by the caller instead of the default
     * loading string.
     */
    public void showLoading(boolean isShow, String txt) {
        if (!isShow) {
            return;
        }
        LoadingDialogProperty property = new LoadingDialogProperty(isShow, txt);
        getUIChangeEvent().showDialogEvent().postValue(property);
    }

    @Override
    public void dismissLoading() {
        getUIChangeEvent().dismissDialogEvent().call();
    }

    @Override
    public void showFailedView(View.OnClickListener retryListener) {
        getUIChangeEvent().failedViewEvent().postValue(retryListener);
    }

    @Override
    public Context getContext() {
        // Returns the owner only when it is itself a Context, such as an Activity. A Fragment
        // owner, a cleared reference or no owner yields null.
        return mLifecycleOwner != null && mLifecycleOwner.get() instanceof Context ? (Context)mLifecycleOwner.get() : null;
    }

    public void openActivity(Class activityCls) {
        getActNaviEvent().openActivityWithClsEvent().postValue(activityCls);
    }

    public void openActivity(Intent intent) {
        getActNaviEvent().openActivityEvent().postValue(intent);
    }

    public void openActivity(boolean finishCurrent, Intent intent) {
        // Writes the flag into the caller's own Intent, so that Intent object carries it
        // afterwards; intent must not be null.
        intent.putExtra(KEY_CLOSE_CURRENT_ACTIVITY, finishCurrent);
        getActNaviEvent().openActivityEvent().postValue(intent);
    }

    public void closeActivity() {
        closeActivity(false);
    }

    public void closeActivity(boolean finishAll) {
        // finishAll is posted unchanged; closeActivity() with no argument posts false.
        getActNaviEvent().closeActivityEvent().postValue(finishAll);
    }

    public void onViewClick(View v) {

    }
}
