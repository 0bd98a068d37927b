/*
 * Binds a layout whose LinearLayout root holds a FrameLayout and a TitleBar, exposing both as
 * final fields. inflate builds the view tree and hands it to bind, which requires both children
 * before calling the private constructor; a missing one raises NullPointerException naming its
 * resource.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.solsalix.template.bar.TitleBar;

public final class CommonActivityPwdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TitleBar titleBar;

  private CommonActivityPwdContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityPwdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityPwdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; the explicit addView below does it instead and
    // calls it on parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.common_activity_pwd_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityPwdContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and lands on the error path with id set
    // to the child just searched for.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot returns.
      return new CommonActivityPwdContainerBinding((LinearLayout) rootView, content, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
