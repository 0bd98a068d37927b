/*
 * Binds the views of R.layout.bottom_navigation_layout to typed final fields so callers can use
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up sixteen child views by id, in a fixed order, and throws at the first one
 * it cannot find. Otherwise it passes them all, with the root cast to LinearLayout, to the private
 * constructor. The five suffixes ChFind, ChMine, ChShop, ChSource and MyVehicle each appear as a
 * LinearLayout, an ImageView and a TextView, while tvUnReadMsg has no matching pair. An instance
 * holds only references and can be built only through bind.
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

public final class BottomNavigationLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChFind;

  @NonNull
  public final ImageView ivChMine;

  @NonNull
  public final ImageView ivChShop;

  @NonNull
  public final ImageView ivChSource;

  @NonNull
  public final ImageView ivMyVehicle;

  @NonNull
  public final LinearLayout llChFind;

  @NonNull
  public final LinearLayout llChMine;

  @NonNull
  public final LinearLayout llChShop;

  @NonNull
  public final LinearLayout llChSource;

  @NonNull
  public final LinearLayout llMyVehicle;

  @NonNull
  public final TextView tvChFind;

  @NonNull
  public final TextView tvChMine;

  @NonNull
  public final TextView tvChShop;

  @NonNull
  public final TextView tvChSource;

  @NonNull
  public final TextView tvMyVehicle;

  @NonNull
  public final TextView tvUnReadMsg;

  /**
   * Receives every view that bind has already resolved and performs no lookups itself; the
   * argument order must match the call at the end of bind, since most parameters share a type and
   * a swap would still compile.
   */
  private BottomNavigationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChFind,
      @NonNull ImageView ivChMine, @NonNull ImageView ivChShop, @NonNull ImageView ivChSource,
      @NonNull ImageView ivMyVehicle, @NonNull LinearLayout llChFind,
      @NonNull LinearLayout llChMine, @NonNull LinearLayout llChShop,
      @NonNull LinearLayout llChSource, @NonNull LinearLayout llMyVehicle,
      @NonNull TextView tvChFind, @NonNull TextView tvChMine, @NonNull TextView tvChShop,
      @NonNull TextView tvChSource, @NonNull TextView tvMyVehicle, @NonNull TextView tvUnReadMsg) {
    this.rootView = rootView;
    this.ivChFind = ivChFind;
    this.ivChMine = ivChMine;
    this.ivChShop = ivChShop;
    this.ivChSource = ivChSource;
    this.ivMyVehicle = ivMyVehicle;
    this.llChFind = llChFind;
    this.llChMine = llChMine;
    this.llChShop = llChShop;
    this.llChSource = llChSource;
    this.llMyVehicle = llMyVehicle;
    this.tvChFind = tvChFind;
    this.tvChMine = tvChMine;
    this.tvChShop = tvChShop;
    this.tvChSource = tvChSource;
    this.tvMyVehicle = tvMyVehicle;
    this.tvUnReadMsg = tvUnReadMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here, which makes inflate return the layout's own root rather than the parent;
    // bind depends on receiving that root.
    View root = inflater.inflate(R.layout.bottom_navigation_layout, parent, false);
    // Passing attachToParent as true requires a non-null parent, because parent.addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing id throws NullPointerException with the resource name of the view. The cast to
   * LinearLayout runs only after all sixteen lookups succeed, so a missing view is reported before
   * a wrong root type would surface as ClassCastException.
   */
  @NonNull
  public static BottomNavigationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the view that was not found. For example, if iv_ch_mine and tv_un_read_msg are
    // both absent, only iv_ch_mine is reported, because its check runs earlier.
    missingId: {
      id = R.id.iv_ch_find;
      ImageView ivChFind = ViewBindings.findChildViewById(rootView, id);
      if (ivChFind == null) {
        break missingId;
      }

      id = R.id.iv_ch_mine;
      ImageView ivChMine = ViewBindings.findChildViewById(rootView, id);
      if (ivChMine == null) {
        break missingId;
      }

      id = R.id.iv_ch_shop;
      ImageView ivChShop = ViewBindings.findChildViewById(rootView, id);
      if (ivChShop == null) {
        break missingId;
      }

      id = R.id.iv_ch_source;
      ImageView ivChSource = ViewBindings.findChildViewById(rootView, id);
      if (ivChSource == null) {
        break missingId;
      }

      id = R.id.iv_my_vehicle;
      ImageView ivMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVehicle == null) {
        break missingId;
      }

      id = R.id.ll_ch_find;
      LinearLayout llChFind = ViewBindings.findChildViewById(rootView, id);
      if (llChFind == null) {
        break missingId;
      }

      id = R.id.ll_ch_mine;
      LinearLayout llChMine = ViewBindings.findChildViewById(rootView, id);
      if (llChMine == null) {
        break missingId;
      }

      id = R.id.ll_ch_shop;
      LinearLayout llChShop = ViewBindings.findChildViewById(rootView, id);
      if (llChShop == null) {
        break missingId;
      }

      id = R.id.ll_ch_source;
      LinearLayout llChSource = ViewBindings.findChildViewById(rootView, id);
      if (llChSource == null) {
        break missingId;
      }

      id = R.id.ll_my_vehicle;
      LinearLayout llMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (llMyVehicle == null) {
        break missingId;
      }

      id = R.id.tv_ch_find;
      TextView tvChFind = ViewBindings.findChildViewById(rootView, id);
      if (tvChFind == null) {
        break missingId;
      }

      id = R.id.tv_ch_mine;
      TextView tvChMine = ViewBindings.findChildViewById(rootView, id);
      if (tvChMine == null) {
        break missingId;
      }

      id = R.id.tv_ch_shop;
      TextView tvChShop = ViewBindings.findChildViewById(rootView, id);
      if (tvChShop == null) {
        break missingId;
      }

      id = R.id.tv_ch_source;
      TextView tvChSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChSource == null) {
        break missingId;
      }

      id = R.id.tv_my_vehicle;
      TextView tvMyVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVehicle == null) {
        break missingId;
      }

      id = R.id.tv_un_read_msg;
      TextView tvUnReadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMsg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new BottomNavigationLayoutBinding((LinearLayout) rootView, ivChFind, ivChMine,
          ivChShop, ivChSource, ivMyVehicle, llChFind, llChMine, llChShop, llChSource, llMyVehicle,
          tvChFind, tvChMine, tvChShop, tvChSource, tvMyVehicle, tvUnReadMsg);
    }
    // getResourceName turns the integer id into the package:type/entry form, so for the first
    // lookup the message ends in id/iv_ch_find instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
