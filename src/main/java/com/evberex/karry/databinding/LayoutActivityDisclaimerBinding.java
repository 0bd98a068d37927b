/*
 * Binds the disclaimer screen, a ConstraintLayout root containing a ProgressBar, a Toolbar, two
 * TextViews and a WebView, to typed final fields. inflate builds the tree from
 * R.layout.layout_activity_disclaimer and hands it to bind. bind looks up the five children in a
 * fixed order and builds the binding only when all of them exist. Otherwise it throws with the
 * resource name of the first id it could not find.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.tencent.smtt.sdk.WebView;

public final class LayoutActivityDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView. The view declared with the
   * web_view id must be that class, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private LayoutActivityDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull TextView tvAgree,
      @NonNull TextView tvCancel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is inflated unattached and then
   * added, so the same root is bound either way.
   */
  @NonNull
  public static LayoutActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for one id, and the first null leaves the block with id
   * pointing at that view. For example, a layout lacking tv_cancel fails after progress_bar,
   * toolbar and tv_agree were found, and web_view is never looked up.
   */
  @NonNull
  public static LayoutActivityDisclaimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all five views were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new LayoutActivityDisclaimerBinding((ConstraintLayout) rootView, progressBar, toolbar,
          tvAgree, tvCancel, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
