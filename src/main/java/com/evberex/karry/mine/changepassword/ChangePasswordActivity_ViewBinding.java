/*
 * Binds ChangePasswordActivity's annotated fields to views in its layout and routes taps on the
 * forgot-password text to forgetPsd; unbind reverses both. ButterKnife.bind(this) in the
 * activity's onCreate leads here, so setContentView must run first or the required lookups fail.
 */
package com.evberex.karry.mine.changepassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View forgetPsdView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.etOldPsd = Utils.findRequiredViewAsType(source, R.id.et_old_psd, "field 'etOldPsd'", EditText.class);
    target.etNewPsd = Utils.findRequiredViewAsType(source, R.id.et_new_psd, "field 'etNewPsd'", EditText.class);
    target.etNewPsdConfirm = Utils.findRequiredViewAsType(source, R.id.et_new_psd_confirm, "field 'etNewPsdConfirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_psd, "method 'forgetPsd'");
    // Kept in a field only so unbind can detach the listener later.
    forgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPsd();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws rather than doing nothing, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvMobile = null;
    target.etOldPsd = null;
    target.etNewPsd = null;
    target.etNewPsdConfirm = null;

    forgetPsdView.setOnClickListener(null);
    forgetPsdView = null;
  }
}
