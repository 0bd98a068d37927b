/*
 * Wraps account, profile, messaging, vehicle-authorization and mall calls as RxJava Singles and
 * Completables; most run on the io scheduler and deliver results on the Android main thread, and
 * nothing is sent until the caller subscribes. The five login flows share one success path: they
 * set the login flag, persist the user through UserLogic and write the returned tokens to the user
 * shared preferences. Each then starts the TSP and online-mall token logins without waiting for
 * them, and posts a LoginRefreshEvent. Push registration runs after the caller's own success
 * handler. The getters read the same preference keys and fall back to an empty string or false
 * when a key is unset.
 */
package com.evberex.karry.login;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.evberex.karry.KarryEvnConfig;
import com.evberex.karry.Subscriber;
import com.evberex.karry.agent.AccountAgent;
import com.evberex.karry.api.AccountApi;
import com.evberex.karry.api.ApiProvider;
import com.evberex.karry.api.PrirovioApi;
import com.evberex.karry.api.request.AutoLinkVehServiceExpireDateReq;
import com.evberex.karry.api.request.FeedbackReq;
import com.evberex.karry.repository.data.request.ForgetPwdReq;
import com.evberex.karry.repository.data.request.LoginRequest;
import com.evberex.karry.repository.data.request.RegisterPushReq;
import com.evberex.karry.repository.data.request.RegisterReq;
import com.evberex.karry.repository.data.request.ThirdBindReq;
import com.evberex.karry.repository.data.request.ThirdLoginReq;
import com.evberex.karry.repository.data.request.UpdatePasswordReq;
import com.evberex.karry.api.request.VerifyImageReq;
import com.evberex.karry.api.request.VerifySmsReq;
import com.evberex.karry.repository.data.response.BannerBean;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.mine.ChickenSoupData;
import com.evberex.karry.mine.authentication.bean.Certificate;
import com.evberex.karry.mine.authentication.bean.CertificateList;
import com.evberex.karry.mine.authentication.bean.CheckVin;
import com.evberex.karry.mine.event.CarSwichEvent;
import com.evberex.karry.mine.order.ExpressList;
import com.evberex.karry.mine.order.NewOrderList;
import com.evberex.karry.model.Account;
import com.evberex.karry.model.AmountBean;
import com.evberex.karry.model.AutoLinkServiceDataResp;
import com.evberex.karry.model.BugFixLogRequest;
import com.evberex.karry.model.CarControllerEmpowerRequest;
import com.evberex.karry.model.CheckExitModel;
import com.evberex.karry.model.Credit;
import com.evberex.karry.model.ImageCodeModel;
import com.evberex.karry.model.ListData;
import com.evberex.karry.model.LoginRefreshEvent;
import com.evberex.karry.model.MiddleModel;
import com.evberex.karry.model.OpenStatusEntity;
import com.evberex.karry.model.PhoneCodeAccount;
import com.evberex.karry.model.User;
import com.evberex.karry.model.UserInfo;
import com.evberex.karry.model.UserInfoResp;
import com.evberex.karry.model.checkin.CheckInInfoEntity;
import com.evberex.karry.model.discover.ArticleDetailEntity;
import com.evberex.karry.model.discover.CarAuthEntity;
import com.evberex.karry.model.discover.CarUseReportEntity;
import com.evberex.karry.model.jpush.BluetoothMessage;
import com.evberex.karry.model.mine.CommunicateEntity;
import com.evberex.karry.model.mine.InviteHistoryResp;
import com.evberex.karry.model.mine.InviteResp;
import com.evberex.karry.model.mine.MineMenuModel;
import com.evberex.karry.model.mine.NotifyEntity;
import com.evberex.karry.model.mine.TravelHistoryResp;
import com.evberex.karry.model.mine.TravelValueResp;
import com.evberex.karry.model.tbox.MyReserveBean;
import com.evberex.karry.model.tbox.NotificationContent;
import com.evberex.karry.model.tbox.TestDriverListData;
import com.evberex.karry.model.yqx.EqxRequest;
import com.evberex.karry.model.yqx.EqxResponse;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.repository.data.tbox.TSPTokenResponse;
import com.evberex.karry.tbox.tool.AppHelper;
import com.evberex.karry.util.AppWrapper;
import com.evberex.karry.util.Logger;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.StringUtil;
import com.evberex.karry.util.ToastMaster;
import com.evberex.karry.vehctl.eventbus.VehicleEvent;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Instances keep no login state in fields: all flags and tokens live in the user shared
 * preferences, so separate AccountLogic instances read and write the same values.
 */
public class AccountLogic {
    /**
     * Preference keys in the user shared preferences; renaming any of these strings leaves
     * previously stored values unreachable, and the getters then return their defaults.
     */
    public static final String SP_LOGIN_STATUS = "karry.login.status";
    public static final String SP_IS_JETOURER = "karry.owner";
    public static final String SP_SDK_UID = "karry.sdk.uid";
    public static final String SP_SDK_TOKEN = "karry.sdk.token";
    public static final String SP_AUTO_LINK_TOKEN = "karry.autolink.token";
    public static final String SP_ACCESS_TOKEN = "karry.accesstoken";
    public static final String SP_ONLINE_TOKEN = "karry.online.user.token";
    public static final String SP_ONLINE_REFRESH_TOKEN = "karry.online.refresh.token";

    /**
     * Both API clients are taken from the ApiProvider singleton when the instance is built;
     * account and login calls go through api, while profile, content and vehicle-setting calls go
     * through jtourApi.
     */
    private AccountApi api = ApiProvider.getInstance().getAccountApi();
    private PrirovioApi jtourApi = ApiProvider.getInstance().getJtourApi();
    /**
     * Supplies the user id for logout and stores the Account returned by every login flow.
     */
    private UserLogic userLogic = new UserLogic();

    /**
     * Sends the current time in milliseconds along with the mobile number; the timestamp is taken
     * when this method is called, not when the Completable is subscribed.
     */
    public Completable getSms(String mobile) {
        return api.sms(mobile, System.currentTimeMillis()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable getThirdSms(String mobile) {
        return api.thirdsSms(mobile, System.currentTimeMillis()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable getSmsCodeByRegister(String mobile) {
        return api.smsForRegister(mobile, System.currentTimeMillis()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The session id and signature are forwarded unchanged, with the same call-time timestamp as
     * the other SMS requests.
     */
    public Completable getSmsCodeByPhoneLogin(String mobile, String sessionId, String signature) {
        return api.codeSms(mobile, System.currentTimeMillis(), sessionId, signature).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ImageCodeModel> getSmsCodeImage(String mobile) {
        return api.getCodeImage(mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CheckExitModel> getCheckExit(String mobile) {
        return api.checkExisted(mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Wraps the mobile number and the user-entered image code into one request body; completion
     * means the server accepted the code, and an error reaches the subscriber.
     */
    public Completable verifyImageCode(String mobile, String authcode) {
        VerifyImageReq verifyImageReq = new VerifyImageReq(mobile, authcode);
        return api.imageValidate(verifyImageReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Completable verifySmsCode(String mobile, String smsCode) {
        VerifySmsReq verifySmsReq = new VerifySmsReq(mobile, smsCode);
        return api.verifySmsCode(verifySmsReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The body string goes into LoginRequest as given. In the chain, doAfterSuccess wraps
     * everything after it, so the order on success is: the state-saving block, the logging block,
     * the subscriber's onSuccess, and then the push-registration request. The push request
     * therefore goes out only after the new access token is stored.
     */
    public Single<Account> login(String body) {
        return api.loginV3(new LoginRequest(body)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterSuccess(
                        account -> registerPush().subscribe(Subscriber.create())).doOnSuccess(account -> {
                    // The login flag is written first, so code woken by the later
                    // LoginRefreshEvent finds isLogin() true.
                    setLogin(true);
                    userLogic.persistUser(account);
                    Logger.d("AccountLogic", "测试-----" + " setdata");
                    setAccessToken(account.token);
                    setJetourer(account.isJetouter);
                    setSDKToken(account.sdkToken);
                    setSDKUid(account.sdkUid);
                    setAutoLinkToken(account.autoLinkToken);
                    // Both bindings are fire-and-forget; a failure in either does not fail this
                    // Single or undo the stored tokens.
                    bindTspToken();
                    bindStoreToken();
                    // Posted only after every preference write. SharedPreferences.apply updates
                    // the in-memory values at once, so listeners reading the getters see the new
                    // tokens even before they reach disk.
                    EventBus.getDefault().post(new LoginRefreshEvent(true));
                }).doOnSuccess(account -> Logger.d("AccountLogic", "测试-----" + " init"));
    }

    /**
     * Builds a JSON object holding the mobile number, the code and the invitation code, with
     * js_code and timestamp always sent as empty strings. It encrypts the object with AppHelper
     * and posts the result. The Single succeeds whenever the HTTP call does, even if the response
     * code is non-zero, so callers must check phoneCodeAccount.code themselves.
     */
    public Single<PhoneCodeAccount> loginCode(String mobile, String code_tpl, String invitationCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", mobile);
        jsonObject.put("code", code_tpl);
        jsonObject.put("js_code", "");
        jsonObject.put("timestamp", "");
        jsonObject.put("othersInvitationCode", invitationCode);

        // Only the encrypted JSON text is sent; the field names above are what the server receives
        // after decryption.
        String encrypt = AppHelper.encrypt(jsonObject.toJSONString());
        return api.loginCodeV3(new LoginRequest(encrypt)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterSuccess(phoneCodeAccount -> {
                    if (phoneCodeAccount == null) {
                        return;
                    }
                    // A non-zero code means the login was refused, so push registration is
                    // skipped.
                    if (phoneCodeAccount.code != 0) {
                        return;
                    }
                    registerPush().subscribe(Subscriber.create());
                }).doOnSuccess(phoneCodeAccount -> {
                    if (phoneCodeAccount == null) {
                        return;
                    }
                    // On a refused login the server's message is shown as a toast and no login
                    // state is written; the raw response still reaches the subscriber.
                    if (phoneCodeAccount.code != 0) {
                        ToastMaster.showToastMsg(phoneCodeAccount.msg);
                        return;
                    }
                    Account account = phoneCodeAccount.data;
                    // A zero code with no data also leaves the stored login state unchanged,
                    // without a toast.
                    if (account == null){
                        return;
                    }
                    setLogin(true);
                    userLogic.persistUser(phoneCodeAccount.data);
                    Logger.d("AccountLogic", "测试-----" + " setdata");
                    setAccessToken(phoneCodeAccount.data.token);
                    setJetourer(phoneCodeAccount.data.isJetouter);
                    setSDKToken(phoneCodeAccount.data.sdkToken);
                    setSDKUid(phoneCodeAccount.data.sdkUid);
                    setAutoLinkToken(phoneCodeAccount.data.autoLinkToken);
                    bindTspToken();
                    bindStoreToken();
                    EventBus.getDefault().post(new LoginRefreshEvent(true));
                });
    }

    /**
     * Follows the same success sequence as login. Here doAfterSuccess is the last operator, so
     * push registration is requested after the subscriber's onSuccess returns.
     */
    public Single<Account> thirdLogin(ThirdLoginReq req) {
        return api.thirdLogin(req, System.currentTimeMillis()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(account -> {
                    setLogin(true);
                    userLogic.persistUser(account);
                    setAccessToken(account.token);
                    setJetourer(account.isJetouter);
                    setSDKToken(account.sdkToken);
                    setSDKUid(account.sdkUid);
                    setAutoLinkToken(account.autoLinkToken);
                    bindTspToken();
                    bindStoreToken();
                    EventBus.getDefault().post(new LoginRefreshEvent(true));
                }).doOnSuccess(account -> {
                }).doAfterSuccess(account -> {
                    if (account == null) {
                        return;
                    }
                    registerPush().subscribe(Subscriber.create());
                });
    }

    /**
     * Binds a third-party identity to an account and treats the returned Account as a fresh login,
     * storing tokens and registering push exactly as thirdLogin does.
     */
    public Single<Account> thirdBindAccount(ThirdBindReq req) {
        return api.thirdBind(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(account -> {
                    setLogin(true);
                    userLogic.persistUser(account);
                    setAccessToken(account.token);
                    setJetourer(account.isJetouter);
                    setSDKToken(account.sdkToken);
                    setSDKUid(account.sdkUid);
                    setAutoLinkToken(account.autoLinkToken);
                    bindTspToken();
                    bindStoreToken();
                    EventBus.getDefault().post(new LoginRefreshEvent(true));
                }).doOnSuccess(account -> {
                }).doAfterSuccess(account -> registerPush().subscribe(Subscriber.create()));
    }

    /**
     * Logs in with the given JPush-derived string and handles the wrapped response like loginCode:
     * a non-zero code toasts the message and stores nothing, and a null account is ignored.
     */
    public Single<PhoneCodeAccount> loginByJPush(String jpsHusk) {
        return api.loginByJpush(jpsHusk).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterSuccess(phoneCodeAccount -> {
                    if (phoneCodeAccount == null) {
                        return;
                    }
                    if (phoneCodeAccount.code != 0) {
                        return;
                    }
                    registerPush().subscribe(Subscriber.create());
                }).doOnSuccess(phoneCodeAccount -> {
                    if (phoneCodeAccount == null) {
                        return;
                    }
                    if (phoneCodeAccount.code != 0) {
                        ToastMaster.showToastMsg(phoneCodeAccount.msg);
                        return;
                    }
                    Account account = phoneCodeAccount.data;
                    if (account == null){
                        return;
                    }
                    setLogin(true);
                    userLogic.persistUser(phoneCodeAccount.data);
                    Logger.d("AccountLogic", "测试-----" + " setdata");
                    setAccessToken(phoneCodeAccount.data.token);
                    setJetourer(phoneCodeAccount.data.isJetouter);
                    setSDKToken(phoneCodeAccount.data.sdkToken);
                    setSDKUid(phoneCodeAccount.data.sdkUid);
                    setAutoLinkToken(phoneCodeAccount.data.autoLinkToken);
                    bindTspToken();
                    bindStoreToken();
                    EventBus.getDefault().post(new LoginRefreshEvent(true));
                }).doOnSuccess(account -> Logger.d("AccountLogic", "测试-----" + " init"));
    }

    //绑定TSP
    private void bindTspToken() {
       // The returned Single is consumed here by a Subscriber.create() observer, so the TSP token
       // result never reaches the login caller.
       carControlLoginFromAppToken().subscribe(Subscriber.create());
    }

    //商城登录
    private void bindStoreToken() {
        // No observeOn here, so saveOnlineToken runs on a background thread rather than the main
        // thread.
        api.loginByOnline().subscribeOn(Schedulers.io())
                .doOnSuccess(this::saveOnlineToken)
                .subscribe(Subscriber.create());
    }

    private void saveOnlineToken(MiddleModel middleModel) {
        // A null response leaves both stored mall tokens as they were. Otherwise the access and
        // refresh tokens are both overwritten, even if either is null.
        if (middleModel != null) {
            AccountLogic.this.setOnlineToken(middleModel.access_token);
            AccountLogic.this.setRefreshToken(middleModel.refresh_token);
        }
    }

    /**
     * Local logout through AccountAgent runs only when the server call completes; if the request
     * fails, the local session is left as it was and the error goes to the subscriber.
     */
    public Completable logout() {
        return api.logoutV2(userLogic.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnComplete(
                        ()-> AccountAgent.getInstance().logout());
    }


    public Completable register(RegisterReq req) {
        return api.register(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable resetPwd(ForgetPwdReq req) {
        return api.resetPwd(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isLogin() {
        // An unset key reads as logged out.
        return SharedPrefProvider.getUserSharedPref().getBoolean(SP_LOGIN_STATUS, false);
    }

    public void setLogin(boolean login) {
        SharedPrefProvider.getUserSharedPref().edit().
                putBoolean(SP_LOGIN_STATUS, login).apply();
    }

    public boolean isJetourer() {
        return SharedPrefProvider.getUserSharedPref().getBoolean(SP_IS_JETOURER, false);
    }

    public void setJetourer(boolean jetourer) {
        SharedPrefProvider.getUserSharedPref().edit().
                putBoolean(SP_IS_JETOURER, jetourer).apply();
        // Posts a CarSwichEvent on every call, even when the value has not changed, so each login
        // and each updateAccount call triggers it.
        EventBus.getDefault().post(new CarSwichEvent());
    }

    /**
     * The SDK and auto-link setters are private: only the login flows and updateAccount write
     * these keys.
     */
    private void setSDKUid(String sdkUid) {
        SharedPrefProvider.getUserSharedPref().edit().
                putString(SP_SDK_UID, sdkUid).apply();
    }

    public String getSDKUid() {
        return SharedPrefProvider.getUserSharedPref().getString(SP_SDK_UID, "");
    }

    public String getSDKToken() {
        return SharedPrefProvider.getUserSharedPref().getString(SP_SDK_TOKEN, "");
    }

    private void setSDKToken(String sdkToken) {
        SharedPrefProvider.getUserSharedPref().edit().
                putString(SP_SDK_TOKEN, sdkToken).apply();
    }

    public String getAutoLinkToken() {
        return SharedPrefProvider.getUserSharedPref().getString(SP_AUTO_LINK_TOKEN, "");
    }

    private void setAutoLinkToken(String autoLinkToken) {
        SharedPrefProvider.getUserSharedPref().edit().
                putString(SP_AUTO_LINK_TOKEN, autoLinkToken).apply();
    }

    /**
     * Public, unlike the SDK setters, so other code can replace the access token outside a login
     * flow.
     */
    public void setAccessToken(String accessToken) {
        SharedPrefProvider.getUserSharedPref().edit().
                putString(SP_ACCESS_TOKEN, accessToken).apply();
    }

    public String getAccessToken() {
        return SharedPrefProvider.getUserSharedPref().getString(SP_ACCESS_TOKEN, "");
    }

    /**
     * Holds the online-mall access token saved by saveOnlineToken; an unset key reads as an empty
     * string.
     */
    public void setOnlineToken(String token) {
        SharedPrefProvider.getUserSharedPref().edit().
                putString(SP_ONLINE_TOKEN, token).apply();
    }

    public String getOnlineToken() {
        return SharedPrefProvider.getUserSharedPref().getString(SP_ONLINE_TOKEN, "");
    }

    public void setRefreshToken(String token) {
        SharedPrefProvider.getUserSharedPref().edit().
                putString(SP_ONLINE_REFRESH_TOKEN, token).apply();
    }

    public String getRefreshToken() {
        return SharedPrefProvider.getUserSharedPref().getString(SP_ONLINE_REFRESH_TOKEN, "");
    }

    public Single<UserInfo> userInfo() {
        return jtourApi.loadUser().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<AmountBean>> loadTodayRemind() {
        return jtourApi.loadTodayRemind().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public Single<User> loadUserDetail() {
        return jtourApi.userdetail().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<User>> fans(int page, int size) {
        return jtourApi.fans(page, size).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Prefers the registration id cached under jpush.regid in the app-wide preferences and falls
     * back to asking JPush directly. If both are empty, for example before JPush has assigned an
     * id, it returns an already-completed Completable and makes no request, so callers cannot tell
     * a skipped registration from a successful one.
     */
    public Completable registerPush() {
        String registerID = SharedPrefProvider.getAppSharedPref().getString("jpush.regid", "");
        if (StringUtil.isEmpty(registerID)) {
            registerID = JPushInterface.getRegistrationID(AppWrapper.getInstance().getAppContext());
        }
        Logger.d("registerPush", registerID);
        if (StringUtil.isEmpty(registerID)) {
            return Completable.complete();
        }
        return api.regPush(new RegisterPushReq(registerID)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Page size is fixed at 20 for favourites, posts, fans, messages and orders; only the page
     * number varies.
     */
    public Single<ListData<ArticleDetailEntity>> getMyFavourites(int page) {
        return jtourApi.favorites(page, 20).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ListData<ArticleDetailEntity>> getMyPosts(int page) {
        return jtourApi.posts(page, 20).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable delMyPosts(String postId) {
        return jtourApi.delPost(postId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<User>> getFans(int page) {
        return jtourApi.fans(page, 20).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<User>> getFollowers(int page) {
        // Every user in the followed list is marked as followed before results are handed to the
        // main thread; an empty list passes through unchanged. Example: three returned users all
        // come back with follow set to true.
        return jtourApi.followers(page, 20).map(users -> {
            for (User user : users) {
                user.follow = true;
            }
            return users;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable updateUserInfo(User user) {
        return jtourApi.updateUserInfo(user).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CheckInInfoEntity> getCheckInfo() {
        return jtourApi.getCheckInDetails().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ChickenSoupData> getChickenSoup() {
        return jtourApi.getChickenSoup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Single<Credit> checkIn() {
        return jtourApi.checkin().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CertificateList> carCertificateList() {
        return jtourApi.carCertificateList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * cancel and handled are passed through to the server as given, with the page size fixed at
     * 20.
     */
    public Single<NewOrderList> getMyOrderList(int cancel,int handled, int page) {
        return jtourApi.getMyOrderList(cancel,handled, page,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<CommunicateEntity>> getCommunicateList(int page) {
        return jtourApi.getCommunicateMsg(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<NotifyEntity>> getNotifyList(int page) {
        return jtourApi.getNotifyMsg(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable readMsg(String id) {
        return jtourApi.readMsg(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable sendFeedback(String content) {
        // Only the content field of the feedback request is set here.
        FeedbackReq req = new FeedbackReq();
        req.content = content;
        return jtourApi.sendFeedback(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable carCertificate(Certificate certificate){
        return jtourApi.carCertificate(certificate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable checkVin(CheckVin checkVin){
        return jtourApi.checkVin(checkVin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null message resets the owner flag to false and the SDK and auto-link values to empty
     * strings, but leaves the login flag and access token alone. Each branch calls setJetourer, so
     * a CarSwichEvent is posted either way.
     */
    public void updateAccount(BluetoothMessage msg) {
        if (msg == null) {
            setJetourer(false);
            setSDKToken("");
            setSDKUid("");
            setAutoLinkToken("");
        } else {
            setJetourer(msg.jetourer);
            setSDKToken(msg.sdkToken);
            setSDKUid(msg.sdkUid);
            setAutoLinkToken(msg.autoLinkToken);
        }
    }

    public Completable updatePassword(String oldPwd, String newPwd) {
        UpdatePasswordReq req = new UpdatePasswordReq(oldPwd, newPwd);
        return api.updatePassword(req)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 任务描述：根据VIN查询服务到期日
     */
    public Single<AutoLinkServiceDataResp> getAutoLinkServiceDate(String vin) {
        // No observeOn is applied, so the result arrives on a background thread; a subscriber that
        // touches views must switch to the main thread itself.
        return api.getAutoLinkTServiceDate(new AutoLinkVehServiceExpireDateReq(vin))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 远控消息
     * @return
     */
    public Single<NotificationContent> remoteCarControlMsg(){
        // Like getAutoLinkServiceDate, this result is delivered off the main thread.
        return api.remoteControlMsg().subscribeOn(Schedulers.io());
    }

    /**
     * 今日试驾
     *
     * @return
     */
    public Single<TestDriverListData> getMyOrder(int page, int pagesize) {
        // The caller chooses the page size here, unlike the fixed-size list calls above.
        return jtourApi.myOrder(page, pagesize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 我的预约列表
     *
     * @param page
     * @param pagesize
     * @return
     */
    public Single<List<MyReserveBean>> getReserve(int page, int pagesize) {
        return jtourApi.myReserve(page, pagesize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 邀请任务描述：获取邀请界面对象
     * @return
     */
    public Single<InviteResp> getInviteInfo() {
        return jtourApi.inviteInfo().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 邀请历史任务描述：获取邀请历史界面对象
     * @return
     */
    public Single<InviteHistoryResp> getInviteHistoryInfo(int page,int pageSize) {
        return jtourApi.inviteHistoryInfo(page,pageSize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取行走值界面
     * @return
     */
    public Single<TravelValueResp> getTravelInfo() {
        return jtourApi.travelInfo().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取行走值历史
     * @return
     */
    public Single<TravelHistoryResp> getTravelHistory(int page,int pageSize) {
        return jtourApi.travelHistory(page,pageSize).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 物流查询
     * @param expNo
     * @param mobile
     * @return
     */
    public Single<ExpressList> getLogisticsQuery(String expNo, String mobile) {
        return jtourApi.logisticsQuery(expNo, mobile).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteUser() {
        return api.deleteUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the menu entries the server sends for the "mine" screen, delivered on the main
     * thread.
     */
    public Single<List<MineMenuModel>> getMenuList(){
        return jtourApi.getMineMenuList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<BannerBean>> getMyCarBannerList() {
        return jtourApi.loadMyCarBanner().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<UserInfoResp> getUserDetail(String phoneNum) {
        return jtourApi.getUserByPhoneNum(phoneNum)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<EqxResponse> getYqsShareData(EqxRequest request){
        return jtourApi.loadYqsShareData(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取不优雅入口控制
     * @return
     */
    public Single<CarAuthEntity> showRemindDialog(){
        // Delivered on the main thread; whether the dialog is shown is left to the subscriber
        // based on the returned entity.
        return jtourApi.getShowRemindDialog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取不优雅入口数据-控制车辆次数
     * @return
     */
    public Single<CarUseReportEntity> showUserCarReportDialog(String type){
        return jtourApi.getShowCarUserReport(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存bug修复日志到服务器
     * @param request
     * @return
     */
    public Completable saveFixLogToServer(BugFixLogRequest request){
        return jtourApi.saveBugFixLogToServer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 新增车控授权
     * @return
     */
    public Completable addCarControllerEmpower(CarControllerEmpowerRequest request){
        return jtourApi.addCarControllerEmpower(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 解除车控授权
     * @return
     */
    public Completable removeCarControllerEmpower(CarControllerEmpowerRequest request){
        return jtourApi.removeCarControllerEmpower(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 文件传输-获取开关状态
     * @return
     */
    public Single<OpenStatusEntity> getOpenStatus(){
        // The default VIN is read from TBoxManager when this method is called, not when the Single
        // is subscribed, so a vehicle switch between the two goes unnoticed.
        return jtourApi.getOpenStatus(TBoxManager.getInstance().getDefaultVin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 文件传输-修改开关状态
     * @return
     */
    public Completable updateOpenStatus(int openStatus){
        // Uses the same call-time default VIN as getOpenStatus and passes openStatus to the server
        // unchanged.
        return jtourApi.updateOpenStatus(TBoxManager.getInstance().getDefaultVin(),openStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置文件加密的密码
     * @return
     */
    public Completable setPassword(String password){
        return jtourApi.setPassword(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void bindSetPassword(String pcode){
        // Fire-and-forget: the outcome of setting the password is consumed by Subscriber.create()
        // and not reported to the caller.
        setPassword(pcode).subscribe(Subscriber.create());
    }

    /**
     * Exchanges the app login for a TSP token. On success it runs on the main thread and first
     * forwards a non-empty pcode to setPassword. It then hands the whole response to TBoxManager,
     * which reports back through a callback; only on a successful update is the default vehicle
     * synced and a VehicleEvent posted.
     */
    public Single<TSPTokenResponse> carControlLoginFromAppToken() {
        return  api.loginByCarControl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(phoneCodeAccount -> {
                    if (phoneCodeAccount == null) {
                        return;
                    }
                    // 设置文件加密的密码
                    if (!TextUtils.isEmpty(phoneCodeAccount.pcode)){
                        // An empty or null pcode skips the password request but still updates the
                        // TSP token below.
                        bindSetPassword(phoneCodeAccount.pcode);
                    }else {
                        if (KarryEvnConfig.isDebug()){
                        }
                    }
                    TBoxManager.getInstance().updateTSPToken(phoneCodeAccount, isSuccess -> {
                        // When the token update fails, neither the vehicle sync nor the
                        // VehicleEvent happens.
                        if (!isSuccess)return;

                        TBoxApi.syncOwnerDefaultVehicle(null);
                        EventBus.getDefault().post(new VehicleEvent(true));
                    });

                });
    }

    /**
     * 登录获取商城密钥
     * @return
     */
    public Single<MiddleModel> loginOnlineMall(){
        // Runs the same request as bindStoreToken but returns it to the caller and switches to the
        // main thread first, so the tokens are saved on the main thread before the caller's
        // onSuccess runs.
        return api.loginByOnline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::saveOnlineToken);
    }
}
