/*
 * Binds the fragment_elecfence_create layout to typed fields under a LinearLayout root: cancel and
 * confirm texts, a close image, a range container, a seek bar, and eight value and label texts.
 * inflate creates the tree and passes the root to bind, which checks thirteen ids one after
 * another and leaves at the first absent one, reporting its resource name in the thrown exception.
 * The private constructor runs only after every lookup succeeds, so each public field of a
 * returned binding is non-null and fixed for its life.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentElecfenceCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel control is looked up as a TextView, so it is bound by that type even though it is
   * named like a button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ConstraintLayout layoutElectronicColumnRange;

  /**
   * AppCompatSeekBar found under seek_bar. This binding only stores it; its range and listener are
   * left to callers.
   */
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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvYouAreHere;

  @NonNull
  public final TextView tvYouAreHereDetail;

  /**
   * Fourteen parameters in the order bind finds the views, root first. Most are TextViews, so a
   * swapped pair would still compile.
   */
  private FragmentElecfenceCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull AppCompatImageView imageClose,
      @NonNull ConstraintLayout layoutElectronicColumnRange, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvElectronicColumnRange,
      @NonNull TextView tvEndTime, @NonNull TextView tvScoreMax, @NonNull TextView tvScoreMin,
      @NonNull TextView tvStartTime, @NonNull TextView tvYouAreHere,
      @NonNull TextView tvYouAreHereDetail) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imageClose = imageClose;
    this.layoutElectronicColumnRange = layoutElectronicColumnRange;
    this.seekBar = seekBar;
    this.tvCurrentValue = tvCurrentValue;
    this.tvElectronicColumnRange = tvElectronicColumnRange;
    this.tvEndTime = tvEndTime;
    this.tvScoreMax = tvScoreMax;
    this.tvScoreMin = tvScoreMin;
    this.tvStartTime = tvStartTime;
    this.tvYouAreHere = tvYouAreHere;
    this.tvYouAreHereDetail = tvYouAreHereDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElecfenceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElecfenceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the LinearLayout root. The manual
    // addView that follows runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_elecfence_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElecfenceCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Ids mix snake_case and camelCase, each matching its entry in the layout, so a renamed id has
    // to change both here and in the layout.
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

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layout_electronic_column_range;
      ConstraintLayout layoutElectronicColumnRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutElectronicColumnRange == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Eight TextView lookups run from here. If, for example, tvEndTime and tvYouAreHere are both
      // absent, the message names tvEndTime, the earlier of the two.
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

      id = R.id.tvYouAreHereDetail;
      TextView tvYouAreHereDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreHereDetail == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentElecfenceCreateBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          imageClose, layoutElectronicColumnRange, seekBar, tvCurrentValue, tvElectronicColumnRange,
          tvEndTime, tvScoreMax, tvScoreMin, tvStartTime, tvYouAreHere, tvYouAreHereDetail);
    }
    // getResourceName gives the full name of the id left by the last assignment, for example
    // tv_score_min if that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
