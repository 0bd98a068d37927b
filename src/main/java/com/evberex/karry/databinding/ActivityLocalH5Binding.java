/*
 * Exposes three views of activity_local_h5 as typed fields: a RecyclerView, a StatusBarView and a
 * TitleBar. It also holds a BaseViewModel slot, so any BaseViewModel subtype can be stored there.
 * The static inflate overloads go to ViewDataBinding.inflateInternal with this layout id, and the
 * bind overloads go to ViewDataBinding.bind with it, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed. The RecyclerView field is a
 * plain reference, so callers must attach its adapter and layout manager themselves.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.base.BaseViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

/**
 * Typed handle to the views of activity_local_h5. Each field is a view with an id in that layout.
 */
public abstract class ActivityLocalH5Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvKarryH5List;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Declared as BaseViewModel, so the getter returns that type, and callers must cast to reach
   * subtype members.
   */
  @Bindable
  protected BaseViewModel mLocalH5Vm;

  /**
   * The three views are stored in the field of the same name, in this parameter order.
   */
  protected ActivityLocalH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKarryH5List,
      StatusBarView statusBarView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKarryH5List = rvKarryH5List;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass writes the argument into mLocalH5Vm.
   */
  public abstract void setLocalH5Vm(@Nullable BaseViewModel localH5Vm);

  @Nullable
  public BaseViewModel getLocalH5Vm() {
    return mLocalH5Vm;
  }

  @NonNull
  public static ActivityLocalH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the layout to root now or only taking root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalH5Binding>inflateInternal(inflater, R.layout.activity_local_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLocalH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalH5Binding>inflateInternal(inflater, R.layout.activity_local_h5, null, false, component);
  }

  public static ActivityLocalH5Binding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_local_h5 layout. The default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityLocalH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding resolved for this layout id is cast to this type.
    return (ActivityLocalH5Binding)bind(component, view, R.layout.activity_local_h5);
  }
}
