/*
 * Binds widget_title_layout, a RelativeLayout root with a divider view, an ImageView and two
 * TextViews. inflate builds the tree and passes it to bind. bind resolves divider, ph_arrow, tip
 * and title in that order and only then constructs the binding, so callers reach each piece
 * through a final field without searching again.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * View Binding wrapper for layout {@code widget_title_layout.xml}.
 */
public final class WidgetTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view type for divider without breaking the
   * binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView phArrow;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private WidgetTitleLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView phArrow, @NonNull TextView tip, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.phArrow = phArrow;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the new root; the parent, when
    // present, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.widget_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast applies to this lookup since the target type is View; the later lookups assign to
      // ImageView and TextView and throw ClassCastException on a type mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ph_arrow;
      ImageView phArrow = ViewBindings.findChildViewById(rootView, id);
      if (phArrow == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetTitleLayoutBinding((RelativeLayout) rootView, divider, phArrow, tip, title);
    }
    // Reached only after a break, with id set to whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
