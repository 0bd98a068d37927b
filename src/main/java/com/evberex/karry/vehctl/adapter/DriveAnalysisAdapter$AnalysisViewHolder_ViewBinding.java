/*
 * Connects the six text views of a trip-analysis row to DriveAnalysisAdapter.AnalysisViewHolder,
 * resolving each by id from the source view and checking that it is a TextView. unbind releases
 * all six fields and refuses any later call. The constructor must run before unbind. The ids here
 * must match both the holder's annotated fields and the row layout, or the lookup fails.
 */
package com.evberex.karry.vehctl.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class DriveAnalysisAdapter$AnalysisViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind copies it to a local before
   * nulling it.
   */
  private DriveAnalysisAdapter.AnalysisViewHolder target;

  @UiThread
  public DriveAnalysisAdapter$AnalysisViewHolder_ViewBinding(
      DriveAnalysisAdapter.AnalysisViewHolder target, View source) {
    this.target = target;

    target.mStartTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_trip_start_time, "field 'mStartTimeTv'", TextView.class);
    target.mDriveTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_drive_total_time, "field 'mDriveTotalTimeTv'", TextView.class);
    target.mScoreMileageTv = Utils.findRequiredViewAsType(source, R.id.tv_score_mileage, "field 'mScoreMileageTv'", TextView.class);
    target.mStartAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'mStartAddressTv'", TextView.class);
    target.mEndAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'mEndAddressTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveAnalysisAdapter.AnalysisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartTimeTv = null;
    target.mDriveTotalTimeTv = null;
    target.mScoreMileageTv = null;
    target.mStartAddressTv = null;
    target.mEndAddressTv = null;
    target.mScoreTv = null;
  }
}
