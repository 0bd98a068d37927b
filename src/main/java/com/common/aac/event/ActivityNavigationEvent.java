/*
 * Holds three lazily created SingleLiveEvent channels for navigation: open by Intent, open by
 * activity class, and close. Each getter creates its event on the first call and returns that same
 * instance afterwards. Posters and observers must therefore both go through the getters, not the
 * fields.
 */
package com.common.aac.event;

import android.content.Intent;

public class ActivityNavigationEvent {

    /**
     * open activity
     */
    private SingleLiveEvent<Intent> mOpenActivityEvent;
    /**
     * open activity
     */
    private SingleLiveEvent<Class> mOpenActivityWithClsEvent;
    /**
     * 销毁 activity
     */
    private SingleLiveEvent<Boolean> mCloseActivityEvent;

    /**
     * Equivalent to the constructor; all three events start null until their getters are first
     * called.
     */
    public static final ActivityNavigationEvent build() {
        return new ActivityNavigationEvent();
    }

    /**
     * open activity
     *
     * @return Intent
     */
    public SingleLiveEvent<Intent> openActivityEvent() {
        // Creation is not guarded by a lock, so the first call should come from a single thread,
        // usually where observers attach.
        if (mOpenActivityEvent == null) {
            mOpenActivityEvent = new SingleLiveEvent<>();
        }
        return mOpenActivityEvent;
    }

    /**
     * open activity
     *
     * @return Class<?>
     */
    public SingleLiveEvent<Class> openActivityWithClsEvent() {
        if (mOpenActivityWithClsEvent == null) {
            mOpenActivityWithClsEvent = new SingleLiveEvent<>();
        }
        return mOpenActivityWithClsEvent;
    }

    /**
     * close activity
     *
     * @return Boolean
     */
    public SingleLiveEvent<Boolean> closeActivityEvent() {
        if (mCloseActivityEvent == null) {
            mCloseActivityEvent = new SingleLiveEvent<>();
        }
        return mCloseActivityEvent;
    }

}
