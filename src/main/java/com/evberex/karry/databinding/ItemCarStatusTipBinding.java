/*
 * Wraps the item_car_status_tip layout, whose LinearLayout root has no child views bound by id, so
 * the holder carries only the root. inflate builds the view and passes it to bind, which checks
 * and casts the root.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;

public final class ItemCarStatusTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCarStatusTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarStatusTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarStatusTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_status_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarStatusTipBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming the parameter, even though
    // the parameter is annotated NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so after the null check the cast to LinearLayout is the only step
    // that can fail.
    return new ItemCarStatusTipBinding((LinearLayout) rootView);
  }
}
