// Stand-in for LoadSir's LoadLayout (LoadSir not served): the frame that takes the target's place and
// shows either the target or one callback's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;
    private View currentView;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    void setSuccessCallback(SuccessCallback callback) {
        callbacks.put(SuccessCallback.class, callback);
        currentView = callback.getRootView();
        addView(currentView);
        current = SuccessCallback.class;
    }

    void addCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(getContext(), onReloadListener);
        callbacks.put(copy.getClass(), copy);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    /**
     * A class that was never registered is created here through its no-argument constructor;
     * LoadSir instead throws IllegalArgumentException for an unregistered callback, and it posts
     * the switch to the main thread when called from another, which this stub does not.
     */
    public void showCallback(Class<? extends Callback> callbackClass) {
        if (!callbacks.containsKey(callbackClass)) {
            Callback created;
            try {
                created = callbackClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("The Callback (" + callbackClass.getCanonicalName() + ") is nonexistent.", e);
            }
            addCallback(created);
        }
        if (callbackClass == current) return;
        Callback previous = callbacks.get(current);
        if (previous != null && current != SuccessCallback.class) previous.onDetach();
        View target = callbacks.get(SuccessCallback.class).getRootView();
        Callback next = callbacks.get(callbackClass);
        if (currentView != target) removeView(currentView);
        if (callbackClass == SuccessCallback.class) {
            target.setVisibility(View.VISIBLE);
            currentView = target;
        } else {
            target.setVisibility(next.getSuccessVisible() ? View.VISIBLE : View.INVISIBLE);
            currentView = next.getRootView();
            if (currentView.getParent() != null) ((android.view.ViewGroup) currentView.getParent()).removeView(currentView);
            addView(currentView);
            next.onAttach(getContext(), currentView);
        }
        current = callbackClass;
    }
}
