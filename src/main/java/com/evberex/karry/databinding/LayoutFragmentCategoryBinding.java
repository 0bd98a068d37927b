/*
 * Binds the category layout, a ConstraintLayout root holding one required RecyclerView. inflate
 * inflates R.layout.layout_fragment_category and delegates to bind, which finds the list by id and
 * throws if it is absent. The instance then exposes the list as rvStoreItem and the root through
 * getRoot().
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutFragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStoreItem;

  private LayoutFragmentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStoreItem) {
    this.rootView = rootView;
    this.rvStoreItem = rvStoreItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // through addView below. Passing attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself.
      id = R.id.rv_store_item;
      RecyclerView rvStoreItem = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutFragmentCategoryBinding((ConstraintLayout) rootView, rvStoreItem);
    }
    // Only rv_store_item can be missing here, so this message always ends in id/rv_store_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
