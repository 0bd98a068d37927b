/*
 * Binds the item_comment_list_image_max layout: a ConstraintLayout root and one ImageView found by
 * the item_comment_image id. bind either returns a holder with both references or throws naming
 * the missing id. The inflate overloads only produce the view tree before calling bind.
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

public final class ItemCommentListImageMaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCommentImage;

  private ItemCommentListImageMaxBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommentListImageMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListImageMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout params while still
    // returning the root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_list_image_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListImageMaxBinding bind(@NonNull View rootView) {
    ImageView itemCommentImage = ViewBindings.findChildViewById(rootView, R.id.item_comment_image);
    // Example: if the inflated layout lacks item_comment_image, the exception message ends with
    // that id's resource name as returned by getResourceName.
    if (itemCommentImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_comment_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemCommentListImageMaxBinding((ConstraintLayout) rootView, itemCommentImage);
  }
}
