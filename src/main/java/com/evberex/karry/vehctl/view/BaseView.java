/*
 * Contract a screen implements for listener, view and data setup, refresh state, loading and
 * toasts.
 */
package com.evberex.karry.vehctl.view;

public interface BaseView {

    /**
     * 初始化Listener
     */
    void initListener();

    /**
     * 初始化控件
     */
    void initView();

    void setRefreshing(boolean isRefreshing);

    void dismissLoading();

    void showToast(String message);

    /**
     * 加载时切换至加载状态
     */
    void autoLoading();

    void initData();
}
