/*
 * Binds the operation-guide item layout: a ConstraintLayout root with six ConstraintLayout
 * containers, a background ImageView and six button ImageViews, thirteen required views in all.
 * inflate inflates R.layout.layout_fragment_operation_guide_item and calls bind. bind checks cl_1
 * to cl_6, then iv_bg, then iv_btn_1 to iv_btn_6, and throws NullPointerException on the first
 * missing id. The numbered views are separate fields, not an array, so code that handles them by
 * index must map each number to its field itself.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutFragmentOperationGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each numbered container is looked up on its own; bind does not check which views it contains
   * or how it relates to the ivBtn field with the same number.
   */
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout cl5;

  @NonNull
  public final ConstraintLayout cl6;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBtn1;

  @NonNull
  public final ImageView ivBtn2;

  @NonNull
  public final ImageView ivBtn3;

  @NonNull
  public final ImageView ivBtn4;

  @NonNull
  public final ImageView ivBtn5;

  @NonNull
  public final ImageView ivBtn6;

  private LayoutFragmentOperationGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull ConstraintLayout cl5, @NonNull ConstraintLayout cl6,
      @NonNull ImageView ivBg, @NonNull ImageView ivBtn1, @NonNull ImageView ivBtn2,
      @NonNull ImageView ivBtn3, @NonNull ImageView ivBtn4, @NonNull ImageView ivBtn5,
      @NonNull ImageView ivBtn6) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.cl5 = cl5;
    this.cl6 = cl6;
    this.ivBg = ivBg;
    this.ivBtn1 = ivBtn1;
    this.ivBtn2 = ivBtn2;
    this.ivBtn3 = ivBtn3;
    this.ivBtn4 = ivBtn4;
    this.ivBtn5 = ivBtn5;
    this.ivBtn6 = ivBtn6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentOperationGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root attributes that need a container's LayoutParams are not applied, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentOperationGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // through addView below. Passing attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_fragment_operation_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentOperationGuideItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup yields null and breaks out, id
    // identifies that view for the message below.
    missingId: {
      id = R.id.cl_1;
      // Each lookup searches the root's descendants and assigns to a typed local, so a view of the
      // wrong class under a required id throws ClassCastException rather than a missing-view
      // error.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl_3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl_4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.cl_5;
      ConstraintLayout cl5 = ViewBindings.findChildViewById(rootView, id);
      if (cl5 == null) {
        break missingId;
      }

      id = R.id.cl_6;
      ConstraintLayout cl6 = ViewBindings.findChildViewById(rootView, id);
      if (cl6 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_1;
      ImageView ivBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn1 == null) {
        break missingId;
      }

      id = R.id.iv_btn_2;
      ImageView ivBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn2 == null) {
        break missingId;
      }

      id = R.id.iv_btn_3;
      ImageView ivBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn3 == null) {
        break missingId;
      }

      id = R.id.iv_btn_4;
      ImageView ivBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn4 == null) {
        break missingId;
      }

      id = R.id.iv_btn_5;
      ImageView ivBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn5 == null) {
        break missingId;
      }

      id = R.id.iv_btn_6;
      ImageView ivBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn6 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new LayoutFragmentOperationGuideItemBinding((ConstraintLayout) rootView, cl1, cl2, cl3,
          cl4, cl5, cl6, ivBg, ivBtn1, ivBtn2, ivBtn3, ivBtn4, ivBtn5, ivBtn6);
    }
    // If iv_btn_3 is the first absent id, the message ends in id/iv_btn_3 even when iv_btn_4 to
    // iv_btn_6 are also absent, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
