/*
 * Drives the app from its start screen to the in-app browser, the mall tab, the local H5 list and
 * the charge scanner, then plays the page's side by calling the "androidJs" bridge object directly
 * and checks what the app did in return. Each test runs against the backend that StartHost starts
 * in setUp, and logs in a fresh account through login() when it needs a session. The app's answers
 * are read back from the system WebView's shadow (loaded URL, headers, last evaluated script),
 * from the queue of started intents, from toasts and from the backend's recorded OBS uploads and
 * exception reports. tearDown clears the logged-in user so that no session leaks into the next
 * test.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.localH5.LocalH5Activity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.activity.pdfViewer.PdfViewerActivity;
import com.evberex.karry.activity.scan.ScanActivity;
import com.evberex.karry.activity.setting.SettingActivity;
import com.evberex.karry.activity.webview.JetoutWebCallback;
import com.evberex.karry.activity.webview.LocalH5WebViewActivity;
import com.evberex.karry.activity.webview.LocalJetoutWebCallback;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.constant.Constants;
import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.repository.data.AccountUser;
import com.evberex.karry.repository.data.ArticleRefresh;
import com.evberex.karry.util.ArticleRefreshEvent;
import com.evberex.karry.util.LiveDataBus;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.StoreLoginEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The in-app browser, its JS bridge "androidJs", the mall tab, the local H5 pages and the charge
 * scan, from the program's start: home, then the screens that open them.
 * The pages live on servers that can't be had, so a test plays the page's part by calling the
 * bridge's methods as the page would. X5 falls back to the system WebView here, whose shadow shows
 * what was loaded, with which headers, and which script the app ran in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    /**
     * Static so that every login in this JVM draws a new number, which makes each test's account a
     * new one on the backend.
     */
    private static final AtomicInteger serial = new AtomicInteger();
    /**
     * One host per test instance, so each test launches the app afresh through it.
     */
    private final StartHost host = new StartHost();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Starts the backend for the test; all calls made by the app in this class, including the
        // uploads and the exception reports read later, go to it.
        StartHost.startBackend();
        // No account left logged in by an earlier test class in this JVM (its home would call as that user).
        com.evberex.karry.repository.data.AccountUser.Companion.getINSTANCE().setLogin(false);
    }

    @After
    public void tearDown() {
        // Drops the session that login() created, so a later test that never logs in sees the
        // logged-out behaviour, such as the login gate on mall pages.
        DataRepository.INSTANCE.clearLoginUser();
    }

    // ---- the host's part and the page's view of the browser ----

    static void idle() {
        // Runs every task queued on the paused main looper, so posted UI work such as activity
        // starts, dialogs and evaluated scripts has happened before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for at most 400 rounds, each advancing the main looper's clock by 50 ms and sleeping
     * 20 ms of real time for background threads. That gives the app at most 20 s of looper time
     * and about 8 s of wall time. Once the rounds run out, the last check fails the test with
     * "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is tested before each round, so a condition that is already true costs no
        // idling at all.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static String pref(String key) {
        // Returns "" for a missing key, which lets callers test for a stored token with isEmpty()
        // rather than a null check.
        return SharedPrefProvider.getUserSharedPref().getString(key, "");
    }

    /** One-tap login of a new account (account, car and mall logins), as the login screen runs it. */
    private void login() throws InterruptedException {
        // Serial 1 gives "13711110001". From serial 10000 on, %04d no longer pads and the number
        // grows to twelve digits.
        new LoginViewModel(app).loginByJverify("1371111" + String.format("%04d", serial.incrementAndGet()));
        // Both checks are needed: the stored token shows that the account login answered, and
        // isLogin shows that the in-memory user was updated as well.
        waitFor(() -> !pref("karry.online.user.token").isEmpty() && AccountUser.Companion.getINSTANCE().isLogin());
    }

    private TabActivity home() throws Exception {
        // Lets the host run the start screens. The consent dialog only appears on a first run, so
        // it is accepted only when present.
        host.launch();
        if (StartHost.consentDialog() != null) {
            StartHost.agree(true);
        }
        // Waits up to 10 s for the home screen, the longest wait in this class, since it covers
        // the whole start flow.
        return (TabActivity) host.runUntil(TabActivity.class, 10_000);
    }

    private static void selectTab(Activity home, int index) {
        ((TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(index).select();
        // Tab selection switches fragments through posted work, so the looper is drained before
        // the tab's views are used.
        idle();
    }

    /** Home, the mine tab, a tap on one of its H5 entries: the browser it opens. */
    private WebViewActivity browserFromMine(int entry) throws Exception {
        // Index 4 is the mine tab, whose entries are the R.id values the tests pass in.
        TabActivity home = home();
        selectTab(home, 4);
        home.findViewById(entry).performClick();
        // The entry's click only queues a start, so the host is left to run until the browser is
        // up.
        return (WebViewActivity) host.runUntil(WebViewActivity.class, 5_000);
    }

    /** The activity the app asked for last, started as the host would (it must be of cls). */
    private <T extends Activity> T started(Class<T> cls) {
        // Drains the looper first, so a start that the app posted is already in the queue.
        idle();
        // getNextStartedActivity removes the intent from the queue, so each call here and in
        // nextStarted consumes exactly one start, in order.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, with the intent the app
        // built, as the system would.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static Intent nextStarted() {
        idle();
        // Returns null when nothing more was started; several tests assert that to prove an action
        // opened no screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The system WebView behind X5's. */
    private static android.webkit.WebView view(Activity activity) {
        View x5 = activity.findViewById(R.id.webView);
        // When the view is the X5 WebView, getView() gives the system view that it wraps and that
        // Robolectric shadows. Otherwise the view is already a system WebView.
        return (android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) x5).getView() : x5);
    }

    private static ShadowWebView page(Activity activity) {
        return shadowOf(view(activity));
    }

    private static JetoutWebCallback bridge(Activity activity) {
        // The bridge is found under the name the page uses for it, so a null here means the page
        // would have no bridge at all.
        return (JetoutWebCallback) page(activity).getJavascriptInterface("androidJs");
    }

    private static String lastScript(Activity activity) {
        // Drains the looper first because the app posts its scripts to the page rather than
        // running them at once.
        idle();
        return page(activity).getLastEvaluatedJavascript();
    }

    /** The JSON a handler returns through getGsonReturn (an org.json object's text). */
    private static boolean status(String reply) throws Exception {
        // Throws if the reply lacks "operationStatus" or is not JSON, which fails the test instead
        // of passing silently.
        return new JSONObject(reply).getBoolean("operationStatus");
    }

    // ---- the browser ----

    /** A mine-tab entry opens the browser on its page, with its title, the bridge and the headers. */
    @Test
    public void browserLoadsThePageWithTitleHeadersAndBridge() throws Exception {
        // The Authorization header carries the access token, so a session must exist before the
        // browser opens.
        login();
        WebViewActivity browser = browserFromMine(R.id.my_favorite);
        assertEquals(browser.getString(R.string.mine_card_voucher), ((TextView) browser.findViewById(R.id.tv_title)).getText().toString());
        // The card voucher entry must load the constant URL exactly, with no token parameters
        // added.
        assertEquals(Constants.Companion.getCARD_VOUCHER(), page(browser).getLastLoadedUrl());
        Map<String, String> headers = page(browser).getLastAdditionalHttpHeaders();
        // The header is the literal "OAuth2 " followed by the stored access token.
        assertEquals("OAuth2 " + pref("karry.accesstoken"), headers.get("Authorization"));
        assertEquals(Constants.Companion.getMALL_URL(), headers.get("Referer"));
        assertEquals(Constants.Companion.getUSER_AGENT_VALUE(), headers.get("User-Agent"));
        // Only its presence is checked, since the value follows the device locale.
        assertNotNull(headers.get("accept-language"));
        assertNotNull(bridge(browser));
    }

    /** A mall page opened from a page asks for login first; once logged in it carries the tokens, without toolbar. */
    @Test
    public void mallPageNeedsLoginThenCarriesTheTokens() throws Exception {
        // Runs logged out: the first half checks the login gate, and only then does login() create
        // a session.
        WebViewActivity browser = browserFromMine(R.id.my_order);
        String mall = Constants.Companion.getMALL_URL() + "h5/#/pages/goods/detail?id=3";
        // navBarHidden false still has to end with the toolbar gone, which the last assertion
        // checks for mall pages.
        String open = "{\"url\":\"" + mall + "\",\"title\":\"商品\",\"navBarHidden\":false}";

        bridge(browser).karry_showWebView(open);
        // The new browser is started even when logged out, but it loads nothing and instead starts
        // the login screen, the next intent in the queue.
        WebViewActivity gated = started(WebViewActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(page(gated).getLastLoadedUrl());

        login();
        bridge(browser).karry_showWebView(open);
        WebViewActivity shop = started(WebViewActivity.class);
        // The mall URL already holds "?id=3", so the token parameters are joined with "&": third
        // token, middle token, the basic value and the refresh token, in that order.
        assertEquals(mall + "&thirdToken=" + pref("karry.accesstoken") + "&middleToken=" + pref("karry.online.user.token")
                + "&basic=YOUR_BASIC_AUTH&refreshToken=" + pref("karry.online.refresh.token"), page(shop).getLastLoadedUrl());
        assertEquals(View.GONE, shop.findViewById(R.id.toolbar).getVisibility());
    }

    /** "Take a photo" in the page's upload dialog uploads the picture to OBS and hands its URL to the page. */
    @Test
    public void photoFromUploadDialogGoesToObsAndBackToThePage() throws Exception {
        login();
        WebViewActivity browser = browserFromMine(R.id.my_order);
        // Grants both permissions up front, so the camera choice goes straight to the capture
        // intent instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // As on a device, the app's external files lie under the external storage (FileProvider's "external" root).
        File pictures = browser.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        // Sets the external storage root to an ancestor of the pictures directory, so the content
        // URI handed to the camera maps back into that directory.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().getParentFile().getParentFile().getParentFile().toPath());
        bridge(browser).showUploadDialog();
        idle();
        // Looks the dialog's camera choice up by its visible label, since the test holds no
        // reference to the dialog.
        View take = find(browser.getWindow().getDecorView(), "拍照");
        assertNotNull("upload dialog not shown", take);
        take.performClick();
        idle();

        // Earlier starts for a result, if any, are skipped until the capture intent turns up.
        ShadowActivity.IntentForResult camera = forResult(browser, "android.media.action.IMAGE_CAPTURE");
        // The app names its own output URI. Its last segment is the file name, so the test writes
        // the "photo" where the app will look for it.
        Uri output = camera.intent.getParcelableExtra("output");
        File photo = new File(pictures, output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The four bytes only need to exist; nothing in this test decodes the picture.
            out.write("JPEG".getBytes());
        }
        // Counted before the result arrives, so exactly one new object proves exactly one upload.
        int before = StartHost.backend().webView.obsObjects.size();
        // The data intent is null, as with a real camera given an output URI; the app has to read
        // the photo from the file it named.
        shadowOf(browser).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The upload runs off the main thread, so the test polls until the callback script has
        // been evaluated.
        waitFor(() -> String.valueOf(lastScript(browser)).contains("uploadCallback"));
        assertEquals(before + 1, StartHost.backend().webView.obsObjects.size());
        String script = lastScript(browser);
        assertTrue(script, script.startsWith("javascript:window.uploadCallback([{"));
        // The URL given to the page is on the test API base, which is where the backend stored the
        // object.
        assertTrue(script, script.contains("\"type\":\"img\"") && script.contains(System.getProperty("karry.api.base")));
    }

    /** The next activity started for a result with this action (skipping the earlier starts). */
    private static ShadowActivity.IntentForResult forResult(Activity activity, String action) {
        ShadowActivity.IntentForResult next;
        do {
            // Each call consumes one recorded start. When none matches the action, the loop ends
            // on null and the assert below fails with the action's name.
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && !action.equals(next.intent.getAction()));
        assertNotNull(action + " not started", next);
        return next;
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled text still matches. isShown
        // drops views that are hidden or under a hidden parent.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Children are searched from last to first, so a view drawn on top, such as a
            // dialog's, wins over an earlier match beneath it.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the bridge ----

    /** The page reads the user and the session, and logging out from it ends the session. */
    @Test
    public void pageReadsTheSessionAndLogsOut() throws Exception {
        login();
        // Logged in first, so every field of the user info has a value to compare against the
        // stored preferences.
        JetoutWebCallback js = bridge(browserFromMine(R.id.my_order));
        JSONObject user = new JSONObject(js.karry_userInfo());
        assertEquals(pref("karry.accesstoken"), user.getString("token"));
        assertEquals(AccountUser.Companion.getINSTANCE().getUserInfo().getUserId(), user.getString("userId"));
        assertEquals(pref("jt_user_phone"), user.getString("mobile"));
        assertEquals(pref("karry.online.user.token"), user.getString("access_token"));
        assertEquals(pref("karry.online.refresh.token"), user.getString("refresh_token"));
        assertTrue(status(js.prirovio_isLogin()));
        assertEquals("Android", new JSONObject(js.prirovio_clientInfo()).getString("systemName"));

        // After logout the same bridge instance has to report the session as gone: isLogin false
        // and an empty token.
        js.karry_logout();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(status(js.prirovio_isLogin()));
        assertEquals("", new JSONObject(js.karry_userInfo()).getString("token"));
    }

    /** Type 6 returns home; type 7 closes the browser when it is not the only screen. */
    @Test
    public void jumpToCustomViewGoesHomeAndBack() throws Exception {
        // No login is needed; both types work without a session.
        WebViewActivity browser = browserFromMine(R.id.my_order);
        JetoutWebCallback js = bridge(browser);
        // Type 6 starts home; nextStarted consumes that start, so the check after type 7 sees only
        // starts made by type 7.
        assertTrue(status(js.prirovio_jumpToCustomView("{\"type\":6,\"value\":\"\"}")));
        assertEquals(TabActivity.class.getName(), nextStarted().getComponent().getClassName());
        js.prirovio_jumpToCustomView("{\"type\":7,\"value\":\"\"}");
        // Type 7 finishes the browser and starts nothing; the null below proves it did not open
        // home as well.
        assertTrue(browser.isFinishing());
        assertNull(nextStarted());
    }

    /** The other types and navigation calls open the screens they name, with what the page gave. */
    @Test
    public void navigationCallsOpenTheirScreens() throws Exception {
        WebViewActivity browser = browserFromMine(R.id.my_order);
        JetoutWebCallback js = bridge(browser);
        // The page URL is built on the test API base, so the browser's loadUrl extra can be
        // compared exactly.
        String page = System.getProperty("karry.api.base") + "karry/h5/#/x";

        js.prirovio_jumpToCustomView("{\"type\":5,\"value\":\"" + page + "\"}");
        assertEquals(page, nextStarted().getStringExtra("loadUrl"));
        js.prirovio_jumpToCustomView("{\"type\":11,\"value\":\"\"}");
        Intent auth = nextStarted();
        assertEquals(Constants.Companion.getCAR_OWNER_AUTH(), auth.getStringExtra("loadUrl"));
        assertEquals("车主认证", auth.getStringExtra("title"));
        // The value is appended to the create-post URL after "?", so "topicId=4" becomes
        // URL_CREATE_POST + "?topicId=4".
        js.prirovio_jumpToCustomView("{\"type\":13,\"value\":\"topicId=4\"}");
        assertEquals(Constants.Companion.getURL_CREATE_POST() + "?topicId=4", nextStarted().getStringExtra("loadUrl"));
        js.prirovio_jumpToCustomView("{\"type\":1,\"value\":\"\"}");
        // Type 1 starts the login screen for a result with request code 101, so it is read from
        // the activity's for-result queue rather than from the application's.
        ShadowActivity.IntentForResult login = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(101, login.requestCode);
        // Type 17 returns the app's version name inside the JSON reply instead of starting
        // anything.
        assertEquals(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName, new JSONObject(js.prirovio_jumpToCustomView("{\"type\":17,\"value\":\"\"}")).getString("version"));

        js.karry_showWebView("{\"url\":\"" + page + "\",\"title\":\"T\",\"navBarHidden\":true}");
        Intent shown = nextStarted();
        // navBarHidden true turns the header off and the status bar on; both defaults given here
        // are the opposite values, so a missing extra fails.
        assertFalse(shown.getBooleanExtra("extra_show_header", true));
        assertTrue(shown.getBooleanExtra("extra_show_status_bar", false));
        js.karry_jumpToPDF("{\"url\":\"" + page + ".pdf\"}");
        Intent pdf = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(page + ".pdf", pdf.getStringExtra("url"));
        // The page gave no title, and the PDF viewer gets "" rather than a missing extra.
        assertEquals("", pdf.getStringExtra("title"));
        js.prirovio_openUrl("{\"openType\":1,\"value\":\"10086\"}");
        Intent call = nextStarted();
        // openType 1 dials directly with ACTION_CALL and a tel: URI; openType 2 opens an smsto:
        // URI.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
        js.prirovio_openUrl("{\"openType\":2,\"value\":\"10086\"}");
        assertEquals("smsto:10086", nextStarted().getDataString());
    }

    /** Charge pay through the WeChat mini-program tells the user to install WeChat when it is absent. */
    @Test
    public void chargePayWithoutWechatTellsTheUser() throws Exception {
        JetoutWebCallback js = bridge(browserFromMine(R.id.my_order));
        // With no WeChat installed, the call is expected to toast and start nothing, even though
        // the mini-program fields are filled.
        js.chargePay("{\"username\":\"gh_1\",\"path\":\"pages/pay\",\"envVersion\":\"release\"}");
        // The toast is shown through posted work, so the looper is drained before it is read.
        idle();
        assertEquals(app.getString(R.string.please_install_wechat), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    /** GPS state, map apps present or not, and the location permission answered to the page. */
    @Test
    public void locationAndMapsAnswerThePage() throws Exception {
        WebViewActivity browser = browserFromMine(R.id.my_order);
        JetoutWebCallback js = bridge(browser);
        LocationManager location = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The method answers the strings "true" and "false" from the GPS provider's state, not a
        // JSON reply.
        assertEquals("false", js.karry_queryIocation());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals("true", js.karry_queryIocation());

        String navi = "{\"type\":0,\"url\":\"amapuri://route/plan/?dlat=31.2&dlon=121.4\"}";
        // With the map app's package absent, the reply's operationStatus is false, a toast names
        // the missing app and nothing is started.
        assertFalse(new JSONObject(js.karry_jumpToMap(navi)).getBoolean("operationStatus"));
        assertEquals("未检测到高德地图，请先安装高德地图", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Once the package is installed, the same call succeeds and starts an intent aimed at that
        // package with the page's URI unchanged.
        shadowOf(app.getPackageManager()).installPackage(amap);
        assertTrue(status(js.karry_jumpToMap(navi)));
        Intent open = nextStarted();
        assertEquals("com.autonavi.minimap", open.getPackage());
        assertEquals("amapuri://route/plan/?dlat=31.2&dlon=121.4", open.getDataString());

        js.requestLocationPermission();
        int code = shadowOf(browser).getLastRequestedPermission().requestCode;
        // -1 is PackageManager.PERMISSION_DENIED, so both denials have to reach the page as code
        // 0.
        browser.onRequestPermissionsResult(code, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{-1, -1});
        assertEquals("javascript:requestLocationPermissionCallback('{\"code\":0}')", lastScript(browser));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With both permissions already granted, the callback with code 1 comes without any result
        // round trip, which is why no onRequestPermissionsResult call follows.
        js.requestLocationPermission();
        assertEquals("javascript:requestLocationPermissionCallback('{\"code\":1}')", lastScript(browser));
    }

    /** A bind the vehicle cloud refuses is answered to the page and reported to the backend. */
    @Test
    public void refusedBindIsAnsweredAndReported() throws Exception {
        login();
        WebViewActivity browser = browserFromMine(R.id.my_order);
        // The index of the first new report is the size before the call.
        int reports = StartHost.backend().webView.carControllerExceptions.size();
        // The vin is empty and the page supplies the callback name "bindCallback" as the second
        // argument; the backend refuses this bind.
        bridge(browser).userBindVehicleControl("{\"userPhone\":\"" + pref("jt_user_phone") + "\",\"userName\":\"u\",\"idCard\":\"110\",\"vin\":\"\","
                + "\"checkCode\":\"1\",\"openTService\":1,\"emergencyPhone\":\"\"}", "bindCallback");
        // The bind goes over the network, so the test waits for the callback script rather than
        // idling once.
        waitFor(() -> String.valueOf(lastScript(browser)).startsWith("javascript:bindCallback("));
        assertEquals(-1, new JSONObject(between(lastScript(browser))).getInt("code"));
        // The report is sent separately from the page's answer, so it gets its own wait.
        waitFor(() -> StartHost.backend().webView.carControllerExceptions.size() > reports);
        JsonObject report = StartHost.backend().webView.carControllerExceptions.get(reports);
        assertEquals("registAndBind", report.get("requestUrl").getAsString());
        assertEquals(pref("jt_user_phone"), report.get("userPhone").getAsString());
    }

    private static String between(String script) {
        // Takes the text between the first '(' and the last ')', so "javascript:cb({...})" gives
        // "{...}". A script with no closing ')' throws StringIndexOutOfBoundsException.
        return script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
    }

    /** The page's key/value store, status-bar colour, screen info and the moment refresh. */
    @Test
    public void pageUtilities() throws Exception {
        WebViewActivity browser = browserFromMine(R.id.my_order);
        JetoutWebCallback js = bridge(browser);
        // The stored object includes its quotes, so a later get puts 'v1' verbatim into the call,
        // giving cb('v1').
        js.karry_store("{\"action\":\"set\",\"key\":\"h5.k\",\"object\":\"'v1'\"}", "cb");
        js.karry_store("{\"action\":\"get\",\"key\":\"h5.k\"}", "cb");
        assertEquals("javascript:cb('v1')", lastScript(browser));
        js.karry_store("{\"action\":\"remove\",\"key\":\"h5.k\"}", "cb");
        // After remove, get still calls back, but with no argument at all.
        js.karry_store("{\"action\":\"get\",\"key\":\"h5.k\"}", "cb2");
        assertEquals("javascript:cb2()", lastScript(browser));

        js.karry_statusBar("{\"color\":\"#ff3266\"}");
        View bar = browser.findViewById(R.id.status_bar_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // A six-digit colour gets full alpha, so "#ff3266" becomes 0xFFFF3266.
        assertEquals(0xFFFF3266, ((ColorDrawable) bar.getBackground()).getColor());

        js.karry_screenInfo("screen");
        String script = lastScript(browser);
        assertTrue(script, script.startsWith("javascript:screen({"));
        // The reported width is the display's width in pixels.
        assertEquals(browser.getResources().getDisplayMetrics().widthPixels, new JSONObject(between(script)).getInt("width"));

        // actionType 2 with momentId "m1" is expected to post ArticleRefresh("m1", null, 2) to the
        // bus; idle lets that posted update land.
        js.karry_refreshMoment("{\"momentId\":\"m1\",\"actionType\":2}");
        idle();
        assertEquals(new ArticleRefresh("m1", null, 2), LiveDataBus.INSTANCE.with(ArticleRefreshEvent.class).getValue());
    }

    // ---- charge scan ----

    /** The page's charge scan opens the scanner; a QR picture from the album goes back to the page. */
    @Test
    public void chargeScanReturnsTheAlbumQrToThePage() throws Exception {
        WebViewActivity browser = browserFromMine(R.id.my_order);
        bridge(browser).chargeScanCode();
        // The scanner is started for a result, and its reply has to come back through the
        // browser's onActivityResult.
        ShadowActivity.IntentForResult scan = shadowOf(browser).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Built from the very intent the browser sent, so the scanner runs with the extras it
        // would really get.
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();

        // a QR picture in the album (the scanner fragment's media-store picker)
        android.content.ContentValues picture = new android.content.ContentValues();
        picture.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "pile.png");
        picture.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // The inserted row gives a file path in its DATA column; the QR picture is written there
        // so that the album picker finds a readable image.
        Uri saved = scanner.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture);
        try (android.database.Cursor row = scanner.getContentResolver().query(saved, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            // The media store only hands out the path, so the directories are created before
            // writing.
            file.getParentFile().mkdirs();
            writeQr("PILE-0451-02", file);
        }
        scanner.findViewById(R.id.iv_album).performClick();
        android.app.AlertDialog album = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Picks the first picture in the album dialog, then confirms; the scanner decodes it off
        // that choice.
        album.getListView().performItemClick(album.getListView().getChildAt(0), 0, 0);
        album.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After decoding, the scanner finishes with RESULT_OK and the code in its result intent.
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());

        // The scanner's result intent is fed to the browser, which passes the decoded text to the
        // page inside the callback.
        shadowOf(browser).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("javascript:chargeScanCodeCallback('PILE-0451-02')", lastScript(browser));
    }

    private static void writeQr(String text, File file) throws Exception {
        // 240×240 modules, matching the bitmap below one for one.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Set modules are opaque black and the rest opaque white, giving the contrast a
                // decoder needs.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored and the picture decodes exactly as
            // drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- the mall tab ----

    /** The mall tab loads the mall with the logged-in user's tokens, again on a login event, and hands weixin:// links on. */
    @Test
    public void mallTabLoadsTheMallWithTheTokens() throws Exception {
        // The mall only carries tokens once logged in, so login comes before home.
        login();
        TabActivity home = home();
        selectTab(home, 1);
        // Unlike the browser's mall pages, the store address has no query of its own, so "?"
        // starts the token list and "&from=karryApp" ends it.
        String mall = Constants.Companion.getURL_STORE_ADDRESS() + "?thirdToken=" + pref("karry.accesstoken")
                + "&middleToken=" + pref("karry.online.user.token") + "&basic=BASIC_AUTH_PLACEHOLDER&refreshToken="
                + pref("karry.online.refresh.token") + "&from=karryApp";
        ShadowWebView store = page(home);
        assertEquals(mall, store.getLastLoadedUrl());
        assertEquals("https://mall.example", store.getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(store.getJavascriptInterface("androidJs") instanceof JetoutWebCallback);

        // Loading a blank page first makes the reload visible: the mall URL can only come back
        // through the login event.
        view(home).loadUrl("about:blank");
        LiveDataBus.INSTANCE.with(StoreLoginEvent.class).setValue("login");
        idle();
        assertEquals(mall, store.getLastLoadedUrl());

        assertTrue(store.getWebViewClient().shouldOverrideUrlLoading(view(home), "weixin://dl/business/?t=x"));
        assertEquals("weixin://dl/business/?t=x", nextStarted().getDataString());
    }

    /** A page's jumpToMall brings home on the mall tab with the data added to the mall's address. */
    @Test
    public void jumpToMallOpensTheMallTabWithTheData() throws Exception {
        login();
        WebViewActivity browser = browserFromMine(R.id.my_order);
        // The page's data is appended to the mall URL after "&from=karryApp", so "goodsId=7"
        // becomes "&goodsId=7" at the end.
        bridge(browser).jumpToMall("{\"data\":\"goodsId=7\"}");
        TabActivity home = (TabActivity) host.runUntil(TabActivity.class, 5_000);
        idle();
        // Position 1 is the mall tab, the same index selectTab uses in the mall test.
        assertEquals(1, ((TabLayout) home.findViewById(R.id.tabBottomBar)).getSelectedTabPosition());
        String url = page(home).getLastLoadedUrl();
        assertTrue(url, url.startsWith(Constants.Companion.getURL_STORE_ADDRESS() + "?thirdToken=" + pref("karry.accesstoken")));
        assertTrue(url, url.endsWith("&from=karryApp&goodsId=7"));
    }

    // ---- local H5 pages ----

    /** Eight taps on the settings screen open the local H5 list; an item opens its page with the local bridge. */
    @Test
    public void eightTapsInSettingsOpenTheLocalH5Pages() throws Exception {
        TabActivity home = home();
        selectTab(home, 4);
        home.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = (SettingActivity) host.runUntil(SettingActivity.class, 5_000);
        // Seven quick taps, then 2.1 s of looper time with no tap, so an eighth tap comes too late
        // to complete the count.
        for (int i = 0; i < 7; i++) {
            settings.findViewById(R.id.rootLayout).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100));
        settings.findViewById(R.id.rootLayout).performClick();
        // The late tap starts a new count. Seven more taps make eight within the window, and only
        // then does the list open.
        assertNull("seven taps and a late one opened the list", nextStarted());
        for (int i = 0; i < 7; i++) {
            settings.findViewById(R.id.rootLayout).performClick();
        }
        LocalH5Activity list = (LocalH5Activity) host.runUntil(LocalH5Activity.class, 5_000);

        RecyclerView rows = list.findViewById(R.id.rv_karry_h5_list);
        idle();
        // Row 1 opens the car owner auth page in the local browser, whose bridge is the local
        // callback subclass.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        LocalH5WebViewActivity page = (LocalH5WebViewActivity) host.runUntil(LocalH5WebViewActivity.class, 5_000);
        assertEquals(Constants.Companion.getCAR_OWNER_AUTH(), page(page).getLastLoadedUrl());
        assertTrue(page(page).getJavascriptInterface("androidJs") instanceof LocalJetoutWebCallback);
    }
}
