/*
 * View binding for the common_activity_container layout. Its root is itself a FrameLayout, so the
 * root and the content field refer to the same view object.
 */
package com.common.aac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.common.aac.R;

public final class CommonActivityContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    private CommonActivityContainerBinding(@NonNull FrameLayout rootView,
                                           @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout's root layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand when asked, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_activity_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityContainerBinding bind(@NonNull View rootView) {
        // The annotation does not stop Java callers from passing null, so the check fails early
        // with a named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FrameLayout; both fields receive
        // the same view.
        return new CommonActivityContainerBinding((FrameLayout) rootView,
                (FrameLayout) rootView
        );
    }
}
