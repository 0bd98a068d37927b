/*
 * Wraps the empty-list placeholder, whose only bound child is an AppCompatTextView inside a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves that one id
 * and returns the binding, or throws a NullPointerException carrying the id's resource name if it
 * is absent.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutPhEmptyMyQaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvButton;

  private LayoutPhEmptyMyQaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvButton) {
    this.rootView = rootView;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhEmptyMyQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root then gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhEmptyMyQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ph_empty_my_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhEmptyMyQaListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, so the root view itself
      // cannot satisfy this id.
      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      return new LayoutPhEmptyMyQaListBinding((ConstraintLayout) rootView, tvButton);
    }
    // Runs only after the labelled block was left by break; getResourceName turns the numeric id
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
