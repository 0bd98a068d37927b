/*
 * Gives typed access to a RecyclerView and a TextView inside the server_item_layout layout, whose
 * root is a LinearLayout. inflate creates the views and passes them to bind. bind looks up both
 * children by ID, throws on the first missing one, and otherwise stores the root and children in
 * final fields.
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

public final class ServerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvServerItemContent;

  @NonNull
  public final TextView tvServerTitle;

  private ServerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvServerItemContent, @NonNull TextView tvServerTitle) {
    this.rootView = rootView;
    this.rvServerItemContent = rvServerItemContent;
    this.tvServerTitle = tvServerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create the root's LayoutParams. Attaching, when requested, happens
    // through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.server_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // rv_server_item_content is checked first. If both views are missing, only that ID appears in
    // the exception message.
    missingId: {
      id = R.id.rv_server_item_content;
      RecyclerView rvServerItemContent = ViewBindings.findChildViewById(rootView, id);
      if (rvServerItemContent == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout means a layout with a different root class fails here even when
      // both children are present.
      return new ServerItemLayoutBinding((LinearLayout) rootView, rvServerItemContent,
          tvServerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
