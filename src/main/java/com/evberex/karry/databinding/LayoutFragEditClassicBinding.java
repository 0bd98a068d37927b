/*
 * Binds an editing layout rooted in a LinearLayout to two AppCompatEditText fields, a
 * RecyclerView, a plain View and an included sub-layout. bind resolves each child by id in order.
 * It wraps the included child with LayoutRvItemVideoCoverBinding.bind, so callers reach that
 * child's views through a nested binding rather than a raw View. The binding is built only after
 * every lookup succeeds.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutFragEditClassicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id cl_video_item, not that view itself.
   */
  @NonNull
  public final LayoutRvItemVideoCoverBinding clVideoItem;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final View vDivider;

  private LayoutFragEditClassicBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRvItemVideoCoverBinding clVideoItem, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etTitle, @NonNull RecyclerView rvImg, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clVideoItem = clVideoItem;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rvImg = rvImg;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragEditClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragEditClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_frag_edit_classic, parent, false);
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragEditClassicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included view is found by id first and only then handed to the nested bind; any
      // exception from that call propagates out of this method instead of reaching the missing-id
      // message.
      id = R.id.cl_video_item;
      View clVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (clVideoItem == null) {
        break missingId;
      }
      LayoutRvItemVideoCoverBinding binding_clVideoItem = LayoutRvItemVideoCoverBinding.bind(clVideoItem);

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }
      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }
      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }
      // If v_divider alone is absent, the nested binding has already been created but is dropped
      // when the break reaches the throw below.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new LayoutFragEditClassicBinding((LinearLayout) rootView, binding_clVideoItem,
          etContent, etTitle, rvImg, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
