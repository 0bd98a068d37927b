/*
 * Binds the scanner layout, a ConstraintLayout root holding two ImageViews, a ZBarView from the
 * bingoogolapple QR library and a TextView, to typed fields. Both inflate overloads end in bind,
 * which looks up iv_back, iv_gallery, scanner_view and tv_flash_light_status in that order and
 * either builds the object or throws naming the first id absent. The binding only holds
 * references; nothing here starts or stops the ZBarView.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.evberex.karry.R;

public final class LayoutFragmentQrcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ZBarView scannerView;

  @NonNull
  public final TextView tvFlashLightStatus;

  private LayoutFragmentQrcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivGallery, @NonNull ZBarView scannerView,
      @NonNull TextView tvFlashLightStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGallery = ivGallery;
    this.scannerView = scannerView;
    this.tvFlashLightStatus = tvFlashLightStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_fragment_qrcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentQrcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      // The lookup is typed by this assignment, so a view under scanner_view that is not a
      // ZBarView throws ClassCastException here rather than the missing-id message.
      ZBarView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tv_flash_light_status;
      TextView tvFlashLightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLightStatus == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException.
      return new LayoutFragmentQrcodeScannerBinding((ConstraintLayout) rootView, ivBack, ivGallery,
          scannerView, tvFlashLightStatus);
    }
    // Reached only by a break, with id still holding the failed lookup; e.g. a missing iv_gallery
    // gives a message ending in package:id/iv_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
