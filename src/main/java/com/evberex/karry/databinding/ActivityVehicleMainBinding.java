/*
 * Wraps the vehicle main layout, whose root FrameLayout is itself the content container. bind does
 * no child lookups, and it succeeds for any non-null root that is a FrameLayout.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evberex.karry.R;

public final class ActivityVehicleMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityVehicleMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent by hand only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleMainBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this check is what rejects a null root with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and the root are the same object; a root of any other class throws
    // ClassCastException.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityVehicleMainBinding((FrameLayout) rootView, content);
  }
}
