/*
 * Binds a layout whose root view is itself a ViewPager, so the binding's one public field and its
 * root are the same object. inflate builds the tree from R.layout.layout_activity_guide and bind
 * wraps it without any id lookup.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evberex.karry.R;

public final class LayoutActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private LayoutActivityGuideBinding(@NonNull ViewPager rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child search. It rejects null and casts the root itself to ViewPager, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  public static LayoutActivityGuideBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with null fields, so this check fails fast
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager viewPager = (ViewPager) rootView;

    return new LayoutActivityGuideBinding((ViewPager) rootView, viewPager);
  }
}
