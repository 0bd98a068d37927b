/*
 * Binds the view_check_code layout, a RelativeLayout root with a single WebView child. The WebView
 * is the type imported from the SDK package, not the platform android.webkit one. inflate
 * delegates to bind, which throws if the child is missing.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.tencent.smtt.sdk.WebView;

public final class ViewCheckCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an instance of the imported WebView class; a platform WebView under wv_check_code
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final WebView wvCheckCode;

  private ViewCheckCodeBinding(@NonNull RelativeLayout rootView, @NonNull WebView wvCheckCode) {
    this.rootView = rootView;
    this.wvCheckCode = wvCheckCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated RelativeLayout as the returned root, so
    // bind's cast applies to it rather than to parent.
    View root = inflater.inflate(R.layout.view_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.wv_check_code;
      WebView wvCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (wvCheckCode == null) {
        break missingId;
      }

      // With one required child, the only possible missing-id message names wv_check_code.
      return new ViewCheckCodeBinding((RelativeLayout) rootView, wvCheckCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
