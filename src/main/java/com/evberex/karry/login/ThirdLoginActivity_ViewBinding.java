/*
 * Fills ThirdLoginActivity's form fields from the layout when constructed and clears them in
 * unbind(). The finish and send-code views are each stored twice: once as a typed field on the
 * target and once here, so unbind() can remove their click listeners. Each listener is debounced,
 * so rapid repeat taps reach submit() or getSmsCode() once. Every lookup is required, so a missing
 * id or a wrong view type throws during construction. unbind() must be called only once.
 */
package com.evberex.karry.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;

/**
 * Binds the bind-phone form's views, and sends taps on the finish and send-code buttons to submit() and
 * getSmsCode().
 */
public class ThirdLoginActivity_ViewBinding implements Unbinder {
  private ThirdLoginActivity target;

  private View finishView;

  private View sendSmsView;

  @UiThread
  public ThirdLoginActivity_ViewBinding(ThirdLoginActivity target) {
    // Looks views up in the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginActivity_ViewBinding(final ThirdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAvtar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvtar'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.rgChooseSex = Utils.findRequiredViewAsType(source, R.id.rg_choose_sex, "field 'rgChooseSex'", RadioGroup.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    // One lookup serves two purposes: the view becomes target.tvFinish, and it also gets the
    // submit listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'submit'");
    // castView throws if the view at tv_finish is not a TextView.
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Looked up between the two clickable views, but it is a plain field with no listener.
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    // The send-code view is looked up the same way as the finish view: it is stored as a field and
    // also kept locally for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSms' and method 'getSmsCode'");
    target.tvSendSms = Utils.castView(view, R.id.tv_send_sms_code, "field 'tvSendSms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSmsCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdLoginActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivAvtar = null;
    target.etPhone = null;
    target.etCode = null;
    target.rgChooseSex = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.tvFinish = null;
    target.etInviteCode = null;
    target.tvSendSms = null;

    // The listeners hold the target, so they are removed before the view references are dropped.
    finishView.setOnClickListener(null);
    finishView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
  }
}
