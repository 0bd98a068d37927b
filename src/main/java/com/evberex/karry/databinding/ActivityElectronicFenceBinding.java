/*
 * Exposes the four views of activity_electronic_fence as typed fields: a map, a status-bar view, a
 * title bar and a text view. It also holds an ElectronicFenceViewModel slot that callers set
 * through the abstract setter. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind with it, so the runtime decides which concrete binding to return. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.evberex.karry.R;
import com.evberex.karry.activity.electronicFence.ElectronicFenceViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

/**
 * Typed handle to the views of activity_electronic_fence. Each field is a view with an id in that layout.
 */
public abstract class ActivityElectronicFenceBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapCarTrack;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDrawElectronicFence;

  /**
   * Filled only by the subclass's setter. It reads as null before the first call.
   */
  @Bindable
  protected ElectronicFenceViewModel mElectronicFenceVm;

  /**
   * The views are passed in already resolved from the layout. _localFieldCount tells the base how
   * many observable fields to track.
   */
  protected ActivityElectronicFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapCarTrack,
      StatusBarView statusBarView,
      TitleBar titleBar,
      TextView tvDrawElectronicFence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapCarTrack = mapCarTrack;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvDrawElectronicFence = tvDrawElectronicFence;
  }

  /**
   * The concrete class supplies the storage step. getElectronicFenceVm returns whatever that step
   * saved.
   */
  public abstract void setElectronicFenceVm(@Nullable ElectronicFenceViewModel electronicFenceVm);

  @Nullable
  public ElectronicFenceViewModel getElectronicFenceVm() {
    return mElectronicFenceVm;
  }

  @NonNull
  public static ActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root right away. When false,
    // root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityElectronicFenceBinding>inflateInternal(inflater, R.layout.activity_electronic_fence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityElectronicFenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever component is passed.
    return ViewDataBinding.<ActivityElectronicFenceBinding>inflateInternal(inflater, R.layout.activity_electronic_fence, null, false, component);
  }

  public static ActivityElectronicFenceBinding bind(@NonNull View view) {
    // Expects the root of an already inflated activity_electronic_fence layout and uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityElectronicFenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this layout id, and the result is narrowed to this
    // type.
    return (ActivityElectronicFenceBinding)bind(component, view, R.layout.activity_electronic_fence);
  }
}
