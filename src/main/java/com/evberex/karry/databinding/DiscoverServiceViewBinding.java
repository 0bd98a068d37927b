/*
 * Binds the discover_service_view layout. bind resolves three image views and two text views from
 * a ConstraintLayout root into one holder, after inflate creates the tree. When a view is missing,
 * the exception reports the first absent id in field order.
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

import com.evberex.karry.R;

public final class DiscoverServiceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiscoverPhone;

  @NonNull
  public final ImageView ivService;

  /**
   * This field is declared as an ImageView, so the view under tv_message in the layout must be an
   * ImageView. A view of another class there throws a ClassCastException in bind, not the
   * missing-view exception.
   */
  @NonNull
  public final ImageView tvMessage;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceTitle;

  private DiscoverServiceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiscoverPhone, @NonNull ImageView ivService,
      @NonNull ImageView tvMessage, @NonNull TextView tvServiceContent,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivDiscoverPhone = ivDiscoverPhone;
    this.ivService = ivService;
    this.tvMessage = tvMessage;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built, while attach stays false. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverServiceViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_discover_phone and iv_service resolve but tv_message is absent, id is
    // R.id.tv_message at the break. The message is then the fixed prefix followed by that id's
    // resource name, and tv_service_content and tv_service_title are never checked.
    missingId: {
      id = R.id.iv_discover_phone;
      ImageView ivDiscoverPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverPhone == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ImageView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      return new DiscoverServiceViewBinding((ConstraintLayout) rootView, ivDiscoverPhone, ivService,
          tvMessage, tvServiceContent, tvServiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
