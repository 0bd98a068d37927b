/*
 * Wraps one inflated tag item so callers reach its root FrameLayout and its tag TextView as typed
 * fields instead of repeated findViewById calls. Both inflate overloads funnel into bind, which
 * casts the root and looks up the single child by id, failing fast with the missing id's resource
 * name.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Binding for layout_rv_item_activity_tag: the root FrameLayout (fl_root) holds the tag text.
 */
public final class LayoutRvItemActivityTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than finding a child.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvTag;

  private LayoutRvItemActivityTagBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemActivityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemActivityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_activity_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemActivityTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the tv_tag lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if tv_tag exists.
      FrameLayout flRoot = (FrameLayout) rootView;
      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutRvItemActivityTagBinding((FrameLayout) rootView, flRoot, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
