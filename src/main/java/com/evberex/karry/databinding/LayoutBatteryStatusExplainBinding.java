/*
 * Inflates or wraps the layout_battery_status_explain tree and exposes a content TextView plus two
 * parallel groups. Each group is an item LinearLayout, a title TextView and an indicator View, one
 * for battery_balance and one for keep_warm. bind checks all seven IDs in a fixed order and builds
 * the binding only when every one is found.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class LayoutBatteryStatusExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class under battery_balance_indicator passes the lookup.
   */
  @NonNull
  public final View batteryBalanceIndicator;

  /**
   * The item containers and the title views are held separately, so a caller can act on a whole
   * item or only on its text.
   */
  @NonNull
  public final LinearLayout batteryBalanceItem;

  @NonNull
  public final TextView batteryBalanceTitle;

  @NonNull
  public final TextView content;

  /**
   * Typed only as View, so any widget class under keep_warm_indicator passes the lookup.
   */
  @NonNull
  public final View keepWarmIndicator;

  @NonNull
  public final LinearLayout keepWarmItem;

  @NonNull
  public final TextView keepWarmTitle;

  private LayoutBatteryStatusExplainBinding(@NonNull LinearLayout rootView,
      @NonNull View batteryBalanceIndicator, @NonNull LinearLayout batteryBalanceItem,
      @NonNull TextView batteryBalanceTitle, @NonNull TextView content,
      @NonNull View keepWarmIndicator, @NonNull LinearLayout keepWarmItem,
      @NonNull TextView keepWarmTitle) {
    this.rootView = rootView;
    this.batteryBalanceIndicator = batteryBalanceIndicator;
    this.batteryBalanceItem = batteryBalanceItem;
    this.batteryBalanceTitle = batteryBalanceTitle;
    this.content = content;
    this.keepWarmIndicator = keepWarmIndicator;
    this.keepWarmItem = keepWarmItem;
    this.keepWarmTitle = keepWarmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBatteryStatusExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since the root is added to it directly after
   * inflation.
   */
  @NonNull
  public static LayoutBatteryStatusExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_battery_status_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains all seven IDs; it throws on the first one absent.
   */
  @NonNull
  public static LayoutBatteryStatusExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The battery_balance views are checked before content and the keep_warm views. If only
    // keep_warm_title is missing, six lookups succeed and id still holds R.id.keep_warm_title at
    // the break.
    missingId: {
      id = R.id.battery_balance_indicator;
      View batteryBalanceIndicator = ViewBindings.findChildViewById(rootView, id);
      if (batteryBalanceIndicator == null) {
        break missingId;
      }

      id = R.id.battery_balance_item;
      LinearLayout batteryBalanceItem = ViewBindings.findChildViewById(rootView, id);
      if (batteryBalanceItem == null) {
        break missingId;
      }

      id = R.id.battery_balance_title;
      TextView batteryBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (batteryBalanceTitle == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.keep_warm_indicator;
      View keepWarmIndicator = ViewBindings.findChildViewById(rootView, id);
      if (keepWarmIndicator == null) {
        break missingId;
      }

      id = R.id.keep_warm_item;
      LinearLayout keepWarmItem = ViewBindings.findChildViewById(rootView, id);
      if (keepWarmItem == null) {
        break missingId;
      }

      id = R.id.keep_warm_title;
      TextView keepWarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (keepWarmTitle == null) {
        break missingId;
      }

      // The constructor argument order must match the field order in the private constructor,
      // since all seven children share the View, LinearLayout and TextView types and a swap would
      // still compile.
      return new LayoutBatteryStatusExplainBinding((LinearLayout) rootView, batteryBalanceIndicator,
          batteryBalanceItem, batteryBalanceTitle, content, keepWarmIndicator, keepWarmItem,
          keepWarmTitle);
    }
    // getResourceName converts the failing numeric ID into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
