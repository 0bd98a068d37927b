/*
 * Holds the views of view_prefect_dialog_layout: a RelativeLayout root plus two ImageViews and two
 * TextViews, kept in final fields. Both inflate overloads end in bind, which looks up each child
 * by id once and passes the results to the private constructor. A binding therefore exists only
 * when all four children were found. Callers read the public fields directly and pass getRoot to
 * whatever displays the view.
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
 * View Binding wrapper for layout {@code view_prefect_dialog_layout.xml}.
 */
public final class ViewPrefectDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrefectBg;

  @NonNull
  public final ImageView ivPrefectDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrefect;

  /**
   * Reached only from bind after every lookup succeeded, so no field is ever null for the life of
   * the binding.
   */
  private ViewPrefectDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrefectBg, @NonNull ImageView ivPrefectDelete,
      @NonNull TextView tvCancel, @NonNull TextView tvPrefect) {
    this.rootView = rootView;
    this.ivPrefectBg = ivPrefectBg;
    this.ivPrefectDelete = ivPrefectDelete;
    this.tvCancel = tvCancel;
    this.tvPrefect = tvPrefect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so its layout_
    // attributes apply only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrefectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because passing true would make inflate return the parent
    // instead of the new root that bind needs; the parent, when given, still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_prefect_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrefectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_prefect_bg;
      ImageView ivPrefectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefectBg == null) {
        break missingId;
      }

      id = R.id.iv_prefect_delete;
      ImageView ivPrefectDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPrefectDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_prefect;
      TextView tvPrefect = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefect == null) {
        break missingId;
      }

      return new ViewPrefectDialogLayoutBinding((RelativeLayout) rootView, ivPrefectBg,
          ivPrefectDelete, tvCancel, tvPrefect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
