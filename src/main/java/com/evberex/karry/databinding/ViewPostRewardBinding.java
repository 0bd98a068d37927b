/*
 * Wraps the view_post_reward layout, a ConstraintLayout root holding the AppCompatEditText
 * etCustomValue and the AppCompatTextViews tvRewardTip and tvTravelValue, as one object with a
 * typed field per child. Both inflate methods end in bind, which can also take a root inflated
 * elsewhere. bind finds all three children first, so a returned binding has no null field, and a
 * missing one throws.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ViewPostRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCustomValue;

  @NonNull
  public final AppCompatTextView tvRewardTip;

  @NonNull
  public final AppCompatTextView tvTravelValue;

  private ViewPostRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCustomValue, @NonNull AppCompatTextView tvRewardTip,
      @NonNull AppCompatTextView tvTravelValue) {
    this.rootView = rootView;
    this.etCustomValue = etCustomValue;
    this.tvRewardTip = tvRewardTip;
    this.tvTravelValue = tvTravelValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true; the parent only supplies layout params,
    // and addView below needs it non-null.
    View root = inflater.inflate(R.layout.view_post_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostRewardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups run in the order below and stop at the first miss; with tv_reward_tip absent, id
    // stays R.id.tv_reward_tip and tv_travel_value is never looked up.
    missingId: {
      id = R.id.et_custom_value;
      // The generic lookup casts to the variable's type, so a view with this id of another type
      // throws a ClassCastException here.
      AppCompatEditText etCustomValue = ViewBindings.findChildViewById(rootView, id);
      if (etCustomValue == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      AppCompatTextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_travel_value;
      AppCompatTextView tvTravelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, even after all
      // three lookups succeeded.
      return new ViewPostRewardBinding((ConstraintLayout) rootView, etCustomValue, tvRewardTip,
          tvTravelValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
