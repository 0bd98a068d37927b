/*
 * Binds the layout_rv_item_theme_item layout, whose root is a CardView, to typed references for
 * its image, three text views and a plain View child named view. The inflate overloads inflate
 * detached and pass the root to bind. bind checks each id in turn and either constructs the holder
 * or throws, naming the first absent one.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutRvItemThemeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so any widget with the id view satisfies the lookup, and callers get no
   * narrower type.
   */
  @NonNull
  public final View view;

  private LayoutRvItemThemeItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvJoinCount, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvJoinCount = tvJoinCount;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvItemThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, and the root is attached afterwards when asked.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutRvItemThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_img, tv_desc, tv_join_count, tv_title and view, in that order. If tv_title alone is
   * missing, the fourth check breaks out with id still equal to R.id.tv_title, and that name
   * appears in the exception.
   */
  @NonNull
  public static LayoutRvItemThemeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_count;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a CardView.
      return new LayoutRvItemThemeItemBinding((CardView) rootView, ivImg, tvDesc, tvJoinCount,
          tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
