package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.splash.SplashActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.repository.api.DataRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher's PUSH_URL extra and the im_transfer channel, through the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PushStartTest {
    private final StartHost host = new StartHost();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Takes this test's screens down, so no late answer reaches them in a later test. */
    @org.junit.After
    public void tearDown() {
        host.close();
    }

    @Before
    public void backend() throws Exception {
        StartHost.startBackend();
        // A session left in memory by an earlier test would meet a 401 on home, with no stored token.
        DataRepository.INSTANCE.clearLoginUser();
    }

    /** Agreeing to the consent starts the SDKs, which create the channel pushes are posted to. */
    @Test
    public void agreeingCreatesTheImTransferChannel() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        host.launch();
        assertNull(notifications.getNotificationChannel("im_transfer"));
        StartHost.agree(true);
        NotificationChannel channel = notifications.getNotificationChannel("im_transfer");
        assertNotNull(channel);
        assertEquals(app.getString(R.string.channel_name), String.valueOf(channel.getName()));
        assertEquals(app.getString(R.string.channel_description), channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());
    }

    /** After the first start, a push URL handed to the launcher opens that page instead of home. */
    @Test
    public void pushUrlGivenToTheLauncherOpensThatPage() throws Exception {
        host.launch();
        StartHost.agree(true);
        host.runUntil(TabActivity.class, 10_000);

        String url = System.getProperty("karry.api.base") + "karry/h5/notice.html?id=7";
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("PUSH_URL", url);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.get() instanceof SplashActivity);
        assertTrue(splash.get().isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertNull("home is not opened as well", shadowOf(app).getNextStartedActivity());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View x5 = page.findViewById(R.id.webView);
        android.webkit.WebView web = (android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView
                ? ((com.tencent.smtt.sdk.WebView) x5).getView() : x5);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
