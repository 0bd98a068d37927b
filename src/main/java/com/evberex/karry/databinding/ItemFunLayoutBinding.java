/*
 * Binds the item_fun_layout layout, whose ConstraintLayout root also serves as the clBoxesCooling
 * field, together with one TextView and two ImageViews found under it. inflate produces the tree,
 * and bind fills the fields, throwing if any of the three looked-up children is absent.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemFunLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, so changes through either reference
   * affect the one root view.
   */
  @NonNull
  public final ConstraintLayout clBoxesCooling;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivControlMenu5;

  @NonNull
  public final ImageView ivNew;

  private ItemFunLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoxesCooling, @NonNull TextView itemTitle,
      @NonNull ImageView ivControlMenu5, @NonNull ImageView ivNew) {
    this.rootView = rootView;
    this.clBoxesCooling = clBoxesCooling;
    this.itemTitle = itemTitle;
    this.ivControlMenu5 = ivControlMenu5;
    this.ivNew = ivNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This field is taken by casting the root rather than by id lookup, so it can never cause
      // the missing-view exception. A root of another class throws ClassCastException here.
      ConstraintLayout clBoxesCooling = (ConstraintLayout) rootView;

      // Lookups run item_title, iv_control_menu_5 and ivNew in that order, and the first null ends
      // the block.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_control_menu_5;
      ImageView ivControlMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (ivControlMenu5 == null) {
        break missingId;
      }

      id = R.id.ivNew;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      return new ItemFunLayoutBinding((ConstraintLayout) rootView, clBoxesCooling, itemTitle,
          ivControlMenu5, ivNew);
    }
    // Because clBoxesCooling needs no lookup, the reported id is always one of item_title,
    // iv_control_menu_5 or ivNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
