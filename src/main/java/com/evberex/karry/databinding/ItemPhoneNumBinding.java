/*
 * Binds the item_phone_num layout, whose root is itself the phone-number TextView, so no child
 * lookup is needed and bind only checks and casts the root.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;

public final class ItemPhoneNumBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPhoneNum;

  private ItemPhoneNumBinding(@NonNull TextView rootView, @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvPhoneNum are the same object, so getRoot() and the field return one view. A
    // root that is not a TextView throws ClassCastException here.
    TextView tvPhoneNum = (TextView) rootView;

    return new ItemPhoneNumBinding((TextView) rootView, tvPhoneNum);
  }
}
