/*
 * Binds a layout whose FrameLayout root holds ten TextViews and an AppCompatSeekBar, and exposes
 * the root twice: privately as rootView and publicly as rvCarRootStatus. inflate creates the tree
 * and passes it to bind, which searches for the eleven children in a fixed order and stops at the
 * first one missing. Only when all are found does the private constructor store them, so every
 * public field of a returned binding refers to a view of that one tree.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class DialogElecFenceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final FrameLayout rvCarRootStatus;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvElectronicColumnRange;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvScoreMax;

  @NonNull
  public final TextView tvScoreMin;

  @NonNull
  public final TextView tvScoreUnit;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvYouAreHere;

  /**
   * Private; every argument comes from bind, with rootView and rvCarRootStatus passed the same
   * view.
   */
  private DialogElecFenceViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull FrameLayout rvCarRootStatus,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvElectronicColumnRange, @NonNull TextView tvEndTime,
      @NonNull TextView tvScoreMax, @NonNull TextView tvScoreMin, @NonNull TextView tvScoreUnit,
      @NonNull TextView tvStartTime, @NonNull TextView tvYouAreHere) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvCarRootStatus = rvCarRootStatus;
    this.seekBar = seekBar;
    this.tvCurrentValue = tvCurrentValue;
    this.tvElectronicColumnRange = tvElectronicColumnRange;
    this.tvEndTime = tvEndTime;
    this.tvScoreMax = tvScoreMax;
    this.tvScoreMin = tvScoreMin;
    this.tvScoreUnit = tvScoreUnit;
    this.tvStartTime = tvStartTime;
    this.tvYouAreHere = tvYouAreHere;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElecFenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElecFenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params suited to parent without
    // adding the root; addView then attaches it only on request, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_elec_fence_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElecFenceViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block early, skipping the constructor, with id naming the child not
    // found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is this view, so this step never sends
      // control to the error path. The cast throws ClassCastException if the root is not a
      // FrameLayout, before seek_bar or any later child is searched.
      FrameLayout rvCarRootStatus = (FrameLayout) rootView;

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Lookups go on in the constructor's argument order; for example, if tvCurrentValue and
      // tvEndTime are both absent, the exception names only tvCurrentValue.
      id = R.id.tvCurrentValue;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvElectronicColumnRange;
      TextView tvElectronicColumnRange = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicColumnRange == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_score_max;
      TextView tvScoreMax = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMax == null) {
        break missingId;
      }

      id = R.id.tv_score_min;
      TextView tvScoreMin = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMin == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvYouAreHere;
      TextView tvYouAreHere = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreHere == null) {
        break missingId;
      }

      return new DialogElecFenceViewBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          rvCarRootStatus, seekBar, tvCurrentValue, tvElectronicColumnRange, tvEndTime, tvScoreMax,
          tvScoreMin, tvScoreUnit, tvStartTime, tvYouAreHere);
    }
    // Turns the saved numeric ID into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
