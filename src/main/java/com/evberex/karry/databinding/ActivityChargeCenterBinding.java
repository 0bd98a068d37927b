/*
 * Gives typed access to the views of the activity_charge_center layout and to one bindable
 * ChargeViewModel, and supplies the static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.activity_charge_center, so the data binding library builds the concrete
 * subclass and the result is cast to this type. The protected constructor fills the view fields
 * once, and the view model is written through the abstract setChargeVm. Callers inflate or bind
 * first, then set the view model.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.chargeCenter.ChargeViewModel;
import com.evberex.karry.ui.widgets.ChargePercentView;
import com.evberex.karry.ui.widgets.DiffuseView;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityChargeCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChargeStatus;

  @NonNull
  public final Button cbChargeSwitch;

  @NonNull
  public final Button cbPreheatSwitch;

  @NonNull
  public final ChargePercentView chargeView;

  @NonNull
  public final ConstraintLayout clPreCharge;

  @NonNull
  public final ConstraintLayout clPreHeat;

  @NonNull
  public final DiffuseView dvChargeStatus;

  @NonNull
  public final ImageView ivChargeCar;

  @NonNull
  public final ImageView ivChargeLoading;

  @NonNull
  public final ImageView ivChargeTip;

  @NonNull
  public final ImageView ivPreheatLoading;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final View preheatViewDivider;

  @NonNull
  public final RelativeLayout rvChargeCar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChargeLabel;

  @NonNull
  public final TextView tvChargePreheat;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvOrderCharge;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final TextView tvPreheatLabel;

  @NonNull
  public final TextView tvPreheatRealTime;

  @NonNull
  public final TextView tvPreheatTips;

  @NonNull
  public final View view56;

  @NonNull
  public final View viewDivider;

  /**
   * Stays null until setChargeVm stores a model, and getChargeVm hands it back unchanged, null
   * included.
   */
  @Bindable
  protected ChargeViewModel mChargeVm;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the views.
   * The arguments are positional and follow field order, so a subclass that passes them out of
   * order puts a view in the wrong field or fails its own cast.
   */
  protected ActivityChargeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChargeStatus, Button cbChargeSwitch, Button cbPreheatSwitch,
      ChargePercentView chargeView, ConstraintLayout clPreCharge, ConstraintLayout clPreHeat,
      DiffuseView dvChargeStatus, ImageView ivChargeCar, ImageView ivChargeLoading,
      ImageView ivChargeTip, ImageView ivPreheatLoading, LinearLayout llCenter,
      View preheatViewDivider, RelativeLayout rvChargeCar, StatusBarView statusBarView,
      TitleBar titleBar, TextView tvChargeLabel, TextView tvChargePreheat, TextView tvChargeTime,
      TextView tvChargeTitle, TextView tvOrderCharge, TextView tvOrderTips, TextView tvPreheatLabel,
      TextView tvPreheatRealTime, TextView tvPreheatTips, View view56, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChargeStatus = btnChargeStatus;
    this.cbChargeSwitch = cbChargeSwitch;
    this.cbPreheatSwitch = cbPreheatSwitch;
    this.chargeView = chargeView;
    this.clPreCharge = clPreCharge;
    this.clPreHeat = clPreHeat;
    this.dvChargeStatus = dvChargeStatus;
    this.ivChargeCar = ivChargeCar;
    this.ivChargeLoading = ivChargeLoading;
    this.ivChargeTip = ivChargeTip;
    this.ivPreheatLoading = ivPreheatLoading;
    this.llCenter = llCenter;
    this.preheatViewDivider = preheatViewDivider;
    this.rvChargeCar = rvChargeCar;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvChargeLabel = tvChargeLabel;
    this.tvChargePreheat = tvChargePreheat;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeTitle = tvChargeTitle;
    this.tvOrderCharge = tvOrderCharge;
    this.tvOrderTips = tvOrderTips;
    this.tvPreheatLabel = tvPreheatLabel;
    this.tvPreheatRealTime = tvPreheatRealTime;
    this.tvPreheatTips = tvPreheatTips;
    this.view56 = view56;
    this.viewDivider = viewDivider;
  }

  public abstract void setChargeVm(@Nullable ChargeViewModel chargeVm);

  @Nullable
  public ChargeViewModel getChargeVm() {
    return mChargeVm;
  }

  /**
   * Chains through the two-argument overload with the default component, so the views are created
   * with no parent and are not attached; the root's XML layout_ attributes are dropped because no
   * parent produces layout params for them.
   */
  @NonNull
  public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given and attachToRoot is false, the parent only supplies layout params; when
   * attachToRoot is true, the inflated root is added to it.
   */
  @NonNull
  public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeCenterBinding>inflateInternal(inflater, R.layout.activity_charge_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChargeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeCenterBinding>inflateInternal(inflater, R.layout.activity_charge_center, null, false, component);
  }

  /**
   * Use this for views that already exist, for example after setContentView with this layout; the
   * layout id passed on tells the library which binding to build.
   */
  public static ActivityChargeCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeCenterBinding)bind(component, view, R.layout.activity_charge_center);
  }
}
