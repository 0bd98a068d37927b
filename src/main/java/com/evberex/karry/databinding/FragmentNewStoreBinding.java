/*
 * Binds the fragment_new_store layout, whose top view is a LinearLayout, to three typed children:
 * a nested LinearLayout, a ProgressBar and a WebView from the imported SDK rather than
 * android.webkit. inflate builds the tree, optionally adds it to parent, and passes its top view
 * to bind. bind resolves the three ids in order and constructs the object only if all exist;
 * otherwise it throws NullPointerException naming the first absent id.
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

public final class FragmentNewStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child found by id, not the top view; getRoot returns rootView, never this field.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final ProgressBar myProgressBarIndicator;

  /**
   * Typed as the SDK's WebView, so a layout that declares android.webkit.WebView under store_wb
   * fails in bind with ClassCastException rather than at the null check.
   */
  @NonNull
  public final WebView storeWb;

  private FragmentNewStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull ProgressBar myProgressBarIndicator,
      @NonNull WebView storeWb) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.myProgressBarIndicator = myProgressBarIndicator;
    this.storeWb = storeWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own top view; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_new_store, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_root_view;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.my_progressBarIndicator;
      ProgressBar myProgressBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBarIndicator == null) {
        break missingId;
      }

      id = R.id.store_wb;
      WebView storeWb = ViewBindings.findChildViewById(rootView, id);
      if (storeWb == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new FragmentNewStoreBinding((LinearLayout) rootView, llRootView,
          myProgressBarIndicator, storeWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
