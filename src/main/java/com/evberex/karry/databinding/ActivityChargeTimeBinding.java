/*
 * Gives typed access to the views of the activity_charge_time layout, among them the RadioGroup
 * rgTime with rbSingleTime and rbEveryTime and the TitleLayout rows tlStartTime and tlEndTime,
 * plus one bindable PreChargeTimeViewModel. The static inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.activity_charge_time, and the library builds the concrete subclass. The view model is
 * written through the abstract setChargeTimeVm and read back by getChargeTimeVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.preChargeTime.PreChargeTimeViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityChargeTimeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbEveryTime;

  @NonNull
  public final RadioButton rbSingleTime;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleLayout tlEndTime;

  @NonNull
  public final TitleLayout tlStartTime;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvChargeSetSubmit;

  @NonNull
  public final TextView tvLastSaveTime;

  /**
   * Null until setChargeTimeVm is called, so getChargeTimeVm can return null.
   */
  @Bindable
  protected PreChargeTimeViewModel mChargeTimeVm;

  /**
   * The arguments are positional in field order, so the subclass must pass rbEveryTime before
   * rbSingleTime and tlEndTime before tlStartTime, even though their slots run the other way.
   */
  protected ActivityChargeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbEveryTime, RadioButton rbSingleTime, RadioGroup rgTime,
      StatusBarView statusBarView, TitleBar titleBar, TitleLayout tlEndTime,
      TitleLayout tlStartTime, TextView tvAuthTime, TextView tvChargeSetSubmit,
      TextView tvLastSaveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbEveryTime = rbEveryTime;
    this.rbSingleTime = rbSingleTime;
    this.rgTime = rgTime;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tlEndTime = tlEndTime;
    this.tlStartTime = tlStartTime;
    this.tvAuthTime = tvAuthTime;
    this.tvChargeSetSubmit = tvChargeSetSubmit;
    this.tvLastSaveTime = tvLastSaveTime;
  }

  public abstract void setChargeTimeVm(@Nullable PreChargeTimeViewModel chargeTimeVm);

  @Nullable
  public PreChargeTimeViewModel getChargeTimeVm() {
    return mChargeTimeVm;
  }

  /**
   * Goes through the two-argument overload with the default component, so no parent is used and
   * nothing is attached.
   */
  @NonNull
  public static ActivityChargeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeTimeBinding>inflateInternal(inflater, R.layout.activity_charge_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeTimeBinding>inflateInternal(inflater, R.layout.activity_charge_time, null, false, component);
  }

  /**
   * Binds a view tree that already exists; the layout id tells the library which binding to build,
   * and the result is cast to this type.
   */
  public static ActivityChargeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeTimeBinding)bind(component, view, R.layout.activity_charge_time);
  }
}
