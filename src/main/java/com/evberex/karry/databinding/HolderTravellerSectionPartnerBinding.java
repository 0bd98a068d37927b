/*
 * Binds the holder_traveller_section_partner layout: a ConstraintLayout root with two required
 * RoundedImageView children. bind treats the root itself as the item constraint view, so it
 * searches only for the two images. inflate and its short overload create the tree and route it
 * through bind.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HolderTravellerSectionPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout itemTravellerSectionPartnerConstraint;

  @NonNull
  public final RoundedImageView itemTravellerSectionPartnerIv1;

  @NonNull
  public final RoundedImageView itemTravellerSectionPartnerIv2;

  private HolderTravellerSectionPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTravellerSectionPartnerConstraint,
      @NonNull RoundedImageView itemTravellerSectionPartnerIv1,
      @NonNull RoundedImageView itemTravellerSectionPartnerIv2) {
    this.rootView = rootView;
    this.itemTravellerSectionPartnerConstraint = itemTravellerSectionPartnerConstraint;
    this.itemTravellerSectionPartnerIv1 = itemTravellerSectionPartnerIv1;
    this.itemTravellerSectionPartnerIv2 = itemTravellerSectionPartnerIv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTravellerSectionPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTravellerSectionPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.holder_traveller_section_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTravellerSectionPartnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    ConstraintLayout itemTravellerSectionPartnerConstraint = (ConstraintLayout) rootView;

    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // before a missing image could be reported.
    int id;
    missingId: {
      // iv1 is checked before iv2, so if both are absent the message names
      // item_traveller_section_partner_iv1.
      id = R.id.item_traveller_section_partner_iv1;
      RoundedImageView itemTravellerSectionPartnerIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTravellerSectionPartnerIv1 == null) {
        break missingId;
      }

      id = R.id.item_traveller_section_partner_iv2;
      RoundedImageView itemTravellerSectionPartnerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTravellerSectionPartnerIv2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the constraint field.
      return new HolderTravellerSectionPartnerBinding((ConstraintLayout) rootView,
          itemTravellerSectionPartnerConstraint, itemTravellerSectionPartnerIv1,
          itemTravellerSectionPartnerIv2);
    }
    // The name is resolved through the root view's resources, so it is the full form, such as
    // <package>:id/item_traveller_section_partner_iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
