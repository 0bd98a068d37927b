/*
 * Connects an AccountActivity to its layout: the constructor looks up each required view under the
 * source root, casts it into the activity's fields and routes the five buttons' clicks to onClick
 * through debouncing listeners. unbind reverses this, clearing the fields and listeners, and may
 * run only once per binding.
 */
package com.evberex.karry;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * Button views are kept so unbind can detach their click listeners after the activity fields are
   * cleared.
   */
  private View regView;
  private View loginView;
  private View logoutView;
  private View resetView;
  private View smsView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Uses the window's decor view as root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.sms, "field 'sms' and method 'onClick'");
    target.sms = Utils.castView(view, R.id.sms, "field 'sms'", Button.class);
    smsView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'reg' and method 'onClick'");
    target.reg = Utils.castView(view, R.id.register, "field 'reg'", Button.class);
    regView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetPwd, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.resetPwd, "field 'reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text inputs get no listeners, so unbind only has to clear their fields.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.smsinput = Utils.findRequiredViewAsType(source, R.id.smscode, "field 'smsinput'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind fails fast instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call even if clearing
    // below throws.
    this.target = null;

    target.sms = null;
    target.reg = null;
    target.login = null;
    target.logout = null;
    target.reset = null;
    target.input = null;
    target.smsinput = null;
    target.password = null;

    // Detaching listeners drops the anonymous listeners' reference to the activity, which each
    // captured through the final target parameter.
    smsView.setOnClickListener(null);
    smsView = null;
    regView.setOnClickListener(null);
    regView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
