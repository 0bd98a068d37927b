package com.common.aac.event;

import android.view.View;

/**
 * Bundles six lazily created SingleLiveEvent channels that a view model posts to and a page
 * observes. They cover showing and hiding a snack bar, opening and closing the loading dialog, an
 * empty-data state, and a failure state carrying a click listener. Each getter creates its event
 * once and returns the same instance afterwards, so a poster and an observer share it only through
 * the getter. NetBroadcastReceiver, for example, posts the loss text to showSnackBarEvent and null
 * to hideSnackBarEvent.
 */
public class UIChangeEvent {

    /**
     * 显示 pop
     */
    private SingleLiveEvent<String> mShowSnackBarEvent;
    /**
     * 隐藏 pop
     */
    private SingleLiveEvent<Void> mHideSnackBarEvent;
    /**
     * 打开 dialog
     */
    private SingleLiveEvent<LoadingDialogProperty> mShowDialogEvent;
    /**
     * 关闭 dialog
     */
    private SingleLiveEvent<Void> mDismissDialogEvent;
    /**
     * 显示 空数据
     */
    private SingleLiveEvent<Void> mEmptyViewEvent;
    /**
     * 显示 接口错误
     */
    private SingleLiveEvent<View.OnClickListener> mFailedViewEvent;
    
    public static final UIChangeEvent build() {
        return new UIChangeEvent();
    }
    
    /**
     * 显示 pop
     *
     * @return String
     */
    public SingleLiveEvent<String> showSnackBarEvent() {
        // Payload is the text to display.
        if (mShowSnackBarEvent == null) {
            mShowSnackBarEvent = new SingleLiveEvent<>();
        }
        return mShowSnackBarEvent;
    }

    /**
     * 隐藏 pop
     *
     * @return Void
     */
    public SingleLiveEvent<Void> hideSnackBarEvent() {
        // Void events carry null as their only value, as NetBroadcastReceiver's postValue(null)
        // shows.
        if (mHideSnackBarEvent == null) {
            mHideSnackBarEvent = new SingleLiveEvent<>();
        }
        return mHideSnackBarEvent;
    }

    /**
     * 打开 loading dialog
     *
     * @return LoadingDialogProperty
     */
    public SingleLiveEvent<LoadingDialogProperty> showDialogEvent() {
        // The payload has the type BaseVCFragment.showLoadingDialog accepts, where a null property
        // means non-cancelable with unchanged text.
        if (mShowDialogEvent == null) {
            mShowDialogEvent = new SingleLiveEvent<>();
        }
        return mShowDialogEvent;
    }

    /**
     * 关闭 loading dialog
     *
     * @return Void
     */
    public SingleLiveEvent<Void> dismissDialogEvent() {
        if (mDismissDialogEvent == null) {
            mDismissDialogEvent = new SingleLiveEvent<>();
        }
        return mDismissDialogEvent;
    }

    /**
     * 显示 页面空数据
     */
    public SingleLiveEvent<Void> emptyViewEvent() {
        if (mEmptyViewEvent == null) {
            mEmptyViewEvent = new SingleLiveEvent<>();
        }
        return mEmptyViewEvent;
    }

    /**
     * 页面接口错误状态
     */
    public SingleLiveEvent<View.OnClickListener> failedViewEvent() {
        // The payload is a View.OnClickListener handed to whoever observes the failure state.
        if (mFailedViewEvent == null) {
            mFailedViewEvent = new SingleLiveEvent<>();
        }
        return mFailedViewEvent;
    }
}
