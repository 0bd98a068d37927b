/*
 * Gives typed access to the eight child views of the item_address_view layout, whose root is a
 * ConstraintLayout holding two ImageViews and six TextViews. Callers either inflate the layout,
 * optionally adding it to a parent, or pass an already inflated root to bind. Both paths end in
 * bind, which resolves the children one id at a time in declaration order. A holder is only built
 * once every lookup has succeeded, so none of its public fields is null.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressItemCheckIcon;

  @NonNull
  public final TextView addressItemCheckTv;

  @NonNull
  public final TextView addressItemDelete;

  @NonNull
  public final TextView addressItemEdit;

  @NonNull
  public final TextView addressItemInfoTv;

  @NonNull
  public final ImageView addressItemIsStar;

  @NonNull
  public final TextView addressItemUserName;

  @NonNull
  public final TextView addressPhoneTv;

  private ItemAddressViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressItemCheckIcon, @NonNull TextView addressItemCheckTv,
      @NonNull TextView addressItemDelete, @NonNull TextView addressItemEdit,
      @NonNull TextView addressItemInfoTv, @NonNull ImageView addressItemIsStar,
      @NonNull TextView addressItemUserName, @NonNull TextView addressPhoneTv) {
    this.rootView = rootView;
    this.addressItemCheckIcon = addressItemCheckIcon;
    this.addressItemCheckTv = addressItemCheckTv;
    this.addressItemDelete = addressItemDelete;
    this.addressItemEdit = addressItemEdit;
    this.addressItemInfoTv = addressItemInfoTv;
    this.addressItemIsStar = addressItemIsStar;
    this.addressItemUserName = addressItemUserName;
    this.addressPhoneTv = addressPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching
    // happens on the next lines, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared, and that order decides which id is
    // reported when several are missing. For example, with both address_item_edit and
    // address_phone_tv absent, the error names address_item_edit, because the block is left at the
    // fourth lookup.
    missingId: {
      id = R.id.address_item_check_icon;
      ImageView addressItemCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressItemCheckIcon == null) {
        break missingId;
      }

      id = R.id.address_item_check_tv;
      TextView addressItemCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (addressItemCheckTv == null) {
        break missingId;
      }

      id = R.id.address_item_delete;
      TextView addressItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (addressItemDelete == null) {
        break missingId;
      }

      id = R.id.address_item_edit;
      TextView addressItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressItemEdit == null) {
        break missingId;
      }

      id = R.id.address_item_info_tv;
      TextView addressItemInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (addressItemInfoTv == null) {
        break missingId;
      }

      id = R.id.address_item_is_star;
      ImageView addressItemIsStar = ViewBindings.findChildViewById(rootView, id);
      if (addressItemIsStar == null) {
        break missingId;
      }

      id = R.id.address_item_user_name;
      TextView addressItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (addressItemUserName == null) {
        break missingId;
      }

      id = R.id.address_phone_tv;
      TextView addressPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root is cast to ConstraintLayout, so
      // binding a root of another type throws ClassCastException here.
      return new ItemAddressViewBinding((ConstraintLayout) rootView, addressItemCheckIcon,
          addressItemCheckTv, addressItemDelete, addressItemEdit, addressItemInfoTv,
          addressItemIsStar, addressItemUserName, addressPhoneTv);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
