/*
 * Wraps one text block of the editor: a FrameLayout root around a single RichEditInput found by
 * id. Both inflate overloads end in bind, which fails with the resource name of et_input if it is
 * absent.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.discovery.newpost.view.RichEditInput;

/**
 * Binding for layout_rv_item_edit_text: one text block of the rich-text editor.
 */
public final class LayoutRvItemEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RichEditInput etInput;

  private LayoutRvItemEditTextBinding(@NonNull FrameLayout rootView, @NonNull RichEditInput etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_edit_text, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      // findChildViewById is generic, so the result is cast to RichEditInput on assignment; a view
      // of another type under et_input throws ClassCastException instead of reaching the null
      // check.
      RichEditInput etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after et_input was found.
      return new LayoutRvItemEditTextBinding((FrameLayout) rootView, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
