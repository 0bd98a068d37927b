/*
 * Runs the app's account flows under Robolectric against the accounts and vehicles that
 * StartHost's backend keeps. Each test reaches its screen by clicking through from home and drives
 * views by id. After the app acts, it checks the backend (account exists, session user, SMS code),
 * the stored token and login flag, and the latest toast. Helpers build on each other: home
 * launches and passes consent, loginScreen, loggedIn, settings and accountSafe step deeper.
 * waitFor covers answers that arrive on other threads.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evberex.karry.activity.accountSafe.AccountSafeActivity;
import com.evberex.karry.activity.changePwd.ChangePwdActivity;
import com.evberex.karry.activity.forgetPwd.ForgetPwdActivity;
import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.setting.SettingActivity;
import com.evberex.karry.repository.data.AccountUser;
import com.evberex.karry.util.SharedPrefProvider;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import backend.AccountEndpoints;

/**
 * The account jobs, from where the program reaches them, against the
 * accounts of the stand-in backend: log in by password, by SMS code and by one tap, the privacy gate, forgot,
 * change and reset password, delete account, log out, and the session rules (401 kick-out, 477
 * toast, the signed SMS request).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Registered password; the reset tests switch to "newpass123".
     */
    private static final String PWD = "abc12345";
    private final StartHost host = new StartHost();
    private AccountEndpoints accounts;
    /**
     * An 11-digit number, "13" plus 9 zero-padded digits: nextInt of 4213 gives "13000004213".
     * JUnit makes a new instance for each test, so each test gets its own phone.
     */
    private final String phone = "13" + String.format("%09d", new Random().nextInt(1_000_000_000));

    @Before
    public void setUp() throws Exception {
        // The backend must be running before its accounts are read on the next line.
        StartHost.startBackend();
        accounts = StartHost.backend().accounts;
        AccountUser.Companion.getINSTANCE().setLogin(false); // the singleton outlives each test's app, a process does not
    }

    @After
    public void tearDown() {
        // Also cleared after each test, so no test leaves the singleton logged in.
        AccountUser.Companion.getINSTANCE().setLogin(false);
    }

    // ---- driving the screens ----

    private static void idle() {
        // Advances the paused main looper's clock 50 ms, running whatever is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper in real time until the condition holds (the backend answers on other threads). */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round counts 70 toward the 10_000 budget, so there are at most 143 rounds (t = 0 to
        // 9940). Each round runs the looper and sleeps 20 ms for real so background threads can
        // answer.
        for (int t = 0; t < 10_000 && !done.getAsBoolean(); t += 70) {
            idle();
            Thread.sleep(20);
        }
        // Rechecks after the loop so the caller can assert on the final state.
        return done.getAsBoolean();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click lets the work the click posted run before the next step.
        idle();
    }

    private TabActivity home() throws Exception {
        host.launch();
        // The consent dialog is agreed to only when it shows, so home is reached either way.
        if (StartHost.consentDialog() != null) {
            StartHost.agree(true);
        }
        return (TabActivity) host.runUntil(TabActivity.class, 10_000);
    }

    /** Home, then the discovery tab's post button, which sends a guest to login. */
    private LoginActivity loginScreen() throws Exception {
        click(home().getWindow().getDecorView(), R.id.iv_photo);
        return (LoginActivity) host.runUntil(LoginActivity.class, 5_000);
    }

    /** Fills and sends the password form. */
    private void passwordLogin(LoginActivity login, String pwd, boolean agree) {
        click(login.getWindow().getDecorView(), R.id.tv_account_login);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, pwd);
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(agree);
        click(login.getWindow().getDecorView(), R.id.login);
    }

    /** A user registered on the backend, logged in through the login screen, on home. */
    private TabActivity loggedIn() throws Exception {
        // The account is registered first so the password login can succeed.
        accounts.register(phone, PWD);
        passwordLogin(loginScreen(), PWD, true);
        TabActivity home = (TabActivity) host.runUntil(TabActivity.class, 10_000);
        // Fails here, not in a later step, if the login did not take.
        assertTrue(AccountUser.Companion.getINSTANCE().isLogin());
        return home;
    }

    /** Home → mine tab → settings. */
    private SettingActivity settings(TabActivity home) throws Exception {
        ((TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(4).select();
        idle();
        click(home.getWindow().getDecorView(), R.id.iv_setting);
        return (SettingActivity) host.runUntil(SettingActivity.class, 5_000);
    }

    private AccountSafeActivity accountSafe() throws Exception {
        SettingActivity settings = settings(loggedIn());
        click(settings.getWindow().getDecorView(), R.id.tl_account_safe);
        return (AccountSafeActivity) host.runUntil(AccountSafeActivity.class, 5_000);
    }

    private static String token() {
        // An empty string means no session token is stored.
        return SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", "");
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- log in ----

    @Test
    public void passwordLoginFromDiscoveryLandsOnHomeWithUserStored() throws Exception {
        TabActivity home = loggedIn();
        assertEquals(phone, AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());
        assertEquals(AccountUser.Companion.getINSTANCE().getUserInfo().getUserId(), accounts.userIdOf(token()));
        assertTrue(SharedPrefProvider.getUserSharedPref().getBoolean("karry.login.status", false));
        assertEquals(home.getString(R.string.login_success), toast());
    }

    @Test
    public void wrongPasswordShowsBackendMessageAndStays() throws Exception {
        accounts.register(phone, PWD);
        LoginActivity login = loginScreen();
        passwordLogin(login, "wrong1234", true);
        // The error toast comes from the backend's answer, so it is awaited, not read at once.
        assertTrue(waitFor(() -> "账号或密码错误".equals(toast())));
        // Waiting up to a second for home and still finding LoginActivity shows the failed login
        // did not navigate.
        assertTrue(host.runUntil(TabActivity.class, 1_000) instanceof LoginActivity);
        assertFalse(login.isFinishing());
        assertFalse(AccountUser.Companion.getINSTANCE().isLogin());
        // Nothing is stored after a failed login.
        assertEquals("", token());
    }

    @Test
    public void loginWithoutAgreementAsksFirstThenAgreeTicksTheBox() throws Exception {
        accounts.register(phone, PWD);
        LoginActivity login = loginScreen();
        passwordLogin(login, PWD, false);
        // With the box unchecked, the latest dialog is the privacy one, not a login request.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        assertTrue(host.runUntil(TabActivity.class, 1_000) instanceof LoginActivity);
        assertFalse(AccountUser.Companion.getINSTANCE().isLogin());

        // The agree button lives in the dialog's window, so it is found from its own root view.
        click(privacy.findViewById(R.id.btn_agree).getRootView(), R.id.btn_agree);
        // Agreeing ticks the box, so pressing login again goes straight through.
        assertTrue(((CheckBox) login.findViewById(R.id.cb_login_agree)).isChecked());
        click(login.getWindow().getDecorView(), R.id.login);
        assertTrue(host.runUntil(TabActivity.class, 10_000) instanceof TabActivity);
        assertTrue(AccountUser.Companion.getINSTANCE().isLogin());
    }

    @Test
    public void smsLoginAfterSliderRegistersNewPhoneAndLandsOnHome() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone_2, phone);
        ((CheckBox) login.findViewById(R.id.cb_login_agree2)).setChecked(true);
        click(login.getWindow().getDecorView(), R.id.tv_obtain_code);
        Dialog slider = ShadowDialog.getLatestDialog();
        assertTrue(slider.isShowing());
        // The slider page, once passed, calls its bridge androidJs.getSlideData with a ticket.
        Object bridge = shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) slider.findViewById(R.id.wv_check_code)).getView())
                .getJavascriptInterface("androidJs");
        // Calls the slider page's JavaScript bridge by reflection with a passing result, as the
        // page would.
        bridge.getClass().getMethod("getSlideData", String.class)
                .invoke(bridge, "{\"ret\":0,\"ticket\":\"t1\",\"randstr\":\"r1\"}");
        // The code appears on the backend once the app sends the SMS request after the slider.
        assertTrue(waitFor(() -> accounts.smsCode(phone) != null));
        assertFalse(slider.isShowing());
        // The button stays disabled while the countdown runs.
        assertFalse(login.findViewById(R.id.tv_obtain_code).isEnabled()); // the resend countdown runs
        String left = ((android.widget.TextView) login.findViewById(R.id.tv_obtain_code)).getText().toString();
        assertTrue(left, left.matches(".*\\d+")); // with the seconds left

        // The code is read from the backend, which keeps the one it issued.
        type(login, R.id.et_code, accounts.smsCode(phone));
        click(login.getWindow().getDecorView(), R.id.login_2);
        assertTrue(host.runUntil(TabActivity.class, 10_000) instanceof TabActivity);
        assertTrue(accounts.exists(phone));
        assertEquals(phone, AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());
        assertEquals(AccountUser.Companion.getINSTANCE().getUserInfo().getUserId(), accounts.userIdOf(token()));
    }

    @Test
    public void oneTapLoginWithSimNumberLandsOnHomeWithThatPhone() throws Exception {
        // Giving the SIM a line number lets the login screen log in with it without any typing.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number(phone);
        // The returned screen is not used: the app leaves it for home by itself.
        loginScreen();
        assertTrue(host.runUntil(TabActivity.class, 10_000) instanceof TabActivity);
        assertEquals(phone, AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());
        assertEquals(AccountUser.Companion.getINSTANCE().getUserInfo().getUserId(), accounts.userIdOf(token()));
    }

    // ---- forgot password on the login screen; the signed SMS request ----

    @Test
    public void forgotPasswordSheetResetsWithSignedSmsCodeThenNewPasswordLogsIn() throws Exception {
        accounts.register(phone, PWD);
        LoginActivity login = loginScreen();
        click(login.getWindow().getDecorView(), R.id.tv_account_login);
        type(login, R.id.et_phone, phone);
        click(login.getWindow().getDecorView(), R.id.tv_pwd_forget);
        View sheet = ((androidx.fragment.app.DialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag(LoginActivity.TAG_FORGET_PSD_DIALOG)).requireView();
        // The sheet takes the phone already typed on the login form.
        assertEquals(phone, ((EditText) sheet.findViewById(R.id.et_forget_phone)).getText().toString());
        // The backend sends a code only when the request carries the right "sign" header.
        click(sheet, R.id.tv_forget_send_sms_code);
        // A code appearing shows the backend accepted the signature.
        assertTrue(waitFor(() -> accounts.smsCode(phone) != null));

        ((EditText) sheet.findViewById(R.id.et_forget_sms_code)).setText(accounts.smsCode(phone));
        ((EditText) sheet.findViewById(R.id.et_forget_psd)).setText("newpass123");
        click(sheet, R.id.finish_pwd);
        assertTrue(waitFor(() -> "找回密码成功".equals(toast())));

        // The login screen is still open, so the same helper logs in with the new password.
        passwordLogin(login, "newpass123", true);
        assertTrue(host.runUntil(TabActivity.class, 10_000) instanceof TabActivity);
        assertEquals(phone, AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());
    }

    // ---- change password, forgot password screen (settings → account safety) ----

    @Test
    public void changePasswordRefusesWrongOldOneThenSaves() throws Exception {
        click(accountSafe().getWindow().getDecorView(), R.id.tl_change_psd);
        ChangePwdActivity change = (ChangePwdActivity) host.runUntil(ChangePwdActivity.class, 5_000);
        // Confirming the wrong old password must keep the screen open with the backend's message.
        type(change, R.id.et_old_psd, "wrong1234");
        type(change, R.id.et_new_psd, "newpass123");
        type(change, R.id.et_new_psd_confirm, "newpass123");
        click(change.getWindow().getDecorView(), R.id.tv_save);
        assertTrue(waitFor(() -> "原密码错误".equals(toast())));
        assertFalse(change.isFinishing());

        // Only the old password is retyped; the new fields keep their values.
        type(change, R.id.et_old_psd, PWD);
        click(change.getWindow().getDecorView(), R.id.tv_save);
        assertTrue(waitFor(() -> "修改密码成功".equals(toast())));
        assertTrue(change.isFinishing());
        // Changing the password keeps the user logged in.
        assertTrue(AccountUser.Companion.getINSTANCE().isLogin());
    }

    @Test
    public void forgotPasswordScreenSendsCodeToOwnPhoneAndResets() throws Exception {
        click(accountSafe().getWindow().getDecorView(), R.id.tl_change_psd);
        click(host.runUntil(ChangePwdActivity.class, 5_000).getWindow().getDecorView(), R.id.tv_forget_psd);
        ForgetPwdActivity forget = (ForgetPwdActivity) host.runUntil(ForgetPwdActivity.class, 5_000);
        // The screen masks the middle four digits: "13000004213" shows as "130****4213".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7),
                ((android.widget.TextView) forget.findViewById(R.id.tv_phone)).getText().toString());
        click(forget.getWindow().getDecorView(), R.id.tv_send_sms_code);
        assertTrue(waitFor(() -> accounts.smsCode(phone) != null));

        type(forget, R.id.et_sms_code, accounts.smsCode(phone));
        type(forget, R.id.et_new_psd, "newpass123");
        type(forget, R.id.et_new_psd_confirm, "newpass123");
        click(forget.getWindow().getDecorView(), R.id.tv_save);
        assertTrue(waitFor(() -> "修改成功".equals(toast())));
        assertTrue(forget.isFinishing());
        // The code is gone after use, so it cannot reset the password twice.
        assertNull(accounts.smsCode(phone)); // the backend took the code
    }

    // ---- delete account, log out ----

    @Test
    public void deleteAccountAfterConfirmRemovesItAndOpensLogin() throws Exception {
        AccountSafeActivity safe = accountSafe();
        click(safe.getWindow().getDecorView(), R.id.tl_un_register);
        // The confirm dialog is the latest one; confirming sends the delete.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_confirm);
        assertTrue(host.runUntil(LoginActivity.class, 5_000) instanceof LoginActivity);
        assertFalse(accounts.exists(phone));
        assertFalse(AccountUser.Companion.getINSTANCE().isLogin());
        // Deleting the account also clears the stored token.
        assertEquals("", token());
    }

    /** A refusal (477) shows the server's message alone: the caller still gets the HTTP error and adds none of its own. */
    @Test
    public void deleteRefusedWhileOwningACarShowsOnlyTheServersMessage() throws Exception {
        AccountSafeActivity safe = accountSafe();
        // Binding a car to the user is what makes the backend refuse the delete.
        StartHost.backend().vehicles.addVehicle(accounts.userIdOfPhone(phone), "LKACCT" + phone, "KX65EV", "Karry");
        click(safe.getWindow().getDecorView(), R.id.tl_un_register);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_confirm);
        // showedToast matches any toast shown so far, not only the latest.
        assertTrue(waitFor(() -> ShadowToast.showedToast("请先解绑车辆")));
        // After waiting and idling, the latest toast must still be the server's, so the app added
        // no message of its own.
        Thread.sleep(300);
        idle();
        assertEquals("请先解绑车辆", toast());
        assertTrue(accounts.exists(phone));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        SettingActivity settings = settings(loggedIn());
        // The token is kept to check afterwards that the backend ended that session.
        String session = token();
        click(settings.getWindow().getDecorView(), R.id.tv_logout);
        assertTrue(host.runUntil(LoginActivity.class, 5_000) instanceof LoginActivity);
        assertTrue(settings.isFinishing());
        // A null user for the old token means the backend no longer accepts it.
        assertNull(accounts.userIdOf(session));
        assertFalse(AccountUser.Companion.getINSTANCE().isLogin());
        // Logout clears the stored phone to "".
        assertEquals("", AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());
    }

    // ---- the session: 401 kicks out ----

    @Test
    public void staleSessionIsKickedOutToLoginOn401() throws Exception {
        AccountSafeActivity safe = accountSafe();
        // The session ends elsewhere (another device logs this user out).
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("karry.api.base")
                + "account/logoutV2/" + AccountUser.Companion.getINSTANCE().getUserInfo().getUserId()).openConnection();
        assertEquals(200, c.getResponseCode());

        // Any signed-in request now fails with 401; delete is the one used here.
        click(safe.getWindow().getDecorView(), R.id.tl_un_register);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_confirm);
        // The kick-out toast comes before the app opens login.
        assertTrue(waitFor(() -> "此用户已在其他地方登录，请重新登录".equals(toast())));
        assertTrue(host.runUntil(LoginActivity.class, 5_000) instanceof LoginActivity);
        assertFalse(AccountUser.Companion.getINSTANCE().isLogin());
        assertEquals("", token());
        // The 401 stopped the delete before the backend acted.
        assertTrue(accounts.exists(phone)); // nothing was deleted
    }
}
