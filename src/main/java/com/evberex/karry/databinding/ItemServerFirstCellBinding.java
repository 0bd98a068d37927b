/*
 * Inflates the item_server_first_cell layout and keeps typed references to its image and title
 * views, so callers skip their own lookups. Both inflate overloads end in bind. bind checks that
 * each required child exists before it builds the instance, so a holder is never created with a
 * view missing.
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

public final class ItemServerFirstCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCell;

  @NonNull
  public final TextView tvCellTitle;

  private ItemServerFirstCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemCell, @NonNull TextView tvCellTitle) {
    this.rootView = rootView;
    this.ivItemCell = ivItemCell;
    this.tvCellTitle = tvCellTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerFirstCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerFirstCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. With
    // attach set to true, inflate would return the parent instead. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_server_first_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerFirstCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.iv_item_cell;
      ImageView ivItemCell = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCell == null) {
        break missingId;
      }

      id = R.id.tv_cell_title;
      TextView tvCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellTitle == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      return new ItemServerFirstCellBinding((ConstraintLayout) rootView, ivItemCell, tvCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
