/*
 * Runs the login screen, which offers an operator one-click login page when JVerificationInterface
 * reports it available, a username/password form and a phone plus SMS-code form, and passes every
 * real request to a LoginContract.LoginPresenter that answers through LoginView callbacks such as
 * loginSuccess, registerView and showCodeView. Requesting an SMS code follows a fixed chain: the
 * obtain-code tap opens a captcha WebView, whose JavaScript callback stores the signature in
 * mSignObject and asks the presenter whether the phone exists, and registerView then toggles the
 * invite-code field and calls sendMsg, which needs that signature. Password, phone and WeChat
 * logins are each gated by the agreement checkbox of the form in use. The presenter, the countdown
 * disposable and the WeChat broadcast receiver are released in onDestroy, and the register and
 * forget-password dialogs are saved with the instance state and found again by fragment tag after
 * recreation.
 */
package com.evberex.karry.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.BaseActivity;
import com.evberex.karry.Constant;
import com.evberex.karry.R;
import com.evberex.karry.TransactionUtil;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.login.dialog.ForgetPsdDialog;
import com.evberex.karry.login.dialog.RegisterDialog;
import com.evberex.karry.mine.portrait.UserPortraitActivity;
import com.evberex.karry.model.CheckExitModel;
import com.evberex.karry.repository.data.request.ThirdUserEntity;
import com.evberex.karry.util.AnimationUitls;
import com.evberex.karry.util.DensityUtil;
import com.evberex.karry.util.HuaWeiASTools;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.MoreColorClickSpan;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.ToastTool;
import com.evberex.karry.util.UMTools;
import com.evberex.karry.ui.widgets.ClearEditText;
import com.evberex.karry.widget.CommonAlertDialog;
import com.fm.openinstall.OpenInstall;
import com.lib.ut.util.KeyboardUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {
    public static final int REQUEST_CODE_LOGIN = 101;
    public static final String TAG_FORGET_PSD_DIALOG = "FORGET_PSD_DIALOG";
    /**
     * Intent extra key read in loginSuccess: start() sets it to 1, and only a launch without it
     * (read as the default 0) opens HomeActivity and sends the login-success broadcast.
     */
    public static final String REQUEST_NO_GO_HOME = "REQUEST_NO_GO_HOME";

    /**
     * Used both to create the WeChat API object and to register the app before each authorization
     * request in thirdLoginByWeChat.
     */
    private static final String WEI_XIN_APP_ID = "YOUR_WECHAT_APP_ID";

    @BindView(R.id.tv_login_visitor)
    TextView visitor;
    @BindView(R.id.forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.title_register)
    TextView register;
    @BindView(R.id.input_username)
    ClearEditText username;
    @BindView(R.id.input_pwd)
    ClearEditText password;
    @BindView(R.id.constraint_login_phone)
    ConstraintLayout llLoginPhone;
    @BindView(R.id.constraint_login_pwd)
    ConstraintLayout llLoginPwd;
    @BindView(R.id.tv_account_login)
    TextView tvAccountLogin;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhoneWay;
    @BindView(R.id.input_username_2)
    ClearEditText mPhoneLoginEdt;
    @BindView(R.id.login_2)
    TextView mLoginPhoneLoginTv;
    @BindView(R.id.input_dynamic_code)
    ClearEditText mPhoneLoginDynamicCodeEdt;
    @BindView(R.id.tv_obtain_code)
    TextView tvSendSmsCode;
    @BindView(R.id.cb_pwd_handle)
    CheckBox mPwdHandleCb;
    @BindView(R.id.cb_login_agree)
    CheckBox loginAgreeCb;
    @BindView(R.id.input_invite_code)
    ClearEditText mPhoneLoginInviteCodeEdt;
    @BindView(R.id.view_invite)
    View mInviteView;
    @BindView(R.id.tv_login_user_agreement)
    TextView tvAgreement;
    @BindView(R.id.cb_login_agree2)
    CheckBox loginAgreeCb2;

    @BindView(R.id.tv_login_user_agreement2)
    TextView tvAgreement2;

    private Context mContext;
    private RegisterDialog mRegisterDialog;
    private ForgetPsdDialog mForgetPsdDialog;
    private LoginContract.LoginPresenter mPresenter;
    /**
     * Countdown subscription for the phone form's obtain-code button; showCodeView disposes any
     * previous one before starting another, and onDestroy disposes it so ticks stop reaching the
     * views.
     */
    private Disposable mCountDownDisposable;

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only for an Application context, because starting an
     * activity from a non-activity context requires it; the extra value 1 makes loginSuccess
     * finish without opening the home screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(REQUEST_NO_GO_HOME, 1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPresenter(new LoginPresenter(this));

        // The one-click auth page is styled and launched before the layout is set, so it appears
        // above this activity; its custom views either dismiss it back to this screen or send the
        // user home.
        boolean checkVerifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (checkVerifyEnable) {
            setUIConfig();

            // Only result code 6000 is acted on; any other code leaves the user on this screen
            // with no message. The presenter call is posted with runOnUiThread so it and the view
            // callbacks it triggers start on the main thread.
            JVerificationInterface.loginAuth(false, this, true, (code, loginToken, operator, data) -> {
                if (code == 6000) {
                    HuaWeiASTools.putEvent("karry_app_one_click_login", new HashMap<>());
                    runOnUiThread(() -> mPresenter.loginByJpush(loginToken));
                }
            }, new AuthPageEventListener() {
                @Override
                public void onEvent(int cmd, String msg) {

                }
            });
        }

        // Kept for the close-button task built in getDialogPortraitConfig, which runs on an
        // executor thread after onCreate has returned.
        mContext = this;
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Relies on ButterKnife.bind having run first. The password pair is wired with update true so
     * its lock icon follows the password field, while the phone pair only toggles its login
     * button.
     */
    private void initView() {
        initPhoneCodeLoginView();

        handlePwdCanSeeOrNot();

        updateLoginButtonEnabled(username, password, login, true);
        updateLoginButtonEnabled(mPhoneLoginEdt, mPhoneLoginDynamicCodeEdt, mLoginPhoneLoginTv, false);
    }

    /**
     * Both fields get a watcher so typing in either re-evaluates the button. With update true the
     * second field's leading icon switches to the lock drawable when it becomes empty and to the
     * unlock drawable otherwise; both drawables are loaded once per call and reused by every
     * change.
     */
    private void updateLoginButtonEnabled(EditText edt1, final EditText edt2, final TextView tv, boolean update) {
        final Drawable lockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_login_lock);
        final Drawable unLockDrawable = ContextCompat.getDrawable(this, R.drawable.ic_login_un_lock);
        edt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState(edt1, edt2, tv);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateButtonState(edt1, edt2, tv);
                if (update) {
                    if (TextUtils.isEmpty(s)) {
                        edt2.setCompoundDrawablesRelativeWithIntrinsicBounds(lockDrawable, null, null, null);
                    } else {
                        edt2.setCompoundDrawablesRelativeWithIntrinsicBounds(unLockDrawable, null, null, null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updateButtonState(EditText edt1, EditText edt2, TextView tv) {
        // Enabled only when both fields contain text after trimming, so a field holding only
        // spaces keeps the button disabled.
        tv.setEnabled(edt1.getText().toString().trim().length() > 0
                && edt2.getText().toString().trim().length() > 0);
    }

    /**
     * Toggling the checkbox switches the password field between a visible and a masked password
     * input type.
     */
    private void handlePwdCanSeeOrNot() {
        if (password.getText() != null) {
            mPwdHandleCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // typed text.
                password.setSelection(password.getText().length());
            });
        }
    }

    /**
     * Span offsets are lengths of other string resources, so R.string.i_agree must be a prefix of
     * i_agree_privacy, and i_agree_privacy_and a prefix of agree_privacy_agreement, for the links
     * to land on the agreement names. The same spannable is shown under both forms.
     */
    private void initPhoneCodeLoginView() {
        CharSequence text = getString(R.string.agree_privacy_agreement);
        SpannableString spannableString = new SpannableString(text);

        // Worked case: if i_agree is 4 characters and i_agree_privacy is 10, characters 4 through
        // 9 become blue and clickable, with both ends excluded from growth on edits.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#559DF1"))
                , getString(R.string.i_agree).length()
                , getString(R.string.i_agree_privacy).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // First link opens the user agreement URL in WebViewActivity; the second link further down
        // opens the privacy agreement with the same title.
        spannableString.setSpan(new MoreColorClickSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", getString(R.string.app_user_privacy_agreement));
                                        bundle.putString("loadUrl", Constant.URL_USER_S_AGREEMENT);
                                        TransactionUtil.goToWithBundle(LoginActivity.this, WebViewActivity.class, bundle);
                                    }
                                }
                , getString(R.string.i_agree).length()
                , getString(R.string.i_agree_privacy).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#559DF1"))
                , getString(R.string.i_agree_privacy_and).length()
                , getString(R.string.agree_privacy_agreement).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MoreColorClickSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", getString(R.string.app_user_privacy_agreement));
                                        bundle.putString("loadUrl", Constant.URL_USER_PRIVACY_AGREEMENT);
                                        TransactionUtil.goToWithBundle(LoginActivity.this, WebViewActivity.class, bundle);
                                    }
                                }
                , getString(R.string.i_agree_privacy_and).length()
                , getString(R.string.agree_privacy_agreement).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the click spans receive taps; without it the links are
        // only coloured.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
        tvAgreement2.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement2.setText(spannableString);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the three pieces of shared state so no presenter result, countdown tick or
        // WeChat broadcast reaches this finished activity.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }

        if (wxLoginReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxLoginReceiver);
        }
    }

    @OnClick({R.id.tv_login_visitor, R.id.iv_login_close, R.id.forget_pwd, R.id.title_register, R.id.login,
            R.id.tv_login_phone, R.id.tv_account_login, R.id.login_2, R.id.tv_obtain_code})
    public void forgetPwd(View view) {
        // One handler serves every listed id and dispatches on the clicked view's id.
        switch (view.getId()) {
            // Visitor entry and the close icon both log the same event, open the home screen and
            // finish this activity.
            case R.id.tv_login_visitor:
            case R.id.iv_login_close:
                UMTools.INSTANCE.putEvent("login.visitor.tap");

                HomeActivity.start(this);
                finish();
                break;
            case R.id.forget_pwd:
                // The dialog is prefilled with the current username text and kept in a field so
                // resetPsdSuccess and smsCodeCountDownTimer can reach it.
                if (username.getText() != null) {
                    mForgetPsdDialog = ForgetPsdDialog.newInstance(username.getText().toString());
                    mForgetPsdDialog.show(getSupportFragmentManager(), TAG_FORGET_PSD_DIALOG);
                }
                break;
            case R.id.title_register:
                // Created once and reused; the tag passed to show must match the one
                // onRestoreInstanceState looks up.
                if (mRegisterDialog == null) {
                    mRegisterDialog = RegisterDialog.newInstance();
                }
                mRegisterDialog.show(getSupportFragmentManager(), "TAG_REGISTER_DIALOG");
                break;
            case R.id.login:
                KeyboardUtils.hideSoftInput(this);
                // The password form is gated by loginAgreeCb2. mSignObject is passed as it stands,
                // so it is null unless a captcha was completed earlier on this screen.
                if (loginAgreeCb2.isChecked()) {
                    if (username.getText() != null && password.getText() != null) {
                        mPresenter.login(username.getText().toString(), password.getText().toString(), mSignObject);
                    }
                } else {
                    showPrivacyDialog(loginAgreeCb2);
                }
                break;
            case R.id.tv_login_phone:
                //切换到手机号、验证码登录页面
                HuaWeiASTools.putEvent("karry_app_dynamic_code_login", new HashMap<>());
                // Hides the password form and its switch link, shows the phone form and its way
                // back, and animates the two forms in opposite directions; the next case reverses
                // each step.
                llLoginPwd.setVisibility(View.GONE);
                tvLoginPhoneWay.setVisibility(View.GONE);
                tvAccountLogin.setVisibility(View.VISIBLE);
                llLoginPhone.setVisibility(View.VISIBLE);
                llLoginPwd.setAnimation(AnimationUitls.makeRightOutAnimation());
                llLoginPhone.setAnimation(AnimationUitls.makeLeftInAnimation());
                break;
            case R.id.tv_account_login:
                // 切换到账号、密码登录页面
                HuaWeiASTools.putEvent("karry_app_password_login", new HashMap<>());
                llLoginPhone.setVisibility(View.GONE);
                llLoginPwd.setVisibility(View.VISIBLE);
                tvLoginPhoneWay.setVisibility(View.VISIBLE);
                tvAccountLogin.setVisibility(View.GONE);
                llLoginPwd.setAnimation(AnimationUitls.makeRightInAnimation());
                llLoginPhone.setAnimation(AnimationUitls.makeLeftOutAnimation());

                break;
            case R.id.login_2:
                KeyboardUtils.hideSoftInput(this);
                phoneCodePhone();
                break;
            case R.id.tv_obtain_code:
                // No SMS is requested here: after the phone format and agreement checks pass, only
                // the captcha dialog opens, and the request is sent later from registerView
                // through sendMsg.
                KeyboardUtils.hideSoftInput(this);

                if (mPhoneLoginEdt.getText() != null) {
                    if (!StringUtil.isChinaPhoneNumber(mPhoneLoginEdt.getText().toString())) {
                        ToastTool.get().show("手机号格式有误");
                        return;
                    }
                    if (!loginAgreeCb.isChecked()) {
                        showPrivacyDialog(loginAgreeCb);
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", mPhoneLoginEdt.getText().toString());
                    HuaWeiASTools.putEvent("karry_app_obtain_dynamic_code", map);
                    showVerifyDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requires loginAgreeCb; isParamValid returns an empty string when phone and code are
     * acceptable, otherwise its message is toasted. The invite-code text is sent whether or not
     * that field is visible.
     */
    private void phoneCodePhone() {
        if (loginAgreeCb.isChecked()) {
            if (mPhoneLoginEdt.getText() != null && mPhoneLoginDynamicCodeEdt.getText() != null) {
                String error = isParamValid(mPhoneLoginEdt.getText().toString(), mPhoneLoginDynamicCodeEdt.getText().toString());
                if (StringUtil.isEmpty(error)) {
                    if (mPhoneLoginInviteCodeEdt.getText() != null) {
                        mPresenter.loginPhone(mPhoneLoginEdt.getText().toString(), mPhoneLoginDynamicCodeEdt.getText().toString(), mPhoneLoginInviteCodeEdt.getText().toString());
                    }
                } else {
                    ToastMaster.showToastMsg(error);
                }
            }
        } else {
            showPrivacyDialog(loginAgreeCb);
        }
    }

    /**
     * Parsed captcha result: cleared in initSlideView, set by the captcha page's JavaScript
     * callback, and read by sendMsg (its sceneId field plus the whole JSON) and by the password
     * login.
     */
    private JSONObject mSignObject;

    /**
     * Reached from registerView after the existence check. It re-checks the phone format and stops
     * with a toast when no captcha signature has been stored yet.
     */
    private void sendMsg() {
        if (mPhoneLoginEdt.getText() != null && !StringUtil.isChinaPhoneNumber(mPhoneLoginEdt.getText().toString())) {
            ToastTool.get().show("手机号格式有误");
            return;
        }

        if (mSignObject == null) {
            ToastMaster.showToastMsg("请点击验证码");
            return;
        }

        mPresenter.getSmsCodeByPhoneLogin(mPhoneLoginEdt.getText().toString(), mSignObject.getString("sceneId"), mSignObject.toJSONString());
    }

    /**
     * Checks the phone before the code and returns the first failing message; for a valid phone
     * with code "1234" the result is "", which callers test with StringUtil.isEmpty.
     */
    public String isParamValid(String phone, String dynamicCode) {
        if (!StringUtil.isChinaPhoneNumber(phone)) {
            return "手机号格式有误";
        } else if (StringUtil.isEmpty(dynamicCode)) {
            return "短信验证码为空";
        }
        return "";
    }

    /**
     * 设置计时器样式
     *
     * @param leftSeconds 剩余秒数
     */
    private void setTimer(long leftSeconds) {
        // -1 restores the button to its clickable initial state and clears its background; 60 is
        // the first tick, which disables it and sets the waiting colour; every other value only
        // rewrites the countdown text, e.g. 45 formats the resend text with 45.
        if (leftSeconds == -1) {
            tvSendSmsCode.setTextColor(getResources().getColor(R.color.color_register_sms_waiting));
            tvSendSmsCode.setBackground(null);
            tvSendSmsCode.setText(getResources().getString(R.string.get_sms_code));
            tvSendSmsCode.setEnabled(true);
        } else {
            if (leftSeconds == 60) {
                int textColorInt = getResources().getColor(R.color.blue_CCE1FA);
                tvSendSmsCode.setTextColor(textColorInt);
                tvSendSmsCode.setEnabled(false);
            }
            tvSendSmsCode.setText(String.format(getResources().getString(R.string.resend_countdown_time), leftSeconds));
        }
    }

    @Override
    public void showToast(int resId) {
        ToastMaster.showToastMsg(resId);
    }

    @Override
    public void loginSuccess() {
        // Result is set to RESULT_OK before any branching so a caller that started this screen for
        // a result sees success in either case.
        showToast(R.string.login_success);

        setResult(RESULT_OK);
        //发送登录成功消息
        if (getIntent().getIntExtra(REQUEST_NO_GO_HOME, 0) == 0) {
            // Users without a tag from UserLogic are additionally sent to UserPortraitActivity
            // after the home screen is started.
            HomeActivity.start(this);
            Intent intent = new Intent();
            intent.setAction("INTENT_ACTION_LOGIN_SUCCESS");
            intent.putExtra("KEY_LOGIN_SUCCESS", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            UserLogic userLogic = new UserLogic();
            if (!userLogic.isUserTag()) {
                UserPortraitActivity.start(this);
            }
        }
        // The invite field is visible only when registerView judged the phone unknown, so this
        // login is reported to OpenInstall as a registration.
        if (mPhoneLoginInviteCodeEdt.getVisibility() == View.VISIBLE) {
            OpenInstall.reportRegister();
        }
        finish();
    }

    @Override
    public void resetPsdSuccess() {
        // Nothing happens if the forget-password dialog was never created; otherwise it is
        // dismissed and a confirm-only dialog reports success.
        if (mForgetPsdDialog == null) {
            return;
        }
        mForgetPsdDialog.dismiss();

        CommonAlertDialog tipsDialog = new CommonAlertDialog(LoginActivity.this);
        tipsDialog.showOnlyConfirmDialog(new CommonAlertDialog.DialogCallBack() {
            @Override
            public void confirm() {
                tipsDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        }, getString(R.string.retrieve_pwd_success));
    }

    /**
     * 获取重置密码的短信验证码
     */
    public void getSmsCodeToResetPsd(String phoneNum) {
        // The same type value comes back to smsCodeCountDownTimer, where it selects the
        // forget-password dialog's countdown view.
        mPresenter.getMsgCode(phoneNum, 100);
    }

    public void resetPsd(String mobile, String psd, String smsCode) {
        mPresenter.resetPsd(mobile, psd, smsCode);
    }

    /**
     * 短信验证码60S计时器
     *
     * @param leftSeconds 剩余可重发秒数
     * @param type        短信验证码类型。100：重置密码；200：注册
     */
    @Override
    public void smsCodeCountDownTimer(long leftSeconds, int type) {
        // An unrecognised type or a dialog returning no view leaves textView null and the tick is
        // ignored.
        TextView textView = null;
        if (type == 100) {
            textView = mForgetPsdDialog.getCountDownTextView();
        } else if (type == 200) {
            textView = mRegisterDialog.getCountDownTv();
        }

        if (textView == null) {
            return;
        }
        // Same three-state display as setTimer: -1 resets, 60 disables and recolours, other values
        // update the text; unlike setTimer the background is left alone.
        if (leftSeconds == -1) {
            textView.setTextColor(getResources().getColor(R.color.color_register_sms_waiting));
            textView.setText(getResources().getString(R.string.get_sms_code));
            textView.setEnabled(true);
        } else {
            if (leftSeconds == 60) {
                int textColorInt = getResources().getColor(R.color.blue_CCE1FA);
                textView.setTextColor(textColorInt);
                textView.setEnabled(false);
            }
            textView.setText(String.format(getResources().getString(R.string.resend_countdown_time), leftSeconds));
        }
    }

    public void register(String phone, String psd, String smsCode, int sex, String avatar, String name, String code) {
        mPresenter.registerAccount(phone, psd, smsCode, sex, avatar, name, code);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Each dialog's input bundle is stored under its own key before super runs, so the typed
        // data survives recreation.
        if (mRegisterDialog != null) {
            outState.putBundle("REGISTER_DIALOG_DATA", mRegisterDialog.getInputData());
        }
        if (mForgetPsdDialog != null) {
            outState.putBundle("FORGET_PSD_DIALOG_DATA", mForgetPsdDialog.getInputData());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        // After recreation both fields are null, so the dialogs are recovered from the fragment
        // manager by the tags used in show; a dialog that was never shown stays null and is
        // skipped.
        if (mRegisterDialog == null) {
            mRegisterDialog = (RegisterDialog) getSupportFragmentManager().findFragmentByTag("TAG_REGISTER_DIALOG");
        }
        if (mForgetPsdDialog == null) {
            mForgetPsdDialog = (ForgetPsdDialog) getSupportFragmentManager().findFragmentByTag(TAG_FORGET_PSD_DIALOG);
        }
        if (mRegisterDialog != null) {
            // If nothing was saved under the key, getBundle yields null and that is what
            // restoreBundle receives.
            Bundle bundle = savedInstanceState.getBundle("REGISTER_DIALOG_DATA");
            mRegisterDialog.restoreBundle(bundle);
        }
        if (mForgetPsdDialog != null) {
            Bundle bundle = savedInstanceState.getBundle("FORGET_PSD_DIALOG_DATA");
            mForgetPsdDialog.restoreBundle(bundle);
        }
    }

    @OnClick(R.id.tv_login_sina)
    public void thirdLoginBySina() {
        // Only records the tap event; no login is started.
        UMTools.INSTANCE.putEvent("login.sina.tap");

    }

    @OnClick(R.id.tv_login_wechat)
    public void thirdLoginByWeChat() {
        // Only the checkbox of the form currently visible is checked, and an unchecked one opens
        // the privacy dialog instead of authorizing.
        if (!loginAgreeCb.isChecked() && llLoginPhone.getVisibility() == View.VISIBLE) {
            showPrivacyDialog(loginAgreeCb);
            return;
        }
        if (!loginAgreeCb2.isChecked() && llLoginPwd.getVisibility() == View.VISIBLE) {
            showPrivacyDialog(loginAgreeCb2);
            return;
        }

        UMTools.INSTANCE.putEvent("login.wechat.tap");

        IWXAPI api = WXAPIFactory.createWXAPI(this, WEI_XIN_APP_ID, true);
        // Without the WeChat app installed a toast is shown and no receiver is registered.
        // Otherwise the request is sent and a local receiver listens for ACTION_WX_LOGIN;
        // onDestroy unregisters the receiver held in the field.
        if (api.isWXAppInstalled()) {
            api.registerApp(WEI_XIN_APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_微信登录";
            api.sendReq(req);
            //注册通知
            wxLoginReceiver = new wxLoginReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(wxLoginReceiver, new IntentFilter("ACTION_WX_LOGIN"));
        } else {
            ToastMaster.showToastMsg("您的手机未安装微信");
        }
    }

    private wxLoginReceiver wxLoginReceiver;

    /**
     * Reads the ThirdUserEntity from the broadcast, ignores a missing one, sets loginType to 100
     * and asks the presenter to log in; the entity stays in baseUserInfo for
     * jumpToFillInfoActivity.
     */
    class wxLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            baseUserInfo = (ThirdUserEntity) intent.getSerializableExtra("PARAMS_USER_ENTITY");
            //登录回调
            if (baseUserInfo == null) {
                return;
            }
            baseUserInfo.loginType = 100;
            mPresenter.loginByWx(baseUserInfo);
        }
    }

    /**
     * WeChat user entity from the last broadcast, read when the presenter asks for the fill-info
     * screen.
     */
    private ThirdUserEntity baseUserInfo;

    @Override
    public void jumpToFillInfoActivity() {
        // Passes the stored WeChat entity to ThirdLoginActivity and finishes this screen.
        ToastMaster.showToastMsg("授权成功，请先完善相关信息");
        ThirdLoginActivity.start(this, baseUserInfo);
        finish();
    }

    @Override
    public void registerView(CheckExitModel result) {

        // result.data true hides the invite field and its divider; false shows both. sendMsg
        // follows in every case, so the SMS request always comes after this existence check.
        mPhoneLoginInviteCodeEdt.setVisibility(result.data ? View.GONE : View.VISIBLE);
        mInviteView.setVisibility(!result.data ? View.VISIBLE : View.GONE);
        sendMsg();
    }

    @Override
    public void showCodeView(String result) {

        // A previous countdown is disposed first so two timers never write to the same button.
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        // interval starts at 0 and take(61) keeps ticks 0 to 60, so setTimer receives 60, 59, ...
        // 0, and completion then passes -1 to re-enable the button. Ticks are observed on the main
        // thread because setTimer touches views; the subscriber body is empty since the work
        // happens in doOnNext.
        mCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(second -> {
                    setTimer(60 - second);
                })
                .doOnComplete(() -> {
                    setTimer(-1);
                })
                .subscribe(second -> {

                });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the home screen is opened and this activity finished,
        // so back always leads home.
        super.onBackPressed();
        HomeActivity.start(this);
        finish();
    }

    private AlertDialog mVerifyDialog;

    private void initSlideView(WebView webView) {
        // Cleared each time a captcha opens so sendMsg finds null until this page reports a new
        // signature. LOAD_NO_CACHE makes each captcha load come from the network.
        mSignObject = null;
        webView.getSettings().setUseWideViewPort(true);//设定支持viewport
        webView.getSettings().setLoadWithOverviewMode(true);   //自适应屏幕
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked inside the captcha page are loaded in this same WebView instead of
                // being handed to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // The page must call the object named androidJs. Its result is parsed into mSignObject,
        // the verify dialog is dismissed, and the presenter's existence check starts the rest of
        // the SMS chain.
        webView.addJavascriptInterface(new SlideWebCallBack(LoginActivity.this, s -> {
            Logger.d("SlideWebCallBack", s);
            mSignObject = (JSONObject) JSON.parse(s);
            mVerifyDialog.dismiss();

            if(mPhoneLoginEdt.getText() != null) {
                mPresenter.checkUserExit(mPhoneLoginEdt.getText().toString());
            }
        }), "androidJs");
        webView.loadUrl("https://manager.example/h5/aliCaptcha.html");
    }

    /**
     * Must run before loginAuth so the auth page opens with this style.
     */
    private void setUIConfig() {
        //设置授权界面样式
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig());
    }


    /**
     * 构建一键登录授权页样式UI
     */
    private JVerifyUIConfig getDialogPortraitConfig() {

        // Vertical placement is given as fractions of the screen height: number at 60%, login
        // button at 68%, the other-login view at 76% and the privacy block at 84%.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();
        builder.setAuthBGImgPath("jverification_logo_login_land");
        //关闭默认样式
        builder.setSloganHidden(true);
        builder.setLogoHidden(true);
        //状态栏透明
        builder.setStatusBarTransparent(true);
        //虚拟功能按键透明
        builder.setVirtualButtonTransparent(true);
        //设置导航栏右侧返回按钮偏移
        builder.setNavReturnBtnRightOffsetX(-120);
        builder.setNavText("");
        builder.setNavTransparent(true);
        builder.setNumberColor(0xff333333);
        builder.setNumberSize(22);
        builder.setNumberTextBold(true);
        // Worked case: with a 2400-pixel screen height, 2400 × 0.60 = 1440 pixels is passed
        // through DensityUtil.px2dip and truncated to an int by BigDecimal.intValue.
        builder.setNumFieldOffsetY(BigDecimal.valueOf(DensityUtil.px2dip(this, (float) (DensityUtil.screenHeightInPix(this) * 0.60))).intValue());
        //设置登录按钮文本
        builder.setLogBtnText("本机号码一键注册/登录");
        //设置登录按钮图片
        builder.setLogBtnImgPath("bg_mall_btn_selecter");
        //设置登录按钮文字大小
        builder.setLogBtnTextSize(16);
        builder.setLogBtnHeight(48);
        builder.setLogBtnOffsetY(BigDecimal.valueOf(DensityUtil.px2dip(this, (float) (DensityUtil.screenHeightInPix(this) * 0.68))).intValue());
        //设置复选框未选中时的图片
        builder.setUncheckedImgPath("mall_icon_dots_un_active");
        //设置复选框选中时候的图片
        builder.setCheckedImgPath("mall_icon_jlogin_active");
        builder.setPrivacyTopOffsetY(52);
        builder.setAppPrivacyColor(0xff9E9E9E, 0xff559DF1);
        //设置checkBox大小
        builder.setPrivacyCheckboxSize(14);
        //设置协议文字字号
        builder.setPrivacyTextSize(11);
        //对齐父容器的离容器左边距离
        builder.setPrivacyMarginL(52);
        //对齐父容器的离容器右边距离
        builder.setPrivacyMarginR(52);
        //是否设置书名号属性
        builder.setPrivacyWithBookTitleMark(true);
        //是否显示Toast
        builder.enableHintToast(true, Toast.makeText(this, "同意并勾选隐私协议", Toast.LENGTH_LONG));

        //自定义登录控件（触屏、或者按键点击）
        View customerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_other_login, null, false);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Unlike the other offsets, this top margin stays in pixels: 2400 × 0.76 gives 1824.
        layoutParam.setMargins(0, (int) (DensityUtil.screenHeightInPix(this) * 0.76), 0, 0);
        customerView.setLayoutParams(layoutParam);

        // Tapping the other-login view logs an event and dismisses the auth page, leaving this
        // activity's own forms visible.
        builder.addCustomView(customerView, false, (context, view) -> {
            HuaWeiASTools.putEvent("karry_app_other_click_login", new HashMap<>());
            JVerificationInterface.dismissLoginAuthActivity();
        });

        //自定义关闭按钮
        ImageView imgView = new ImageView(this);
        imgView.setImageResource(R.drawable.icon_white_close);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DensityUtil.dip2px(this, 50), DensityUtil.dip2px(this, 32));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.rightMargin = DensityUtil.dip2px(this, 14);
        lp.topMargin = DensityUtil.dip2px(this, 16);
        imgView.setLayoutParams(lp);
        // The close button dismisses the auth page and opens the home screen 50 ms later from a
        // one-thread scheduler. Calling shutdown right after schedule still lets that delayed task
        // run, as ScheduledThreadPoolExecutor keeps existing delayed tasks after shutdown by
        // default.
        builder.addNavControlView(imgView, (context, view) -> {
            HuaWeiASTools.putEvent("karry_app_dismiss_one_click_login", new HashMap<>());
            JVerificationInterface.dismissLoginAuthActivity();
            ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
            executor.schedule(() -> {
                HomeActivity.start(mContext);
            }, 50, TimeUnit.MILLISECONDS);
            executor.shutdown();

        });

        // Two agreement entries, each given with its URL and a separator, are shown on the auth
        // page.
        ArrayList<PrivacyBean> privacyList = new ArrayList<>();
        privacyList.add(new PrivacyBean("示例汽车用户协议", Constant.URL_USER_AGREEMENT, "、"));
        privacyList.add(new PrivacyBean("用户隐私协议", Constant.URL_USER_PRIVACY_AGREEMENT, "、"));
        builder.setPrivacyNameAndUrlBeanList(privacyList);
        builder.setPrivacyTopOffsetY(BigDecimal.valueOf(DensityUtil.px2dip(this, (float) (DensityUtil.screenHeightInPix(this) * 0.84))).intValue());
        return builder.build();
    }

    /**
     * Builds a new dialog on every call and keeps it in mVerifyDialog so the captcha callback can
     * dismiss it. The first back press is consumed, but an outside touch still cancels it.
     */
    private void showVerifyDialog() {
        View viewTest = LayoutInflater.from(this).inflate(R.layout.view_check_code, null, false);
        mVerifyDialog = new AlertDialog.Builder(this).setView(viewTest).create();
        mVerifyDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        mVerifyDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
        WebView webView = viewTest.findViewById(R.id.wv_check_code);
        initSlideView(webView);

        mVerifyDialog.setCanceledOnTouchOutside(true);
        mVerifyDialog.show();

        Window window = mVerifyDialog.getWindow();
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is set after show, at 96% of the display width; e.g. 1080 pixels gives (int)
        // 1036.8 = 1036.
        lp.width = (int) (defaultDisplay.getWidth() * 0.96);
        window.setAttributes(lp);
    }

    /**
     * Agreeing only ticks the given checkbox; the interrupted action is not resumed, so the user
     * must tap again. The back key is consumed and outside touches are ignored, so only the two
     * buttons close the dialog.
     */
    private void showPrivacyDialog(CheckBox check) {
        View viewTest = LayoutInflater.from(this).inflate(R.layout.user_privacy_confirm_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(viewTest).create();
        TextView tv = viewTest.findViewById(R.id.tv_privacy_content);

        CharSequence text1 = getString(R.string.please_read_user_privacy);
        SpannableString spannableString1 = new SpannableString(text1);

        // As in initPhoneCodeLoginView, the offsets come from lengths of prefix resources of
        // please_read_user_privacy, so those strings must stay prefixes of it.
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#559DF1"))
                , getString(R.string.please_read_user_privacy_front).length()
                , getString(R.string.please_read_user_privacy_center).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new MoreColorClickSpan() {
                                     @Override
                                     public void onClick(@NonNull View widget) {
                                         Bundle bundle = new Bundle();
                                         bundle.putString("title", getString(R.string.app_user_privacy_agreement));
                                         bundle.putString("loadUrl", Constant.URL_USER_S_AGREEMENT);
                                         TransactionUtil.goToWithBundle(LoginActivity.this, WebViewActivity.class, bundle);
                                     }
                                 }
                , getString(R.string.please_read_user_privacy_front).length()
                , getString(R.string.please_read_user_privacy_front).length() + getString(R.string.vehicle_agreement).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#559DF1"))
                , getString(R.string.please_read_user_privacy_front2).length()
                , getString(R.string.please_read_user_privacy).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new MoreColorClickSpan() {
                                     @Override
                                     public void onClick(@NonNull View widget) {
                                         Bundle bundle = new Bundle();
                                         bundle.putString("title", getString(R.string.app_user_privacy_agreement));
                                         bundle.putString("loadUrl", Constant.URL_USER_PRIVACY_AGREEMENT);
                                         TransactionUtil.goToWithBundle(LoginActivity.this, WebViewActivity.class, bundle);
                                     }
                                 }
                , getString(R.string.please_read_user_privacy_front2).length()
                , getString(R.string.please_read_user_privacy).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        viewTest.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        viewTest.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dialog.dismiss();
            check.setChecked(true);
        });
        tv.setText(spannableString1);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);

        dialog.show();

        Window window = dialog.getWindow();
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 84% of the display width: a 1080-pixel display gives (int) 907.2 = 907.
        lp.width = (int) (defaultDisplay.getWidth() * 0.84);
        window.setAttributes(lp);
    }

    /**
     * Forwards to the presenter only when one has been set.
     */
    public void handleShutdownSms() {
        if(mPresenter != null) {
            mPresenter.shutdownSmsCode();
        }
    }
}
