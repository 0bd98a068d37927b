package com.evberex.karry.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 一个抽象的AppBarStateChangeListener 静态枚举 预期状态为展开,折叠或闲置
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {


    /**
     * Starts as IDLE, so a first callback at offset 0 or at the full scroll range reports a
     * change, while a first callback mid-scroll reports nothing.
     */
    private State mCurrentState = State.IDLE;

    /**
     * Final so subclasses keep the dedup: onStateChanged fires only when the state differs from
     * the last one seen.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offset 0 is fully expanded. Offsets go negative while collapsing, hence Math.abs against
        // the total scroll range.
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
     * Notifies listeners, if an update occurred
     *
     * @param appBarLayout The {@link AppBarLayout} which offset changed.
     * @param state        The new {@link AppBarStateChangeListener.State}.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /**
     * AppBar states.
     */
    public enum State {
        /**
         * Expanded state
         */
        EXPANDED,

        /**
         * Collapsed state
         */
        COLLAPSED,

        /**
         * Idle state
         */
        IDLE
    }
}
