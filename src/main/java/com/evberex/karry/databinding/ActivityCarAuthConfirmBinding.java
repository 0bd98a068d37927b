/*
 * Gives typed access to the views of the activity_car_auth_confirm layout and holds the
 * CarAuthConfirmViewModel bound to it. A concrete subclass looks up each view and passes it to the
 * protected constructor, which stores it in a final field. The subclass also implements the
 * view-model setter, which writes the shared protected field that the getter here reads. The
 * static inflate and bind methods are the entry points: each fills in the default DataBindingUtil
 * component when none is given, then hands the layout resource id to the ViewDataBinding base.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.carAuthConfirm.CarAuthConfirmViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.evberex.karry.ui.widgets.TitleLayout;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityCarAuthConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCarControl;

  @NonNull
  public final ConstraintLayout clAuthHeader;

  @NonNull
  public final ConstraintLayout clTimeSelect;

  @NonNull
  public final ImageView ivAuthUserAvatar;

  @NonNull
  public final RadioButton rbFixTime;

  @NonNull
  public final RadioButton rbLongTime;

  @NonNull
  public final RadioGroup rgTime;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleLayout tlEndDate;

  @NonNull
  public final TitleLayout tlStartDate;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthCarControl;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvAuthUser;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider01;

  /**
   * The view model is written only by the subclass's setCarAuthConfirmVm and read by
   * getCarAuthConfirmVm, and stays null until a model is set.
   */
  @Bindable
  protected CarAuthConfirmViewModel mCarAuthConfirmVm;

  /**
   * The view arguments must come in the same order as the subclass casts them from its lookup
   * array. Adding or removing a view means changing this parameter list, the assignments below and
   * the subclass's super call together.
   */
  protected ActivityCarAuthConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCarControl, ConstraintLayout clAuthHeader, ConstraintLayout clTimeSelect,
      ImageView ivAuthUserAvatar, RadioButton rbFixTime, RadioButton rbLongTime, RadioGroup rgTime,
      StatusBarView statusBarView, TitleBar titleBar, TitleLayout tlEndDate,
      TitleLayout tlStartDate, TextView tvAuth, TextView tvAuthCarControl, TextView tvAuthName,
      TextView tvAuthStatus, TextView tvAuthTime, TextView tvAuthUser, View viewDivider,
      View viewDivider01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCarControl = cbCarControl;
    this.clAuthHeader = clAuthHeader;
    this.clTimeSelect = clTimeSelect;
    this.ivAuthUserAvatar = ivAuthUserAvatar;
    this.rbFixTime = rbFixTime;
    this.rbLongTime = rbLongTime;
    this.rgTime = rgTime;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tlEndDate = tlEndDate;
    this.tlStartDate = tlStartDate;
    this.tvAuth = tvAuth;
    this.tvAuthCarControl = tvAuthCarControl;
    this.tvAuthName = tvAuthName;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthTime = tvAuthTime;
    this.tvAuthUser = tvAuthUser;
    this.viewDivider = viewDivider;
    this.viewDivider01 = viewDivider01;
  }

  /**
   * The subclass decides what setting the model triggers; null is allowed.
   */
  public abstract void setCarAuthConfirmVm(@Nullable CarAuthConfirmViewModel carAuthConfirmVm);

  @Nullable
  public CarAuthConfirmViewModel getCarAuthConfirmVm() {
    return mCarAuthConfirmVm;
  }

  @NonNull
  public static ActivityCarAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_car_auth_confirm; inflateInternal inflates that
    // layout and returns its binding typed as this class.
    return ViewDataBinding.<ActivityCarAuthConfirmBinding>inflateInternal(inflater, R.layout.activity_car_auth_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarAuthConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarAuthConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same detached inflation as the one-argument form.
    return ViewDataBinding.<ActivityCarAuthConfirmBinding>inflateInternal(inflater, R.layout.activity_car_auth_confirm, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, such as one set by setContentView, instead of inflating
   * a new one.
   */
  public static ActivityCarAuthConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarAuthConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast narrows it to this
    // class.
    return (ActivityCarAuthConfirmBinding)bind(component, view, R.layout.activity_car_auth_confirm);
  }
}
