/*
 * Binds a layout whose root is itself the tip TextView, so bind needs no child lookup and cannot
 * fail on a missing ID.
 */
package com.lib.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.widget.R;

public final class WidgetLayoutPopTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView popTip;

  private WidgetLayoutPopTipBinding(@NonNull TextView rootView, @NonNull TextView popTip) {
    this.rootView = rootView;
    this.popTip = popTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutPopTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutPopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_layout_pop_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutPopTipBinding bind(@NonNull View rootView) {
    // The null check runs before the cast, so a null root gives a NullPointerException that names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popTip and the root are the same TextView object; a root of any other type throws
    // ClassCastException here.
    TextView popTip = (TextView) rootView;

    return new WidgetLayoutPopTipBinding((TextView) rootView, popTip);
  }
}
