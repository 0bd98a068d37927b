package com.evberex.karry.discovery;

/**
 * @Description: 发现首页列表滑动监听接口
 */
public interface OnChangeHeaderListener {
    /**
     * @param show      true：显示搜索框  false：隐藏搜索框
     * @param offsetY   latestTitle距离顶部的偏移量
     * @param isSliding 首页列表处于滚动阶段或发生滑动动画，禁止重复点击
     */
    void onShowOrHideSearch(boolean show, int offsetY, boolean isSliding);
}
