/*
 * Collects the profile of a user signing in through an external account and binds it to a phone
 * number, then opens the home screen. The ThirdUserEntity handed to start() is kept in baseUser. A
 * provider lookup chosen by loginType fills in its name, avatar and sex, submit() adds the form
 * values, and thirdBindAccount() sends it as the bind request. Sending an SMS code starts a
 * 60-second countdown on the send button. That countdown's subscription sits in
 * mCountDownDisposable and is disposed when a new code is sent or the screen is destroyed.
 */
package com.evberex.karry.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evberex.karry.BaseActivity;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.ImageLoader;
import com.evberex.karry.api.ApiProvider;
import com.evberex.karry.api.CommonRequestApi;
import com.evberex.karry.repository.data.request.ThirdBindReq;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.repository.data.request.ThirdUserEntity;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;

public class ThirdLoginActivity extends BaseActivity {
    public static final String PARAM_LOGIN_TYPE = "PARAM_LOGIN_TYPE";
    public static final String PARAM_USER = "PARAM_USER";
    public static final String PARAM_BUNDLE = "PARAM_BUNDLE";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvtar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.rg_choose_sex)
    RadioGroup rgChooseSex;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_send_sms_code)
    TextView tvSendSms;

    AccountLogic accountLogic = new AccountLogic();

    /**
     * Running SMS countdown, kept so that a new send or onDestroy can dispose the timer that is
     * already ticking.
     */
    private Disposable mCountDownDisposable;
    CommonRequestApi commonApi = ApiProvider.getInstance().getCommonApi();
    /**
     * Read from the launch intent. Both provider lookups and submit() write into it, and it stays
     * null if the intent did not carry it.
     */
    private ThirdUserEntity baseUser;

    /**
     * Wraps the entity as a Serializable inside a nested Bundle under PARAM_BUNDLE, which
     * initData() unpacks the same way.
     */
    public static void start(Context context, ThirdUserEntity thirdUserEntity) {
        Intent starter = new Intent(context, ThirdLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_USER, thirdUserEntity);
        starter.putExtra(PARAM_BUNDLE, bundle);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_third_login);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    @Override
    public void onBackPressed() {
        // Going back opens the home screen before this screen finishes, so leaving without binding
        // still lands on home.
        HomeActivity.start(this);
        super.onBackPressed();
    }

    private void initView() {
        // Returning an empty string drops the whole inserted chunk when
        // StringUtil.isLetterOrNumber rejects it, so a paste containing one symbol adds nothing.
        // Accepted text passes through unchanged.
        InputFilter[] inputFilters = {(source, start, end, dest, dstart, dend) -> !StringUtil.isLetterOrNumber(source) ? "" : source};
        // Appends to the filters already on the field, so any limits set in the layout keep
        // applying.
        etInviteCode.setFilters(ArraysKt.plus(etInviteCode.getFilters(),inputFilters));
    }

    private void initData() {
        Intent intent = getIntent();

        if(intent ==null){return;}
        Bundle bundle = intent.getBundleExtra(PARAM_BUNDLE);
        if (bundle == null)
            return;
        ThirdUserEntity serializable = (ThirdUserEntity) bundle.getSerializable(ThirdLoginActivity.PARAM_USER);
        baseUser = serializable;
        // A missing entity, or a loginType other than 101 or 100, leaves the form blank with no
        // provider lookup.
        if (serializable == null)
            return;

        // 101: Sina Weibo, 100: WeChat
        switch (baseUser.loginType) {
            case 101: {
                getSinaUserInfo();
            }
            break;
            case 100:
                getWxUserInfo();
                break;

        }
    }

    /**
     * Checks name, sex, phone and SMS code in that order and stops at the first failure with a
     * toast. The name is not editable on this screen, so it must come from the entity or a
     * provider lookup.
     */
    @OnClick(R.id.tv_finish)
    public void submit() {
        if (StringUtil.isBlank(baseUser.name)) {
            ToastMaster.showToastMsg("请输入用户名");
            return;
        }
        // Reset first so that the radio group alone decides. Female maps to 0 and male to 1, the
        // same values refreshView() checks.
        baseUser.sex = -1;
        if (rgChooseSex.getCheckedRadioButtonId() == R.id.rb_female) {
            baseUser.sex = 0;
        } else if (rgChooseSex.getCheckedRadioButtonId() == R.id.rb_male) {
            baseUser.sex = 1;
        } else {
            ToastMaster.showToastMsg("请选择性别");
            return;
        }
        baseUser.phone = etPhone.getText().toString();
        if (!StringUtil.isChinaPhoneNumber(baseUser.phone)) {
            ToastMaster.showToastMsg("请输入手机号");
            return;
        }
        baseUser.smsCode = etCode.getText().toString();
        if (StringUtil.isBlank(baseUser.smsCode)) {
            ToastMaster.showToastMsg("请输入短信验证码");
            return;
        }
        // The invite code is optional; an empty trimmed string is sent as it is.
        baseUser.othersInvitationCode = etInviteCode.getText().toString().trim();

        thirdBindAccount(baseUser);

    }

    @OnClick(R.id.tv_send_sms_code)
    public void getSmsCode() {
        getMsgCode(etPhone.getText().toString());
    }

    /*微博登录*/
    private void getSinaUserInfo() {
        // Provider sex codes map "n" to -1, "m" to 1 and "f" to 0, and any other value keeps the
        // sex already on baseUser. The progress bar shows on subscribe and hides after either
        // success or error.
        commonApi.getSinaUserInfo(baseUser.token, baseUser.uid).doOnSuccess(sinaUserEntity -> {
            baseUser.name = sinaUserEntity.name;
            if ("n".equals(sinaUserEntity.sex))
                baseUser.sex = -1;
            else if ("m".equals(sinaUserEntity.sex))
                baseUser.sex = 1;
            else if ("f".equals(sinaUserEntity.sex))
                baseUser.sex = 0;
            baseUser.avatarUrl = sinaUserEntity.avatar_hd;
            refreshView(baseUser);
        }).doOnSubscribe(disposable -> showProgressBar()).doAfterTerminate(this::dismissProgressBar).subscribe(Subscriber.create());
    }

    private void refreshView(ThirdUserEntity baseUser) {
        ImageLoader.getInstance().showRoundImage(this, baseUser.avatarUrl, ivAvtar);
        etPhone.setText(baseUser.phone);
        // A sex of -1 unchecks both buttons, so submit() will ask the user to choose.
        rbFemale.setChecked(baseUser.sex == 0);
        rbMale.setChecked(baseUser.sex == 1);
    }

    private void thirdBindAccount(ThirdUserEntity thirdUserEntity) {
        ThirdBindReq thirdBindReq = new ThirdBindReq(thirdUserEntity);
        // On success a toast shows, home opens and this screen closes. An error leaves the form
        // filled in for another try.
        accountLogic.thirdBindAccount(thirdBindReq).doOnSuccess(account -> {
            ToastMaster.showToastMsg(R.string.login_success);
            HomeActivity.start(this);
            this.finish();
        }).doOnError(throwable -> {
        }).subscribe(Subscriber.create());
    }

    public void getMsgCode(String phone) {
        // An invalid number stops here with a toast and sends no request.
        if (!StringUtil.isChinaPhoneNumber(phone)) {
            ToastMaster.showToastMsg(R.string.error_phone);
            return;
        }
        accountLogic.getThirdSms(phone).doOnComplete(() -> {
            // Disposing the old countdown keeps two timers from writing to the button at once.
            if (mCountDownDisposable != null) {
                mCountDownDisposable.dispose();
            }
            // interval(0, 1s).take(61) emits 0 to 60, one per second, so the button receives 60,
            // 59 … 0, and completion then passes -1 to restore it. All ticks are handled on the
            // main thread.
            mCountDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS).take(61).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(aLong -> smsCodeCountDownTimer(60 - aLong)).doOnComplete(() -> smsCodeCountDownTimer(-1)).subscribe(aLong -> {
            });
        }).subscribe(Subscriber.create());
    }

    @Override
    protected void onDestroy() {
        if (mCountDownDisposable != null) {
            mCountDownDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * The value 60 arrives only on the first tick, which switches the button to its waiting style
     * and disables it. Every value of 0 or more shows the remaining seconds, and -1 re-enables the
     * button with its normal look.
     */
    public void smsCodeCountDownTimer(long time) {
        // Ticks that arrive while the button field is null are ignored.
        if (tvSendSms == null) {
            return;
        }
        if (time == -1) {
            tvSendSms.setTextColor(0xFFFFFFFF);
            tvSendSms.setBackground(getResources().getDrawable(R.drawable.bg_register_send_verification_code));
            tvSendSms.setText(getResources().getString(R.string.get_sms_code));
            tvSendSms.setEnabled(true);
        } else {
            if (time == 60) {
                Drawable drawable_waiting = getResources().getDrawable(R.drawable.bg_register_send_verification_code_waiting);
                int color = getResources().getColor(R.color.color_register_sms_waiting);
                tvSendSms.setTextColor(color);
                tvSendSms.setBackground(drawable_waiting);
                tvSendSms.setEnabled(false);
            }
            tvSendSms.setText(String.format(getResources().getString(R.string.resend_countdown_time), time));
        }
    }

    private void getWxUserInfo() {
        // Copies the provider's integer sex directly, so refreshView() checks a button only when
        // it is 0 or 1. Unlike the other lookup, this one shows no progress bar.
        commonApi.getWxUserInfo(baseUser.token, baseUser.uid).doOnSuccess(wxUserInfoEntity -> {
            baseUser.avatarUrl = wxUserInfoEntity.headimgurl;
            baseUser.name = wxUserInfoEntity.nickname;
            baseUser.sex = wxUserInfoEntity.sex;
            refreshView(baseUser);
        }).subscribe(Subscriber.create());
    }
}
