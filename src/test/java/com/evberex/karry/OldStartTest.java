/*
 * Drives the older start chain and its H5 screens under Robolectric: LaunchActivity with its
 * consent, the trampoline, the guide pages, the old home's update dialog and push registration,
 * login state shared with the newer side, the WebView bridges reached through the "androidJs"
 * interface, and the debug account screen. setUp starts the backend with TabUi.start and calls
 * CarScreens.freshProcess; each test gets its own StartHost, built with the test instance and
 * closed in tearDown. oldHome and oldBrowser walk the launch into the old home and its upload
 * browser. systemView and bridge unwrap the X5 view to the system WebView Robolectric shadows.
 * banners reaches the backend's banner table by reflection, so a test can swap a slot and restore
 * it in finally.
 */
package com.evberex.karry;

import static com.evberex.karry.TabUi.run;
import static com.evberex.karry.TabUi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.home.SplashActivity;
import com.evberex.karry.home.ThirdJumpActivity;
import com.evberex.karry.home.operationguide.OperationGuideActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.logic.UserLogic;
import com.evberex.karry.mine.CheckInActivity;
import com.evberex.karry.mine.UserInfoActivity;
import com.evberex.karry.pdf.LoadPdfActivity;
import com.evberex.karry.repository.data.AccountUser;
import com.evberex.karry.service.UpdateService;
import com.evberex.karry.tbox.TBoxCache;
import com.evberex.karry.util.SharedPrefProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/**
 * The older version's start chain, the session both versions share, its H5 containers and
 * their bridge, the debug account screen and its request sign.
 */
@RunWith(RobolectricTestRunner.class)
public class OldStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so every test has a new host.
     */
    private final StartHost host = new StartHost();

    @Before
    public void setUp() throws Exception {
        TabUi.start();
        CarScreens.freshProcess();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /** An opened notification's cold start: the old LaunchActivity, its consent, the old home. */
    private HomeActivity oldHome() throws Exception {
        // Ten seconds, because launch, consent and any redirects all pass before home opens.
        consentedLaunch();
        Activity home = host.runUntil(HomeActivity.class, 10_000);
        assertTrue("home is " + home, home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /** The old LaunchActivity an opened notification cold-starts, with its consent agreed. */
    private Activity consentedLaunch() throws Exception {
        // Only records the start on the application, so the launch activity is taken from
        // Robolectric's started-activity queue and run by the host.
        LaunchActivity.start(app, null, true);
        Activity launch = host.start(shadowOf(app).getNextStartedActivity());
        // Agrees to the consent prompt the launch screen shows.
        StartHost.agree(true);
        return launch;
    }

    /** The launch ad answering after the first run's fallback has gone home does nothing more: home opens once. */
    @Test
    public void launchAdAnsweringAfterTheFallbackOpensHomeOnce() throws Exception {
        Activity launch = consentedLaunch();
        // the first run's 500 ms wait and the ad request's 500 ms pass before the backend can answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(host.runUntil(HomeActivity.class, 5_000) instanceof HomeActivity);
        // The launcher must be gone once home opens.
        assertTrue(launch.isDestroyed());
        // Three more seconds let the late ad answer arrive; it must start nothing else.
        run(3000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The trampoline opens the old launcher; its ad's page, left with back, lands on home. */
    @Test
    public void thirdJumpOpensLaunchAndTheAdPageReturnsHome() throws Exception {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", "9");
        ad.addProperty("title", "新车上市");
        ad.addProperty("image", "/static/launch_ad.png");
        // The link sits under the backend base from the karry.api.base system property, so the
        // page is served by the test backend.
        ad.addProperty("link", System.getProperty("karry.api.base") + "static/ad.html");
        ad.addProperty("duration", 5);
        JsonArray list = new JsonArray();
        list.add(ad);
        Map<Integer, JsonArray> banners = banners();
        // put returns the slot's previous list, which finally puts back even if an assertion
        // fails, so later tests see the original banners.
        JsonArray before = banners.put(2, list);
        try {
            host.start(new Intent(app, ThirdJumpActivity.class));
            Activity launch = host.runUntil(LaunchActivity.class, 5_000);
            StartHost.agree(true);
            View goTo = launch.findViewById(R.id.tv_goto_detail);
            // The go-to-detail link is shown only once the ad with a link has loaded.
            waitFor("ad link", () -> goTo.getVisibility() == View.VISIBLE);
            goTo.performClick();
            Activity page = host.runUntil(WebViewActivity.class, 5_000);
            assertEquals(ad.get("link").getAsString(), page.getIntent().getStringExtra("loadUrl"));
            TabUi.drainStarted();
            // Backing out of the ad page must start TabActivity.
            page.onBackPressed();
            assertEquals(TabActivity.class.getName(), TabUi.started().getComponent().getClassName());
        } finally {
            banners.put(2, before);
        }
    }

    /** Update in the old home's dialog shows the download's progress and hands the APK to the installer. */
    @Test
    public void updateShowsProgressAndHandsTheFileToTheInstaller() throws Exception {
        HomeActivity home = oldHome();
        // dialogWith matches only the latest dialog, only while it is showing, and only if it
        // holds that view.
        waitFor("update dialog", () -> dialogWith(R.id.tv_update) != null);
        dialogWith(R.id.tv_update).findViewById(R.id.tv_update).performClick();
        // The service start is only recorded; it is built and run by hand below.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        Dialog progress = dialogWith(R.id.tv_current_process);
        assertNotNull("progress dialog", progress);

        // External storage is pointed three levels above the app's external files dir before the
        // service runs.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                home.getExternalFilesDir(null).toPath().getParent().getParent().getParent());
        TabUi.drainStarted();
        // Creates the service and delivers one start command (flags 0, start id 1) with the
        // recorded intent.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        TextView percent = progress.findViewById(R.id.tv_current_process);
        waitFor("100%", () -> percent.getText().toString().startsWith("100"));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.ll_error).getVisibility());
        // The finished download must start an ACTION_VIEW intent typed as an APK.
        Intent install = TabUi.started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A logged-in user's push start registers the device's push id for that user. */
    @Test
    public void loggedInPushStartRegistersPush() throws Exception {
        String me = TabUi.login();
        oldHome();
        String regId = JPushInterface.getRegistrationID(app);
        // The push library must have a registration id before the backend can hold it.
        assertFalse(regId.isEmpty());
        // The backend keys push ids by user id, so the id must appear under this user.
        waitFor("push registered", () -> regId.equals(StartHost.backend().oldStart.pushIds.get(me)));
    }

    /**
     * A login on the main side reaches the old home (refreshLogin hides its login bar) and the old
     * user cache; a log-out on the old side (the old mall's bridge) logs the main side out and clears the car.
     */
    @Test
    public void bothVersionsAgreeOnWhoIsLoggedIn() throws Exception {
        HomeActivity home = oldHome();
        View loginBar = home.findViewById(R.id.rv_no_login_view);
        // Before login the login bar shows and the old user cache holds an empty user id.
        assertEquals(View.VISIBLE, loginBar.getVisibility());
        assertEquals("", new UserLogic().getUser().userId);

        String me = TabUi.login();
        waitFor("old home logged in", () -> loginBar.getVisibility() == View.GONE);
        assertEquals(me, new UserLogic().getUser().userId);
        // The car side counts as logged in once TBoxCache holds a TSP token.
        waitFor("car logged in", () -> TBoxCache.readTspToken() != null);

        home.findViewById(R.id.ll_ch_shop).performClick();
        run(300);
        // The store fragment is found by the tag taken from the R.string.store text.
        Fragment store = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(home.getString(R.string.store));
        android.webkit.WebView mall = systemView(store.getView().findViewById(R.id.store_wb));
        // The mall page must load the store address with the current session token as thirdToken.
        waitFor("mall page", () -> String.valueOf(shadowOf(mall).getLastLoadedUrl())
                .startsWith(com.evberex.karry.constant.Constants.Companion.getURL_STORE_ADDRESS() + "?thirdToken=" + TabUi.token()));
        TabUi.drainStarted();
        // Calls the bridge method as the page's JavaScript would.
        bridge(store.getView().findViewById(R.id.store_wb)).karry_logout();
        run(300);
        assertFalse(AccountUser.Companion.getINSTANCE().isLogin());
        // The default true means a missing key fails too: the log-out must write false.
        assertFalse(SharedPrefProvider.getUserSharedPref().getBoolean("karry.login.status", true));
        assertNull(TBoxCache.readTspToken());
        assertEquals("", new UserLogic().getUser().userId);
        assertEquals(View.VISIBLE, loginBar.getVisibility());
        // Logging out must also start the login screen.
        assertEquals(LoginActivity.class.getName(), TabUi.started().getComponent().getClassName());
    }

    /** The old guide pages, skipped, lead to the operation guide, whose last page ends on the old home. */
    @Test
    public void guidePagesEndOnHome() throws Exception {
        Activity splash = host.start(new Intent(app, SplashActivity.class));
        // tv_jump skips the splash pages straight to the operation guide.
        splash.findViewById(R.id.tv_jump).performClick();
        Activity guide = host.runUntil(OperationGuideActivity.class, 5_000);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // One button id per guide page, in page order; tapping page n's button moves to page n+1.
        int[] buttons = {R.id.iv_btn_1, R.id.iv_btn_2, R.id.iv_btn_3, R.id.iv_btn_4, R.id.iv_btn_5, R.id.iv_btn_6};
        for (int page = 0; page < 6; page++) {
            // Checks the pager is on the expected page before each tap, so a skipped or repeated
            // page fails at once.
            assertEquals(page, pager.getCurrentItem());
            View current = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            TabUi.tap(current.findViewById(buttons[page]));
            run(100);
        }
        // The sixth tap finishes the guide, which then opens home.
        assertTrue(guide.isFinishing());
        assertTrue(host.runUntil(HomeActivity.class, 5_000) instanceof HomeActivity);
    }

    /**
     * The old discovery tab's photo button opens the upload browser with the old bridge: type 12 opens
     * check-in, type 10 user info, the PDF call the PDF screen, and the upload dialog's photo reaches the page.
     */
    @Test
    public void oldBridgeOpensItsScreensAndUploadsAPhoto() throws Exception {
        String me = TabUi.login();
        Activity browser = oldBrowser();
        // The bridge object is the one registered on the page as "androidJs".
        JetoutWebCallback bridge = bridge(browser.findViewById(R.id.webView));
        // The user info the bridge returns must name the logged-in user.
        assertTrue(bridge.prirovio_userInfo().contains(me));

        TabUi.drainStarted();
        // Jump requests are JSON with a numeric type and a value; each records a start read
        // through TabUi.started().
        bridge.prirovio_jumpToCustomView("{\"type\":12,\"value\":\"\"}");
        assertEquals(CheckInActivity.class.getName(), TabUi.started().getComponent().getClassName());
        bridge.prirovio_jumpToCustomView("{\"type\":10,\"value\":\"\"}");
        assertEquals(UserInfoActivity.class.getName(), TabUi.started().getComponent().getClassName());
        bridge.karry_jumpToPDF("{\"url\":\"http://127.0.0.1/a.pdf\",\"title\":\"说明书\"}");
        Intent pdf = TabUi.started();
        assertEquals(LoadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1/a.pdf", pdf.getStringExtra("url"));
        // The PDF screen is also started, so its opening with that intent is exercised.
        host.start(pdf);

        bridge.showUploadDialog();
        run(100);
        View take = ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_first);
        take.performClick();
        run(100);
        // The photo choice starts a chooser for result with request code 19.
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(browser).getNextStartedActivityForResult();
        assertNotNull("chooser", chooser);
        assertEquals(19, chooser.requestCode);
        File photo = new File(browser.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), "JPEG".getBytes());
        // Counts stored objects first; exactly one upload is expected.
        int before = StartHost.backend().webView.obsObjects.size();
        // Answers the chooser with the file's uri, as a picker would.
        shadowOf(browser).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        android.webkit.WebView page = systemView(browser.findViewById(R.id.webView));
        // The page hears of the upload through JavaScript that calls uploadCallback.
        waitFor("upload callback", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("uploadCallback"));
        assertEquals(before + 1, StartHost.backend().webView.obsObjects.size());
        String script = shadowOf(page).getLastEvaluatedJavascript();
        // The script must carry a JSON entry typed img whose URL is under the backend base.
        assertTrue(script, script.contains("\"type\":\"img\"") && script.contains(System.getProperty("karry.api.base")));
    }

    /**
     * A photo whose upload fails ends its batch with a message, and the next photo still reaches the page, as does
     * one taken with the camera that the chooser offers beside the picker.
     */
    @Test
    public void failedUploadEndsAndTheNextPhotoReachesThePage() throws Exception {
        TabUi.login();
        Activity browser = oldBrowser();
        bridge(browser.findViewById(R.id.webView)).showUploadDialog();
        run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_first).performClick();
        run(100);
        Intent chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
        // gone.jpg is never written, so its upload fails.
        shadowOf(browser).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(browser.getCacheDir(), "gone.jpg"))));
        waitFor("failure shown", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failure dismisses the upload dialog as well as showing 上传失败.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        File photo = new File(browser.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), "JPEG".getBytes());
        // The same chooser intent is answered again; the earlier failure must not stop this photo.
        shadowOf(browser).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        android.webkit.WebView page = systemView(browser.findViewById(R.id.webView));
        waitFor("upload callback", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains("uploadCallback"));

        int before = StartHost.backend().webView.obsObjects.size();
        // The chooser's first initial intent is the camera capture offered beside the picker.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(browser).receiveResult(chooser, Activity.RESULT_OK, takePicture(camera));
        waitFor("camera photo uploaded", () -> StartHost.backend().webView.obsObjects.size() > before);
    }

    /** What the device's camera app answers: the picture written to the output it is given, else only a thumbnail in the extras. */
    private Intent takePicture(Intent camera) throws Exception {
        // A camera intent with no EXTRA_OUTPUT gets a 16x12 bitmap under "data", as camera apps
        // answer then.
        Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            return new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(16, 12, android.graphics.Bitmap.Config.ARGB_8888));
        }
        // written where the app's FileProvider keeps what its "files" uri names (Robolectric's provider pipes fail on close)
        File file = new File(app.getFilesDir(), output.getPath().substring("/files/".length()));
        Files.write(file.toPath(), "JPEG".getBytes());
        return new Intent();
    }

    /**
     * The old service tab opened offline offers its retry; with no pop-up banner (banners/v2/17 empty)
     * the maintenance pop-up still closes; its hidden H5 test entry's screen opens a typed URL.
     */
    @Test
    public void serviceTabRetriesAndItsMaintenancePopupCloses() throws Exception {
        TabUi.login();
        Map<Integer, JsonArray> banners = banners();
        // Slot 17 is emptied for the test and its old list is restored in finally.
        JsonArray before = banners.put(17, new JsonArray());
        try {
            HomeActivity home = oldHome();
            // No active network, so the service tab shows its offline retry.
            shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
            home.findViewById(R.id.ll_ch_source).performClick();
            run(100);
            // The service fragment is found by the tag taken from the R.string.server text.
            View service = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(home.getString(R.string.server)).getView();
            assertTrue(service.findViewById(R.id.tv_goto_refresh).hasOnClickListeners());
            service.findViewById(R.id.tv_goto_refresh).performClick();
            // The retry leads to the maintenance pop-up even with no pop-up banner.
            waitFor("maintenance pop-up", () -> dialogWith(R.id.iv_maintenance_delete) != null);
            Dialog popup = dialogWith(R.id.iv_maintenance_delete);
            popup.findViewById(R.id.iv_maintenance_delete).performClick();
            assertFalse(popup.isShowing());
        } finally {
            banners.put(17, before);
        }
        // The H5 test screen is started directly.
        Activity test = host.start(new Intent(app, com.evberex.karry.server.H5LocalTestActivity.class));
        ((EditText) test.findViewById(R.id.edt_url)).setText("http://127.0.0.1/h5/index.html");
        TabUi.drainStarted();
        test.findViewById(R.id.tv_go).performClick();
        Intent page = TabUi.started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/index.html", page.getStringExtra("loadUrl"));
    }

    /**
     * The debug account screen sends an SMS code (signed the old version's way), registers with it
     * and resets the password with another, then logs in with the new one; an SMS request with a wrong sign is refused.
     */
    @Test
    public void accountScreenRegistersResetsAndLogsInWithOldSignedCodes() throws Exception {
        // A fresh phone number, so neither the code nor the registration collides with earlier
        // accounts.
        String phone = TabUi.newPhone();
        Activity screen = host.start(new Intent(app, AccountActivity.class));
        ((EditText) screen.findViewById(R.id.input)).setText(phone);
        TabUi.tap(screen.findViewById(R.id.sms));
        // The backend holds the last SMS code per phone; a non-null code means the request was
        // accepted.
        waitFor("sms code", () -> StartHost.backend().accounts.smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.smscode)).setText(StartHost.backend().accounts.smsCode(phone));
        ((EditText) screen.findViewById(R.id.password)).setText("pass1234");
        TabUi.tap(screen.findViewById(R.id.register));
        waitFor("registered", () -> StartHost.backend().accounts.exists(phone));

        TabUi.tap(screen.findViewById(R.id.sms));
        waitFor("second code", () -> StartHost.backend().accounts.smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.smscode)).setText(StartHost.backend().accounts.smsCode(phone));
        ((EditText) screen.findViewById(R.id.password)).setText("pass5678");
        TabUi.tap(screen.findViewById(R.id.resetPwd));
        // The reset consumes the code, so a null code means the reset went through.
        waitFor("code taken by the reset", () -> StartHost.backend().accounts.smsCode(phone) == null);
        TabUi.tap(screen.findViewById(R.id.login));
        // Logged in once the stored access token resolves to the user id registered for this
        // phone.
        waitFor("logged in", () -> StartHost.backend().accounts.userIdOfPhone(phone).equals(StartHost.backend().accounts
                .userIdOf(SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", ""))));

        String other = TabUi.newPhone();
        // A raw request with a fresh phone, a timestamp and a fixed sign header, not one signed by
        // the app's code.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("karry.api.base")
                + "account/code/sms?phone=" + other + "&timestamp=" + System.currentTimeMillis()).openConnection();
        c.setRequestProperty("sign", "0123456789abcdef");
        // The backend must answer 477 and store no code for that phone.
        assertEquals(477, c.getResponseCode());
        assertNull(StartHost.backend().accounts.smsCode(other));
    }

    /**
     * Returns null when there is no latest dialog, when it is not showing, or when it lacks that
     * view.
     */
    private static Dialog dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    /** The old home's photo button opens the old browser, with the permissions its pages ask for granted. */
    private Activity oldBrowser() throws Exception {
        // All permissions are granted up front, so the pages' permission checks pass without
        // prompts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = oldHome();
        run(300);
        home.findViewById(R.id.iv_photo).performClick();
        // The old home's photo button opens WebViewUploadActivity.
        Activity browser = host.runUntil(WebViewUploadActivity.class, 5_000);
        return browser;
    }

    /** A picture the old bridge shares goes to WeChat as the page's picture, not the app icon. */
    @Test
    public void oldBridgeSharesThePagesPictureToWeChat() throws Exception {
        TabUi.login();
        Activity browser = oldBrowser();
        // Installs the messaging app's package with WebViewJobsTest.WX_CERT as its signature, so
        // the share path finds it installed.
        android.content.pm.PackageInfo wx = new android.content.pm.PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature(WebViewJobsTest.WX_CERT)};
        shadowOf(app.getPackageManager()).installPackage(wx);
        File picture = new File(browser.getCacheDir(), "poster.png");
        // A 40x30 PNG written with ImageIO; its width later shows which picture was sent.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);

        TabUi.drainStarted();
        // Share type 2 with the file uri of the picture as its image.
        bridge(browser.findViewById(R.id.webView)).prirovio_jumpToShareView("{\"type\":2,\"title\":\"海报\",\"image\":\"" + Uri.fromFile(picture) + "\"}");
        run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_we_chat).performClick();
        Intent toWx = TabUi.started();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        // Rebuilds the SDK request from the started intent's extras and reads the image bytes it
        // carries.
        byte[] sent = ((com.tencent.mm.opensdk.modelmsg.WXImageObject) new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req(toWx.getExtras())
                .message.mediaObject).imageData;
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the size; width 40 shows the page's picture was sent.
        android.graphics.BitmapFactory.decodeByteArray(sent, 0, sent.length, size);
        assertEquals(40, size.outWidth);
    }

    /** The system WebView behind X5's. */
    private static android.webkit.WebView systemView(View x5) {
        // An X5 WebView is unwrapped through getView; any other view is cast as it is.
        return (android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) x5).getView() : x5);
    }

    private static JetoutWebCallback bridge(View x5) {
        // The object the page registered as "androidJs", read from the shadow of the system
        // WebView.
        return (JetoutWebCallback) shadowOf(systemView(x5)).getJavascriptInterface("androidJs");
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, JsonArray> banners() throws Exception {
        java.lang.reflect.Field f = backend.Backend.class.getDeclaredField("banners");
        f.setAccessible(true);
        return (Map<Integer, JsonArray>) f.get(StartHost.backend());
    }
}
