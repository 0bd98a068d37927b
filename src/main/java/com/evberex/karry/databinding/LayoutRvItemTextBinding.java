/*
 * Wraps a layout whose root is one TextView, exposed both through getRoot and through the text
 * field.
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

/**
 * Binding for layout_rv_item_text: the root is the TextView itself.
 */
public final class LayoutRvItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so text set here is the root view's text.
   */
  @NonNull
  public final TextView text;

  private LayoutRvItemTextBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the TextView instead of parent.
    View root = inflater.inflate(R.layout.layout_rv_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemTextBinding bind(@NonNull View rootView) {
    // No child lookup, so no missing-view error is possible; a root of another type fails only
    // with ClassCastException.
    TextView text = (TextView) rootView;
    return new LayoutRvItemTextBinding((TextView) rootView, text);
  }
}
