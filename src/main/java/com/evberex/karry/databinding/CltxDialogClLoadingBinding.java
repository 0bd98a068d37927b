/*
 * Wraps R.layout.cltx_dialog_cl_loading and exposes only its FrameLayout root, with no child views
 * bound. inflate delegates to bind, which checks the root for null and then casts it.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;

public final class CltxDialogClLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CltxDialogClLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CltxDialogClLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CltxDialogClLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cltx_dialog_cl_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CltxDialogClLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new CltxDialogClLoadingBinding((FrameLayout) rootView);
  }
}
