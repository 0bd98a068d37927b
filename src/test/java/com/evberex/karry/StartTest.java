/*
 * Checks the app's start path from the launcher activity. A fresh install shows the consent
 * dialog, and ticking and agreeing reaches TabActivity with its five titled tabs and the first one
 * selected. Agreeing without the tick keeps the dialog and the first-install flag. A second launch
 * in the same test skips consent, because the flag written on agreeing persists. Backing out of
 * the splash early leaves nothing queued to open. Each test has its own StartHost, which follows
 * started activities the way Android would. The backend is shared by the JVM, and the account is
 * logged out first.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.splash.SplashActivity;
import com.evberex.karry.activity.splash.SplashViewModel;
import com.evberex.karry.util.SharedPrefProvider;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The start: consent on a fresh install, then home with its five tabs; no consent later. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit makes a new instance per test, so each test gets a StartHost whose constructor empties
     * the activity stack and resets the downloader's directory.
     */
    private final StartHost host = new StartHost();

    /** Takes this test's screens down, so no late answer reaches them in a later test. */
    @org.junit.After
    public void tearDown() {
        // Otherwise a late backend answer could reach these screens during a later test.
        host.close();
    }

    @Before
    public void backend() throws Exception {
        // Started once per JVM; later calls reuse the running backend.
        StartHost.startBackend();
        // A fresh install: no account left logged in by an earlier test in this JVM.
        com.evberex.karry.repository.data.AccountUser.Companion.getINSTANCE().setLogin(false);
    }

    private boolean firstInstall() {
        // A missing flag counts as first install, since the default is true; agreeing writes
        // false.
        return SharedPrefProvider.getAppSharedPref().getBoolean(SplashActivity.APP_FIRST_INSTALL, true);
    }

    private void assertHome(Activity home) {
        assertTrue(home instanceof TabActivity);
        TabLayout bar = home.findViewById(R.id.tabBottomBar);
        // The expected titles in bottom-bar order; the test checks both the count and each label.
        int[] titles = {R.string.discovery, R.string.store, R.string.beloved_vehicle, R.string.service, R.string.mine};
        assertEquals(titles.length, bar.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(home.getString(titles[i]), String.valueOf(bar.getTabAt(i).getText()));
        }
        // Home must open on the first tab.
        assertEquals(0, bar.getSelectedTabPosition());
    }

    @Test
    public void freshInstallReachesHomeAfterConsent() throws Exception {
        Activity splash = host.launch();
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(StartHost.consentDialog());
        StartHost.agree(true);
        // The flag is written when Agree is tapped, before home appears.
        assertFalse(firstInstall());
        assertHome(host.runUntil(TabActivity.class, 10_000));
        // The launch ad was asked for and the backend's answer arrived.
        SplashViewModel splashModel = ((SplashActivity) splash).getViewModel();
        // The ad answer is asynchronous, so it is polled for after home is reached.
        TabUi.waitFor("launch ad", () -> splashModel.getBannerList().getValue() != null);
        assertTrue(splashModel.getBannerList().getValue().get(0).getImage().endsWith("/static/launch_ad.png"));
    }

    @Test
    public void agreeWithoutTickStaysOnDialog() throws Exception {
        Activity splash = host.launch();
        // Agree without the tick must refuse.
        StartHost.agree(false);
        assertNotNull(StartHost.consentDialog());
        assertEquals(splash.getString(R.string.please_agree_agreement), ShadowToast.getTextOfLatestToast());
        assertTrue(firstInstall());
        // A 1 s run that still ends on the splash shows the refusal also stopped navigation.
        assertTrue(host.runUntil(TabActivity.class, 1_000) instanceof SplashActivity);
    }

    @Test
    public void secondLaunchShowsNoDialogAndReachesHome() throws Exception {
        host.launch();
        StartHost.agree(true);
        host.runUntil(TabActivity.class, 10_000);

        // Same process and preferences, so this launch counts as a later one.
        assertTrue(host.launch() instanceof SplashActivity);
        assertNull(StartHost.consentDialog());
        assertHome(host.runUntil(TabActivity.class, 10_000));
    }

    /** Backing out of the splash before its wait ends: no home screen pops up afterwards. */
    @Test
    public void leavingTheSplashEarlyOpensNoHomeLater() throws Exception {
        Activity splash = host.launch();
        StartHost.agree(true);
        // Finishing before the splash's wait ends, then destroying every screen, mimics backing
        // out.
        splash.finish();
        host.close();
        // Moves the looper clock 5 s forward, past the splash's wait, so any delayed start would
        // have queued an intent by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
