/*
 * Gives typed access to the air-control screen's layout: nine public final references to its
 * views, a nullable view-model slot, and static factories that either inflate the layout or wrap a
 * view already inflated from it. Every factory ends in a ViewDataBinding call that is given
 * R.layout.activity_air_control, and the result is returned as this abstract type, whose concrete
 * subclass fills the view fields. The view model is written only through the abstract setter, and
 * the getter returns whatever that setter last stored.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.airControl.AirControlViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityAirControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAc;

  @NonNull
  public final ImageView ivAcBg;

  @NonNull
  public final ImageView ivQuickCoolDowm;

  @NonNull
  public final ImageView ivQuickWarmUp;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvQuickCoolDowm;

  @NonNull
  public final TextView tvQuickWarmUp;

  /**
   * Starts null and stays null until setAcVm runs; getAcVm returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected AirControlViewModel mAcVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches. Each view argument
   * arrives already cast from the subclass's bindings array.
   */
  protected ActivityAirControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAc, ImageView ivAcBg, ImageView ivQuickCoolDowm, ImageView ivQuickWarmUp,
      StatusBarView statusBarView, TitleBar titleBar, TextView tvAc, TextView tvQuickCoolDowm,
      TextView tvQuickWarmUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAc = ivAc;
    this.ivAcBg = ivAcBg;
    this.ivQuickCoolDowm = ivQuickCoolDowm;
    this.ivQuickWarmUp = ivQuickWarmUp;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvAc = tvAc;
    this.tvQuickCoolDowm = tvQuickCoolDowm;
    this.tvQuickWarmUp = tvQuickWarmUp;
  }

  public abstract void setAcVm(@Nullable AirControlViewModel acVm);

  @Nullable
  public AirControlViewModel getAcVm() {
    return mAcVm;
  }

  @NonNull
  public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless the app has set
    // one, and then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityAirControlBinding>inflateInternal(inflater, R.layout.activity_air_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAirControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityAirControlBinding>inflateInternal(inflater, R.layout.activity_air_control, null, false, component);
  }

  public static ActivityAirControlBinding bind(@NonNull View view) {
    // Uses the default component, the same one the no-component inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityAirControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_air_control.
    return (ActivityAirControlBinding)bind(component, view, R.layout.activity_air_control);
  }
}
