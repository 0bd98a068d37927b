/*
 * Builds a view binding for activity_new_request_answer. inflate turns the layout into a view
 * tree, and bind looks up seven required child views by id and wraps them, with the root
 * LinearLayout, in an immutable holder. Lookups run in a fixed order and stop at the first absent
 * view, which is reported by resource name in a NullPointerException. Unlike the data-binding
 * classes here, there is no view model, dirty state or rebind.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.RewardView;

/**
 * Binding for activity_new_request_answer: the new question screen with its reward picker and editor container.
 */
public final class ActivityNewRequestAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewPostContainer;

  @NonNull
  public final RewardView flReward;

  @NonNull
  public final RelativeLayout rlRichMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvClassicMode;

  @NonNull
  public final AppCompatTextView tvCreatePost;

  @NonNull
  public final AppCompatTextView tvRichText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityNewRequestAnswerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNewPostContainer, @NonNull RewardView flReward, @NonNull RelativeLayout rlRichMode, @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvClassicMode, @NonNull AppCompatTextView tvCreatePost, @NonNull AppCompatTextView tvRichText) {
    this.rootView = rootView;
    this.flNewPostContainer = flNewPostContainer;
    this.flReward = flReward;
    this.rlRichMode = rlRichMode;
    this.toolbar = toolbar;
    this.tvClassicMode = tvClassicMode;
    this.tvCreatePost = tvCreatePost;
    this.tvRichText = tvRichText;
  }

  /**
   * Returns the LinearLayout that bind received as its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRequestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root element are not applied until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRequestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand when asked, so bind always gets the
    // layout's own root rather than parent. A true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_new_request_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRequestAnswerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Each break leaves the labeled block and falls through to the throw below; reaching the
    // return means all seven views were found.
    missingId: {
      id = R.id.fl_new_post_container;
      FrameLayout flNewPostContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNewPostContainer == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      // For example, if fl_reward is absent the checks stop here, the views after it are never
      // looked up, and the message names fl_reward.
      RewardView flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.rl_rich_mode;
      RelativeLayout rlRichMode = ViewBindings.findChildViewById(rootView, id);
      if (rlRichMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_classic_mode;
      AppCompatTextView tvClassicMode = ViewBindings.findChildViewById(rootView, id);
      if (tvClassicMode == null) {
        break missingId;
      }

      id = R.id.tv_create_post;
      AppCompatTextView tvCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePost == null) {
        break missingId;
      }

      id = R.id.tv_rich_text;
      AppCompatTextView tvRichText = ViewBindings.findChildViewById(rootView, id);
      if (tvRichText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNewRequestAnswerBinding((LinearLayout) rootView, flNewPostContainer, flReward, rlRichMode, toolbar, tvClassicMode, tvCreatePost, tvRichText);
    }
    // Turns the numeric id into its full resource name for the message; the local string reuses
    // the label's name, which Java allows because labels live apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
