/*
 * Binds the holder_traveller_section_share layout: a ConstraintLayout root holding one required
 * LinearLayout. inflate builds the tree and calls bind, which finds that child by ID or throws a
 * NullPointerException naming the ID.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class HolderTravellerSectionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by bind and never null.
   */
  @NonNull
  public final LinearLayout holderTravellerSectionShareLl;

  private HolderTravellerSectionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout holderTravellerSectionShareLl) {
    this.rootView = rootView;
    this.holderTravellerSectionShareLl = holderTravellerSectionShareLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTravellerSectionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTravellerSectionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.holder_traveller_section_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere. The root must be a ConstraintLayout, or the cast below
   * throws.
   */
  @NonNull
  public static HolderTravellerSectionShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.holder_traveller_section_share_ll;
      LinearLayout holderTravellerSectionShareLl = ViewBindings.findChildViewById(rootView, id);
      if (holderTravellerSectionShareLl == null) {
        break missingId;
      }

      return new HolderTravellerSectionShareBinding((ConstraintLayout) rootView,
          holderTravellerSectionShareLl);
    }
    // id still holds holder_traveller_section_share_ll, the only ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
