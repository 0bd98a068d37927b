/*
 * Declares typed view references for the drive-track layout and a DriveTrackViewModel variable.
 * The layout has four ConstraintLayout cells, two LinearLayouts, a map view, a title bar and
 * fifteen TextViews. All the static inflate and bind overloads reach ViewDataBinding with
 * R.layout.activity_drive_track. A subclass must pass all twenty-three views to the protected
 * constructor in its exact parameter order and implement setDriveTrackVm.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.evberex.karry.R;
import com.evberex.karry.activity.driveTrack.DriveTrackViewModel;
import com.solsalix.template.bar.TitleBar;

public abstract class ActivityDriveTrackBinding extends ViewDataBinding {
  /**
   * clCell1 to clCell4 are told apart only by position. The constructor assigns them in argument
   * order, first to fourth.
   */
  @NonNull
  public final ConstraintLayout clCell1;

  @NonNull
  public final ConstraintLayout clCell2;

  @NonNull
  public final ConstraintLayout clCell3;

  @NonNull
  public final ConstraintLayout clCell4;

  @NonNull
  public final LinearLayout llCarRootStatus;

  @NonNull
  public final LinearLayout llStartEndAddress;

  /**
   * A MapView from the com.amap.api.maps package. This class only holds the reference and calls
   * none of its methods.
   */
  @NonNull
  public final MapView mapCarTrack;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The fifteen TextViews appear in the constructor in alphabetical order by name, from
   * tvAccelerate to tvTurnUnit. Because they share one type, a caller passing two of them in
   * swapped order gets no compile error, only fields bound to the wrong views.
   */
  @NonNull
  public final TextView tvAccelerate;

  @NonNull
  public final TextView tvAccelerateUnit;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvAverageSpeedValue;

  @NonNull
  public final TextView tvBrake;

  @NonNull
  public final TextView tvDecelerate;

  @NonNull
  public final TextView tvDecelerateUnit;

  @NonNull
  public final TextView tvDriveDate;

  @NonNull
  public final TextView tvDriveTotalTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvTurnUnit;

  /**
   * Null until setDriveTrackVm stores a value; getDriveTrackVm returns the stored reference.
   */
  @Bindable
  protected DriveTrackViewModel mDriveTrackVm;

  /**
   * Takes twenty-three views after the component, root and local field count. Each is copied one
   * to one into the final field of the same name, after the superclass is set up.
   */
  protected ActivityDriveTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCell1, ConstraintLayout clCell2, ConstraintLayout clCell3,
      ConstraintLayout clCell4, LinearLayout llCarRootStatus, LinearLayout llStartEndAddress,
      MapView mapCarTrack, TitleBar titleBar, TextView tvAccelerate, TextView tvAccelerateUnit,
      TextView tvAverageSpeed, TextView tvAverageSpeedValue, TextView tvBrake,
      TextView tvDecelerate, TextView tvDecelerateUnit, TextView tvDriveDate,
      TextView tvDriveTotalTime, TextView tvEndAddress, TextView tvScore, TextView tvScoreUnit,
      TextView tvStartAddress, TextView tvTotalMileage, TextView tvTurnUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCell1 = clCell1;
    this.clCell2 = clCell2;
    this.clCell3 = clCell3;
    this.clCell4 = clCell4;
    this.llCarRootStatus = llCarRootStatus;
    this.llStartEndAddress = llStartEndAddress;
    this.mapCarTrack = mapCarTrack;
    this.titleBar = titleBar;
    this.tvAccelerate = tvAccelerate;
    this.tvAccelerateUnit = tvAccelerateUnit;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvAverageSpeedValue = tvAverageSpeedValue;
    this.tvBrake = tvBrake;
    this.tvDecelerate = tvDecelerate;
    this.tvDecelerateUnit = tvDecelerateUnit;
    this.tvDriveDate = tvDriveDate;
    this.tvDriveTotalTime = tvDriveTotalTime;
    this.tvEndAddress = tvEndAddress;
    this.tvScore = tvScore;
    this.tvScoreUnit = tvScoreUnit;
    this.tvStartAddress = tvStartAddress;
    this.tvTotalMileage = tvTotalMileage;
    this.tvTurnUnit = tvTurnUnit;
  }

  public abstract void setDriveTrackVm(@Nullable DriveTrackViewModel driveTrackVm);

  @Nullable
  public DriveTrackViewModel getDriveTrackVm() {
    return mDriveTrackVm;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only provides
   * layout parameters. The default binding component is used either way.
   */
  @NonNull
  public static ActivityDriveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriveTrackBinding>inflateInternal(inflater, R.layout.activity_drive_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriveTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned view is detached. The component
   * argument goes through to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityDriveTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDriveTrackBinding>inflateInternal(inflater, R.layout.activity_drive_track, null, false, component);
  }

  public static ActivityDriveTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_drive_track and casts the result to this type,
   * without inflating anything new.
   */
  @Deprecated
  public static ActivityDriveTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriveTrackBinding)bind(component, view, R.layout.activity_drive_track);
  }
}
