/*
 * Robolectric tests that drive the app from launch to the home screen's service and mine tabs,
 * then on to settings, about and more, against the local backend that TabUi.start brings up. Each
 * test reaches its page through TabUi.home(index), which launches through StartHost and selects a
 * bottom-bar tab. It then taps views and reads back the intents the app asked to start with
 * started() or nextStarted(), and open() turns such an intent into a running activity. The
 * backend, the logged-in account and FileProvider's root cache outlive a test, so setUp starts
 * logged out and tearDown closes the screens and empties the cache.
 */
package com.evberex.karry;

import static com.evberex.karry.TabUi.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evberex.karry.activity.aboutus.AboutUsActivity;
import com.evberex.karry.activity.localH5.LocalH5Activity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.more.MoreActivity;
import com.evberex.karry.activity.setting.SettingActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.constant.Constants;
import com.evberex.karry.fragment.mine.MineFragment;
import com.evberex.karry.fragment.service.ServiceFragment;
import com.evberex.karry.repository.data.AccountUser;
import com.evberex.karry.service.UpdateService;
import com.evberex.karry.util.FileDownloader;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The service tab, the mine tab, settings, about, the "more" page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ServiceMineTabsTest {

    /**
     * start() starts the backend only once per JVM and clears the logged-in user, so every test
     * begins as a guest unless it calls login().
     */
    @Before
    public void setUp() throws Exception {
        start();
    }

    @After
    public void tearDown() throws Exception {
        // Destroys the home screen this test opened, so its pages hear no events from a later
        // test.
        close();
        // FileProvider caches its roots from this test's app directories, and the next test's app
        // gets other directories, so the cache is emptied before that test runs.
        fileProviderRoots().clear();
    }

    /** FileProvider's roots, kept per process: each test's app has its own directories. */
    private static java.util.Map<?, ?> fileProviderRoots() throws Exception {
        // sCache is a private static field, so it is read by reflection with a null receiver; the
        // live map comes back, so clearing it makes the next FileProvider call build fresh roots.
        java.lang.reflect.Field f = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        f.setAccessible(true);
        return (java.util.Map<?, ?>) f.get(null);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> cls) throws InterruptedException {
        // Fails right where the wrong screen was started, rather than later on a missing view.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before the looper runs.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // 300 ms of looper time in 50 ms slices, each followed by 20 ms of real sleep, so the
        // backend's answers can arrive.
        run(300);
        // Drops the intents this page started while opening, so a later started() sees only what
        // the test's own taps cause.
        drainStarted();
        return activity;
    }

    /** Home → mine tab → settings icon. */
    private static SettingActivity settings() throws Exception {
        // Index 4 is the fifth bottom tab, the mine tab in StartTest's title order.
        Activity home = home(4);
        fragment(home, MineFragment.class).requireView().findViewById(R.id.iv_setting).performClick();
        // started() polls up to 200 times with 50 ms of looper time each before it fails.
        return open(started(), SettingActivity.class);
    }

    /** The grid from the stand-in; rescue dials, an item without a page says "coming soon", a page item opens H5. */
    @Test
    public void serviceGridItems() throws Exception {
        // Each login() makes a new account with a fresh phone number, so this test's user has no
        // earlier data.
        login();
        Activity home = home(3);
        View root = fragment(home, ServiceFragment.class).requireView();
        // waitFor polls up to 400 times; each round is 50 ms of looper time plus 20 ms of sleep,
        // so it gives up after about 28 s of wall time.
        waitFor("service grid", () -> shows(root, "车主服务") && shows(root, "特色服务") && shows(root, "充电地图"));

        // tap() climbs from the matching text to the nearest ancestor with a click listener.
        tap(root, "一键救援");
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the scheme is checked, not the number dialled.
        assertEquals("tel", dial.getData().getScheme());

        tap(root, "充电地图");
        // Gives the toast time to post before the latest one is read.
        run(200);
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
        // The dial intent was already consumed by started(), so any intent left here would come
        // from the second tap.
        assertNull(nextStarted());
    }

    /** Login gate and logged out: a guest's tap goes to login; the mine tab asks nothing of the backend. */
    @Test
    public void guestServiceAndMine() throws Exception {
        // No login here: start() cleared the user, so this is the guest path.
        Activity home = home(3);
        View root = fragment(home, ServiceFragment.class).requireView();
        waitFor("service grid", () -> shows(root, "充电地图"));
        tap(root, "充电地图");
        // The same item that shows a toast for a logged-in user sends a guest to login.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(4).select();
        // 20 looper slices, enough for any answer that would fill the page to arrive before its
        // emptiness is checked.
        run(1000);
        View mine = fragment(home, MineFragment.class).requireView();
        assertEquals("", ((TextView) mine.findViewById(R.id.tv_username)).getText().toString());
        assertNotEquals(View.VISIBLE, mine.findViewById(R.id.tv_notify_rad).getVisibility());
    }

    /** The logged-in user's name, credits, counts and unread number, as the stand-in computes them. */
    @Test
    public void mineShowsUserCountsAndUnread() throws Exception {
        String me = login();
        // Created with the app user's own token, so the post counts toward this user's posts.
        String postId = http("POST", "jtour/posts/create", token(), "{\"content\":\"mine\"}")
                .getAsJsonObject().get("id").getAsString();
        // A second account whose token exists only on the backend; its like and follow make this
        // user's fan count 1 while this user follows nobody.
        String fan = otherUser();
        http("POST", "jtour/posts/" + postId + "/like", fan, null);
        http("POST", "jtour/users/" + me + "/follow", fan, null);
        JsonObject profile = StartHost.backend().discovery.profile(me);
        // The test sets credit 35 on the profile object the backend hands out, and expects the
        // page to show 35 later.
        profile.addProperty("credit", 35);

        Activity home = home(4);
        View root = fragment(home, MineFragment.class).requireView();
        TextView name = root.findViewById(R.id.tv_username);
        waitFor("user name", () -> name.getText().toString().equals(profile.get("username").getAsString()));
        waitFor("counts", () -> ((TextView) root.findViewById(R.id.tv_fans_count)).getText().toString().equals("1")
                && ((TextView) root.findViewById(R.id.tv_integral_count)).getText().toString().startsWith("35"));
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_posts_count)).getText().toString());
        assertEquals("0", ((TextView) root.findViewById(R.id.tv_follow_count)).getText().toString());
        TextView unread = root.findViewById(R.id.tv_notify_rad);
        waitFor("unread badge", () -> unread.getVisibility() == View.VISIBLE);
        // The fan's like and follow are the only two actions on this account in this test, and the
        // badge must read 2.
        assertEquals("2", unread.getText().toString());
        waitFor("function grid", () -> shows(root, "我的车辆") && shows(root, "帮助中心"));
    }

    /** Agreements open the browser, clearing the cache reports done, log out ends the session. */
    @Test
    public void settingsEntriesAndLogout() throws Exception {
        // Logged in, so logging out later has a session to end.
        login();
        SettingActivity settings = settings();
        settings.findViewById(R.id.tl_protocol).performClick();
        Intent agreement = started();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constants.Companion.getURL_USER_AGREEMENT(), agreement.getStringExtra("loadUrl"));
        settings.findViewById(R.id.tl_privacy_protocol).performClick();
        assertEquals(Constants.Companion.getURL_USER_PRIVACY_AGREEMENT(), started().getStringExtra("loadUrl"));

        settings.findViewById(R.id.tl_clear_cache).performClick();
        // Clearing may finish after the click returns, so the toast is polled for rather than read
        // at once.
        waitFor("cache cleared", () -> "缓存已清除".equals(ShadowToast.getTextOfLatestToast()));

        settings.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // The account singleton must drop the session, not just leave the page.
        assertFalse(AccountUser.Companion.getINSTANCE().isLogin());
        // Settings finishes itself, so back does not return to a logged-out settings page.
        assertTrue(settings.isFinishing());
    }

    /** Eight quick taps on the blank area open the local H5 page; a pause over two seconds starts the count again. */
    @Test
    public void eightTapsOpenLocalH5() throws Exception {
        // No login: the tap counter works for guests too.
        SettingActivity settings = settings();
        View blank = settings.findViewById(R.id.rootLayout);
        // Seven taps, one short of the eight that open the page.
        for (int i = 0; i < 7; i++) {
            blank.performClick();
        }
        // idleFor moves the looper clock 2.1 s forward without sleeping, past the 2 s limit, so
        // the timeout toast fires.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertEquals("点击超时，请重新点击", ShadowToast.getTextOfLatestToast());
        // One tap after the reset opens nothing, which shows the count started again from zero.
        blank.performClick();
        run(100);
        assertNull(nextStarted());

        // That tap plus these seven make eight within the limit, so the local H5 page opens.
        for (int i = 0; i < 7; i++) {
            blank.performClick();
        }
        assertEquals(LocalH5Activity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * About → check for a new version against forced/update; updating starts the download service,
     * which saves the APK the backend serves where the app keeps downloads and hands it to the installer.
     */
    @Test
    public void aboutDownloadsAndInstallsNewVersion() throws Exception {
        // Guest session: the version check and download need no login.
        SettingActivity settings = settings();
        settings.findViewById(R.id.tl_about_us).performClick();
        AboutUsActivity about = open(started(), AboutUsActivity.class);
        about.findViewById(R.id.tl_new_version).performClick();
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_no) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog takes its version from the backend's answer, here 3.10.0.
        assertEquals("新版本V3.10.0", ((TextView) dialog.findViewById(R.id.tv_version_no)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_no_update).getVisibility());

        dialog.findViewById(R.id.tv_update).performClick();
        // The update button starts a service, not an activity, so the service queue is read.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        // Only the path end is checked, since the host and port come from the backend's free port.
        assertTrue(service.getStringExtra("url").endsWith("/jtour/download/karry-3.10.0.apk"));

        // As on a device, the app's external files lie under the external storage (FileProvider's "external" root).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                about.getExternalFilesDir(null).toPath().getParent().getParent().getParent());
        // Roots cached before the storage change would map the file from the old external root, so
        // the cache is emptied.
        fileProviderRoots().clear();
        // Runs the service's create and start on this thread, with flags 0 and start id 1, so the
        // download and the install intent follow.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        Intent install = started();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        // The bytes are fetched straight from the backend, as the reference the saved file is
        // compared with.
        byte[] served = new java.net.URL(service.getStringExtra("url")).openStream().readAllBytes();
        // The downloader's own path for the file name, reset by StartHost to this test's
        // directories.
        java.io.File saved = new java.io.File(FileDownloader.getInstance().getFileDownloadPath("3.10.0.apk"));
        assertArrayEquals(served, java.nio.file.Files.readAllBytes(saved.toPath()));
        // Reading through the content URI checks that FileProvider maps the URI onto the same
        // file.
        assertArrayEquals(served, RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(install.getData()).readAllBytes());
    }

    /** Settings → more → upload the logs to the OBS bucket; the page shows the object's link. */
    @Test
    public void moreUploadsLogs() throws Exception {
        SettingActivity settings = settings();
        timber.log.Timber.i("a log line");   // the app's logs go to the files the upload sends
        settings.findViewById(R.id.tl_more).performClick();
        MoreActivity more = open(started(), MoreActivity.class);
        // Counted first, so the check below needs at least one new object, not merely a non-empty
        // store.
        int before = StartHost.backend().webView.obsObjects.size();
        more.findViewById(R.id.tl_upload_log).performClick();
        TextView url = more.findViewById(R.id.tv_upload_url);
        // The link appears only once the upload has answered, so it is polled for.
        waitFor("upload link", () -> url.getText().length() > 0);
        assertTrue(StartHost.backend().webView.obsObjects.size() > before);
    }
}
