/*
 * Gives typed access to the views of the activity_cargo_box_refrigeration layout and holds a
 * BelovedVehicleViewModel bound under the name cargoBoxRefrigerationVm. The fields cover readouts,
 * alerts, a notice area and three VehCtrlItemStatusView controls, plus a nested binding for an
 * included layout. A subclass supplies all of these through the protected constructor and
 * implements the model setter, while the getter reads the shared protected field. The static
 * inflate and bind methods add the default DataBindingUtil component when none is given and pass
 * this layout's id to the ViewDataBinding base.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.fragment.belovedVehicle.BelovedVehicleViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityCargoBoxRefrigerationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final VehCtrlItemStatusView defrost;

  @NonNull
  public final LinearLayout humidityAlert;

  @NonNull
  public final TextView humidityAlertDesc;

  @NonNull
  public final ImageView ivCargoBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCargoStatus;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTargetTemp;

  @NonNull
  public final VehCtrlItemStatusView startCooling;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * This is a binding object rather than a View; the views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutVehStatusRefreshBinding statusRefresh;

  @NonNull
  public final VehCtrlItemStatusView stopCooling;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvRefrigerationState;

  @NonNull
  public final TextView tvTargetTemp;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvWarningTemp;

  /**
   * The field type is BelovedVehicleViewModel despite the field's name, and the setter and getter
   * use that same type. The field is null until the subclass's setter stores a model.
   */
  @Bindable
  protected BelovedVehicleViewModel mCargoBoxRefrigerationVm;

  /**
   * Takes nineteen views and one nested binding, and their order must match the subclass's super
   * call. Changing one means changing both, along with the assignments below.
   */
  protected ActivityCargoBoxRefrigerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtons, VehCtrlItemStatusView defrost,
      LinearLayout humidityAlert, TextView humidityAlertDesc, ImageView ivCargoBg, ImageView ivClose,
      LinearLayout llCargoStatus, LinearLayout llNotice, LinearLayout llTargetTemp,
      VehCtrlItemStatusView startCooling, StatusBarView statusBarView,
      LayoutVehStatusRefreshBinding statusRefresh, VehCtrlItemStatusView stopCooling,
      TitleBar titleBar, TextView tvHumidity, TextView tvRefrigerationState, TextView tvTargetTemp,
      TextView tvTemperature, TextView tvToast, TextView tvWarningTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.defrost = defrost;
    this.humidityAlert = humidityAlert;
    this.humidityAlertDesc = humidityAlertDesc;
    this.ivCargoBg = ivCargoBg;
    this.ivClose = ivClose;
    this.llCargoStatus = llCargoStatus;
    this.llNotice = llNotice;
    this.llTargetTemp = llTargetTemp;
    this.startCooling = startCooling;
    this.statusBarView = statusBarView;
    this.statusRefresh = statusRefresh;
    this.stopCooling = stopCooling;
    this.titleBar = titleBar;
    this.tvHumidity = tvHumidity;
    this.tvRefrigerationState = tvRefrigerationState;
    this.tvTargetTemp = tvTargetTemp;
    this.tvTemperature = tvTemperature;
    this.tvToast = tvToast;
    this.tvWarningTemp = tvWarningTemp;
  }

  /**
   * Null is allowed; the subclass decides whether setting the model schedules a rebind.
   */
  public abstract void setCargoBoxRefrigerationVm(@Nullable BelovedVehicleViewModel cargoBoxRefrigerationVm);

  @Nullable
  public BelovedVehicleViewModel getCargoBoxRefrigerationVm() {
    return mCargoBoxRefrigerationVm;
  }

  @NonNull
  public static ActivityCargoBoxRefrigerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCargoBoxRefrigerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this binding to activity_cargo_box_refrigeration by resource id, and inflateInternal
    // returns it typed as this class.
    return ViewDataBinding.<ActivityCargoBoxRefrigerationBinding>inflateInternal(inflater, R.layout.activity_cargo_box_refrigeration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCargoBoxRefrigerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCargoBoxRefrigerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag give the same detached result as the one-argument form.
    return ViewDataBinding.<ActivityCargoBoxRefrigerationBinding>inflateInternal(inflater, R.layout.activity_cargo_box_refrigeration, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view tree instead of inflating a new one.
   */
  public static ActivityCargoBoxRefrigerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCargoBoxRefrigerationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding for this layout id to this class.
    return (ActivityCargoBoxRefrigerationBinding)bind(component, view, R.layout.activity_cargo_box_refrigeration);
  }
}
