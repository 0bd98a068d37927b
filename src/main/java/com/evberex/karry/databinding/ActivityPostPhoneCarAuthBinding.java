/*
 * Gives typed references to the nine views that bind resolves under the root of the
 * activity_post_phone_car_auth layout. Callers go through either inflate overload or through bind
 * directly. bind returns a binding only when every lookup succeeds, and otherwise throws
 * NullPointerException naming the first id it could not find.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

/**
 * Immutable once built: the fields are final and assigned only in the private constructor, after
 * bind has proved that each view exists.
 */
public final class ActivityPostPhoneCarAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idcarTips;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView updataIdcarBack;

  @NonNull
  public final ImageView updataIdcarFront;

  @NonNull
  public final ImageView updataXxzBack;

  @NonNull
  public final ImageView updataXxzFront;

  @NonNull
  public final LinearLayout xxzLayout;

  @NonNull
  public final TextView xxzTips;

  /**
   * Only stores references. Argument order must match the call in bind, because several parameters
   * share a type and a swap would still compile.
   */
  private ActivityPostPhoneCarAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idcarTips, @NonNull StatusBarView statusBarView, @NonNull Toolbar toolbar,
      @NonNull ImageView updataIdcarBack, @NonNull ImageView updataIdcarFront,
      @NonNull ImageView updataXxzBack, @NonNull ImageView updataXxzFront,
      @NonNull LinearLayout xxzLayout, @NonNull TextView xxzTips) {
    this.rootView = rootView;
    this.idcarTips = idcarTips;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.updataIdcarBack = updataIdcarBack;
    this.updataIdcarFront = updataIdcarFront;
    this.updataXxzBack = updataXxzBack;
    this.updataXxzFront = updataXxzFront;
    this.xxzLayout = xxzLayout;
    this.xxzTips = xxzTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostPhoneCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-based layout params, so its layout_ attributes
    // take effect only once something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPhoneCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent. When
    // attachToParent is true, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_post_phone_car_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPhoneCarAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order written, and each sets id first, so a failure reports the earliest
    // missing view. Example: if xxz_layout and xxz_tips are both missing, seven lookups succeed,
    // the eighth breaks out with id equal to R.id.xxz_layout, and xxz_tips is never checked.
    missingId: {
      id = R.id.idcar_tips;
      TextView idcarTips = ViewBindings.findChildViewById(rootView, id);
      if (idcarTips == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updata_idcar_back;
      // The four ImageView lookups differ only in their ids. A view of another class under one of
      // these ids throws ClassCastException at the assignment, before the null check.
      ImageView updataIdcarBack = ViewBindings.findChildViewById(rootView, id);
      if (updataIdcarBack == null) {
        break missingId;
      }

      id = R.id.updata_idcar_front;
      ImageView updataIdcarFront = ViewBindings.findChildViewById(rootView, id);
      if (updataIdcarFront == null) {
        break missingId;
      }

      id = R.id.updata_xxz_back;
      ImageView updataXxzBack = ViewBindings.findChildViewById(rootView, id);
      if (updataXxzBack == null) {
        break missingId;
      }

      id = R.id.updata_xxz_front;
      ImageView updataXxzFront = ViewBindings.findChildViewById(rootView, id);
      if (updataXxzFront == null) {
        break missingId;
      }

      id = R.id.xxz_layout;
      LinearLayout xxzLayout = ViewBindings.findChildViewById(rootView, id);
      if (xxzLayout == null) {
        break missingId;
      }

      id = R.id.xxz_tips;
      TextView xxzTips = ViewBindings.findChildViewById(rootView, id);
      if (xxzTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException even though every child was found.
      return new ActivityPostPhoneCarAuthBinding((ConstraintLayout) rootView, idcarTips,
          statusBarView, toolbar, updataIdcarBack, updataIdcarFront, updataXxzBack, updataXxzFront,
          xxzLayout, xxzTips);
    }
    // Reached only through a break, and id still holds the value that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
