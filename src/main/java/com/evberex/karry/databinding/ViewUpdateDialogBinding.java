/*
 * Exposes the five TextViews of view_update_dialog under a LinearLayout root, so callers can set
 * their content without repeated findViewById calls. inflate creates the tree and forwards it to
 * bind. bind resolves all five ids in a fixed order and then either builds the binding or throws,
 * so it never returns a partly filled binding.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * View Binding wrapper for layout {@code view_update_dialog.xml}.
 */
public final class ViewUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvNewVersionDesc;

  @NonNull
  public final TextView tvNoUpdate;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionNo;

  /**
   * Parameters arrive in the same order bind resolves them; since all are TextViews, swapping two
   * arguments would still compile, so keep this list and the call in bind in step.
   */
  private ViewUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppSize,
      @NonNull TextView tvNewVersionDesc, @NonNull TextView tvNoUpdate, @NonNull TextView tvUpdate,
      @NonNull TextView tvVersionNo) {
    this.rootView = rootView;
    this.tvAppSize = tvAppSize;
    this.tvNewVersionDesc = tvNewVersionDesc;
    this.tvNoUpdate = tvNoUpdate;
    this.tvUpdate = tvUpdate;
    this.tvVersionNo = tvVersionNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path with id still holding that view's id; for example, if tv_no_update is absent, the
    // first two lookups succeed, id is R.id.tv_no_update, and the last two are never tried.
    missingId: {
      id = R.id.tv_app_size;
      TextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tv_new_version_desc;
      TextView tvNewVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_update;
      TextView tvNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_no;
      TextView tvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNo == null) {
        break missingId;
      }

      return new ViewUpdateDialogBinding((LinearLayout) rootView, tvAppSize, tvNewVersionDesc,
          tvNoUpdate, tvUpdate, tvVersionNo);
    }
    // getResourceName turns the int id into package:type/entry form, so the message names the view
    // rather than a number; the failure is an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
