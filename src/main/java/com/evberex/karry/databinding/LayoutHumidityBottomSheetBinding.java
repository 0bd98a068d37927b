/*
 * Binds the views of the humidity bottom-sheet layout to typed fields, so callers can reach them
 * without their own id lookups. Both inflate methods end in bind, and bind can also take a tree
 * that was inflated elsewhere. bind looks up each required child by id in a fixed order, stops at
 * the first one that is absent, and throws with that id's resource name. Otherwise it builds an
 * instance whose fields never change, with the LinearLayout root also serving as dialogRoot.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.jaygoo.widget.RangeSeekBar;

public final class LayoutHumidityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentDialog;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView middleTxt;

  @NonNull
  public final Button rightBtn;

  /**
   * A third-party slider type. A view under sb_range_3 of any other class makes bind fail with
   * ClassCastException, because the generic lookup result is cast on assignment.
   */
  @NonNull
  public final RangeSeekBar sbRange3;

  @NonNull
  public final LinearLayout title;

  private LayoutHumidityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentDialog, @NonNull LinearLayout dialogRoot, @NonNull Button leftBtn,
      @NonNull TextView middleTxt, @NonNull Button rightBtn, @NonNull RangeSeekBar sbRange3,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.dialogRoot = dialogRoot;
    this.leftBtn = leftBtn;
    this.middleTxt = middleTxt;
    this.rightBtn = rightBtn;
    this.sbRange3 = sbRange3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHumidityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHumidityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a given parent only supplies LayoutParams; attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.layout_humidity_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHumidityBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break below leaves this block with id still set to the lookup that failed, skipping
    // the return.
    missingId: {
      id = R.id.content_dialog;
      FrameLayout contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.left_btn;
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.middle_txt;
      TextView middleTxt = ViewBindings.findChildViewById(rootView, id);
      if (middleTxt == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.sb_range_3;
      RangeSeekBar sbRange3 = ViewBindings.findChildViewById(rootView, id);
      if (sbRange3 == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutHumidityBottomSheetBinding((LinearLayout) rootView, contentDialog,
          dialogRoot, leftBtn, middleTxt, rightBtn, sbRange3, title);
    }
    // getResourceName yields a package:id/name string, so a missing middle_txt gives a message
    // ending in id/middle_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
