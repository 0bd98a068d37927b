/*
 * Gives typed access to the three id-bearing views of the activity_veh_ctrl_pwd layout and holds
 * its VehCtrlPwdViewModel variable. Callers get an instance from the static inflate or bind
 * factories. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. A concrete subclass supplies
 * the resolved views to the protected constructor and implements setVehCtrlPwdVm, whose stored
 * value getVehCtrlPwdVm returns.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

/**
 * Typed handle to the views of activity_veh_ctrl_pwd. Each field is a view with an id in that layout.
 */
public abstract class ActivityVehCtrlPwdBinding extends ViewDataBinding {
  /**
   * Container view with id content; like the other view fields it is final and assigned once by
   * the constructor.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bindable model variable; it stays null until setVehCtrlPwdVm is called, so getVehCtrlPwdVm may
   * return null.
   */
  @Bindable
  protected VehCtrlPwdViewModel mVehCtrlPwdVm;

  /**
   * The subclass passes the views already looked up in the inflated tree, in the order content,
   * status bar, title bar; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityVehCtrlPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content,
      StatusBarView statusBarView,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass writes the argument into mVehCtrlPwdVm; null is accepted.
   */
  public abstract void setVehCtrlPwdVm(@Nullable VehCtrlPwdViewModel vehCtrlPwdVm);

  @Nullable
  public VehCtrlPwdViewModel getVehCtrlPwdVm() {
    return mVehCtrlPwdVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; when root is null nothing is
   * attached.
   */
  @NonNull
  public static ActivityVehCtrlPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehCtrlPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal does the inflating and view lookup for
    // R.layout.activity_veh_ctrl_pwd; this method only fixes the layout id and the result type.
    return ViewDataBinding.<ActivityVehCtrlPwdBinding>inflateInternal(inflater, R.layout.activity_veh_ctrl_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehCtrlPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVehCtrlPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityVehCtrlPwdBinding>inflateInternal(inflater, R.layout.activity_veh_ctrl_pwd, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_veh_ctrl_pwd instead of inflating a new one.
   */
  public static ActivityVehCtrlPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityVehCtrlPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from activity_veh_ctrl_pwd, because the
    // layout id selects which binding class is built.
    return (ActivityVehCtrlPwdBinding)bind(component, view, R.layout.activity_veh_ctrl_pwd);
  }
}
