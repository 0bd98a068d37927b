/*
 * Inflates or wraps the layout_choose_education tree: a LinearLayout root with a cancel TextView
 * and six option TextViews, tv_edu_0 through tv_edu_5. bind checks all seven IDs in a fixed order
 * and either returns a new binding or throws for the first view absent. It shares the tv_cancel
 * and tv_edu_0 to tv_edu_2 ID names with LayoutChooseConsumeBinding but binds only views inside
 * its own tree.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutChooseEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The options run tv_edu_0 to tv_edu_5 as separate fields; a caller wanting to loop over them
   * has to gather them itself.
   */
  @NonNull
  public final TextView tvEdu0;

  @NonNull
  public final TextView tvEdu1;

  @NonNull
  public final TextView tvEdu2;

  @NonNull
  public final TextView tvEdu3;

  @NonNull
  public final TextView tvEdu4;

  @NonNull
  public final TextView tvEdu5;

  private LayoutChooseEducationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEdu0, @NonNull TextView tvEdu1, @NonNull TextView tvEdu2,
      @NonNull TextView tvEdu3, @NonNull TextView tvEdu4, @NonNull TextView tvEdu5) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEdu0 = tvEdu0;
    this.tvEdu1 = tvEdu1;
    this.tvEdu2 = tvEdu2;
    this.tvEdu3 = tvEdu3;
    this.tvEdu4 = tvEdu4;
    this.tvEdu5 = tvEdu5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it after
   * inflation.
   */
  @NonNull
  public static LayoutChooseEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root holding all seven IDs; each call builds a fresh binding.
   */
  @NonNull
  public static LayoutChooseEducationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run cancel first, then tv_edu_0 upward. If tv_edu_4 and tv_edu_5 are both absent,
    // the message names tv_edu_4, because the block is left at the first failure.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edu_0;
      TextView tvEdu0 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu0 == null) {
        break missingId;
      }

      id = R.id.tv_edu_1;
      TextView tvEdu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu1 == null) {
        break missingId;
      }

      id = R.id.tv_edu_2;
      TextView tvEdu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu2 == null) {
        break missingId;
      }

      id = R.id.tv_edu_3;
      TextView tvEdu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu3 == null) {
        break missingId;
      }

      id = R.id.tv_edu_4;
      TextView tvEdu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu4 == null) {
        break missingId;
      }

      id = R.id.tv_edu_5;
      TextView tvEdu5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu5 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new LayoutChooseEducationBinding((LinearLayout) rootView, tvCancel, tvEdu0, tvEdu1,
          tvEdu2, tvEdu3, tvEdu4, tvEdu5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
