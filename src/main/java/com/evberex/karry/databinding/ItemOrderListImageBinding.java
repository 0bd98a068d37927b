/*
 * Binds the item_order_list_image layout, a ConstraintLayout root holding one image view, to a
 * typed holder. Both inflate overloads end in bind, which finds the image by ID and either returns
 * the binding or throws a NullPointerException naming the missing ID.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemOrderListImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCommentImage;

  private ItemOrderListImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCommentImage) {
    this.rootView = rootView;
    this.itemCommentImage = itemCommentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root rather than the
    // parent; attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_order_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block is left only when item_comment_image is absent, so the
    // exception always names that ID.
    missingId: {
      id = R.id.item_comment_image;
      ImageView itemCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new ItemOrderListImageBinding((ConstraintLayout) rootView, itemCommentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
