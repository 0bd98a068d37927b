// Stand-in for LoadSir's LoadSir (LoadSir not served): holds the registered callbacks and wraps a target
// view (in its parent's place, with its layout params) in a LoadLayout.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultLoadSir;
    private final List<Callback> callbacks;
    private final Class<? extends Callback> defaultCallback;

    private LoadSir(Builder builder) {
        callbacks = builder.callbacks;
        defaultCallback = builder.defaultCallback;
    }

    public static LoadSir getDefault() {
        if (defaultLoadSir == null) {
            synchronized (LoadSir.class) {
                if (defaultLoadSir == null) defaultLoadSir = new LoadSir(new Builder());
            }
        }
        return defaultLoadSir;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    public LoadService register(Object target) {
        return register(target, null);
    }

    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        // Only a View target is accepted here, so an Activity fails the cast; LoadSir also takes
        // an Activity and wraps its content view.
        View view = (View) target;
        LoadLayout loadLayout = new LoadLayout(view.getContext(), onReloadListener);
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(view);
        if (parent != null) parent.removeView(view);
        loadLayout.setSuccessCallback(new SuccessCallback(view));
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
        for (Callback callback : callbacks) loadLayout.addCallback(callback);
        LoadService service = new LoadService(loadLayout);
        if (defaultCallback != null) service.showCallback(defaultCallback);
        return service;
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        public void commit() {
            defaultLoadSir = new LoadSir(this);
        }

        public LoadSir build() {
            return new LoadSir(this);
        }
    }
}
