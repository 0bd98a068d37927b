/*
 * Gives typed access to a relationship cell, a LinearLayout root holding a RoundCornerImageView
 * and a title TextView. Each binding is built by bind after both ids resolve. The inflate
 * overloads only create the views and optionally attach them. Callers keep the instance to reach
 * the cell's views without further lookups.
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
import com.evberex.karry.widget.blurlayout.RoundCornerImageView;

public final class LayoutRelationshipCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivRound;

  @NonNull
  public final TextView tvCellTitle;

  private LayoutRelationshipCellBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivRound, @NonNull TextView tvCellTitle) {
    this.rootView = rootView;
    this.ivRound = ivRound;
    this.tvCellTitle = tvCellTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind. Adding it to a container must happen
    // once, either by the caller or through inflate with attachToParent true, since a view that
    // already has a parent cannot be added again.
    return rootView;
  }

  @NonNull
  public static LayoutRelationshipCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationshipCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_relationship_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationshipCellBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_round;
      // The lookup result is checked against the declared type; if the view under this id is not a
      // RoundCornerImageView, the assignment throws ClassCastException before the null check is
      // reached.
      RoundCornerImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.tv_cell_title;
      TextView tvCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCellTitle == null) {
        break missingId;
      }

      return new LayoutRelationshipCellBinding((LinearLayout) rootView, ivRound, tvCellTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
