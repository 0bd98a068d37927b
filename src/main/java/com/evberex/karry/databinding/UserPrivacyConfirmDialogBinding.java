/*
 * Binds R.layout.user_privacy_confirm_dialog: a LinearLayout root with three TextViews, two named
 * as agree and cancel buttons and one for the content. inflate creates the tree unattached, adds
 * it to parent only on request, and passes it to bind. bind resolves btn_agree, btn_cancel and
 * tv_privacy_content in that order and throws on the first one missing, so a binding exists only
 * when all three views were found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class UserPrivacyConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * All three children are TextViews passed by position, so swapping arguments here or in bind
   * would compile but wire the wrong views to the fields.
   */
  private UserPrivacyConfirmDialogBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView btnAgree, @NonNull final TextView btnCancel,
      @NonNull final TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivacyConfirmDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivacyConfirmDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // An attachToParent of true with a null parent reaches the addView below and throws
    // NullPointerException.
    final View root = inflater.inflate(R.layout.user_privacy_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivacyConfirmDialogBinding bind(@NonNull final View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // If btn_agree and tv_privacy_content are both missing, id still holds btn_agree when the
    // break runs, so only that name is reported.
    missingId: {
      id = R.id.btn_agree;
      final TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      final TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      final TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new UserPrivacyConfirmDialogBinding((LinearLayout) rootView, btnAgree, btnCancel,
          tvPrivacyContent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
