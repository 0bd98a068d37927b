/*
 * Gives typed access to the views of the activity_travel_value layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up each required child by id and then calls
 * the private constructor, so an instance exists only when all four were found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTravelValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeMeTravelValueBinding includeTravel;

  @NonNull
  public final AppCompatImageView ivPost;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityTravelValueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeMeTravelValueBinding includeTravel, @NonNull AppCompatImageView ivPost,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includeTravel = includeTravel;
    this.ivPost = ivPost;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller must
    // attach it, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_travel_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelValueBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.include_travel;
      View includeTravel = ViewBindings.findChildViewById(rootView, id);
      if (includeTravel == null) {
        break missingId;
      }
      // The included view is bound at once, so a failure in that nested bind surfaces before
      // iv_post is searched.
      IncludeMeTravelValueBinding binding_includeTravel = IncludeMeTravelValueBinding.bind(includeTravel);

      id = R.id.iv_post;
      AppCompatImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last; a root that isn't a LinearLayoutCompat fails with
      // ClassCastException, not the missing-view message.
      return new ActivityTravelValueBinding((LinearLayoutCompat) rootView, binding_includeTravel,
          ivPost, scrollView, toolbar);
    }
    // id still holds the first lookup that returned null, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
