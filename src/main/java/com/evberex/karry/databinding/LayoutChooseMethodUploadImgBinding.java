/*
 * Inflates or wraps the layout_choose_method_upload_img tree, a LinearLayout root with five
 * TextViews: a cancel entry and four choice entries. bind looks up each ID in a fixed order and
 * builds the binding only when all five are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class LayoutChooseMethodUploadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoiceFirst;

  /**
   * A separate view under tv_choice_first_1, distinct from tvChoiceFirst; both are required by
   * bind.
   */
  @NonNull
  public final TextView tvChoiceFirst1;

  @NonNull
  public final TextView tvChoiceSecond;

  @NonNull
  public final TextView tvChoiceVideo;

  private LayoutChooseMethodUploadImgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChoiceFirst, @NonNull TextView tvChoiceFirst1,
      @NonNull TextView tvChoiceSecond, @NonNull TextView tvChoiceVideo) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoiceFirst = tvChoiceFirst;
    this.tvChoiceFirst1 = tvChoiceFirst1;
    this.tvChoiceSecond = tvChoiceSecond;
    this.tvChoiceVideo = tvChoiceVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseMethodUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach step happens after inflation and only when attachToParent is true, so parent must
   * then be non-null.
   */
  @NonNull
  public static LayoutChooseMethodUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_choose_method_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseMethodUploadImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is cancel, first, first_1, second, video. A layout lacking only tv_choice_video
    // passes four lookups and breaks with id equal to R.id.tv_choice_video.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choice_first;
      TextView tvChoiceFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceFirst == null) {
        break missingId;
      }

      id = R.id.tv_choice_first_1;
      TextView tvChoiceFirst1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceFirst1 == null) {
        break missingId;
      }

      id = R.id.tv_choice_second;
      TextView tvChoiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceSecond == null) {
        break missingId;
      }

      id = R.id.tv_choice_video;
      TextView tvChoiceVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceVideo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new LayoutChooseMethodUploadImgBinding((LinearLayout) rootView, tvCancel, tvChoiceFirst,
          tvChoiceFirst1, tvChoiceSecond, tvChoiceVideo);
    }
    // getResourceName turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
