/*
 * Binds an upload-image item. bind finds an ImageView, a nested ConstraintLayout and a status
 * TextView by id under a ConstraintLayout root and stores all four views in final fields. Both
 * inflate overloads delegate to bind after inflating layout_item_upload_img, so every path runs
 * the same three lookups and throws the same missing-view exception.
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

public final class LayoutItemUploadImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * rlUploadBtn is a separate ConstraintLayout found by id under the root. It is a different
   * object from rootView, unlike layouts where the root itself fills a field.
   */
  @NonNull
  public final ConstraintLayout rlUploadBtn;

  @NonNull
  public final TextView tvUploadStatus;

  private LayoutItemUploadImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout rlUploadBtn,
      @NonNull TextView tvUploadStatus) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rlUploadBtn = rlUploadBtn;
    this.tvUploadStatus = tvUploadStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. With attachToParent true, addView
   * attaches the root and needs a non-null parent.
   */
  @NonNull
  public static LayoutItemUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_upload_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemUploadImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; the exception below reports its id.
    int id;
    missingId: {
      // The lookup asks for a plain ImageView, so an AppCompatImageView under image_view also
      // passes, since it extends ImageView.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_upload_btn;
      ConstraintLayout rlUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadBtn == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      TextView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      return new LayoutItemUploadImgBinding((ConstraintLayout) rootView, imageView, rlUploadBtn,
          tvUploadStatus);
    }
    // The lookup order is image_view, then rl_upload_btn, then tv_upload_status. For example, if
    // the last two are both missing, the message names rl_upload_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
