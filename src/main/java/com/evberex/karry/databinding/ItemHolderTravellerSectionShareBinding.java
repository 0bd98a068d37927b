/*
 * Binds the item_holder_traveller_section_share layout, a ConstraintLayout root holding a
 * LinearLayout, two TextViews and a RoundedImageView from the roundedimageview library. inflate
 * creates the tree and passes the root to bind. bind finds each of the four children by id and
 * returns a binding only when all of them exist. Callers then read and write the row through the
 * typed fields instead of searching the tree again.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHolderTravellerSectionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemTravellerSectionShareCard;

  @NonNull
  public final TextView itemTravellerSectionShareDate;

  /**
   * Typed as RoundedImageView, so the element with this id must be that class or a subclass. A
   * plain ImageView under the id would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView itemTravellerSectionShareIv;

  @NonNull
  public final TextView itemTravellerSectionShareTitle;

  private ItemHolderTravellerSectionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemTravellerSectionShareCard,
      @NonNull TextView itemTravellerSectionShareDate,
      @NonNull RoundedImageView itemTravellerSectionShareIv,
      @NonNull TextView itemTravellerSectionShareTitle) {
    this.rootView = rootView;
    this.itemTravellerSectionShareCard = itemTravellerSectionShareCard;
    this.itemTravellerSectionShareDate = itemTravellerSectionShareDate;
    this.itemTravellerSectionShareIv = itemTravellerSectionShareIv;
    this.itemTravellerSectionShareTitle = itemTravellerSectionShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderTravellerSectionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderTravellerSectionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent rather than
    // the layout root, and bind would then search the parent. Adding the view by hand keeps the
    // returned binding pointing at the new row.
    View root = inflater.inflate(R.layout.item_holder_traveller_section_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderTravellerSectionShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks the card, date, image and title ids in that order, and the first null leaves the
    // block with id naming that view.
    missingId: {
      id = R.id.item_traveller_section_share_card;
      LinearLayout itemTravellerSectionShareCard = ViewBindings.findChildViewById(rootView, id);
      if (itemTravellerSectionShareCard == null) {
        break missingId;
      }

      id = R.id.item_traveller_section_share_date;
      TextView itemTravellerSectionShareDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTravellerSectionShareDate == null) {
        break missingId;
      }

      id = R.id.item_traveller_section_share_iv;
      RoundedImageView itemTravellerSectionShareIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTravellerSectionShareIv == null) {
        break missingId;
      }

      id = R.id.item_traveller_section_share_title;
      TextView itemTravellerSectionShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTravellerSectionShareTitle == null) {
        break missingId;
      }

      // Reached with all four children found. rootView must also be a ConstraintLayout for this
      // cast to succeed.
      return new ItemHolderTravellerSectionShareBinding((ConstraintLayout) rootView,
          itemTravellerSectionShareCard, itemTravellerSectionShareDate, itemTravellerSectionShareIv,
          itemTravellerSectionShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
