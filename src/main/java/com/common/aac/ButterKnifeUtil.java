/*
 * Wraps ButterKnife so that any Throwable from binding yields a null Unbinder and any Throwable
 * from unbinding is swallowed, leaving the caller's lifecycle running.
 */
package com.common.aac;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

class ButterKnifeUtil {
    public static Unbinder bind(Object target, View source) {
        try {
            return ButterKnife.bind(target, source);
        } catch (Throwable th) {
            return null;
        }
    }

    public static Unbinder bind(Activity target) {
        try {
            return ButterKnife.bind(target);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Accepts the null that a failed bind returns, so callers can unbind without checking.
     */
    public static void unbind(Unbinder unbinder) {
        if (unbinder == null) {
            return;
        }
        try {
            unbinder.unbind();
        } catch (Throwable th) {
            return;
        }
    }
}
