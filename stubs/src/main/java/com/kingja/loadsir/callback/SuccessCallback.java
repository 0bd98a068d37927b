// Stand-in for LoadSir's SuccessCallback (LoadSir not served): the state in which the target itself shows.
package com.kingja.loadsir.callback;

import android.view.View;

public class SuccessCallback extends Callback {
    private final View target;

    public SuccessCallback(View target) {
        this.target = target;
    }

    @Override
    public View getRootView() {
        return target;
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
