/*
 * Binds the views of the activity_integral_list layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up eleven child views by id and returns a binding only when all of them are
 * found; otherwise it throws with the name of the first missing id. Every field is final and is
 * set once by the private constructor.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIntegralListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its RelativeLayout type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView integralCountTv;

  @NonNull
  public final TextView integralGzTv;

  @NonNull
  public final ImageView integralTopImage;

  /**
   * Filled from the view whose id is integral_top_tv.
   */
  @NonNull
  public final TextView integralTopTv;

  @NonNull
  public final ImageView lvlIv;

  @NonNull
  public final TextView lvlTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shoppingcarRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvIntegralBlockCount;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityIntegralListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView integralCountTv, @NonNull TextView integralGzTv,
      @NonNull ImageView integralTopImage, @NonNull TextView integralTopTv,
      @NonNull ImageView lvlIv, @NonNull TextView lvlTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView shoppingcarRecyclerView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout topView, @NonNull TextView tvIntegralBlockCount) {
    this.rootView = rootView;
    this.integralCountTv = integralCountTv;
    this.integralGzTv = integralGzTv;
    this.integralTopImage = integralTopImage;
    this.integralTopTv = integralTopTv;
    this.lvlIv = lvlIv;
    this.lvlTv = lvlTv;
    this.refreshLayout = refreshLayout;
    this.shoppingcarRecyclerView = shoppingcarRecyclerView;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvIntegralBlockCount = tvIntegralBlockCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout root rather than the
    // parent, which is what bind needs. The parent still supplies the root's layout parameters,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_integral_list, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order shown, so when several views are absent the reported id is the
    // earliest one. For example, if both lvlIv and toolbar are missing, the message names lvlIv.
    missingId: {
      id = R.id.integralCountTv;
      TextView integralCountTv = ViewBindings.findChildViewById(rootView, id);
      if (integralCountTv == null) {
        break missingId;
      }

      id = R.id.integralGzTv;
      TextView integralGzTv = ViewBindings.findChildViewById(rootView, id);
      if (integralGzTv == null) {
        break missingId;
      }

      id = R.id.integralTopImage;
      ImageView integralTopImage = ViewBindings.findChildViewById(rootView, id);
      if (integralTopImage == null) {
        break missingId;
      }

      id = R.id.integral_top_tv;
      TextView integralTopTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTopTv == null) {
        break missingId;
      }

      id = R.id.lvlIv;
      ImageView lvlIv = ViewBindings.findChildViewById(rootView, id);
      if (lvlIv == null) {
        break missingId;
      }

      id = R.id.lvlTv;
      TextView lvlTv = ViewBindings.findChildViewById(rootView, id);
      if (lvlTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shoppingcarRecyclerView;
      RecyclerView shoppingcarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingcarRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvIntegralBlockCount;
      TextView tvIntegralBlockCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralBlockCount == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityIntegralListBinding((RelativeLayout) rootView, integralCountTv,
          integralGzTv, integralTopImage, integralTopTv, lvlIv, lvlTv, refreshLayout,
          shoppingcarRecyclerView, toolbar, topView, tvIntegralBlockCount);
    }
    // Converts the numeric id to its full package:type/entry resource name so the message
    // identifies the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
