/*
 * Declares typed view references for the drive-analysis layout: a calendar inside its
 * CalendarLayout, a NestedScrollView with three summary TextViews, the rvAnalysis list, the
 * llEmptyView and llCloseView containers, and a year-month label. It also holds a
 * DriveAnalysisViewModel variable. Every static inflate or bind overload reaches ViewDataBinding
 * with R.layout.activity_drive_analysis. A subclass fills the fields through the protected
 * constructor and implements setDriveAnalysisVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.R;
import com.evberex.karry.activity.driveAnalysis.DriveAnalysisViewModel;
import com.solsalix.template.bar.TitleBar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityDriveAnalysisBinding extends ViewDataBinding {
  /**
   * calendarLayout and calendarView are passed as separate constructor arguments, so each refers
   * to its own view in the layout.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout linearView;

  @NonNull
  public final LinearLayout llCloseView;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * No method here sets an adapter or layout manager on rvAnalysis; this class only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvAnalysis;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDailyMileage;

  @NonNull
  public final TextView tvDriveAtAConstantSpeed;

  @NonNull
  public final TextView tvGotoOpen;

  @NonNull
  public final TextView tvTravelTime;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Null until setDriveAnalysisVm stores a value; getDriveAnalysisVm returns it unchanged.
   */
  @Bindable
  protected DriveAnalysisViewModel mDriveAnalysisVm;

  /**
   * The thirteen view arguments are assigned in the order declared. Swapping two arguments of the
   * same type, such as two TextViews, still compiles but points the fields at the wrong views.
   */
  protected ActivityDriveAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      LinearLayout linearView, LinearLayout llCloseView, LinearLayout llEmptyView,
      NestedScrollView nestedScrollView, RecyclerView rvAnalysis, TitleBar titleBar,
      TextView tvDailyMileage, TextView tvDriveAtAConstantSpeed, TextView tvGotoOpen,
      TextView tvTravelTime, TextView tvYearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.linearView = linearView;
    this.llCloseView = llCloseView;
    this.llEmptyView = llEmptyView;
    this.nestedScrollView = nestedScrollView;
    this.rvAnalysis = rvAnalysis;
    this.titleBar = titleBar;
    this.tvDailyMileage = tvDailyMileage;
    this.tvDriveAtAConstantSpeed = tvDriveAtAConstantSpeed;
    this.tvGotoOpen = tvGotoOpen;
    this.tvTravelTime = tvTravelTime;
    this.tvYearMonth = tvYearMonth;
  }

  public abstract void setDriveAnalysisVm(@Nullable DriveAnalysisViewModel driveAnalysisVm);

  @Nullable
  public DriveAnalysisViewModel getDriveAnalysisVm() {
    return mDriveAnalysisVm;
  }

  @NonNull
  public static ActivityDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as a plain Object. The overloads without it use
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriveAnalysisBinding>inflateInternal(inflater, R.layout.activity_drive_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not added to any
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityDriveAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriveAnalysisBinding>inflateInternal(inflater, R.layout.activity_drive_analysis, null, false, component);
  }

  public static ActivityDriveAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view hierarchy from activity_drive_analysis and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityDriveAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriveAnalysisBinding)bind(component, view, R.layout.activity_drive_analysis);
  }
}
