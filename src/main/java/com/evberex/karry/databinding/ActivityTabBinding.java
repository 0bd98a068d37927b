/*
 * Gives typed access to the bottom TabLayout and the ViewPager2 of activity_tab, plus a bindable
 * HomeViewModel slot, on top of the data binding base class. Callers obtain it through the static
 * inflate or bind methods. These pass the activity_tab layout id to ViewDataBinding helpers and
 * cast the result. The concrete subclass fills the two view fields and implements setHomeVm.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.home.HomeViewModel;

/**
 * 首页 (five tabs)
 */
public abstract class ActivityTabBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabBottomBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 tabViewPager2;
    /**
     * Null until setHomeVm stores a model; getHomeVm hands back the last value stored.
     */
    @Bindable
    protected HomeViewModel mHomeVm;

    /**
     * Both views arrive already looked up by the subclass, tab bar first, and are stored once.
     */
    protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabBottomBar
            , androidx.viewpager2.widget.ViewPager2 tabViewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBottomBar = tabBottomBar;
        this.tabViewPager2 = tabViewPager2;
    }

    /**
     * Implemented by the subclass, which writes mHomeVm.
     */
    public abstract void setHomeVm(@Nullable HomeViewModel HomeVm);

    @Nullable
    public HomeViewModel getHomeVm() {
        return mHomeVm;
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The helper's result is cast explicitly here; the cast holds because the binding is
        // created for the activity_tab layout id.
        return (ActivityTabBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default binding component to the parentless overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // tree.
        return (ActivityTabBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab, null, false, component);
    }

    public static ActivityTabBinding bind(@NonNull android.view.View view) {
        // Same default-component fallback as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view's layout is activity_tab.
        return (ActivityTabBinding) bind(component, view, R.layout.activity_tab);
    }
}
