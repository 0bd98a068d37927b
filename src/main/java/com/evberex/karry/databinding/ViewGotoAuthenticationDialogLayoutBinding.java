/*
 * Wraps the authentication dialog layout, a LinearLayout root holding gotoAuthenticate,
 * ivAuthenticate, ivCircleDelete, tvAuthTitle and tvAuthenticateContent, as one object with a
 * typed field per child. Both inflate methods end in bind, which also accepts a root inflated
 * elsewhere. bind finds all five children before constructing the binding, so no field of a
 * returned binding is null; a layout missing any of them throws instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ViewGotoAuthenticationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoAuthenticate;

  @NonNull
  public final ImageView ivAuthenticate;

  @NonNull
  public final ImageView ivCircleDelete;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvAuthenticateContent;

  private ViewGotoAuthenticationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gotoAuthenticate, @NonNull ImageView ivAuthenticate,
      @NonNull ImageView ivCircleDelete, @NonNull TextView tvAuthTitle,
      @NonNull TextView tvAuthenticateContent) {
    this.rootView = rootView;
    this.gotoAuthenticate = gotoAuthenticate;
    this.ivAuthenticate = ivAuthenticate;
    this.ivCircleDelete = ivCircleDelete;
    this.tvAuthTitle = tvAuthTitle;
    this.tvAuthenticateContent = tvAuthenticateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGotoAuthenticationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGotoAuthenticationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true; the parent only shapes layout params,
    // and addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_goto_authentication_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGotoAuthenticationDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups follow the order below and stop at the first miss; if iv_circle_delete is absent, id
    // stays R.id.iv_circle_delete and tv_auth_title and tv_authenticate_content are never checked.
    missingId: {
      id = R.id.goto_authenticate;
      TextView gotoAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (gotoAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_authenticate;
      ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticate == null) {
        break missingId;
      }

      id = R.id.iv_circle_delete;
      ImageView ivCircleDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleDelete == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_authenticate_content;
      TextView tvAuthenticateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticateContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayout, even if all
      // children were found.
      return new ViewGotoAuthenticationDialogLayoutBinding((LinearLayout) rootView,
          gotoAuthenticate, ivAuthenticate, ivCircleDelete, tvAuthTitle, tvAuthenticateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
