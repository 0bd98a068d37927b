/*
 * Inflates or wraps the layout_app_bottom_list_sheet_new view tree and holds typed references to
 * its LinearLayout root and nine child views. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order. It either builds the binding through the private constructor
 * or throws on the first view it cannot find. Every field is final and set once, so a binding
 * stays tied to the one tree it was built from.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutAppBottomListSheetNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentDialog;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView contentTv;

  /**
   * Typed only as View, so a widget of any class carrying the divide_line ID passes the lookup.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView middleTxt;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final LinearLayout title;

  private LayoutAppBottomListSheetNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentDialog, @NonNull RecyclerView contentRv,
      @NonNull TextView contentTv, @NonNull View divideLine, @NonNull ImageView ivDialogClose,
      @NonNull Button leftBtn, @NonNull TextView middleTxt, @NonNull Button rightBtn,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.contentRv = contentRv;
    this.contentTv = contentTv;
    this.divideLine = divideLine;
    this.ivDialogClose = ivDialogClose;
    this.leftBtn = leftBtn;
    this.middleTxt = middleTxt;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBottomListSheetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach forced to false, so it only supplies layout
   * parameters; the root is then added by hand when attachToParent is set. In that case parent
   * must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static LayoutAppBottomListSheetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_app_bottom_list_sheet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all nine IDs; each call builds a new
   * binding and nothing is cached.
   */
  @NonNull
  public static LayoutAppBottomListSheetNewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so leaving the block carries the ID that
    // failed. For example, if content_dialog and content_rv are found but content_tv is not, id
    // still equals R.id.content_tv when control reaches the throw.
    missingId: {
      id = R.id.content_dialog;
      FrameLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.left_btn;
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.middle_txt;
      TextView middleTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleTxt == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new LayoutAppBottomListSheetNewBinding((LinearLayout) rootView, contentDialog,
          contentRv, contentTv, divideLine, ivDialogClose, leftBtn, middleTxt, rightBtn, title);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
