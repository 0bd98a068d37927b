/*
 * Declares the typed binding for the activity_scan layout and exposes its single FrameLayout
 * container as a public final field. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one, which call
 * inflateInternal with R.layout.activity_scan. The bind overloads do the same for a view that is
 * already inflated. A concrete subclass supplies the actual view through the protected
 * constructor.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;

/**
 * 扫一扫界面
 */
public abstract class ActivityScanBinding extends ViewDataBinding {

    /** Holds the scanner fragment (CustomCaptureFragment). */
    @NonNull
    public final android.widget.FrameLayout fragment;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout fragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on this layout id producing an ActivityScanBinding subclass; any other
        // binding type would throw ClassCastException here.
        return (ActivityScanBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent and the
        // caller must add it to a hierarchy.
        return (ActivityScanBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    public static ActivityScanBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityScanBinding) bind(component, view, R.layout.activity_scan);
    }
}
