/*
 * Wraps the item_me_invite_history layout, a LinearLayoutCompat root with three AppCompatTextView
 * children, in an object with one final field per child. inflate creates the view tree and passes
 * it to bind; bind may also be used on a view inflated earlier, for example when a list row is
 * reused. bind finds the cause, date and result views in that order and either returns a complete
 * binding or throws on the first one it cannot find.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ItemMeInviteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTravelCause;

  @NonNull
  public final AppCompatTextView tvTravelDate;

  @NonNull
  public final AppCompatTextView tvTravelResult;

  private ItemMeInviteHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTravelCause, @NonNull AppCompatTextView tvTravelDate,
      @NonNull AppCompatTextView tvTravelResult) {
    this.rootView = rootView;
    this.tvTravelCause = tvTravelCause;
    this.tvTravelDate = tvTravelDate;
    this.tvTravelResult = tvTravelResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, which bind needs; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_me_invite_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeInviteHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the exception, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.tv_travel_cause;
      AppCompatTextView tvTravelCause = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCause == null) {
        break missingId;
      }

      id = R.id.tv_travel_date;
      AppCompatTextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      id = R.id.tv_travel_result;
      AppCompatTextView tvTravelResult = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelResult == null) {
        break missingId;
      }

      // The root view is cast to LinearLayoutCompat; a different root type in the layout would
      // throw ClassCastException here.
      return new ItemMeInviteHistoryBinding((LinearLayoutCompat) rootView, tvTravelCause,
          tvTravelDate, tvTravelResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
