/*
 * Binds a relationship group layout, a LinearLayout root with a RecyclerView and a title TextView.
 * inflate creates the tree and delegates to bind. bind resolves rv_relationship_item, then
 * tv_title, and throws a NullPointerException naming the first one not found, so a binding is only
 * returned with both views present.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRelationshipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the RecyclerView reference; no adapter or layout manager is set in this class, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvRelationshipItem;

  @NonNull
  public final TextView tvTitle;

  private LayoutRelationshipItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRelationshipItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRelationshipItem = rvRelationshipItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelationshipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelationshipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the LinearLayout root itself, which bind then
    // casts; parent is still passed for layout params.
    View root = inflater.inflate(R.layout.layout_relationship_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelationshipItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_relationship_item;
      RecyclerView rvRelationshipItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationshipItem == null) {
        break missingId;
      }

      // Reached only once the RecyclerView was found, so id names tv_title if the throw below
      // runs.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRelationshipItemBinding((LinearLayout) rootView, rvRelationshipItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
