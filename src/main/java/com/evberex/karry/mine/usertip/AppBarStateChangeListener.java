/*
 * Turns the app bar's continuous vertical offset into one of three states and calls onStateChanged
 * only when the state differs from the last one seen.
 */
package com.evberex.karry.mine.usertip;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Description:  AppBarLayout滑动状态监测
 */
abstract public class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//展开状态
        COLLAPSED,//折叠状态
        IDLE//中间状态
    }

    /**
     * The initial value is IDLE, so a first offset of 0 or of the full range fires a callback, but
     * a first mid-range offset does not.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offsets are 0 or negative. With a scroll range of 300, an offset of 0 gives EXPANDED,
        // -300 gives COLLAPSED and -120 gives IDLE.
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * 需要外部实现折叠展开状态变化时的处理事件
     * @param appBarLayout
     * @param state 当前的状态
     */
    abstract public void onStateChanged(AppBarLayout appBarLayout, State state);

}
