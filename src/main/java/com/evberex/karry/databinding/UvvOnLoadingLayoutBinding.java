/*
 * Binds R.layout.uvv_on_loading_layout, a LinearLayout root with a single TextView for loading
 * text. It follows the same inflate-then-bind path as the error layout binding: inflate never lets
 * the inflater attach the view and optionally calls addView, and bind requires the loading_text
 * child before it builds the binding.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class UvvOnLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingText;

  private UvvOnLoadingLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UvvOnLoadingLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UvvOnLoadingLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.uvv_on_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UvvOnLoadingLayoutBinding bind(@NonNull final View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.loading_text;
      // A null here sends control to the error path, where the id is turned into its resource name
      // for the exception message.
      final TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after loading_text is found; a root of another type
      // fails here with ClassCastException.
      return new UvvOnLoadingLayoutBinding((LinearLayout) rootView, loadingText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
