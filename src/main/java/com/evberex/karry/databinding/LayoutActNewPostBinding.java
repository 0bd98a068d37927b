/*
 * Collects typed references to the views of a LinearLayout-rooted screen: a frame container, a
 * RadioFlowLayout of tags, a relative layout, a toolbar and three AppCompatTextViews. Callers get
 * an instance from either inflate overload, or straight from bind when the tree already exists;
 * bind resolves all seven children, throws on the first one absent, and otherwise passes them to
 * the private constructor. The fields are final and non-null, so code holding a binding need not
 * recheck them.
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
import com.evberex.karry.widget.RadioFlowLayout;

public final class LayoutActNewPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNewPostContainer;

  /**
   * Typed as the app's RadioFlowLayout, so the view carrying this ID must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RadioFlowLayout flTags;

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

  private LayoutActNewPostBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flNewPostContainer, @NonNull RadioFlowLayout flTags,
      @NonNull RelativeLayout rlRichMode, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvClassicMode, @NonNull AppCompatTextView tvCreatePost,
      @NonNull AppCompatTextView tvRichText) {
    this.rootView = rootView;
    this.flNewPostContainer = flNewPostContainer;
    this.flTags = flTags;
    this.rlRichMode = rlRichMode;
    this.toolbar = toolbar;
    this.tvClassicMode = tvClassicMode;
    this.tvCreatePost = tvCreatePost;
    this.tvRichText = tvRichText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActNewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is offered only for layout params; attachment is done separately by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_act_new_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActNewPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matches the field order, and the labeled block exits on the first null so id
    // keeps that ID; with fl_new_post_container, fl_tags and rl_rich_mode present but toolbar
    // absent, id is R.id.toolbar and the three text views are never looked up.
    missingId: {
      id = R.id.fl_new_post_container;
      FrameLayout flNewPostContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNewPostContainer == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      RadioFlowLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutActNewPostBinding((LinearLayout) rootView, flNewPostContainer, flTags,
          rlRichMode, toolbar, tvClassicMode, tvCreatePost, tvRichText);
    }
    // Turns the ID left by the break into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
