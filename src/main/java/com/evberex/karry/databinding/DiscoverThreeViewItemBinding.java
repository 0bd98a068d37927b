/*
 * Binds the discover_three_view_item layout. Its root LinearLayout, also exposed as llCenterThree,
 * holds three RoundCornerImageView children found by id under center, left and right names.
 * inflate creates the tree and bind fills one holder.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

public final class DiscoverThreeViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCenterThree;

  @NonNull
  public final RoundCornerImageView roundIvCenter;

  @NonNull
  public final RoundCornerImageView roundIvLeft;

  @NonNull
  public final RoundCornerImageView roundIvRight;

  private DiscoverThreeViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCenterThree, @NonNull RoundCornerImageView roundIvCenter,
      @NonNull RoundCornerImageView roundIvLeft, @NonNull RoundCornerImageView roundIvRight) {
    this.rootView = rootView;
    this.llCenterThree = llCenterThree;
    this.roundIvCenter = roundIvCenter;
    this.roundIvLeft = roundIvLeft;
    this.roundIvRight = roundIvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverThreeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverThreeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only, with attach set to false. Attaching is
    // left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_three_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverThreeViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llCenterThree is the root taken by a cast, not found by a lookup, so it and getRoot are
      // the same view. A root that is not a LinearLayout fails here before any child is searched.
      LinearLayout llCenterThree = (LinearLayout) rootView;

      // Lookups go center, left, right, and this order decides which id a failure reports. For
      // example, if round_iv_center resolves but round_iv_left is absent, the message names
      // round_iv_left and round_iv_right is never checked.
      id = R.id.round_iv_center;
      RoundCornerImageView roundIvCenter = ViewBindings.findChildViewById(rootView, id);
      if (roundIvCenter == null) {
        break missingId;
      }

      id = R.id.round_iv_left;
      RoundCornerImageView roundIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (roundIvLeft == null) {
        break missingId;
      }

      id = R.id.round_iv_right;
      RoundCornerImageView roundIvRight = ViewBindings.findChildViewById(rootView, id);
      if (roundIvRight == null) {
        break missingId;
      }

      return new DiscoverThreeViewItemBinding((LinearLayout) rootView, llCenterThree, roundIvCenter,
          roundIvLeft, roundIvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
