/*
 * Gives typed access to the car-authorization screen's layout: an empty-state container, a
 * RecyclerView for the list, a status bar, a title bar, and two text views. It also holds a
 * nullable view-model slot. Static factories inflate R.layout.activity_car_auth or wrap an already
 * inflated view. Each convenience overload adds the default component and forwards to a deprecated
 * overload that calls ViewDataBinding. The concrete subclass supplies the view instances and
 * implements the setter for the protected field that the getter returns.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.activity.carAuth.CarAuthViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityCarAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvAuthList;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddAuth;

  @NonNull
  public final TextView tvAuthCount;

  /**
   * Stays null until setCarAuthVm stores a value.
   */
  @Bindable
  protected CarAuthViewModel mCarAuthVm;

  /**
   * The views come in already cast from the subclass's bindings array; _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected ActivityCarAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, RecyclerView rvAuthList, StatusBarView statusBarView,
      TitleBar titleBar, TextView tvAddAuth, TextView tvAuthCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.rvAuthList = rvAuthList;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvAddAuth = tvAddAuth;
    this.tvAuthCount = tvAuthCount;
  }

  public abstract void setCarAuthVm(@Nullable CarAuthViewModel carAuthVm);

  @Nullable
  public CarAuthViewModel getCarAuthVm() {
    return mCarAuthVm;
  }

  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and may be null.
    return ViewDataBinding.<ActivityCarAuthBinding>inflateInternal(inflater, R.layout.activity_car_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the caller has to place getRoot() into a view
    // hierarchy.
    return ViewDataBinding.<ActivityCarAuthBinding>inflateInternal(inflater, R.layout.activity_car_auth, null, false, component);
  }

  public static ActivityCarAuthBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCarAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from activity_car_auth.
    return (ActivityCarAuthBinding)bind(component, view, R.layout.activity_car_auth);
  }
}
