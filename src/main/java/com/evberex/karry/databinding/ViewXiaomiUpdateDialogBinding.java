/*
 * Gives typed access to the four TextViews of this update-dialog layout under a LinearLayout root.
 * inflate builds the tree and calls bind. bind resolves mi_tv_app_size, mi_tv_new_version_desc,
 * mi_tv_version_no and tv_mi_update in that order and builds the binding only when all four are
 * present. The fields never change after construction, so one binding serves for the view's whole
 * lifetime.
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
 * View Binding wrapper for layout {@code view_xiaomi_update_dialog.xml}.
 */
public final class ViewXiaomiUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView miTvAppSize;

  @NonNull
  public final TextView miTvNewVersionDesc;

  @NonNull
  public final TextView miTvVersionNo;

  @NonNull
  public final TextView tvMiUpdate;

  private ViewXiaomiUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView miTvAppSize, @NonNull TextView miTvNewVersionDesc,
      @NonNull TextView miTvVersionNo, @NonNull TextView tvMiUpdate) {
    this.rootView = rootView;
    this.miTvAppSize = miTvAppSize;
    this.miTvNewVersionDesc = miTvNewVersionDesc;
    this.miTvVersionNo = miTvVersionNo;
    this.tvMiUpdate = tvMiUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXiaomiUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXiaomiUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_xiaomi_update_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the inflated root, not the parent, reaches bind; a
      // null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXiaomiUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss jumps to the code after this block, so the constructor call is reached only when
    // all four lookups succeeded.
    missingId: {
      id = R.id.mi_tv_app_size;
      TextView miTvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (miTvAppSize == null) {
        break missingId;
      }

      id = R.id.mi_tv_new_version_desc;
      TextView miTvNewVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (miTvNewVersionDesc == null) {
        break missingId;
      }

      id = R.id.mi_tv_version_no;
      TextView miTvVersionNo = ViewBindings.findChildViewById(rootView, id);
      if (miTvVersionNo == null) {
        break missingId;
      }

      id = R.id.tv_mi_update;
      TextView tvMiUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMiUpdate == null) {
        break missingId;
      }

      return new ViewXiaomiUpdateDialogBinding((LinearLayout) rootView, miTvAppSize,
          miTvNewVersionDesc, miTvVersionNo, tvMiUpdate);
    }
    // id still holds the failed lookup's id here; for example, a missing tv_mi_update is reported
    // by that name after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
