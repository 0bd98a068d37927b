/*
 * Binds layout_dialog_area_pick, a RelativeLayout root holding a container, three TextViews and
 * three WheelView pickers, to public final fields. inflate inflates the layout unattached, adds it
 * to the parent only when asked, and hands the root to bind. bind resolves seven child IDs in a
 * fixed order and stops at the first one that is absent. A binding therefore exists only when
 * every field is set.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.contrarywind.view.WheelView;

public final class LayoutDialogAreaPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvCity;

  @NonNull
  public final WheelView wvCounty;

  @NonNull
  public final WheelView wvProvince;

  private LayoutDialogAreaPickBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull WheelView wvCity, @NonNull WheelView wvCounty,
      @NonNull WheelView wvProvince) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wvCity = wvCity;
    this.wvCounty = wvCounty;
    this.wvProvince = wvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogAreaPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAreaPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_area_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAreaPickBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below with its ID.
    int id;
    missingId: {
      // Lookups run through the container, then the text views, then the city, county and province
      // wheels. Only the first missing one is reported, even if several are absent.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // These three IDs use camel-case resource names, unlike the snake_case IDs above, so the
      // layout XML must declare them exactly as wvCity, wvCounty and wvProvince.
      id = R.id.wvCity;
      WheelView wvCity = ViewBindings.findChildViewById(rootView, id);
      if (wvCity == null) {
        break missingId;
      }

      id = R.id.wvCounty;
      WheelView wvCounty = ViewBindings.findChildViewById(rootView, id);
      if (wvCounty == null) {
        break missingId;
      }

      id = R.id.wvProvince;
      WheelView wvProvince = ViewBindings.findChildViewById(rootView, id);
      if (wvProvince == null) {
        break missingId;
      }

      // When all seven lookups succeed, the cast root and the seven views are passed to the
      // private constructor in declaration order. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new LayoutDialogAreaPickBinding((RelativeLayout) rootView, llContainer, tvCancel,
          tvConfirm, tvTitle, wvCity, wvCounty, wvProvince);
    }
    // id still holds the value set just before the failing lookup. With wvCounty missing, for
    // example, it is R.id.wvCounty, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
