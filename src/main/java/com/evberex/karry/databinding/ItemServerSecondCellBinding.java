/*
 * Inflates item_server_second_cell and exposes its image and title views through public final
 * fields. It looks up the same two ids as the first-cell binding, but against a separate layout
 * resource. bind finishes only if both ids resolve under the given root; otherwise it throws with
 * the resource name of the first absent one.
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

public final class ItemServerSecondCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemCell;

  @NonNull
  public final TextView tvCellTitle;

  private ItemServerSecondCellBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemServerSecondCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerSecondCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is this layout's root and not the parent.
    // Attaching is handled separately below when requested.
    View root = inflater.inflate(R.layout.item_server_second_cell, parent, false);
    if (attachToParent) {
      // Calling this with a null parent and attachToParent true throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerSecondCellBinding bind(@NonNull View rootView) {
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

      return new ItemServerSecondCellBinding((ConstraintLayout) rootView, ivItemCell, tvCellTitle);
    }
    // If only tv_cell_title is absent, id still holds R.id.tv_cell_title when the block exits. The
    // message then ends with that resource's full name, in the form package:id/tv_cell_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
