/*
 * Holds typed references to the views of the fragment_elecfence_show layout, so callers can reach
 * them without repeated lookups. The two inflate methods build the view tree from that layout and
 * hand its root to bind. bind resolves nine required children by id and either returns a fully
 * populated instance or throws an exception that names the first id it could not find. Callers
 * then use the widgets through the public final fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class FragmentElecfenceShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final LinearLayout layoutElectronicColumnRange;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvElectronicColumnRange;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvYouAreHere;

  @NonNull
  public final TextView tvYouAreHereDetail;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private FragmentElecfenceShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull AppCompatImageView imageClose, @NonNull LinearLayout layoutElectronicColumnRange,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvElectronicColumnRange,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvYouAreHere,
      @NonNull TextView tvYouAreHereDetail) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imageClose = imageClose;
    this.layoutElectronicColumnRange = layoutElectronicColumnRange;
    this.tvCurrentValue = tvCurrentValue;
    this.tvElectronicColumnRange = tvElectronicColumnRange;
    this.tvEndTime = tvEndTime;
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
  public static FragmentElecfenceShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElecfenceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false, so the inflater can still derive layout
    // params from parent while attaching is done separately below; a true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_elecfence_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElecfenceShowBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup comes back null it still holds that view's id
    // for the error message after the block.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the throw below;
    // lookups run in field order and stop at the first null, so a missing tvEndTime stops the
    // method before tvStartTime is ever looked up.
    missingId: {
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
      LinearLayout layoutElectronicColumnRange = ViewBindings.findChildViewById(rootView, id);
      if (layoutElectronicColumnRange == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentElecfenceShowBinding((LinearLayout) rootView, btnConfirm, imageClose,
          layoutElectronicColumnRange, tvCurrentValue, tvElectronicColumnRange, tvEndTime,
          tvStartTime, tvYouAreHere, tvYouAreHereDetail);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
