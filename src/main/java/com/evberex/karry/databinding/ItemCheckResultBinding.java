/*
 * Binds the item_check_result layout: a LinearLayout root containing an ImageView, a
 * RelativeLayout, a TextView and a plain View, each found by id. inflate creates the tree and bind
 * resolves the four children in order. A holder is produced only when all four are present;
 * otherwise bind throws with the name of the first absent id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemCheckResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarStatus;

  @NonNull
  public final RelativeLayout rvCarRootStatus;

  @NonNull
  public final TextView tvItemName;

  /**
   * Typed only as View, so any widget carrying the view_header id satisfies the lookup.
   */
  @NonNull
  public final View viewHeader;

  private ItemCheckResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarStatus,
      @NonNull RelativeLayout rvCarRootStatus, @NonNull TextView tvItemName,
      @NonNull View viewHeader) {
    this.rootView = rootView;
    this.ivCarStatus = ivCarStatus;
    this.rvCarRootStatus = rvCarRootStatus;
    this.tvItemName = tvItemName;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. attachToParent true then
    // requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_car_status;
      ImageView ivCarStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCarStatus == null) {
        break missingId;
      }

      // The generic lookup result is assigned to a RelativeLayout. A view with this id of another
      // type therefore fails with ClassCastException rather than being reported missing.
      id = R.id.rv_car_root_status;
      RelativeLayout rvCarRootStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvCarRootStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found.
      return new ItemCheckResultBinding((LinearLayout) rootView, ivCarStatus, rvCarRootStatus,
          tvItemName, viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
