/*
 * Gives typed access to the single AppCompatImageView in the item_partner_more_rcv layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the tree and hands it to bind, and
 * bind can also be used on an existing view; the lookup must succeed or bind throws.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemPartnerMoreRcvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemPartnerMoreIv;

  private ItemPartnerMoreRcvBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemPartnerMoreIv) {
    this.rootView = rootView;
    this.itemPartnerMoreIv = itemPartnerMoreIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerMoreRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerMoreRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted for layout params; when attachToParent is true the root is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partner_more_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerMoreRcvBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup id is still item_partner_more_iv, so the exception after the block names
    // it.
    missingId: {
      id = R.id.item_partner_more_iv;
      AppCompatImageView itemPartnerMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPartnerMoreIv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemPartnerMoreRcvBinding((ConstraintLayout) rootView, itemPartnerMoreIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
