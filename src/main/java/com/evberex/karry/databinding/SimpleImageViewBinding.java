/*
 * Wraps a layout whose root is itself an ImageView. inflate loads R.layout.simple_image_view and
 * hands the result to bind, which casts the root and stores it in both fields, so getRoot and
 * imageView return the same view object.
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

public final class SimpleImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private SimpleImageViewBinding(@NonNull final ImageView rootView,
      @NonNull final ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleImageViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleImageViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false lets parent supply layout params only, and attaching is done separately below;
    // a true attachToParent with a null parent therefore throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.simple_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleImageViewBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not an ImageView fails at this cast with
    // ClassCastException.
    final ImageView imageView = (ImageView) rootView;

    return new SimpleImageViewBinding(imageView, imageView);
  }
}
