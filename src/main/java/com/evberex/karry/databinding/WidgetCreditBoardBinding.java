/*
 * Binds widget_credit_board and exposes two TextViews, start and end, plus a nested LinearLayout
 * found under id root_view. bind resolves end, root_view and start in that order and wraps them
 * together with the layout's top view, throwing when any of them is absent.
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

/**
 * View Binding wrapper for layout {@code widget_credit_board.xml}.
 */
public final class WidgetCreditBoardBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; the trailing underscore keeps it apart
   * from the public rootView field, which holds a different view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView end;

  /**
   * The child found under id root_view, not the top view; code that wants the tree's root must
   * call getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView start;

  private WidgetCreditBoardBinding(@NonNull LinearLayout rootView_, @NonNull TextView end,
      @NonNull LinearLayout rootView, @NonNull TextView start) {
    this.rootView_ = rootView_;
    this.end = end;
    this.rootView = rootView;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WidgetCreditBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCreditBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_credit_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCreditBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout so it does not clash with the rootView parameter, which is still
      // needed for the remaining lookup and for the root cast.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Argument order matters: the cast parameter becomes rootView_, and rootViewLayout becomes
      // the public rootView field.
      return new WidgetCreditBoardBinding((LinearLayout) rootView, end, rootViewLayout, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
