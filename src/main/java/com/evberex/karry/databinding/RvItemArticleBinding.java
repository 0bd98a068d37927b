/*
 * Holds typed references to the views of the rv_item_article layout and offers the ways to obtain
 * them. Each static inflate builds the view tree from that layout, and each bind wraps a tree
 * already inflated from it. Both routes go through ViewDataBinding, which creates the concrete
 * subclass and passes the located views into the protected constructor. The fields are final and
 * set once there, so they point at the same view objects for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.MyVideoView;

public abstract class RvItemArticleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttention;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReplyCount;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout mediaLayout;

  @NonNull
  public final TextView tvCommunityAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJop;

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
  public final MyVideoView videoView;

  /**
   * The views arrive by position and are copied to the field of the same name. Many share a type
   * (nine TextViews, six ImageViews), so a caller that swaps two arguments still compiles but
   * wires the wrong views. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  protected RvItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttention, ConstraintLayout clBottom, ConstraintLayout clContent,
      ImageView ivAvatar, ImageView ivCover, ImageView ivLike, ImageView ivSign, ImageView ivTop,
      ImageView ivTop2, LinearLayout llLike, LinearLayout llReplyCount, LinearLayout llTop,
      FrameLayout mediaLayout, TextView tvCommunityAddress, TextView tvContent, TextView tvJop,
      TextView tvLike, TextView tvName, TextView tvReadCount, TextView tvReplyCount, TextView tvTime,
      TextView tvTitle, MyVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttention = btnAttention;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivSign = ivSign;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.llLike = llLike;
    this.llReplyCount = llReplyCount;
    this.llTop = llTop;
    this.mediaLayout = mediaLayout;
    this.tvCommunityAddress = tvCommunityAddress;
    this.tvContent = tvContent;
    this.tvJop = tvJop;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvReplyCount = tvReplyCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static RvItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the new tree is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemArticleBinding>inflateInternal(inflater, R.layout.rv_item_article, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and the root's layout_ attributes have
    // nothing to resolve against until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemArticleBinding>inflateInternal(inflater, R.layout.rv_item_article, null, false, component);
  }

  public static RvItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from rv_item_article. The cast is needed
    // because ViewDataBinding.bind returns the base type.
    return (RvItemArticleBinding)bind(component, view, R.layout.rv_item_article);
  }
}
