/*
 * Validates login, registration and password-reset input from the login screen and drives the
 * matching AccountLogic requests, reporting back through the LoginView. Most request methods check
 * their arguments first, showing a toast and returning on the first failure. They then subscribe
 * to an Rx chain whose side-effect hooks toggle the progress bar and call the view's success or
 * error methods. The SMS code request also starts a countdown timer held in a field, which
 * shutdownSmsCode cancels. unsubscribe drops the view reference that these hooks call into.
 */
package com.evberex.karry.login;

import android.os.CountDownTimer;

import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.R;
import com.evberex.karry.Subscriber;
import com.evberex.karry.repository.data.request.ForgetPwdReq;
import com.evberex.karry.repository.data.request.RegisterReq;
import com.evberex.karry.repository.data.request.ThirdLoginReq;
import com.evberex.karry.exception.NeedFillInfoException;
import com.evberex.karry.repository.data.request.ThirdUserEntity;
import com.evberex.karry.tbox.tool.AppHelper;
import com.evberex.karry.util.AndroidUtil;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.util.ToastTool;

public class LoginPresenter implements LoginContract.LoginPresenter {
    /**
     * Type codes passed back unchanged in smsCodeCountDownTimer, so the view can tell whether a
     * countdown belongs to the reset or the register flow.
     */
    public static final int TYPE_GET_SMS_CODE_RESET_PASSWORD = 100;
    public static final int TYPE_GET_SMS_CODE_REGISTER = 200;
    /**
     * Shared by every request method except loginByWx, which builds its own instance.
     */
    private final AccountLogic logic = new AccountLogic();

    private LoginContract.LoginView mView;
    /**
     * The running 60-second SMS countdown, or null when none has been started or it has been shut
     * down.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Registers itself with the view straight away, so the view and the presenter reference each
     * other from construction on.
     */
    public LoginPresenter(LoginContract.LoginView loginView) {
        mView = loginView;
        mView.setPresenter(this);
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        // The null check makes repeated calls harmless. The view is not told it has been dropped.
        if (mView != null) {
            mView = null;
        }
    }

    /**
     * 用户登录
     *
     * @param user
     * @param password
     */
    @Override
    public void login(String user, String password, JSONObject deviceInfo) {
        // Checks run in order, phone then password, and only the first one that fails shows a
        // toast.
        if (!StringUtil.isChinaPhoneNumber(user)) {
            mView.showToast(R.string.error_phone);
            return;
        }

        if (StringUtil.isEmpty(password)) {
            mView.showToast(R.string.error_psd);
            return;
        }

        // The credentials and the device's Android id are serialized into one JSON string and
        // passed through AppHelper.encrypt. logic.login is given only the encrypted string, not
        // the separate fields.
        JSONObject obj = new JSONObject();
        obj.put("username", user);
        obj.put("password", password);
        obj.put("did", AndroidUtil.getAndroidId());
        String paramJson = obj.toJSONString();
        String encryptJson = AppHelper.encrypt(paramJson);
        // doOnSubscribe shows the progress bar before the request starts, and doAfterTerminate
        // hides it after success or error alike.
        logic.login(encryptJson)
                .doOnSubscribe((disposable) -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess((account) -> mView.loginSuccess())
                .subscribe(Subscriber.create());
    }

    /**
     * 获取短信验证码
     * 用一个type传值，区分是那个接口返回的数据
     *
     * @param phone
     */
    @Override
    public void getMsgCode(String phone, int type) {
        if (!StringUtil.isChinaPhoneNumber(phone)) {
            mView.showToast(R.string.error_phone);
            return;
        }
        // The countdown starts only when the SMS request completes. If the request errors, no
        // timer starts and the view gets no countdown.
        logic.getSms(phone)
                .doOnComplete(() -> {
                    // Runs 60 seconds in 1-second ticks. Each tick reports whole seconds left, so
                    // 42700 ms remaining gives 42 through integer division.
                    mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mView.smsCodeCountDownTimer(millisUntilFinished / 1000, type);
                        }

                        @Override
                        public void onFinish() {
                            // -1 marks the end of the countdown. No tick can report it, because
                            // tick values are never negative.
                            mView.smsCodeCountDownTimer(-1, type);
                        }
                    }.start();
                }).subscribe(Subscriber.create());
    }

    /**
     * 检查注册参数是否合法
     *
     * @param phone
     * @param password
     * @param smsCode
     * @return
     */
    @Override
    public boolean checkRegisterParams(String phone, String password, String smsCode) {
        if (!StringUtil.isChinaPhoneNumber(phone)) {
            mView.showToast(R.string.error_phone);
            return false;
        }

        // Uses isPassword rather than the emptiness check in login, so registration and reset
        // apply whatever password rule StringUtil defines.
        if (!StringUtil.isPassword(password)) {
            mView.showToast(R.string.error_psd);
            return false;
        }

        if (StringUtil.isEmpty(smsCode)) {
            mView.showToast(R.string.error_sms_code);
            return false;
        }

        return true;
    }

    /**
     * 注册账户信息
     *
     * @param phone
     * @param password
     * @param smsCode
     * @param sex
     */
    @Override
    public void registerAccount(String phone, String password, String smsCode, int sex, String url, String nickName, String invitationCode) {
        // This method does not call checkRegisterParams. It checks only the nickname and sex
        // before building the request.
        if (StringUtil.isEmpty(nickName)) {
            mView.showToast(R.string.error_name);
            return;
        }

        // -1 is the value that means no sex was chosen.
        if (sex == -1) {
            mView.showToast(R.string.error_sex);
            return;
        }

        RegisterReq req = new RegisterReq();
        req.avatar = url;
        req.name = nickName;
        req.smsCode = smsCode;
        req.phone = phone;
        req.sex = sex;
        req.pwd = password;
        req.othersInvitationCode = invitationCode;
        logic.register(req)
                .doOnSubscribe((disposable) -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnComplete(() -> {

                })
                .subscribe(Subscriber.create());
    }

    /**
     * 重置账户密码
     *
     * @param phone
     * @param password
     * @param smsCode
     */
    @Override
    public void resetPsd(String phone, String password, String smsCode) {
        // Reuses the registration checks, so a reset needs a valid phone number, a password that
        // passes isPassword and a non-empty code.
        if (checkRegisterParams(phone, password, smsCode)) {
            ForgetPwdReq req = new ForgetPwdReq();
            req.phone = phone;
            req.pwd = password;
            // Only the SMS code is trimmed. The phone number and password go into the request as
            // given.
            req.sms = smsCode.trim();

            logic.resetPwd(req)
                    .doOnComplete(() -> mView.resetPsdSuccess())
                    .subscribe(Subscriber.create());
        }
    }

    /**
     * 微博登录
     *
     * @param thirdUserEntity
     */
    @Override
    public void loginBySina(ThirdUserEntity thirdUserEntity) {
        // loginSuccess is reached only when the third-party login succeeds.
        logic.thirdLogin(new ThirdLoginReq(thirdUserEntity))
                .doOnSuccess(account -> mView.loginSuccess())
                .doOnError((e) -> {
                    // NeedFillInfoException sends the user to the fill-info activity instead of
                    // showing an error. Any other error's message is shown as a toast.
                    if (e instanceof NeedFillInfoException) {
                        mView.jumpToFillInfoActivity();
                    } else {
                        ToastMaster.showToastMsg(e.getMessage());
                    }
                })
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .subscribe(Subscriber.create());
    }

    /**
     * 微信登录
     *
     * @param thirdUserEntity
     */
    @Override
    public void loginByWx(ThirdUserEntity thirdUserEntity) {
        AccountLogic mAccountLogic = new AccountLogic();
        // Each view call in the progress and success hooks checks mView for null, because
        // unsubscribe may have cleared it before the request ends.
        mAccountLogic.thirdLogin(new ThirdLoginReq(thirdUserEntity))
                .doOnSubscribe(disposable -> {if (null != mView) mView.showProgressBar();})
                .doAfterTerminate(() -> {if (null != mView) mView.dismissProgressBar();})
                .doOnSuccess(account -> {if (null != mView) mView.loginSuccess();})
                .doOnError((e) -> {
                    if (e instanceof NeedFillInfoException) {
                        mView.jumpToFillInfoActivity();
                    } else {
                        ToastMaster.showToastMsg(e.getMessage());
                    }
                })
                .subscribe(Subscriber.create());
    }

    /**
     * 手机号登录
     * @param phone
     * @param password
     * @param CPSJStatus
     */
    @Override
    public void loginPhone(String phone, String password, String CPSJStatus) {
        if(!StringUtil.isChinaPhoneNumber(phone)){
            mView.showToast(R.string.error_phone);
            return;
        }

        if (StringUtil.isEmpty(password)) {
            mView.showToast(R.string.error_psd);
            return;
        }
        logic.loginCode(phone,password,CPSJStatus)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(account -> {
                    // loginSuccess is called only when the account is non-null and its code is 0.
                    // A null result or any other code ends with just the progress bar hidden.
                    if(account != null){
                        if(account.code == 0){
                            mView.loginSuccess();
                        }
                    }
                })
                .doOnError(e -> ToastTool.get().show(e.getMessage()))
                .subscribe(Subscriber.create());

    }

    /**
     * 判断用户是否存在
     * @param phone
     */
    @Override
    public void checkUserExit(String phone) {
        logic.getCheckExit(phone)
                .doOnSuccess(mer->{
                    // A non-zero code shows the server's message, and the return leaves only this
                    // lambda, skipping registerView. A null result does nothing.
                    if(mer!=null){
                        if(mer.code != 0){
                            ToastMaster.showToastMsg(mer.msg);
                            return;
                        }
                        mView.registerView(mer);

                    }
                })
                .subscribe(Subscriber.create());
    }

    /**
     * 获取短信验证码，验证手机号登录得的验证码；
     * @param phone
     * @param scenId
     * @param type
     */
    @Override
    public void getSmsCodeByPhoneLogin(String phone, String scenId, String type) {
        // On completion the view is asked to show the code view with a null argument. Errors are
        // shown as toasts.
        logic.getSmsCodeByPhoneLogin(phone,scenId,type)
                .doOnComplete(() -> mView.showCodeView(null))
                .doOnError(e -> ToastMaster.showToastMsg(e.getMessage()))
                .subscribe(Subscriber.create());
    }

    /**
     * 极光sdk登录接口调用
     * @param loginToken
     */
    @Override
    public void loginByJpush(String loginToken) {
        logic.loginByJPush(loginToken)
                .doOnSubscribe(disposable -> mView.showProgressBar())
                .doAfterTerminate(mView::dismissProgressBar)
                .doOnSuccess(account -> {
                    // Follows the phone-login rule: only a non-null account with code 0 reaches
                    // loginSuccess.
                    if(account != null){
                        if(account.code == 0){
                            mView.loginSuccess();
                        }
                    }
                })
                .doOnError(e -> ToastTool.get().show(e.getMessage()))
                .subscribe(Subscriber.create());
    }

    @Override
    public void shutdownSmsCode() {
        // cancel stops further ticks and the final -1 callback. Clearing the field means a later
        // call finds nothing to stop.
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
