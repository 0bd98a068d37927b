/*
 * Lifecycle contract for a page section: subclasses must create and expose views; resume, stop and
 * destroy are no-ops.
 */
package com.evberex.karry.section;

import android.view.View;

public abstract class BaseSection {
    public abstract void onCreate();

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public abstract View getView();

    public abstract View getContainerView();
}
