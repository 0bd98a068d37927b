/*
 * Exposes the views of the activity_charge_analysis layout as final typed fields, plus one
 * bindable view-model slot, and offers static factories that return an instance. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind with the same id, so the data-binding runtime chooses the concrete
 * subclass that callers receive. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed once the constructor finishes;
 * only the view model can change later, through the abstract setter.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.activity.chargeAnalysis.ChargeAnalysisViewModel;
import com.evberex.karry.ui.widgets.StatusBarView;
import com.solsalix.template.bar.TitleBar;

/**
 * Typed handle to the views of activity_charge_analysis. Each field is a view with an id in that layout.
 */
public abstract class ActivityChargeAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChargeCostRank;

  @NonNull
  public final TextView tvChargeCount;

  @NonNull
  public final TextView tvChargeRank;

  @NonNull
  public final TextView tvChargeTime;

  @NonNull
  public final TextView tvChargeTotal;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Holds whatever was last passed to setChargeAnalysisVm and stays null until that call is made.
   */
  @Bindable
  protected ChargeAnalysisViewModel mChargeAnalysisVm;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The view arguments
   * arrive already looked up in the inflated layout and are stored unchanged, so each field refers
   * to the same view for the binding's whole life.
   */
  protected ActivityChargeAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarView statusBarView,
      TitleBar titleBar,
      TextView tvChargeCostRank,
      TextView tvChargeCount,
      TextView tvChargeRank,
      TextView tvChargeTime,
      TextView tvChargeTotal,
      TextView tvSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarView = statusBarView;
    this.titleBar = titleBar;
    this.tvChargeCostRank = tvChargeCostRank;
    this.tvChargeCount = tvChargeCount;
    this.tvChargeRank = tvChargeRank;
    this.tvChargeTime = tvChargeTime;
    this.tvChargeTotal = tvChargeTotal;
    this.tvSelectDate = tvSelectDate;
  }

  /**
   * The subclass decides what storing a view model involves; the getter below only reads back the
   * field the subclass writes.
   */
  public abstract void setChargeAnalysisVm(@Nullable ChargeAnalysisViewModel chargeAnalysisVm);

  @Nullable
  public ChargeAnalysisViewModel getChargeAnalysisVm() {
    return mChargeAnalysisVm;
  }

  @NonNull
  public static ActivityChargeAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChargeAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeAnalysisBinding>inflateInternal(inflater, R.layout.activity_charge_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view has no parent-supplied layout parameters until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityChargeAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeAnalysisBinding>inflateInternal(inflater, R.layout.activity_charge_analysis, null, false, component);
  }

  public static ActivityChargeAnalysisBinding bind(@NonNull View view) {
    // The view should be the root of an activity_charge_analysis layout that is already inflated.
    // The default component is supplied here, just as the inflate overloads supply it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityChargeAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime builds or finds the binding keyed by this layout id, and the result is cast to
    // this type for the caller.
    return (ActivityChargeAnalysisBinding)bind(component, view, R.layout.activity_charge_analysis);
  }
}
