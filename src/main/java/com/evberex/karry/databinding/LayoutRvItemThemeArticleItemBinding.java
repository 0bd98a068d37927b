/*
 * Holds typed references to the root ConstraintLayout and fourteen child views of the
 * layout_rv_item_theme_article_item layout, so callers reach them without repeated id lookups.
 * Both inflate overloads inflate the layout detached and hand its root to bind. bind resolves
 * every child id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. Beyond the final view references set once in the private constructor, the object
 * keeps no state.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.UnClickRecyclerView;

import org.salient.artplayer.VideoView;

public final class LayoutRvItemThemeArticleItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed view to ConstraintLayout,
   * so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final TextView durationTv;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final AppCompatImageView ivAuthorSign;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final UnClickRecyclerView rvImg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentTag;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvReadCount;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final VideoView videoView;

  private LayoutRvItemThemeArticleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView durationTv, @NonNull FrameLayout flMedia, @NonNull FrameLayout flVideo,
      @NonNull AppCompatImageView ivAuthorSign, @NonNull AppCompatImageView ivAvatar,
      @NonNull UnClickRecyclerView rvImg, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvContentTag, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvLike, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvReadCount, @NonNull AppCompatTextView tvState,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.flMedia = flMedia;
    this.flVideo = flVideo;
    this.ivAuthorSign = ivAuthorSign;
    this.ivAvatar = ivAvatar;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvContentTag = tvContentTag;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvState = tvState;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have nothing to be resolved against, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static LayoutRvItemThemeArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is forced to false so the inflater returns the layout's own root rather than
   * parent, which is what bind needs. The parent still supplies layout params, and attaching is
   * then done by hand with addView. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutRvItemThemeArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_item_theme_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into the shared id variable before the lookup, so a null result leaves
   * that id behind for the error message. For example, if every view exists except tv_date, the
   * first eight lookups succeed and the ninth breaks out with id equal to R.id.tv_date. Only the
   * first missing id is ever reported, even when several are absent.
   */
  @NonNull
  public static LayoutRvItemThemeArticleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw
    // below; the only normal exit is the return inside it.
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fl_media;
      FrameLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_author_sign;
      AppCompatImageView ivAuthorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorSign == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      UnClickRecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tag;
      AppCompatTextView tvContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      AppCompatTextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new LayoutRvItemThemeArticleItemBinding((ConstraintLayout) rootView, durationTv,
          flMedia, flVideo, ivAuthorSign, ivAvatar, rvImg, tvContent, tvContentTag, tvDate, tvLike,
          tvName, tvReadCount, tvState, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
