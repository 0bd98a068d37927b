/*
 * Holds references to the ten named child views of the activity_checkin layout and to its
 * RelativeLayout root. These include a Banner from the com.youth.banner library, an appcompat
 * Toolbar and a CheckedView widget from this app. Callers get an instance from inflate or bind.
 * bind resolves the ten IDs one by one in a fixed order and either builds a complete, immutable
 * instance or throws an exception naming the first ID it could not find.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.widget.CheckedView;
import com.youth.banner.Banner;

public final class ActivityCheckinBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout; every other field is a descendant found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView checkDays;

  @NonNull
  public final CheckedView checkedView;

  @NonNull
  public final ImageView checkinActivityTopBg;

  @NonNull
  public final TextView chickensoupAuthTv;

  @NonNull
  public final TextView chickensoupTv;

  @NonNull
  public final TextView creditBoard;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCheckIn;

  /**
   * Private, so an instance can only be obtained through bind after all ten lookups have
   * succeeded.
   */
  private ActivityCheckinBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView checkDays, @NonNull CheckedView checkedView,
      @NonNull ImageView checkinActivityTopBg, @NonNull TextView chickensoupAuthTv,
      @NonNull TextView chickensoupTv, @NonNull TextView creditBoard,
      @NonNull LinearLayout llIndicator, @NonNull Toolbar toolbar, @NonNull TextView tvCheckIn) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkDays = checkDays;
    this.checkedView = checkedView;
    this.checkinActivityTopBg = checkinActivityTopBg;
    this.chickensoupAuthTv = chickensoupAuthTv;
    this.chickensoupTv = chickensoupTv;
    this.creditBoard = creditBoard;
    this.llIndicator = llIndicator;
    this.toolbar = toolbar;
    this.tvCheckIn = tvCheckIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent. The parent
    // still supplies layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_checkin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckinBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path can name it after a break.
    int id;
    // Lookups run in the order listed and stop at the first null. For example, if credit_board is
    // absent, the six lookups before it succeed and the exception names credit_board.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.check_days;
      TextView checkDays = ViewBindings.findChildViewById(rootView, id);
      if (checkDays == null) {
        break missingId;
      }

      id = R.id.checked_view;
      CheckedView checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.checkin_activity_top_bg;
      ImageView checkinActivityTopBg = ViewBindings.findChildViewById(rootView, id);
      if (checkinActivityTopBg == null) {
        break missingId;
      }

      id = R.id.chickensoup_auth_tv;
      TextView chickensoupAuthTv = ViewBindings.findChildViewById(rootView, id);
      if (chickensoupAuthTv == null) {
        break missingId;
      }

      id = R.id.chickensoup_tv;
      TextView chickensoupTv = ViewBindings.findChildViewById(rootView, id);
      if (chickensoupTv == null) {
        break missingId;
      }

      id = R.id.credit_board;
      TextView creditBoard = ViewBindings.findChildViewById(rootView, id);
      if (creditBoard == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The lookup ID here is tv_checkIn with a capital I, and resource IDs are case-sensitive, so
      // a layout that spells it differently fails at this step.
      id = R.id.tv_checkIn;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      return new ActivityCheckinBinding((RelativeLayout) rootView, banner, checkDays, checkedView,
          checkinActivityTopBg, chickensoupAuthTv, chickensoupTv, creditBoard, llIndicator, toolbar,
          tvCheckIn);
    }
    // The message uses the full resource name from getResourceName rather than the number, and
    // nothing here catches the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
