/*
 * Inflates or wraps the layout_choose_phone tree, a LinearLayout root holding a RecyclerView and a
 * cancel TextView. bind finds both by ID, the RecyclerView first, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutChoosePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is bound here; its adapter and item views are set up elsewhere.
   */
  @NonNull
  public final RecyclerView rvPhoneContent;

  @NonNull
  public final TextView tvCancel;

  private LayoutChoosePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPhoneContent, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvPhoneContent = rvPhoneContent;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since the root is added to it after
   * inflation.
   */
  @NonNull
  public static LayoutChoosePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both views are missing, the message names rv_phone_content because it is checked first.
    missingId: {
      id = R.id.rv_phone_content;
      RecyclerView rvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // even when both children exist.
      return new LayoutChoosePhoneBinding((LinearLayout) rootView, rvPhoneContent, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
