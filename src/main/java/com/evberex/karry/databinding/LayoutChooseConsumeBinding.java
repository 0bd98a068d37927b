/*
 * Inflates or wraps the layout_choose_consume tree: a LinearLayout root with a cancel TextView and
 * three option TextViews, tv_edu_0 through tv_edu_2. bind finds the four children by ID in order
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class LayoutChooseConsumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The three option views are separate fields, not an array, so a caller handles each one by
   * name.
   */
  @NonNull
  public final TextView tvEdu0;

  @NonNull
  public final TextView tvEdu1;

  @NonNull
  public final TextView tvEdu2;

  private LayoutChooseConsumeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvEdu0, @NonNull TextView tvEdu1, @NonNull TextView tvEdu2) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEdu0 = tvEdu0;
    this.tvEdu1 = tvEdu1;
    this.tvEdu2 = tvEdu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached manually only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static LayoutChooseConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseConsumeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // tv_cancel is checked first, then the options in index order. For example, a layout lacking
    // tv_edu_1 breaks out with id equal to R.id.tv_edu_1 after two successful lookups.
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

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutChooseConsumeBinding((LinearLayout) rootView, tvCancel, tvEdu0, tvEdu1,
          tvEdu2);
    }
    // Reached only after a break, so id names a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
