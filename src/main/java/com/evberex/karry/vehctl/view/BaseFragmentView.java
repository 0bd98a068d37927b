/*
 * Contract a fragment implements for view setup, layout, listeners, data loading, refresh, loading
 * and toast feedback.
 */
package com.evberex.karry.vehctl.view;

import android.view.View;

/**
 * fragment中使用的BaseView，有些方法与BaseView重复
 */
public interface BaseFragmentView {

    /**
     * 初始化控件
     *
     * @param view 视图
     */
    void initView(View view);

    /**
     * 设置布局资源
     *
     * @return 布局资源ID
     */
    int getContentViewRes();

    /**
     * 初始化Listener
     */
    void initListener();

    /**
     * 初始化数据
     */
    void initData();

    void setRefreshing(boolean isRefreshing);

    void dismissLoading();

    void showToast(String message);

    /**
     * 加载时切换至加载状态
     */
    void autoLoading();
}
