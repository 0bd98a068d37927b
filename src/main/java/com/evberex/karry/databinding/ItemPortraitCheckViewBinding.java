/*
 * Binds the item_portrait_check_view layout, a LinearLayout root with one TextView, to a typed
 * holder. Both inflate overloads end in bind, which looks the text view up by ID and returns the
 * binding, or throws a NullPointerException naming the ID if it is missing.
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

public final class ItemPortraitCheckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userPortItemTv;

  private ItemPortraitCheckViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userPortItemTv) {
    this.rootView = rootView;
    this.userPortItemTv = userPortItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortraitCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortraitCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_portrait_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortraitCheckViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so any failure here reports user_port_item_tv.
      id = R.id.user_port_item_tv;
      TextView userPortItemTv = ViewBindings.findChildViewById(rootView, id);
      if (userPortItemTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemPortraitCheckViewBinding((LinearLayout) rootView, userPortItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
