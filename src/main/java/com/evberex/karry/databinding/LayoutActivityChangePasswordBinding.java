/*
 * Gives typed access to the views of R.layout.layout_activity_change_password, a tree rooted at a
 * LinearLayout that holds three ClearEditText inputs alongside text views and a toolbar. inflate
 * produces the tree and feeds it to bind. bind checks all ten child ids in a fixed order and only
 * then calls the private constructor. None of the fields change after bind returns, and a missing
 * child ends binding with a NullPointerException that names its id.
 */
package com.evberex.karry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.ClearEditText;

public final class LayoutActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ClearEditText etNewPsd;

  @NonNull
  public final ClearEditText etNewPsdConfirm;

  @NonNull
  public final ClearEditText etOldPsd;

  @NonNull
  public final TextView newPsd;

  @NonNull
  public final TextView newPsdAg;

  @NonNull
  public final TextView oldPsd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvMobile;

  /**
   * Reached only from bind once all ten lookups have returned non-null views; each argument is
   * stored as given.
   */
  private LayoutActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull ClearEditText etNewPsd,
      @NonNull ClearEditText etNewPsdConfirm, @NonNull ClearEditText etOldPsd,
      @NonNull TextView newPsd, @NonNull TextView newPsdAg, @NonNull TextView oldPsd,
      @NonNull Toolbar toolbar, @NonNull TextView tvForgetPsd, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.etNewPsd = etNewPsd;
    this.etNewPsdConfirm = etNewPsdConfirm;
    this.etOldPsd = etOldPsd;
    this.newPsd = newPsd;
    this.newPsdAg = newPsdAg;
    this.oldPsd = oldPsd;
    this.toolbar = toolbar;
    this.tvForgetPsd = tvForgetPsd;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static LayoutActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_change_password, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws a NullPointerException; with false
      // the caller decides where the returned root goes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.et_new_psd;
      // findChildViewById returns its result as the declared type, so if the layout held a view of
      // another class under this id, the assignment would throw ClassCastException rather than
      // break out.
      ClearEditText etNewPsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsd == null) {
        break missingId;
      }

      id = R.id.et_new_psd_confirm;
      ClearEditText etNewPsdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etNewPsdConfirm == null) {
        break missingId;
      }

      id = R.id.et_old_psd;
      ClearEditText etOldPsd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.new_psd;
      TextView newPsd = ViewBindings.findChildViewById(rootView, id);
      if (newPsd == null) {
        break missingId;
      }

      id = R.id.new_psd_ag;
      TextView newPsdAg = ViewBindings.findChildViewById(rootView, id);
      if (newPsdAg == null) {
        break missingId;
      }

      id = R.id.old_psd;
      TextView oldPsd = ViewBindings.findChildViewById(rootView, id);
      if (oldPsd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the tree is not a LinearLayout.
      return new LayoutActivityChangePasswordBinding((LinearLayout) rootView, divideLine, etNewPsd,
          etNewPsdConfirm, etOldPsd, newPsd, newPsdAg, oldPsd, toolbar, tvForgetPsd, tvMobile);
    }
    // If only tv_mobile is missing, nine lookups succeed, and id is R.id.tv_mobile when the break
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever id was missing, and callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
