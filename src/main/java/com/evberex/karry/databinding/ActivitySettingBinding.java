/*
 * Declares the typed binding for the activity_setting layout: sixteen public final view references
 * plus a bindable SettingViewModel. A subclass resolves the views, passes them to the protected
 * constructor, which only stores them, and implements setSettingVm. getSettingVm reads back the
 * protected field that this setter fills. Static inflate and bind overloads default the binding
 * component through DataBindingUtil, end in inflateInternal or bind with
 * R.layout.activity_setting, and cast the result to this type.
 */
package com.evberex.karry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.setting.SettingViewModel;

/**
 * 个人设置
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * This is not the binding's root view: the implementation fills it from slot 1, while the root
     * is a ScrollView in slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.evberex.karry.ui.widgets.StatusBarView statusBarView;
    /**
     * The TitleLayout rows are assigned in the constructor's parameter order, which differs from
     * the order of their slots in the implementation.
     */
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlAboutUs;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlAccountSafe;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlClearCache;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlMore;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlMyComplaint;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlPersonalDetail;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlPrivacyProtocol;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlProtocol;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlSupportOnline;
    @NonNull
    public final com.evberex.karry.ui.widgets.TitleLayout tlVersion;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Filled by the subclass's setSettingVm and read by getSettingVm; it stays null until a model
     * is set.
     */
    @Bindable
    protected SettingViewModel mSettingVm;

    /**
     * _localFieldCount tells the parent how many observable fields the binding tracks; the
     * implementation passes 0.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clTitle
            , android.widget.ImageView ivBack
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.evberex.karry.ui.widgets.StatusBarView statusBarView
            , com.evberex.karry.ui.widgets.TitleLayout tlAboutUs
            , com.evberex.karry.ui.widgets.TitleLayout tlAccountSafe
            , com.evberex.karry.ui.widgets.TitleLayout tlClearCache
            , com.evberex.karry.ui.widgets.TitleLayout tlMore
            , com.evberex.karry.ui.widgets.TitleLayout tlMyComplaint
            , com.evberex.karry.ui.widgets.TitleLayout tlPersonalDetail
            , com.evberex.karry.ui.widgets.TitleLayout tlPrivacyProtocol
            , com.evberex.karry.ui.widgets.TitleLayout tlProtocol
            , com.evberex.karry.ui.widgets.TitleLayout tlSupportOnline
            , com.evberex.karry.ui.widgets.TitleLayout tlVersion
            , android.widget.TextView tvLogout
            , android.widget.TextView tvTitle
    ) {
        // The parent must be constructed first; the view fields are final, so each one is assigned
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.statusBarView = statusBarView;
        this.tlAboutUs = tlAboutUs;
        this.tlAccountSafe = tlAccountSafe;
        this.tlClearCache = tlClearCache;
        this.tlMore = tlMore;
        this.tlMyComplaint = tlMyComplaint;
        this.tlPersonalDetail = tlPersonalDetail;
        this.tlPrivacyProtocol = tlPrivacyProtocol;
        this.tlProtocol = tlProtocol;
        this.tlSupportOnline = tlSupportOnline;
        this.tlVersion = tlVersion;
        this.tvLogout = tvLogout;
        this.tvTitle = tvTitle;
    }

    public abstract void setSettingVm(@Nullable SettingViewModel SettingVm);

    /**
     * Returns null until setSettingVm or setVariable has supplied a model.
     */
    @Nullable
    public SettingViewModel getSettingVm() {
        return mSettingVm;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; with a null root there is no parent, so
        // its layout params are not applied to the inflated view.
        return (ActivitySettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with no parent, so the caller must add the returned root
        // to a hierarchy itself.
        return (ActivitySettingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_setting instead of inflating a new one.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
