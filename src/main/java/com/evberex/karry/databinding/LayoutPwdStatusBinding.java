/*
 * Binds the pwd-status layout, a FrameLayout root holding two ImageViews that are exposed as final
 * fields once found. inflate produces the tree and passes it to bind. bind checks item_active,
 * then iv_below_bg, and fails on the first one absent, so a returned binding never holds a null
 * view.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutPwdStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemActive;

  @NonNull
  public final ImageView ivBelowBg;

  /**
   * Receives views that bind has already checked and stores them without further checks.
   */
  private LayoutPwdStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemActive,
      @NonNull ImageView ivBelowBg) {
    this.rootView = rootView;
    this.itemActive = itemActive;
    this.ivBelowBg = ivBelowBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwdStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pwd_status, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws, so a parent must
    // be supplied whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwdStatusBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_active;
      ImageView itemActive = ViewBindings.findChildViewById(rootView, id);
      if (itemActive == null) {
        break missingId;
      }

      id = R.id.iv_below_bg;
      ImageView ivBelowBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBelowBg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error.
      return new LayoutPwdStatusBinding((FrameLayout) rootView, itemActive, ivBelowBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
