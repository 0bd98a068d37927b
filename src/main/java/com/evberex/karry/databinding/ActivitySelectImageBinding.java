/*
 * Binds the activity_select_image layout into one object with a final field for each required
 * child view. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass a root they already inflated straight to bind. bind looks up ten child IDs
 * in a fixed order and builds the object only when every lookup succeeds. Otherwise it throws,
 * naming the first ID that was not found. The root must be a FrameLayout, because bind casts it to
 * that type.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.BadgeView;

public final class ActivitySelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final RelativeLayout addlayout;

  @NonNull
  public final View background;

  @NonNull
  public final BadgeView badge;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView preview;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after every view has been checked as
   * non-null.
   */
  private ActivitySelectImageBinding(@NonNull FrameLayout rootView, @NonNull TextView add,
      @NonNull RelativeLayout addlayout, @NonNull View background, @NonNull BadgeView badge,
      @NonNull RelativeLayout bottomLayout, @NonNull FrameLayout container,
      @NonNull GridView gridView, @NonNull TextView preview, @NonNull View shadowLine,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.add = add;
    this.addlayout = addlayout;
    this.background = background;
    this.badge = badge;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.gridView = gridView;
    this.preview = preview;
    this.shadowLine = shadowLine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to turn the root's layout_ attributes into
    // params, so the root has no layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: LayoutInflater returns the parent
    // instead of the new view when asked to attach, and bind needs the layout's own root. Passing
    // parent still lets the root get layout params of that parent's type.
    View root = inflater.inflate(R.layout.activity_select_image, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the ID that failed. Checks run in the order shown and stop at the
    // first miss.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.addlayout;
      RelativeLayout addlayout = ViewBindings.findChildViewById(rootView, R.id.addlayout);
      if (addlayout == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.badge;
      // The lookup's type comes from the variable's declared type. If the view under this ID has
      // another class, this assignment throws ClassCastException instead of reaching the
      // missing-ID path.
      BadgeView badge = ViewBindings.findChildViewById(rootView, R.id.badge);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, R.id.preview);
      if (preview == null) {
        break missingId;
      }

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, R.id.shadow_line);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a missing child is reported
      // before a wrong root type would throw ClassCastException here.
      return new ActivitySelectImageBinding((FrameLayout) rootView, add, addlayout, background,
          badge, bottomLayout, container, gridView, preview, shadowLine, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form. If only add is absent, this is
    // "com.evberex.karry:id/add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
