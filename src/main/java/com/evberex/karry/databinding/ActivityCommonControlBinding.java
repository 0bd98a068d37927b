/*
 * Declares the typed view references and the CommonCtrlViewModel variable for the common-control
 * layout, plus static factories that inflate or bind that layout. Each inflate or bind overload
 * ends in a ViewDataBinding call with R.layout.activity_common_control. A concrete subclass
 * supplies the view instances through the protected constructor and implements setCommonVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.commonCtrl.CommonCtrlViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityCommonControlBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each keeps pointing at the
   * view of the one layout instance this binding was made for.
   */
  @NonNull
  public final Button cbWarningSwitch;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivWarningLoading;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToast;

  /**
   * Holds whatever setCommonVm last stored; getCommonVm returns it, and it is null until a value
   * is set.
   */
  @Bindable
  protected CommonCtrlViewModel mCommonVm;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will watch. The
   * view arguments arrive already cast, and the assignments below follow the parameter order.
   */
  protected ActivityCommonControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cbWarningSwitch, ImageView ivLabel, ImageView ivWarningLoading, LinearLayout llNotice,
      StatusBarView statusBarView, TitleBar titleBar, TextView tvTitle, TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWarningSwitch = cbWarningSwitch;
    this.ivLabel = ivLabel;
    this.ivWarningLoading = ivWarningLoading;
    this.llNotice = llNotice;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvToast = tvToast;
  }

  public abstract void setCommonVm(@Nullable CommonCtrlViewModel commonVm);

  @Nullable
  public CommonCtrlViewModel getCommonVm() {
    return mCommonVm;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommonControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonControlBinding>inflateInternal(inflater, R.layout.activity_common_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and its root layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityCommonControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonControlBinding>inflateInternal(inflater, R.layout.activity_common_control, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_common_control instead of inflating a new one,
   * using the default component.
   */
  public static ActivityCommonControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommonControlBinding)bind(component, view, R.layout.activity_common_control);
  }
}
