/*
 * Exposes the views of the activity_ota layout as final fields, together with a nullable
 * OtaViewModel slot. It offers the same inflate and bind factories as the other bindings in this
 * package. Calls without a component pick up DataBindingUtil's default component and forward to
 * the overloads that take one. Those pass R.layout.activity_ota to ViewDataBinding. Fifteen views
 * arrive through the constructor, and a subclass must implement setOtaVm to store the view model
 * that getOtaVm returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.tboxOTA.OtaViewModel;
import com.evberex.karry.ui.widgets.CircleProgressView;
import com.evberex.karry.ui.widgets.CustomLinearProgress;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityOtaBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ConstraintLayout clOtaContent;

  @NonNull
  public final ImageView ivReadyToUpdate;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final CustomLinearProgress progressBar;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreeUpdate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRefuseUpdate;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Read by getOtaVm; null until a subclass's setOtaVm stores a view model.
   */
  @Bindable
  protected OtaViewModel mOtaVm;

  /**
   * The fifteen view parameters are in alphabetical order of field name, so a subclass must map
   * each slot to the matching position; passing two TextViews in the wrong order would silently
   * swap them.
   */
  protected ActivityOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressView circleProgress, ConstraintLayout clOtaContent, ImageView ivReadyToUpdate,
      ImageView ivVehicle, LinearLayout llProgress, CustomLinearProgress progressBar,
      StatusBarView statusBarView, TitleBar titleBar, TextView tvAgreeUpdate, TextView tvLabel,
      TextView tvNewVersion, TextView tvProgress, TextView tvRefuseUpdate, TextView tvTipContent,
      TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.clOtaContent = clOtaContent;
    this.ivReadyToUpdate = ivReadyToUpdate;
    this.ivVehicle = ivVehicle;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvAgreeUpdate = tvAgreeUpdate;
    this.tvLabel = tvLabel;
    this.tvNewVersion = tvNewVersion;
    this.tvProgress = tvProgress;
    this.tvRefuseUpdate = tvRefuseUpdate;
    this.tvTipContent = tvTipContent;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Abstract so the concrete binding controls how a new view model is stored.
   */
  public abstract void setOtaVm(@Nullable OtaViewModel otaVm);

  /**
   * Returns whatever was last stored, including null; it does not create a view model.
   */
  @Nullable
  public OtaViewModel getOtaVm() {
    return mOtaVm;
  }

  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so adapters registered with DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters and, when attachToRoot is true and root is non-null,
    // as the parent the tree is added to.
    return ViewDataBinding.<ActivityOtaBinding>inflateInternal(inflater, R.layout.activity_ota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree by going through the component overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root has no parent layout parameters and must be
    // added to a container by the caller.
    return ViewDataBinding.<ActivityOtaBinding>inflateInternal(inflater, R.layout.activity_ota, null, false, component);
  }

  public static ActivityOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ota layout, since the result is cast to this type.
    return (ActivityOtaBinding)bind(component, view, R.layout.activity_ota);
  }
}
