/*
 * Binds one activity-list row by finding its ten id-bearing views under a LinearLayout root and
 * holding them in final fields. inflate never lets the inflater attach the view; when asked, it
 * adds the root to the parent itself and then hands the tree to bind. bind checks each id in turn
 * and either builds the binding or, at the first view not found, throws a NullPointerException
 * naming that id, so a returned binding never has a null field.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Binding for layout_rv_item_activity_list_item: one activity row.
 */
public final class LayoutRvItemActivityListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUserSign;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDateDuration;

  @NonNull
  public final TextView tvRegisterCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private LayoutRvItemActivityListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuthorAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivUserSign, @NonNull RecyclerView rvTags, @NonNull TextView tvAuthorName, @NonNull TextView tvCreateDate, @NonNull TextView tvDateDuration, @NonNull TextView tvRegisterCount, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivCover = ivCover;
    this.ivUserSign = ivUserSign;
    this.rvTags = rvTags;
    this.tvAuthorName = tvAuthorName;
    this.tvCreateDate = tvCreateDate;
    this.tvDateDuration = tvDateDuration;
    this.tvRegisterCount = tvRegisterCount;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvItemActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater resolve layout parameters against parent without
    // adding the view; addView below then attaches it. Parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rv_item_activity_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvItemActivityListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Lookups run in the order shown. For a root missing both iv_cover and tv_title, the break
    // comes at iv_cover, and only that name is reported.
    missingId: {
      id = R.id.iv_author_avatar;
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_user_sign;
      ImageView ivUserSign = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSign == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_date_duration;
      TextView tvDateDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDuration == null) {
        break missingId;
      }

      id = R.id.tv_register_count;
      TextView tvRegisterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root is some other type fails here with
      // a ClassCastException, even when every id exists.
      return new LayoutRvItemActivityListItemBinding((LinearLayout) rootView, ivAuthorAvatar, ivCover, ivUserSign, rvTags, tvAuthorName, tvCreateDate, tvDateDuration, tvRegisterCount, tvStatus, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
