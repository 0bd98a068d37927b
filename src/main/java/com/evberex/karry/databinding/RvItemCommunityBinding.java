/*
 * Binds the rv_item_community layout, exposing its twenty-five identified children, including the
 * project's own MyVideoView and UnClickRecyclerView, as final fields of one object. Control flows
 * from either inflate overload into bind, or straight into bind for a view that is already
 * inflated. bind searches the root's descendants for each id in a fixed order and builds the
 * instance through the private constructor only if all are present. Otherwise it throws, naming
 * the first absent id. The instance keeps the views it was given and never looks them up again, so
 * a later change to the tree is not reflected in its fields.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.MyVideoView;
import com.evberex.karry.widget.UnClickRecyclerView;

public final class RvItemCommunityBinding implements ViewBinding {
  /**
   * Top-level view of the layout; private so it is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a view that bind found
   * non-null, so code using the binding can dereference any field without a null check.
   */
  @NonNull
  public final Button cbDynamicAttention;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivAuthorSign;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNameContent;

  @NonNull
  public final LinearLayout llReadCount;

  @NonNull
  public final LinearLayout llReplyCount;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout mediaLayout;

  /**
   * Typed as the project's UnClickRecyclerView, so the layout must place that class, or a
   * subclass, under this id; a plain RecyclerView there would fail the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final UnClickRecyclerView recyclerView;

  @NonNull
  public final ImageView topView1;

  @NonNull
  public final ImageView topView2;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCommunityAddress;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Like recyclerView, this field depends on the layout naming MyVideoView or a subclass for the
   * id, since the lookup's result is assigned directly to this type.
   */
  @NonNull
  public final MyVideoView videoView;

  /**
   * Private so that instances only come from bind, which guarantees every argument is a non-null
   * view found under rootView; parameters follow field declaration order.
   */
  private RvItemCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cbDynamicAttention, @NonNull TextView durationTv,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivAuthorSign, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLike, @NonNull LinearLayout llLike, @NonNull LinearLayout llNameContent,
      @NonNull LinearLayout llReadCount, @NonNull LinearLayout llReplyCount,
      @NonNull ConstraintLayout mediaLayout, @NonNull UnClickRecyclerView recyclerView,
      @NonNull ImageView topView1, @NonNull ImageView topView2, @NonNull TextView tvCarType,
      @NonNull TextView tvCommunityAddress, @NonNull TextView tvDel, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvReadCount, @NonNull TextView tvReplyCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel,
      @NonNull MyVideoView videoView) {
    this.rootView = rootView;
    this.cbDynamicAttention = cbDynamicAttention;
    this.durationTv = durationTv;
    this.flVideo = flVideo;
    this.ivAuthorSign = ivAuthorSign;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.llNameContent = llNameContent;
    this.llReadCount = llReadCount;
    this.llReplyCount = llReplyCount;
    this.mediaLayout = mediaLayout;
    this.recyclerView = recyclerView;
    this.topView1 = topView1;
    this.topView2 = topView2;
    this.tvCarType = tvCarType;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvDel = tvDel;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
    this.videoView = videoView;
  }

  /**
   * Always returns the same ConstraintLayout that bind received, the view a container adds to show
   * this item.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root tag do not become layout params
   * until the view is added somewhere.
   */
  @NonNull
  public static RvItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false so it returns the inflated root rather than the parent,
   * while still using parent to create matching layout params. A true attachToParent requires a
   * non-null parent, since addView is called on it without a check. For a RecyclerView row,
   * attachToParent must be false, because RecyclerView adds item views itself and rejects a view
   * that already has a parent.
   */
  @NonNull
  public static RvItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a binding failure leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, such as one reused from a list, and rebinds it by id; the
   * root must be a ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static RvItemCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every lookup writes its id into id before searching, so when a result is null and the
    // labeled block exits, the exception code below knows which view was absent. The order runs
    // from cb_dynamic_attention to video_view, so with several missing only the first in that
    // order is reported.
    missingId: {
      id = R.id.cb_dynamic_attention;
      Button cbDynamicAttention = ViewBindings.findChildViewById(rootView, id);
      if (cbDynamicAttention == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_author_sign;
      ImageView ivAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_name_content;
      LinearLayout llNameContent = ViewBindings.findChildViewById(rootView, id);
      if (llNameContent == null) {
        break missingId;
      }

      id = R.id.ll_read_count;
      LinearLayout llReadCount = ViewBindings.findChildViewById(rootView, id);
      if (llReadCount == null) {
        break missingId;
      }

      id = R.id.ll_reply_count;
      LinearLayout llReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (llReplyCount == null) {
        break missingId;
      }

      id = R.id.media_layout;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnClickRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_view1;
      ImageView topView1 = ViewBindings.findChildViewById(rootView, id);
      if (topView1 == null) {
        break missingId;
      }

      id = R.id.top_view2;
      ImageView topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_community_address;
      TextView tvCommunityAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityAddress == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.video_view;
      MyVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty-five views were found; the cast of rootView throws
      // ClassCastException if the root is some other ViewGroup.
      return new RvItemCommunityBinding((ConstraintLayout) rootView, cbDynamicAttention, durationTv,
          flVideo, ivAuthorSign, ivAvatar, ivLike, llLike, llNameContent, llReadCount, llReplyCount,
          mediaLayout, recyclerView, topView1, topView2, tvCarType, tvCommunityAddress, tvDel,
          tvLike, tvName, tvReadCount, tvReplyCount, tvTime, tvTitle, tvTitleLabel, videoView);
    }
    // id holds the value of the first failed lookup; getResourceName renders it in
    // package:type/entry form, so a missing tv_del produces a name ending in id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this message is thrown for any missing view, so callers can tell
    // which view was absent only by parsing the text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
