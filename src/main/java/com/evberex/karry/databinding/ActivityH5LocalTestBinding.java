/*
 * Wraps a small layout with two text fields and two text views under a ConstraintLayout root.
 * inflate builds the tree from the layout resource and hands it to bind. bind fills the four
 * public fields and gives back the binding, or throws NullPointerException naming the first id it
 * cannot find.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;

public final class ActivityH5LocalTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtUrl;

  @NonNull
  public final EditText edtVin;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvUnBind;

  /**
   * The constructor is private, so bind is the only place that checks the views and then creates
   * an instance.
   */
  private ActivityH5LocalTestBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtUrl,
      @NonNull EditText edtVin, @NonNull TextView tvGo, @NonNull TextView tvUnBind) {
    this.rootView = rootView;
    this.edtUrl = edtUrl;
    this.edtVin = edtVin;
    this.tvGo = tvGo;
    this.tvUnBind = tvUnBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5LocalTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a window or a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5LocalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; that happens below only on request. A null parent
    // combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_h5_local_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5LocalTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // For example, a layout that has edt_url but lacks both edt_vin and tv_go stops at edt_vin.
      // The message then carries that id's resource name, and tv_go is never looked up.
      id = R.id.edt_url;
      EditText edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = R.id.edt_vin;
      EditText edtVin = ViewBindings.findChildViewById(rootView, id);
      if (edtVin == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_un_bind;
      TextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityH5LocalTestBinding((ConstraintLayout) rootView, edtUrl, edtVin, tvGo,
          tvUnBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
