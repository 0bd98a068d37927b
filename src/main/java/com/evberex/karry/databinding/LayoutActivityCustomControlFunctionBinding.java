/*
 * Binds the custom-control-function screen, a LinearLayout root holding two RecyclerViews, a
 * Toolbar and a TextView, to typed final fields. inflate builds the tree from
 * R.layout.layout_activity_custom_control_function and passes it to bind. bind resolves the four
 * children by id in the order rv_all, rv_selected, toolbar, tv_edit, and constructs the binding
 * only if every one is found. If any child is missing, bind throws a NullPointerException naming
 * that id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutActivityCustomControlFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  private LayoutActivityCustomControlFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAll, @NonNull RecyclerView rvSelected, @NonNull Toolbar toolbar,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.rvAll = rvAll;
    this.rvSelected = rvSelected;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityCustomControlFunctionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is inflated detached and added
   * afterwards, so bind always receives the layout root rather than the parent.
   */
  @NonNull
  public static LayoutActivityCustomControlFunctionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_custom_control_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first failure, so that view alone appears in the error message. If both
   * rv_selected and tv_edit are absent, the exception names only rv_selected.
   */
  @NonNull
  public static LayoutActivityCustomControlFunctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_all;
      RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutActivityCustomControlFunctionBinding((LinearLayout) rootView, rvAll,
          rvSelected, toolbar, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
