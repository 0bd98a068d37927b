/*
 * Gives typed access to the layout_app_bottom_list_sheet layout, a LinearLayout root with seven
 * required children. These are a content FrameLayout, a content TextView, a divider, left and
 * right Buttons, a middle TextView and a title LinearLayout. Both inflate overloads hand the
 * inflated root to bind. bind looks up the children in a fixed order and throws, naming the first
 * one absent; otherwise it stores them all in final fields for callers to fill in or wire up.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

/**
 * Created only by bind, because the constructor is private.
 */
public final class LayoutAppBottomListSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentDialog;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divideLine;

  /**
   * leftBtn and rightBtn are typed as Button, so a layout that gives either id a view of another
   * type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView middleTxt;

  @NonNull
  public final Button rightBtn;

  /**
   * A LinearLayout container found by R.id.title, not a text view; text goes into middleTxt or its
   * own children.
   */
  @NonNull
  public final LinearLayout title;

  /**
   * Stores the seven views and the root as bind passes them, with no checks of its own.
   */
  private LayoutAppBottomListSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentDialog, @NonNull TextView contentTv, @NonNull View divideLine,
      @NonNull Button leftBtn, @NonNull TextView middleTxt, @NonNull Button rightBtn,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.contentTv = contentTv;
    this.divideLine = divideLine;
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
  public static LayoutAppBottomListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBottomListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so parent only supplies layout params and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_bottom_list_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBottomListSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves the failing id available for the message.
      id = R.id.content_dialog;
      FrameLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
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

      // The last check; reaching the constructor means all seven children were found.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new LayoutAppBottomListSheetBinding((LinearLayout) rootView, contentDialog,
          contentTv, divideLine, leftBtn, middleTxt, rightBtn, title);
    }
    // Example: if middle_txt is missing, the first four lookups pass and the message ends in
    // id/middle_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
