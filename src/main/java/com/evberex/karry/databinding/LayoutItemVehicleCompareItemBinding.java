/*
 * Binds a three-column comparison row whose root is a LinearLayout. bind casts the root into
 * clRoot instead of searching for it, then finds three text views by id. Both inflate overloads
 * inflate layout_item_vehicle_compare_item and hand the result to bind, so all paths share its
 * checks.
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

public final class LayoutItemVehicleCompareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same object as rootView and getRoot, so layout changes made through
   * clRoot affect the whole row.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvMiddleName;

  @NonNull
  public final TextView tvRightValue;

  private LayoutItemVehicleCompareItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull TextView tvLeftValue, @NonNull TextView tvMiddleName,
      @NonNull TextView tvRightValue) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvLeftValue = tvLeftValue;
    this.tvMiddleName = tvMiddleName;
    this.tvRightValue = tvRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVehicleCompareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater. The root is added with addView afterwards,
   * which throws NullPointerException if parent is null.
   */
  @NonNull
  public static LayoutItemVehicleCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_vehicle_compare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVehicleCompareItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the exception below reports its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child id is checked.
      LinearLayout clRoot = (LinearLayout) rootView;

      // From here the lookups run left, middle, right. For example, if tv_middle_name and
      // tv_right_value are both missing, tv_middle_name is the one reported.
      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_middle_name;
      TextView tvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleName == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // rootView is cast again here; this cast gives the same object already held in clRoot.
      return new LayoutItemVehicleCompareItemBinding((LinearLayout) rootView, clRoot, tvLeftValue,
          tvMiddleName, tvRightValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
