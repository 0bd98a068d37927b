/*
 * Wraps a layout whose root is a single ImageView, exposing that view both through getRoot and
 * through the image field.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;

/**
 * Binding for layout_rv_item_image: the root is the ImageView itself.
 */
public final class LayoutRvItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView; setting a drawable on image changes the root view.
   */
  @NonNull
  public final ImageView image;

  private LayoutRvItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ImageView rather than the parent.
    View root = inflater.inflate(R.layout.layout_rv_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemImageBinding bind(@NonNull View rootView) {
    // No lookup happens, so bind never throws the missing-view error; the only failure is
    // ClassCastException when the view is not an ImageView.
    ImageView image = (ImageView) rootView;
    return new LayoutRvItemImageBinding((ImageView) rootView, image);
  }
}
