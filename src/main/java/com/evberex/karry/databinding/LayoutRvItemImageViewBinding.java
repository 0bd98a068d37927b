/*
 * Wraps one picture block of the editor: a ConstraintLayout holding the picture and two plain
 * Views named as top and bottom spaces. bind finds all three children by id in a fixed order and
 * builds the binding only when each is present. Both inflate overloads route through bind.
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

/**
 * Binding for layout_rv_item_image_view: a picture of the rich-text editor with tap areas above and below it.
 */
public final class LayoutRvItemImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vTopSpace;

  private LayoutRvItemImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull View vBottomSpace, @NonNull View vTopSpace) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.vBottomSpace = vBottomSpace;
    this.vTopSpace = vTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is image_view, v_bottom_space, v_top_space; the first absent one is the id
      // reported.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.v_bottom_space;
      View vBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (vBottomSpace == null) {
        break missingId;
      }

      id = R.id.v_top_space;
      View vTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vTopSpace == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new LayoutRvItemImageViewBinding((ConstraintLayout) rootView, imageView, vBottomSpace, vTopSpace);
    }
    // For example, with image_view present but both spaces missing, the break happens at
    // v_bottom_space and the message names that id, not v_top_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
