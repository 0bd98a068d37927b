/*
 * Binds the login screen's views to fields of a LoginActivity, attaches click listeners, and
 * undoes both on unbind. The constructor looks up each id under a root view, casts it to the
 * declared widget type and stores it on the activity. For clickable views it also keeps the view
 * in a private field, so unbind can later detach that view's listener. Most clicks go to the
 * activity's forgetPwd(View) with the clicked view, while two go to the Sina and WeChat login
 * methods. The target field is the state that binding and unbinding share, and unbind may run
 * once.
 */
package com.evberex.karry.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evberex.karry.R;
import com.evberex.karry.ui.widgets.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared by unbind, whose null
     * check uses it to reject a second call.
     */
    private LoginActivity target;

    /**
     * Each of these holds a view that received a click listener. It is kept only so unbind can
     * remove that listener.
     */
    private View view7f090808;
    private View view7f0906c5;
    private View view7f09027e;
    private View view7f090439;
    private View view7f090827;
    private View view7f090804;
    private View view7f09071f;
    private View view7f09043a;
    private View view7f090382;
    private View view7f090805;
    private View view7f090809;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window. The
     * activity's content must already be set, or the required lookups below fail.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. Utils.findRequiredView and the cast helpers throw
     * IllegalStateException, naming the field or method from the description string, when an id is
     * missing or has a different widget type. A layout change that removes or retypes one of these
     * ids therefore stops binding at that point.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. findRequiredView returns a plain View, so the same
        // reference can go into both the typed activity field and the untyped listener field.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_login_visitor, "field 'visitor' and method 'forgetPwd'");
        target.visitor = Utils.castView(view, R.id.tv_login_visitor, "field 'visitor'", TextView.class);
        view7f090808 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick. The
        // anonymous class captures target, which is why unbind clears these listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so forgetPwd receives whichever of the bound
                // views fired.
                target.forgetPwd(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_register, "field 'register' and method 'forgetPwd'");
        target.register = Utils.castView(view, R.id.title_register, "field 'register'", TextView.class);
        view7f0906c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_pwd, "field 'forgetPwd' and method 'forgetPwd'");
        target.forgetPwd = Utils.castView(view, R.id.forget_pwd, "field 'forgetPwd'", TextView.class);
        view7f09027e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        // Views with no listener are looked up and cast in one call and are not remembered here,
        // because unbind only has to null them on the activity.
        target.username = Utils.findRequiredViewAsType(source, R.id.input_username, "field 'username'", ClearEditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.input_pwd, "field 'password'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'forgetPwd'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
        view7f090439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_login_user_agreement, "field 'tvAgreement'", TextView.class);
        target.tvAgreement2 = Utils.findRequiredViewAsType(source, R.id.tv_login_user_agreement2, "field 'tvAgreement2'", TextView.class);
        target.llLoginPwd = Utils.findRequiredViewAsType(source, R.id.constraint_login_pwd, "field 'llLoginPwd'", ConstraintLayout.class);
        target.llLoginPhone = Utils.findRequiredViewAsType(source, R.id.constraint_login_phone, "field 'llLoginPhone'", ConstraintLayout.class);
        target.mPhoneLoginEdt = Utils.findRequiredViewAsType(source, R.id.input_username_2, "field 'mPhoneLoginEdt'", ClearEditText.class);
        target.mPhoneLoginDynamicCodeEdt = Utils.findRequiredViewAsType(source, R.id.input_dynamic_code, "field 'mPhoneLoginDynamicCodeEdt'", ClearEditText.class);
        target.mPhoneLoginInviteCodeEdt = Utils.findRequiredViewAsType(source, R.id.input_invite_code, "field 'mPhoneLoginInviteCodeEdt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_obtain_code, "field 'tvSendSmsCode' and method 'forgetPwd'");
        target.tvSendSmsCode = Utils.castView(view, R.id.tv_obtain_code, "field 'tvSendSmsCode'", TextView.class);
        view7f090827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_phone, "field 'tvLoginPhoneWay' and method 'forgetPwd'");
        target.tvLoginPhoneWay = Utils.castView(view, R.id.tv_login_phone, "field 'tvLoginPhoneWay'", TextView.class);
        view7f090804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        target.loginAgreeCb = Utils.findRequiredViewAsType(source, R.id.cb_login_agree, "field 'loginAgreeCb'", CheckBox.class);
        target.loginAgreeCb2 = Utils.findRequiredViewAsType(source, R.id.cb_login_agree2, "field 'loginAgreeCb2'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_account_login, "field 'tvAccountLogin' and method 'forgetPwd'");
        target.tvAccountLogin = Utils.castView(view, R.id.tv_account_login, "field 'tvAccountLogin'", TextView.class);
        view7f09071f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        target.mPwdHandleCb = Utils.findRequiredViewAsType(source, R.id.cb_pwd_handle, "field 'mPwdHandleCb'", CheckBox.class);
        // Bound as a bare View with no cast, so any widget type is accepted for this id.
        target.mInviteView = Utils.findRequiredView(source, R.id.view_invite, "field 'mInviteView'");
        view = Utils.findRequiredView(source, R.id.login_2, "field 'mLoginPhoneLoginTv' and method 'forgetPwd'");
        target.mLoginPhoneLoginTv = Utils.castView(view, R.id.login_2, "field 'mLoginPhoneLoginTv'", TextView.class);
        view7f09043a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        // This id has no activity field. Only the listener is attached, and the view is kept
        // solely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.iv_login_close, "method 'forgetPwd'");
        view7f090382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgetPwd(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_sina, "method 'thirdLoginBySina'");
        view7f090805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The Sina and WeChat handlers take no argument, so the clicked view is not passed
                // on.
                target.thirdLoginBySina();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'thirdLoginByWeChat'");
        view7f090809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.thirdLoginByWeChat();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field. The field nulling below then still
        // has the activity, and a second unbind sees null and throws.
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set on the activity, so the activity no longer holds
        // the bound views.
        target.visitor = null;
        target.register = null;
        target.forgetPwd = null;
        target.username = null;
        target.password = null;
        target.login = null;
        target.tvAgreement = null;
        target.tvAgreement2 = null;
        target.llLoginPwd = null;
        target.llLoginPhone = null;
        target.mPhoneLoginEdt = null;
        target.mPhoneLoginDynamicCodeEdt = null;
        target.mPhoneLoginInviteCodeEdt = null;
        target.tvSendSmsCode = null;
        target.tvLoginPhoneWay = null;
        target.loginAgreeCb = null;
        target.loginAgreeCb2 = null;
        target.tvAccountLogin = null;
        target.mPwdHandleCb = null;
        target.mInviteView = null;
        target.mLoginPhoneLoginTv = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // captured target. The view field is then nulled as well.
        view7f090808.setOnClickListener(null);
        view7f090808 = null;
        view7f0906c5.setOnClickListener(null);
        view7f0906c5 = null;
        view7f09027e.setOnClickListener(null);
        view7f09027e = null;
        view7f090439.setOnClickListener(null);
        view7f090439 = null;
        view7f090827.setOnClickListener(null);
        view7f090827 = null;
        view7f090804.setOnClickListener(null);
        view7f090804 = null;
        view7f09071f.setOnClickListener(null);
        view7f09071f = null;
        view7f09043a.setOnClickListener(null);
        view7f09043a = null;
        view7f090382.setOnClickListener(null);
        view7f090382 = null;
        view7f090805.setOnClickListener(null);
        view7f090805 = null;
        view7f090809.setOnClickListener(null);
        view7f090809 = null;
    }
}
