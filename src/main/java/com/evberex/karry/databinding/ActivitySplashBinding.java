/*
 * Declares the typed binding for the activity_splash layout: five public final views and a
 * bindable SplashViewModel. The protected constructor is called from a subclass that has already
 * resolved the views, and it only stores them after the parent is built. setSplashVm is left to
 * the subclass, and getSplashVm returns whatever that setter last stored. The static inflate and
 * bind overloads substitute DataBindingUtil's default component when none is given, then inflate
 * or wrap R.layout.activity_splash and cast the result to this type.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.splash.SplashViewModel;

/**
 * 启动页
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView adImage;
    @NonNull
    public final android.widget.ImageView bottomLogoImage;
    @NonNull
    public final com.evberex.karry.ui.widgets.StatusBarView sView;
    @NonNull
    public final android.widget.TextView skinBtn;
    @NonNull
    public final android.widget.TextView tvGotoDetail;
    /**
     * Null until the subclass's setter or setVariable supplies a model.
     */
    @Bindable
    protected SplashViewModel mSplashVm;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView adImage
            , android.widget.ImageView bottomLogoImage
            , com.evberex.karry.ui.widgets.StatusBarView sView
            , android.widget.TextView skinBtn
            , android.widget.TextView tvGotoDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.bottomLogoImage = bottomLogoImage;
        this.sView = sView;
        this.skinBtn = skinBtn;
        this.tvGotoDetail = tvGotoDetail;
    }

    /**
     * The implementation stores the value without scheduling a rebind.
     */
    public abstract void setSplashVm(@Nullable SplashViewModel SplashVm);

    @Nullable
    public SplashViewModel getSplashVm() {
        return mSplashVm;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null there is no parent to attach to, and the view comes back detached
        // whatever attachToRoot says.
        return (ActivitySplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must place the returned root into a hierarchy.
        return (ActivitySplashBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        // Reuses an already inflated splash view rather than inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
