/*
 * Gives typed, non-null access to the nine child views of the activity_crate_post layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id,
 * in alphabetical order of field name, and calls the private constructor only once every child is
 * found. bind can also be used on a tree inflated elsewhere, provided its root is a LinearLayout.
 * The object holds nothing but these final references.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.EditTextWithScrollView;
import com.evberex.karry.widget.FlowLayout;

public final class ActivityCratePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FlowLayout rgChooseTopic;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoPlayImage;

  @NonNull
  public final RelativeLayout videoPlayImageLayout;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what makes the
   * NonNull fields hold.
   */
  private ActivityCratePostBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithScrollView etContent, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull FlowLayout rgChooseTopic,
      @NonNull TextView tvPost, @NonNull TextView tvTitle, @NonNull ImageView videoPlayImage,
      @NonNull RelativeLayout videoPlayImageLayout) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rgChooseTopic = rgChooseTopic;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.videoPlayImage = videoPlayImage;
    this.videoPlayImageLayout = videoPlayImageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCratePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a container;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCratePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps the
    // returned view as the layout's own root rather than the parent, which bind needs; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_crate_post, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCratePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found and
    // skips the constructor.
    missingId: {
      id = R.id.et_content;
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_choose_topic;
      FlowLayout rgChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseTopic == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_play_image;
      ImageView videoPlayImage = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImage == null) {
        break missingId;
      }

      id = R.id.video_play_image_layout;
      RelativeLayout videoPlayImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayImageLayout == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityCratePostBinding((LinearLayout) rootView, etContent, etTitle, ivBack,
          recyclerView, rgChooseTopic, tvPost, tvTitle, videoPlayImage, videoPlayImageLayout);
    }
    // Example: with et_content present but et_title absent, id still equals R.id.et_title and the
    // message ends with a name of the form package:id/et_title. Later ids are never checked, so
    // only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
