/*
 * Declares the typed view handles for the fragment_activity layout, namely an empty-state
 * container, a list and a pull-to-refresh wrapper, plus a slot for an ActivityViewModel. The
 * static inflate and bind factories send the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass supplies the three views through the protected constructor and
 * implements setActivityVm. Callers inflate or bind first and then read the views or set the view
 * model on the returned instance.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.fragment.activity.ActivityViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of fragment_activity. Each field is a view with an id in that layout.
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final SmartRefreshLayout srl;

  @Bindable
  protected ActivityViewModel mActivityVm;

  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty,
      RecyclerView rvActivity,
      SmartRefreshLayout srl) {
    // The base constructor must run before the view fields are assigned, as Java requires for a
    // super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.rvActivity = rvActivity;
    this.srl = srl;
  }

  public abstract void setActivityVm(@Nullable ActivityViewModel activityVm);

  @Nullable
  public ActivityViewModel getActivityVm() {
    return mActivityVm;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so callers without a custom component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means LayoutInflater ignores the root element's layout_ attributes, so
    // the caller must set layout params when it adds the view.
    return ViewDataBinding.<FragmentActivityBinding>inflateInternal(inflater, R.layout.fragment_activity, null, false, component);
  }

  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_activity, because the layout id
    // passed here decides which binding type comes back before the cast.
    return (FragmentActivityBinding)bind(component, view, R.layout.fragment_activity);
  }
}
