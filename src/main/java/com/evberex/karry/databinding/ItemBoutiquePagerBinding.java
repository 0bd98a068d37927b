/*
 * Binds the item_boutique_pager layout: a ConstraintLayout root holding a RoundedImageView and a
 * TextView title. inflate produces the view tree and hands it to bind. bind finds the two children
 * by id and stops at once, naming the absent id, if either is missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBoutiquePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemBannerBoutiqueIv;

  @NonNull
  public final TextView itemBannerBoutiqueTitle;

  private ItemBoutiquePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemBannerBoutiqueIv,
      @NonNull TextView itemBannerBoutiqueTitle) {
    this.rootView = rootView;
    this.itemBannerBoutiqueIv = itemBannerBoutiqueIv;
    this.itemBannerBoutiqueTitle = itemBannerBoutiqueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiquePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiquePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. A given parent only
    // contributes layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_boutique_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiquePagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_banner_boutique_iv;
      RoundedImageView itemBannerBoutiqueIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerBoutiqueIv == null) {
        break missingId;
      }

      // Only reached once the image view was found. If both views are missing, the message names
      // item_banner_boutique_iv, the first id checked.
      id = R.id.item_banner_boutique_title;
      TextView itemBannerBoutiqueTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBannerBoutiqueTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBoutiquePagerBinding((ConstraintLayout) rootView, itemBannerBoutiqueIv,
          itemBannerBoutiqueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
