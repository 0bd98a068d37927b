/*
 * Wraps a layout with a number input, a toolbar and a confirm text view under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind looks up the three children in order and
 * throws for the first one that is missing. Callers read the views through the public fields and
 * attach getRoot.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ActivityInputChargeNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Every field is final and is set only here, from views that bind has already found.
   */
  private ActivityInputChargeNoBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputNo,
      @NonNull Toolbar toolbar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInputNo = etInputNo;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputChargeNoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputChargeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_input_charge_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputChargeNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, if the layout has et_input_no but no toolbar, the search stops at the toolbar
      // and never reaches tv_confirm. The error then names the toolbar's resource name.
      id = R.id.et_input_no;
      EditText etInputNo = ViewBindings.findChildViewById(rootView, id);
      if (etInputNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new ActivityInputChargeNoBinding((LinearLayout) rootView, etInputNo, toolbar,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
