/*
 * Binds the layout_fragment_qr_code_scanner_result_is_url layout, a ConstraintLayout root with
 * three TextViews, to typed fields. Both inflate overloads end in bind, which looks up
 * tv_enter_url, tv_title and tv_url in that order and either builds the object or throws naming
 * the first id absent.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutFragmentQrCodeScannerResultIsUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEnterUrl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  private LayoutFragmentQrCodeScannerResultIsUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEnterUrl, @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.tvEnterUrl = tvEnterUrl;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrCodeScannerResultIsUrlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrCodeScannerResultIsUrlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fragment_qr_code_scanner_result_is_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrCodeScannerResultIsUrlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.tv_enter_url;
      TextView tvEnterUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterUrl == null) {
        break missingId;
      }

      // Order matters for the error: with tv_title and tv_url both absent, only tv_title is named.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new LayoutFragmentQrCodeScannerResultIsUrlBinding((ConstraintLayout) rootView,
          tvEnterUrl, tvTitle, tvUrl);
    }
    // Reached only by a break, with id holding the failed lookup, turned into a package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
