/*
 * Binds the views of the income layout, a LinearLayout holding a cancel text and six income texts,
 * to typed fields. Either inflate method inflates the layout and passes it to bind, and bind may
 * also take a tree inflated elsewhere. bind fetches each required child by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so a returned instance always
 * has every field set.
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

public final class LayoutIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The six income texts are separate fields numbered 0 to 5 rather than a collection, so code
   * that walks them must name each one.
   */
  @NonNull
  public final TextView tvIncome0;

  @NonNull
  public final TextView tvIncome1;

  @NonNull
  public final TextView tvIncome2;

  @NonNull
  public final TextView tvIncome3;

  @NonNull
  public final TextView tvIncome4;

  @NonNull
  public final TextView tvIncome5;

  /**
   * Private, so only bind creates instances, and only after checking that each argument was found.
   */
  private LayoutIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvIncome0, @NonNull TextView tvIncome1, @NonNull TextView tvIncome2,
      @NonNull TextView tvIncome3, @NonNull TextView tvIncome4, @NonNull TextView tvIncome5) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvIncome0 = tvIncome0;
    this.tvIncome1 = tvIncome1;
    this.tvIncome2 = tvIncome2;
    this.tvIncome3 = tvIncome3;
    this.tvIncome4 = tvIncome4;
    this.tvIncome5 = tvIncome5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the LayoutParams while the attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.layout_income, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break below skips the return and falls through to the throw, with id holding the failed
    // lookup.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_income_0;
      TextView tvIncome0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome0 == null) {
        break missingId;
      }

      id = R.id.tv_income_1;
      TextView tvIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome1 == null) {
        break missingId;
      }

      id = R.id.tv_income_2;
      TextView tvIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome2 == null) {
        break missingId;
      }

      id = R.id.tv_income_3;
      TextView tvIncome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome3 == null) {
        break missingId;
      }

      id = R.id.tv_income_4;
      TextView tvIncome4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome4 == null) {
        break missingId;
      }

      id = R.id.tv_income_5;
      TextView tvIncome5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new LayoutIncomeBinding((LinearLayout) rootView, tvCancel, tvIncome0, tvIncome1,
          tvIncome2, tvIncome3, tvIncome4, tvIncome5);
    }
    // Lookups run in written order, so if both tv_income_2 and tv_income_5 are absent, only
    // tv_income_2 is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
