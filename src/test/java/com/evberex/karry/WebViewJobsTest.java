/*
 * Runs four jobs that start from a web page under Robolectric: a picture share to WeChat, the
 * login a share page asks for when opened logged out, a car bind that the vehicle cloud refuses,
 * and navigation started from the two test browsers. Each test reaches the page's bridge through
 * the shadow WebView. It then checks what the app did: toasts, dialogs, started intents, loaded or
 * evaluated URLs, and the reports the backend received. The idle, pref and waitFor helpers are
 * shared with WebViewTest. setUp starts the backend with no logged-in account, and tearDown clears
 * the login user so later tests start as guests.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.evberex.karry.WebViewTest.idle;
import static com.evberex.karry.WebViewTest.pref;
import static com.evberex.karry.WebViewTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.localH5.LocalH5Activity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.activity.setting.SettingActivity;
import com.evberex.karry.activity.webview.JetoutWebCallback;
import com.evberex.karry.activity.webview.LocalH5WebViewActivity;
import com.evberex.karry.activity.webview.LocalJetoutWebCallback;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.activity.webview.WebViewTest2Activity;
import com.evberex.karry.activity.webview.WebViewTestActivity;
import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.repository.data.AccountUser;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;


/**
 * WeChat share from the page, a refused car bind from the local H5 page
 * and the two test browsers. As in WebViewTest, a test plays the page's part by
 * calling the bridge "androidJs" as the page would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobsTest {
    /** WeChat's public signing certificate, which the SDK checks before it hands WeChat a request. */
    static final String WX_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /**
     * One StartHost per test instance, used to launch the app and wait for each screen.
     */
    private final StartHost host = new StartHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Starts the backend before any screen is created.
        StartHost.startBackend();
        // No account left logged in by an earlier test class in this JVM (its home would call as that user).
        com.evberex.karry.repository.data.AccountUser.Companion.getINSTANCE().setLogin(false);
    }

    @After
    public void tearDown() {
        // Clears any login a test made, such as the one-tap login in the local-page test or
        // TabUi.login, so the next test starts logged out.
        DataRepository.INSTANCE.clearLoginUser();
    }

    /**
     * Launches the app, accepts consent only if the dialog is showing, and waits up to 10 s for
     * home.
     */
    private TabActivity home() throws Exception {
        host.launch();
        if (StartHost.consentDialog() != null) {
            StartHost.agree(true);
        }
        return (TabActivity) host.runUntil(TabActivity.class, 10_000);
    }

    /**
     * Gets the shadow that exposes a page's bridge, loaded URL and evaluated scripts.
     */
    private static ShadowWebView page(Activity activity) {
        View x5 = activity.findViewById(R.id.webView);
        // The webView id may hold a Tencent X5 WebView, which wraps a platform WebView returned by
        // getView. ShadowWebView shadows only android.webkit.WebView, so the shadow is taken of
        // the unwrapped view.
        return shadowOf((android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) x5).getView() : x5));
    }

    // ---- WeChat share ----

    /** The page shares a picture: without WeChat the user is told; with it, "Moments" hands WeChat the request. */
    @Test
    public void pageSharesAPictureToWeChatMoments() throws Exception {
        TabActivity home = home();
        ((TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(4).select();
        idle();
        // My-order on the mine tab opens the browser whose bridge offers the share call.
        home.findViewById(R.id.my_order).performClick();
        WebViewActivity browser = (WebViewActivity) host.runUntil(WebViewActivity.class, 5_000);
        // The object registered under androidJs, cast to the callback type that the page's script
        // calls.
        JetoutWebCallback js = (JetoutWebCallback) page(browser).getJavascriptInterface("androidJs");
        // The share request as JSON, with its image on the test backend at the karry.api.base
        // address.
        String share = "{\"type\":2,\"title\":\"海报\",\"image\":\"" + System.getProperty("karry.api.base") + "karry/poster.png\"}";

        // Kept so the no-WeChat case can show that no new dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        js.prirovio_jumpToShareView(share);
        idle();
        // Without WeChat installed, the call only shows this toast.
        assertEquals("您的手机未安装微信", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[] {new Signature(WX_CERT)};
        // Installs WeChat with its certificate before the second call, so the SDK accepts it.
        shadowOf(app.getPackageManager()).installPackage(wx);
        js.prirovio_jumpToShareView(share);
        // This time the share sheet is the latest dialog and is showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The Moments button closes the sheet. The WeChat request is not started at once, so
        // waitFor polls for the intent.
        sheet.findViewById(R.id.share_we_chat_time_line).performClick();
        assertFalse(sheet.isShowing());
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toWx = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        // Rebuilds the request from the intent's extras. The scene must be the Timeline scene, and
        // the image bytes must be non-empty.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWx.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }

    /** The share page opened logged out asks for a login; once it succeeds the page loads, with its share and close buttons (in each browser that has them). */
    @Test
    public void sharePageOpenedLoggedOutLoadsAfterTheLogin() throws Exception {
        // A share page on the test backend, opened in each browser below.
        String url = System.getProperty("karry.api.base") + "karry/api/eqxiu/redirect?id=1";
        // Three browsers go through the same login handshake; only the two that are not
        // WebViewUploadActivity are checked for share and close buttons.
        for (Class<? extends Activity> screen : java.util.List.of(WebViewTest2Activity.class, WebViewActivity.class, WebViewUploadActivity.class)) {
            // Logs out before each browser so that each one finds no login.
            DataRepository.INSTANCE.clearLoginUser();
            Activity browser = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("loadUrl", url)).setup().get();
            // Logged out, the browser starts LoginActivity for a result instead of loading the
            // page.
            Intent login = shadowOf(browser).getNextStartedActivityForResult().intent;
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Logs in, then hands the browser RESULT_OK from that login; it must then load the URL
            // it was given.
            TabUi.login();
            shadowOf(browser).receiveResult(login, Activity.RESULT_OK, null);
            // The screen's class name is the failure message, so a failure names the browser.
            assertEquals(screen.getName(), url, page(browser).getLastLoadedUrl());
            if (screen != WebViewUploadActivity.class) {
                assertEquals(View.VISIBLE, browser.findViewById(R.id.iv_share).getVisibility());
                assertTrue(browser.findViewById(R.id.iv_close).hasOnClickListeners());
            }
        }
    }

    // ---- the local H5 page's bridge ----

    /** A bind the vehicle cloud refuses, from the local H5 page, is answered to the page and reported. */
    @Test
    public void localPageRefusedBindIsAnsweredAndReported() throws Exception {
        // The phone is 1372222 plus nanoTime modulo 10,000, zero-padded to four digits; for
        // example 10,000,123 gives 0123, making 13722220123.
        new LoginViewModel(app).loginByJverify("1372222" + String.format("%04d", System.nanoTime() % 10_000));
        // The login counts as done only when both the stored user token and the login flag are
        // set.
        waitFor(() -> !pref("karry.online.user.token").isEmpty() && AccountUser.Companion.getINSTANCE().isLogin());
        TabActivity home = home();
        ((TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(4).select();
        idle();
        home.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = (SettingActivity) host.runUntil(SettingActivity.class, 5_000);
        // Eight taps on the settings root bring up LocalH5Activity, which the next line waits for.
        for (int i = 0; i < 8; i++) {
            settings.findViewById(R.id.rootLayout).performClick();
        }
        LocalH5Activity list = (LocalH5Activity) host.runUntil(LocalH5Activity.class, 5_000);
        // Idles so the list is laid out; findViewHolderForAdapterPosition returns null for an item
        // that has no view yet.
        idle();
        ((RecyclerView) list.findViewById(R.id.rv_karry_h5_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        LocalH5WebViewActivity local = (LocalH5WebViewActivity) host.runUntil(LocalH5WebViewActivity.class, 5_000);

        // Counts the reports before the bind, so the new report can be found at this index.
        int reports = StartHost.backend().webView.carControllerExceptions.size();
        ((LocalJetoutWebCallback) page(local).getJavascriptInterface("androidJs")).userBindVehicleControl("{\"userPhone\":\""
                + pref("jt_user_phone") + "\",\"userName\":\"u\",\"idCard\":\"110\",\"vin\":\"\",\"checkCode\":\"1\","
                + "\"openTService\":1,\"emergencyPhone\":\"\"}", "bindCallback");
        // The bridge answers by evaluating javascript:bindCallback(...). String.valueOf turns a
        // null into "null", so the loop keeps polling until a script has been evaluated.
        waitFor(() -> String.valueOf(page(local).getLastEvaluatedJavascript()).startsWith("javascript:bindCallback("));
        String script = page(local).getLastEvaluatedJavascript();
        // Takes the JSON between the first '(' and the last ')' of the script, and expects code -1
        // for the refusal.
        assertEquals(-1, new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).getInt("code"));
        waitFor(() -> StartHost.backend().webView.carControllerExceptions.size() > reports);
        JsonObject report = StartHost.backend().webView.carControllerExceptions.get(reports);
        // The report names the refused request registAndBind and carries the phone from the stored
        // preference.
        assertEquals("registAndBind", report.get("requestUrl").getAsString());
        assertEquals(pref("jt_user_phone"), report.get("userPhone").getAsString());
    }

    // ---- the test browsers ----

    /** Each test browser loads its page with the bridge, and the page opens another page through it. */
    @Test
    public void testBrowsersLoadTheirPageWithTheBridge() throws Exception {
        // A route on the backend's H5 page; /next is appended for the page to open.
        String url = System.getProperty("karry.api.base") + "karry/h5/#/test";
        for (Class<? extends Activity> cls : java.util.List.of(WebViewTestActivity.class, WebViewTest2Activity.class)) {
            // Each browser takes the URL from the loadUrl extra and must load it on setup.
            Activity browser = Robolectric.buildActivity(cls, new Intent(app, cls).putExtra("loadUrl", url)).setup().get();
            assertEquals(url, page(browser).getLastLoadedUrl());
            JetoutWebCallback js = (JetoutWebCallback) page(browser).getJavascriptInterface("androidJs");
            assertNotNull(cls.getName(), js);
            // A type 5 request with a URL value makes the bridge start WebViewActivity with that
            // URL as loadUrl, as the checks below show.
            js.prirovio_jumpToCustomView("{\"type\":5,\"value\":\"" + url + "/next\"}");
            idle();
            // getNextStartedActivity removes the intent it returns, so the second browser's check
            // sees only the start it made.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(url + "/next", next.getStringExtra("loadUrl"));
        }
    }
}
