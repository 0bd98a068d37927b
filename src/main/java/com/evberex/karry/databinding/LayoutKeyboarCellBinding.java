/*
 * Binds a single keyboard-cell layout: a LinearLayout root holding one TextView with id
 * tv_item_cell. Both inflate overloads inflate layout_keyboar_cell and delegate to bind, which
 * fails with a NullPointerException if that text view is absent.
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

public final class LayoutKeyboarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCell;

  private LayoutKeyboarCellBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCell) {
    this.rootView = rootView;
    this.tvItemCell = tvItemCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only for layout parameters during inflation. addView attaches the root only
   * when asked, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static LayoutKeyboarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_keyboar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is a single lookup, so a failure always reports tv_item_cell.
   */
  @NonNull
  public static LayoutKeyboarCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the exception below reports its id.
    int id;
    missingId: {
      id = R.id.tv_item_cell;
      TextView tvItemCell = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCell == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after the
      // text view was found.
      return new LayoutKeyboarCellBinding((LinearLayout) rootView, tvItemCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
