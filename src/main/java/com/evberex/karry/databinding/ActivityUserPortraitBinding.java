/*
 * Holds typed references to the six views of the activity_user_portrait layout, under a
 * RelativeLayout root. inflate builds the view tree and always hands it to bind. bind checks each
 * id in turn and either returns a fully populated instance or throws naming the first missing id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.NoScrollHorizontalScrollView;
import com.evberex.karry.widget.UntouchViewPager;

public final class ActivityUserPortraitBinding implements ViewBinding {
  /**
   * Returned by getRoot with its type narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkPortraitNext;

  @NonNull
  public final NoScrollHorizontalScrollView checkPortraitScrollview;

  @NonNull
  public final UntouchViewPager checkPortraitViewpager;

  @NonNull
  public final TextView userPortMyPortraitTv;

  @NonNull
  public final TextView userPortTitleTv;

  @NonNull
  public final TextView userPortraitPageTv;

  /**
   * Only bind calls this, after confirming each view exists, which is what backs the NonNull
   * annotations on the public fields.
   */
  private ActivityUserPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkPortraitNext,
      @NonNull NoScrollHorizontalScrollView checkPortraitScrollview,
      @NonNull UntouchViewPager checkPortraitViewpager, @NonNull TextView userPortMyPortraitTv,
      @NonNull TextView userPortTitleTv, @NonNull TextView userPortraitPageTv) {
    this.rootView = rootView;
    this.checkPortraitNext = checkPortraitNext;
    this.checkPortraitScrollview = checkPortraitScrollview;
    this.checkPortraitViewpager = checkPortraitViewpager;
    this.userPortMyPortraitTv = userPortMyPortraitTv;
    this.userPortTitleTv = userPortTitleTv;
    this.userPortraitPageTv = userPortraitPageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the result is always the layout's own root,
    // even when the caller asks to attach it to parent.
    View root = inflater.inflate(R.layout.activity_user_portrait, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is added before bind
      // checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPortraitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block carries the failing id to the error message below. Passing every
    // check returns from inside the block instead.
    missingId: {
      id = R.id.check_portrait_next;
      TextView checkPortraitNext = ViewBindings.findChildViewById(rootView, id);
      if (checkPortraitNext == null) {
        break missingId;
      }

      id = R.id.check_portrait_scrollview;
      // The found view is assigned to a widget type from the app's own widget package, here and on
      // the next lookup. A plain platform view under these ids would therefore throw
      // ClassCastException.
      NoScrollHorizontalScrollView checkPortraitScrollview = ViewBindings.findChildViewById(rootView, id);
      if (checkPortraitScrollview == null) {
        break missingId;
      }

      id = R.id.check_portrait_viewpager;
      UntouchViewPager checkPortraitViewpager = ViewBindings.findChildViewById(rootView, id);
      if (checkPortraitViewpager == null) {
        break missingId;
      }

      id = R.id.user_port_my_portrait_tv;
      TextView userPortMyPortraitTv = ViewBindings.findChildViewById(rootView, id);
      if (userPortMyPortraitTv == null) {
        break missingId;
      }

      id = R.id.user_port_title_tv;
      TextView userPortTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userPortTitleTv == null) {
        break missingId;
      }

      id = R.id.user_portrait_page_tv;
      TextView userPortraitPageTv = ViewBindings.findChildViewById(rootView, id);
      if (userPortraitPageTv == null) {
        break missingId;
      }

      // The cast requires the root view handed to bind to be a RelativeLayout.
      return new ActivityUserPortraitBinding((RelativeLayout) rootView, checkPortraitNext,
          checkPortraitScrollview, checkPortraitViewpager, userPortMyPortraitTv, userPortTitleTv,
          userPortraitPageTv);
    }
    // Converts the last id tried into its resource name. For example, when only
    // check_portrait_viewpager is absent, the message carries that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
