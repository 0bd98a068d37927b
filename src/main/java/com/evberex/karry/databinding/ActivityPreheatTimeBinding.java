/*
 * Gives typed access to the views of the activity_preheat_time layout and holds a nullable
 * PreHeatViewModel slot. The inflate and bind factories resolve DataBindingUtil's default
 * component when none is given and pass R.layout.activity_preheat_time to ViewDataBinding. Eight
 * views come in through the constructor, and a subclass implements setPreHeatTimeVm to fill the
 * slot read by getPreHeatTimeVm.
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
import com.evberex.karry.activity.preHeatTime.PreHeatViewModel;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityPreheatTimeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbEveryTime;

  @NonNull
  public final RadioButton rbSingleTime;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleLayout tlPreheatTime;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvLastSaveTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Read by getPreHeatTimeVm and written by the subclass's setPreHeatTimeVm; null until then.
   */
  @Bindable
  protected PreHeatViewModel mPreHeatTimeVm;

  /**
   * Parameters are in alphabetical order of field name, so rbEveryTime and rbSingleTime, or the
   * three TextViews, must be passed in exactly this order or they end up swapped.
   */
  protected ActivityPreheatTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbEveryTime, RadioButton rbSingleTime, RadioGroup rgTime, TitleBar titleBar,
      TitleLayout tlPreheatTime, TextView tvAuthTime, TextView tvLastSaveTime, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbEveryTime = rbEveryTime;
    this.rbSingleTime = rbSingleTime;
    this.rgTime = rgTime;
    this.titleBar = titleBar;
    this.tlPreheatTime = tlPreheatTime;
    this.tvAuthTime = tvAuthTime;
    this.tvLastSaveTime = tvLastSaveTime;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract so the concrete binding decides how the view model is stored.
   */
  public abstract void setPreHeatTimeVm(@Nullable PreHeatViewModel preHeatTimeVm);

  @Nullable
  public PreHeatViewModel getPreHeatTimeVm() {
    return mPreHeatTimeVm;
  }

  @NonNull
  public static ActivityPreheatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so adapters registered with DataBindingUtil are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreheatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules; attaching happens only with a non-null
    // root and a true flag.
    return ViewDataBinding.<ActivityPreheatTimeBinding>inflateInternal(inflater, R.layout.activity_preheat_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreheatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreheatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a container.
    return ViewDataBinding.<ActivityPreheatTimeBinding>inflateInternal(inflater, R.layout.activity_preheat_time, null, false, component);
  }

  public static ActivityPreheatTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreheatTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_preheat_time layout, since the result is cast to
    // this type.
    return (ActivityPreheatTimeBinding)bind(component, view, R.layout.activity_preheat_time);
  }
}
