/*
 * Inflates item_server_third_cell, whose root must be a LinearLayout, and holds its image and
 * title views for direct access. inflate builds the view tree and bind resolves the two children.
 * bind then wraps them with the root, and getRoot returns that root typed as LinearLayout.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemServerThirdCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCell;

  @NonNull
  public final TextView tvCellTitle;

  private ItemServerThirdCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCell, @NonNull TextView tvCellTitle) {
    this.rootView = rootView;
    this.ivItemCell = ivItemCell;
    this.tvCellTitle = tvCellTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerThirdCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerThirdCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it even though attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_server_third_cell, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerThirdCellBinding bind(@NonNull View rootView) {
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

      // Both views were found under rootView, so the only remaining failure is a root that is not
      // a LinearLayout, which raises ClassCastException.
      return new ItemServerThirdCellBinding((LinearLayout) rootView, ivItemCell, tvCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
