/*
 * Binds the fragment_traveller layout, whose LinearLayout root holds a ProgressBar and a WebView
 * from the com.tencent.smtt.sdk package. inflate builds the tree and calls bind. bind looks up
 * both children by id, in that order, and stores them with the root. A missing child makes bind
 * throw NullPointerException naming its id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentTravellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarIndicator;

  /**
   * This field is typed as com.tencent.smtt.sdk.WebView rather than android.webkit.WebView, so the
   * view with id webView must be of that class. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private FragmentTravellerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarIndicator, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBarIndicator = progressBarIndicator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is explicit, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_traveller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravellerBinding bind(@NonNull View rootView) {
    int id;
    // progressBarIndicator is checked first, so when both children are missing the error names
    // that id.
    missingId: {
      id = R.id.progressBarIndicator;
      ProgressBar progressBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndicator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentTravellerBinding((LinearLayout) rootView, progressBarIndicator, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
