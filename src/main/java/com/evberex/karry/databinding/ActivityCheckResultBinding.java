/*
 * Gives typed access to the views of the activity_check_result layout, among them the RecyclerView
 * rvCheckResult, the LinearLayout llEmptyView and the TextView tvErrorCount, plus one bindable
 * CheckResultViewModel. Every inflate overload reaches ViewDataBinding.inflateInternal and every
 * bind overload reaches ViewDataBinding.bind, both with R.layout.activity_check_result, and the
 * library supplies the concrete subclass. The view model is written only through the abstract
 * setCheckResultVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.activity.checkResult.CheckResultViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityCheckResultBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned once in the constructor, so each one points at its view in
   * the inflated tree for the whole life of the binding.
   */
  @NonNull
  public final RelativeLayout llCheckoutResult;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RecyclerView rvCheckResult;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckResultTip;

  @NonNull
  public final TextView tvErrorCount;

  /**
   * Null until a subclass's setCheckResultVm stores a model; getCheckResultVm returns it as is.
   */
  @Bindable
  protected CheckResultViewModel mCheckResultVm;

  /**
   * The parameters mirror field order. A subclass that swaps two views of the same type, such as
   * the two TextViews, still compiles but fills the wrong fields.
   */
  protected ActivityCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llCheckoutResult, LinearLayout llEmptyView, RecyclerView rvCheckResult,
      StatusBarView statusBarView, TitleBar titleBar, TextView tvCheckResultTip,
      TextView tvErrorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckoutResult = llCheckoutResult;
    this.llEmptyView = llEmptyView;
    this.rvCheckResult = rvCheckResult;
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvCheckResultTip = tvCheckResultTip;
    this.tvErrorCount = tvErrorCount;
  }

  public abstract void setCheckResultVm(@Nullable CheckResultViewModel checkResultVm);

  @Nullable
  public CheckResultViewModel getCheckResultVm() {
    return mCheckResultVm;
  }

  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. attachToRoot true adds the new root to the given parent;
   * false uses the parent only for layout params.
   */
  @NonNull
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckResultBinding>inflateInternal(inflater, R.layout.activity_check_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckResultBinding>inflateInternal(inflater, R.layout.activity_check_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the result is cast from whatever the library builds for
   * R.layout.activity_check_result.
   */
  public static ActivityCheckResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckResultBinding)bind(component, view, R.layout.activity_check_result);
  }
}
