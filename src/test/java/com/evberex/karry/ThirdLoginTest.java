/*
 * Drives a WeChat login from start to finish under Robolectric. The login screen sends its auth
 * request to an installed WeChat package. The test then delivers WeChat's answer to
 * WXEntryActivity, and the app and the backend decide which screen comes next. On the first pass
 * the user has no binding, so the test binds a phone with the SMS code it reads back from the
 * backend's account endpoints and lands on home logged in. After a logout through settings, a
 * second WeChat login that sends the same code must go straight home as that phone. The shared
 * AccountUser login flag is cleared before and after the test.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.setting.SettingActivity;
import com.evberex.karry.activity.thirdLogin.ThirdLoginActivity;
import com.evberex.karry.repository.data.AccountUser;
import com.evberex.karry.wxapi.WXEntryActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

import backend.AccountEndpoints;

/**
 * WeChat's auth result reaches the login screen through WXEntryActivity, an
 * unbound WeChat user is sent to bind a phone, binding logs in, and the next WeChat login of that
 * user logs in directly.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginTest {
    /** WeChat's public signing certificate, which the SDK checks before it talks to the app. */
    static final String WX_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /**
     * One StartHost per test instance; its launch and runUntil calls bring up the screens this
     * test waits on.
     */
    private final StartHost host = new StartHost();
    private AccountEndpoints accounts;
    /**
     * An eleven-digit number starting with 13: nextInt gives 0 to 999,999,999, and %09d pads it,
     * so 42 becomes 13000000042. The random part makes it unlikely that a run reuses a phone bound
     * by an earlier run.
     */
    private final String phone = "13" + String.format("%09d", new Random().nextInt(1_000_000_000));
    /**
     * Derived from the phone, so both WeChat logins in one test send the same code. The second
     * login going straight home depends on this.
     */
    private final String wxCode = "code-" + phone;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before its accounts are read on the next line.
        StartHost.startBackend();
        accounts = StartHost.backend().accounts;
        // Starts as a guest so that the post button on home leads to the login screen.
        AccountUser.Companion.getINSTANCE().setLogin(false);
        // WeChat is installed on this phone.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // The signature carries WeChat's certificate; the SDK checks it before it will talk to the
        // app.
        wx.signatures = new Signature[] {new Signature(WX_CERT)};
        // Registers the package with Robolectric's package manager, so the app sees WeChat as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    @After
    public void tearDown() {
        // Logs out so the next test class does not start as this test's user.
        AccountUser.Companion.getINSTANCE().setLogin(false);
    }

    /**
     * Advances the main looper by 50 ms of virtual time and runs every posted task and delay that
     * falls due in that window.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Idles after the click so that any work the click posted has run before the caller checks the
     * result.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Taps "WeChat" on the login screen, then WeChat answers the auth request as the SDK delivers it. */
    private void weChatLogin(LoginActivity login) {
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.cb_login_agree2)).setChecked(true);
        // With both agreement boxes ticked, this tap makes the app send its auth request.
        click(login, R.id.tv_login_wechat);
        Intent toWx;
        // Drains the queue of started-activity intents and checks that each one targets the WeChat
        // package.
        while ((toWx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertEquals("com.tencent.mm", toWx.getComponent().getPackageName()); // the request went to WeChat
        }
        // Builds the answer as WeChat would return it; toBundle below writes these fields into the
        // extras the SDK reads on the receiving side.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = wxCode;
        resp.state = "wechat_sdk_微信登录";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // fromWeChat adds the message envelope the SDK reads together with the answer's fields.
        Intent fromWx = fromWeChat(new Intent(login, WXEntryActivity.class), extras);
        // Creating WXEntryActivity runs its handling of the answer. isFinishing shows it closed
        // itself, leaving the login flow to continue behind it.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWx).setup().get().isFinishing());
    }

    /** The intent WeChat sends an app's entry screen with an answer: its extras, signed as WeChat signs them. */
    static Intent fromWeChat(Intent entry, Bundle extras) {
        // The content, SDK version and sending package are each written as an extra and also
        // passed to the checksum call, so all three must match in both places.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // Returns the same entry intent, now carrying both the answer's fields and the envelope.
        return entry.putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x28000000)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x28000000, "com.tencent.mm"));
    }

    /**
     * Waits up to 5 s for the login screen that the tap opens.
     */
    private LoginActivity loginScreen(TabActivity home) throws Exception {
        click(home, R.id.iv_photo); // the discovery tab's post button sends a guest to login
        return (LoginActivity) host.runUntil(LoginActivity.class, 5_000);
    }

    @Test
    public void unboundWeChatUserBindsPhoneThenNextWeChatLoginIsDirect() throws Exception {
        // Accepts consent only when the dialog is showing, so the test works whether or not
        // consent was already given.
        host.launch();
        if (StartHost.consentDialog() != null) {
            StartHost.agree(true);
        }
        weChatLogin(loginScreen((TabActivity) host.runUntil(TabActivity.class, 10_000)));
        // An unbound WeChat user lands on the bind screen instead of home.
        ThirdLoginActivity bind = (ThirdLoginActivity) host.runUntil(ThirdLoginActivity.class, 10_000);
        assertTrue(ShadowToast.showedToast("请先绑定手机号")); // the backend's 477 for an unbound openid

        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        // The backend generates the SMS code, so the test reads it from the account endpoints.
        click(bind, R.id.tv_send_sms_code);
        // Polls until the code exists. Each round idles and sleeps 20 ms, and t grows by 70 per
        // round, so the loop runs at most 143 rounds (10,000 / 70, rounded up).
        for (int t = 0; t < 10_000 && accounts.smsCode(phone) == null; t += 70) {
            idle();
            Thread.sleep(20);
        }
        ((EditText) bind.findViewById(R.id.et_code)).setText(accounts.smsCode(phone));
        // Finishing binds the phone and logs in, after which home comes to the front.
        click(bind, R.id.tv_finish);
        TabActivity home = (TabActivity) host.runUntil(TabActivity.class, 10_000);
        assertTrue(AccountUser.Companion.getINSTANCE().isLogin());
        // The logged-in user carries the phone that was just bound.
        assertEquals(phone, AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());

        // Log out (mine tab → settings), then WeChat again: the bound user goes straight home.
        ((TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(4).select();
        // Idles so the mine tab is showing before its settings button is clicked.
        idle();
        click(home, R.id.iv_setting);
        // Logging out in settings brings the login screen back, which the next line waits for.
        click(host.runUntil(SettingActivity.class, 5_000), R.id.tv_logout);
        weChatLogin((LoginActivity) host.runUntil(LoginActivity.class, 5_000));
        // No bind screen this time: home follows the WeChat login directly.
        Activity front = host.runUntil(TabActivity.class, 10_000);
        assertTrue(front instanceof TabActivity);
        assertTrue(AccountUser.Companion.getINSTANCE().isLogin());
        assertEquals(phone, AccountUser.Companion.getINSTANCE().getUserInfo().getPhone());
    }
}
