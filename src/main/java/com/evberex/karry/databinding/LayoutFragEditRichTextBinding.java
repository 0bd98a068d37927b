/*
 * Binds an editing layout rooted in a ConstraintLayout to an AppCompatEditText, an image view, a
 * RecyclerView and a plain View. Both inflate overloads end in bind. bind looks up the four
 * children by id and constructs the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutFragEditRichTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final AppCompatImageView ivAddImg;

  @NonNull
  public final RecyclerView rvEditor;

  /**
   * Declared as View, so no subclass API is available through this field.
   */
  @NonNull
  public final View vDivider;

  private LayoutFragEditRichTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etTitle, @NonNull AppCompatImageView ivAddImg,
      @NonNull RecyclerView rvEditor, @NonNull View vDivider) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivAddImg = ivAddImg;
    this.rvEditor = rvEditor;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragEditRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragEditRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_frag_edit_rich_text, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragEditRichTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_title, iv_add_img, rv_editor, v_divider; if both iv_add_img and rv_editor
    // are missing, the break after the second lookup leaves id at R.id.iv_add_img, so only that
    // one is reported.
    missingId: {
      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }
      id = R.id.iv_add_img;
      AppCompatImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }
      id = R.id.rv_editor;
      RecyclerView rvEditor = ViewBindings.findChildViewById(rootView, id);
      if (rvEditor == null) {
        break missingId;
      }
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutFragEditRichTextBinding((ConstraintLayout) rootView, etTitle, ivAddImg,
          rvEditor, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
