/*
 * Binds the view_amount_differ_dialog_layout layout to five typed child views under a
 * RelativeLayout root. inflate builds the layout and delegates to bind. bind resolves the children
 * by id in constructor order and only then constructs the binding, so a returned instance never
 * holds a null field.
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

public final class ViewAmountDifferDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAmountHeader;

  @NonNull
  public final TextView tvAddAmount;

  /**
   * Declared as ImageView, matching the type bind uses for the tv_cancel lookup; a view of another
   * class under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvChanceTime;

  @NonNull
  public final TextView tvPlusAmount;

  private ViewAmountDifferDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAmountHeader, @NonNull TextView tvAddAmount, @NonNull ImageView tvCancel,
      @NonNull TextView tvChanceTime, @NonNull TextView tvPlusAmount) {
    this.rootView = rootView;
    this.ivAmountHeader = ivAmountHeader;
    this.tvAddAmount = tvAddAmount;
    this.tvCancel = tvCancel;
    this.tvChanceTime = tvChanceTime;
    this.tvPlusAmount = tvPlusAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountDifferDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes have nothing to resolve against and the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountDifferDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of by the inflater, which would otherwise
    // return the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.view_amount_differ_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountDifferDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_amount_header;
      ImageView ivAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountHeader == null) {
        break missingId;
      }

      // id is updated before each lookup; the error path after the block reads whichever id was
      // set last.
      id = R.id.tv_add_amount;
      TextView tvAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAmount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_chance_time;
      TextView tvChanceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceTime == null) {
        break missingId;
      }

      id = R.id.tv_plus_amount;
      TextView tvPlusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusAmount == null) {
        break missingId;
      }

      return new ViewAmountDifferDialogLayoutBinding((RelativeLayout) rootView, ivAmountHeader,
          tvAddAmount, tvCancel, tvChanceTime, tvPlusAmount);
    }
    // Converts the failing id into its resource name; a missing tv_plus_amount, for example,
    // yields a message ending in id/tv_plus_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
