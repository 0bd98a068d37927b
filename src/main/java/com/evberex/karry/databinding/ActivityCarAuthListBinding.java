/*
 * Binds the activity_car_auth_list layout, rooted in a ScrollView, to 18 typed view fields. The
 * inflate overloads create the tree and pass its root to bind, which searches for each required id
 * in a fixed order. The binding is constructed only when all were found. The first missing id
 * stops the search and is reported by name in a NullPointerException, so the public fields are
 * never null once a binding exists. getRoot hands back the same ScrollView that bind was given.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

public final class ActivityCarAuthListBinding implements ViewBinding {
  /**
   * The ScrollView type of this field matches the cast in bind and the return type of getRoot. A
   * different root element in the layout would have to match all three.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView authDate1;

  @NonNull
  public final TextView authDate2;

  @NonNull
  public final TextView authDate3;

  @NonNull
  public final ImageView authDot1;

  @NonNull
  public final ImageView authDot2;

  @NonNull
  public final ImageView authDot3;

  /**
   * Typed as plain View, so bind accepts any view class under auth_dot_line. Only fields typed as
   * subclasses can fail on a class mismatch.
   */
  @NonNull
  public final View authDotLine;

  @NonNull
  public final TextView authTipsTv;

  @NonNull
  public final TextView authTv1;

  @NonNull
  public final TextView authTv2;

  @NonNull
  public final TextView authTv3;

  @NonNull
  public final TextView authTv3Desc;

  @NonNull
  public final ConstraintLayout cContentLayout;

  @NonNull
  public final ViewPager carAuthListViewpager;

  @NonNull
  public final TextView carAuthNext;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Private and reached only from bind, after every argument was checked non-null; it stores them
   * unchanged.
   */
  private ActivityCarAuthListBinding(@NonNull ScrollView rootView, @NonNull TextView authDate1,
      @NonNull TextView authDate2, @NonNull TextView authDate3, @NonNull ImageView authDot1,
      @NonNull ImageView authDot2, @NonNull ImageView authDot3, @NonNull View authDotLine,
      @NonNull TextView authTipsTv, @NonNull TextView authTv1, @NonNull TextView authTv2,
      @NonNull TextView authTv3, @NonNull TextView authTv3Desc,
      @NonNull ConstraintLayout cContentLayout, @NonNull ViewPager carAuthListViewpager,
      @NonNull TextView carAuthNext, @NonNull StatusBarView statusBarView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.authDate1 = authDate1;
    this.authDate2 = authDate2;
    this.authDate3 = authDate3;
    this.authDot1 = authDot1;
    this.authDot2 = authDot2;
    this.authDot3 = authDot3;
    this.authDotLine = authDotLine;
    this.authTipsTv = authTipsTv;
    this.authTv1 = authTv1;
    this.authTv2 = authTv2;
    this.authTv3 = authTv3;
    this.authTv3Desc = authTv3Desc;
    this.cContentLayout = cContentLayout;
    this.carAuthListViewpager = carAuthListViewpager;
    this.carAuthNext = carAuthNext;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent generates LayoutParams from the layout_* attributes of the
    // ScrollView root, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the ScrollView itself, which bind casts. The
    // parent, if any, only shapes its LayoutParams before the separate addView below.
    View root = inflater.inflate(R.layout.activity_car_auth_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarAuthListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Numbered views are looked up 1, 2, 3 within each group, with dates before dots before texts.
    // For example, with auth_dot_2 and tv_tips both absent, id holds auth_dot_2 when the block is
    // left, and tv_tips is never searched.
    missingId: {
      id = R.id.auth_date_1;
      TextView authDate1 = ViewBindings.findChildViewById(rootView, id);
      if (authDate1 == null) {
        break missingId;
      }

      id = R.id.auth_date_2;
      TextView authDate2 = ViewBindings.findChildViewById(rootView, id);
      if (authDate2 == null) {
        break missingId;
      }

      id = R.id.auth_date_3;
      TextView authDate3 = ViewBindings.findChildViewById(rootView, id);
      if (authDate3 == null) {
        break missingId;
      }

      id = R.id.auth_dot_1;
      ImageView authDot1 = ViewBindings.findChildViewById(rootView, id);
      if (authDot1 == null) {
        break missingId;
      }

      id = R.id.auth_dot_2;
      ImageView authDot2 = ViewBindings.findChildViewById(rootView, id);
      if (authDot2 == null) {
        break missingId;
      }

      id = R.id.auth_dot_3;
      ImageView authDot3 = ViewBindings.findChildViewById(rootView, id);
      if (authDot3 == null) {
        break missingId;
      }

      id = R.id.auth_dot_line;
      View authDotLine = ViewBindings.findChildViewById(rootView, id);
      if (authDotLine == null) {
        break missingId;
      }

      id = R.id.auth_tips_tv;
      TextView authTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (authTipsTv == null) {
        break missingId;
      }

      id = R.id.auth_tv_1;
      TextView authTv1 = ViewBindings.findChildViewById(rootView, id);
      if (authTv1 == null) {
        break missingId;
      }

      id = R.id.auth_tv_2;
      TextView authTv2 = ViewBindings.findChildViewById(rootView, id);
      if (authTv2 == null) {
        break missingId;
      }

      id = R.id.auth_tv_3;
      TextView authTv3 = ViewBindings.findChildViewById(rootView, id);
      if (authTv3 == null) {
        break missingId;
      }

      id = R.id.auth_tv_3_desc;
      TextView authTv3Desc = ViewBindings.findChildViewById(rootView, id);
      if (authTv3Desc == null) {
        break missingId;
      }

      id = R.id.c_content_layout;
      ConstraintLayout cContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cContentLayout == null) {
        break missingId;
      }

      id = R.id.car_auth_list_viewpager;
      // ViewPager comes from AndroidX rather than the framework. A view under this id but of
      // another class fails the inferred cast with ClassCastException instead of returning null.
      ViewPager carAuthListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (carAuthListViewpager == null) {
        break missingId;
      }

      id = R.id.car_auth_next;
      TextView carAuthNext = ViewBindings.findChildViewById(rootView, id);
      if (carAuthNext == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // StatusBarView is an app class found by id like the rest. The lookup checks only the id;
      // the class is enforced by the assignment cast.
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the AppCompat one, so a framework android.widget.Toolbar under this id
      // would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded. The ScrollView cast throws ClassCastException
      // for any other root type.
      return new ActivityCarAuthListBinding((ScrollView) rootView, authDate1, authDate2, authDate3,
          authDot1, authDot2, authDot3, authDotLine, authTipsTv, authTv1, authTv2, authTv3,
          authTv3Desc, cContentLayout, carAuthListViewpager, carAuthNext, statusBarView, toolbar,
          tvTips);
    }
    // The numeric id still held from the failed check is turned into its resource name, so the
    // message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
