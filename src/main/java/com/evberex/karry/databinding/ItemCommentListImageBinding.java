/*
 * Binds the item_comment_list_image layout, a ConstraintLayout root with a single ImageView.
 * inflate builds the view and passes it to bind, which finds the image by id or throws naming that
 * id.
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

public final class ItemCommentListImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCommentImage;

  private ItemCommentListImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCommentListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. With attachToParent
    // true, parent must be non-null so that addView can add the root.
    View root = inflater.inflate(R.layout.item_comment_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListImageBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it inline instead of using a labelled block and an
    // id variable.
    ImageView itemCommentImage = ViewBindings.findChildViewById(rootView, R.id.item_comment_image);
    if (itemCommentImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_comment_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root.
    return new ItemCommentListImageBinding((ConstraintLayout) rootView, itemCommentImage);
  }
}
