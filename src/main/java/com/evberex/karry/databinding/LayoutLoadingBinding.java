/*
 * Wraps the loading layout, a RelativeLayout root holding one ContentLoadingProgressBar, so
 * callers reach the bar through a field instead of repeated lookups. Both inflate overloads lead
 * into bind, which does the single lookup and either builds the binding or throws with the missing
 * id's resource name.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBarHealthy;

  /**
   * Private, so every instance comes through bind, which has already checked that the progress bar
   * exists.
   */
  private LayoutLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar progressBarHealthy) {
    this.rootView = rootView;
    this.progressBarHealthy = progressBarHealthy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but always with attachToRoot false;
    // attaching is done by hand below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar_healthy;
      ContentLoadingProgressBar progressBarHealthy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHealthy == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((RelativeLayout) rootView, progressBarHealthy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
