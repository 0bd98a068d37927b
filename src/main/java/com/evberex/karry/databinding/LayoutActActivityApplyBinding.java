/*
 * Binds layout_act_activity_apply, a ConstraintLayout screen whose required children are a
 * LinearLayout container, a StatusBarView from the app's widgets package, a Toolbar and an
 * AppCompatTextView. inflate builds the tree and passes it to bind, which resolves the four ids in
 * order and constructs the binding only when all are present. Callers use the fields in place of
 * id lookups; nothing here adds views to llItemContainer.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.StatusBarView;

/**
 * One instance per inflated root; fields are final and fixed at construction.
 */
public final class LayoutActActivityApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final StatusBarView sBView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvApply;

  private LayoutActActivityApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemContainer, @NonNull StatusBarView sBView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvApply) {
    this.rootView = rootView;
    this.llItemContainer = llItemContainer;
    this.sBView = sBView;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_act_activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActActivityApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The order is ll_item_container, s_b_view, toolbar, tv_apply; if both the toolbar and
    // tv_apply are missing, the error names toolbar.
    missingId: {
      id = R.id.ll_item_container;
      LinearLayout llItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemContainer == null) {
        break missingId;
      }

      id = R.id.s_b_view;
      // findChildViewById returns whatever type the call site declares, so a view with this id but
      // of another class fails at this assignment with ClassCastException.
      StatusBarView sBView = ViewBindings.findChildViewById(rootView, id);
      if (sBView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new LayoutActActivityApplyBinding((ConstraintLayout) rootView, llItemContainer, sBView,
          toolbar, tvApply);
    }
    // Example message: "Missing required view with ID: com.evberex.karry:id/s_b_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
