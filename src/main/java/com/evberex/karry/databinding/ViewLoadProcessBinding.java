/*
 * Wraps the view_load_process layout, a LinearLayout root with a ProgressBar, five text views and
 * the two LinearLayouts llBackgroundUpgrade and llError, as one object with a typed field per
 * child. Both inflate methods end in bind, which can also take a root inflated elsewhere. bind
 * must find all eight children before it builds the binding, so a returned binding has no null
 * field; otherwise it throws, naming the first child it could not find.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ViewLoadProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgressBarIndicator;

  @NonNull
  public final TextView gotoMarket;

  @NonNull
  public final TextView gotoService;

  @NonNull
  public final TextView installAgain;

  @NonNull
  public final LinearLayout llBackgroundUpgrade;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvBackgroundUpdate;

  @NonNull
  public final TextView tvCurrentProcess;

  private ViewLoadProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgressBarIndicator, @NonNull TextView gotoMarket,
      @NonNull TextView gotoService, @NonNull TextView installAgain,
      @NonNull LinearLayout llBackgroundUpgrade, @NonNull LinearLayout llError,
      @NonNull TextView tvBackgroundUpdate, @NonNull TextView tvCurrentProcess) {
    this.rootView = rootView;
    this.downloadProgressBarIndicator = downloadProgressBarIndicator;
    this.gotoMarket = gotoMarket;
    this.gotoService = gotoService;
    this.installAgain = installAgain;
    this.llBackgroundUpgrade = llBackgroundUpgrade;
    this.llError = llError;
    this.tvBackgroundUpdate = tvBackgroundUpdate;
    this.tvCurrentProcess = tvCurrentProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true; the parent only supplies layout params
    // and the view is attached by addView below.
    View root = inflater.inflate(R.layout.view_load_process, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadProcessBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups follow the order below and stop at the first miss; if ll_error is absent, id stays
    // R.id.ll_error and tv_background_update and tv_current_process are never checked, so only one
    // missing child is reported per call.
    missingId: {
      id = R.id.download_progressBarIndicator;
      // The ProgressBar is looked up first, so its absence hides any other missing child.
      ProgressBar downloadProgressBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBarIndicator == null) {
        break missingId;
      }

      id = R.id.goto_market;
      TextView gotoMarket = ViewBindings.findChildViewById(rootView, id);
      if (gotoMarket == null) {
        break missingId;
      }

      id = R.id.goto_service;
      TextView gotoService = ViewBindings.findChildViewById(rootView, id);
      if (gotoService == null) {
        break missingId;
      }

      id = R.id.install_again;
      TextView installAgain = ViewBindings.findChildViewById(rootView, id);
      if (installAgain == null) {
        break missingId;
      }

      id = R.id.ll_background_upgrade;
      LinearLayout llBackgroundUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundUpgrade == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tv_background_update;
      TextView tvBackgroundUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundUpdate == null) {
        break missingId;
      }

      id = R.id.tv_current_process;
      TextView tvCurrentProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentProcess == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayout, even after every
      // child lookup succeeded.
      return new ViewLoadProcessBinding((LinearLayout) rootView, downloadProgressBarIndicator,
          gotoMarket, gotoService, installAgain, llBackgroundUpgrade, llError, tvBackgroundUpdate,
          tvCurrentProcess);
    }
    // getResourceName gives the package:id/name form, so in the ll_error case the message ends
    // with id/ll_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
