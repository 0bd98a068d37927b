/*
 * Wraps the add-picture tile, whose whole layout is one ImageView, so there are no child views to
 * look up.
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
 * Binding for layout_rv_item_image_add: the add-picture tile, a single ImageView.
 */
public final class LayoutRvItemImageAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutRvItemImageAddBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the ImageView itself, which is what bind casts.
    View root = inflater.inflate(R.layout.layout_rv_item_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemImageAddBinding bind(@NonNull View rootView) {
    // bind only casts: it never checks ids and cannot report a missing view, and any root that is
    // not an ImageView throws ClassCastException.
    return new LayoutRvItemImageAddBinding((ImageView) rootView);
  }
}
