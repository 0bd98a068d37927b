/*
 * Binds the input screen, a LinearLayout root holding an EditText, two ImageViews and two
 * TextViews, to typed final fields. inflate builds the tree from R.layout.layout_activity_input
 * and passes it to bind. bind looks up et_input, iv_back, iv_clear, tv_confirm and tv_title in
 * that order. The private constructor runs only after all five are found, so each field is
 * non-null for the binding's lifetime; a missing view instead ends bind with a
 * NullPointerException naming it.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutActivityInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutActivityInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The root is inflated detached and added
   * afterwards, so bind always receives the layout root.
   */
  @NonNull
  public static LayoutActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failed lookup leaves the block with id set to that view. For example, if iv_clear is
   * missing, et_input and iv_back are found, the message carries iv_clear's resource name, and
   * tv_confirm and tv_title are never searched for.
   */
  @NonNull
  public static LayoutActivityInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new LayoutActivityInputBinding((LinearLayout) rootView, etInput, ivBack, ivClear,
          tvConfirm, tvTitle);
    }
    // Resolving the id to its resource name makes the exception identify the absent view by name
    // rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
