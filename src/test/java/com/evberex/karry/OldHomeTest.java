package com.evberex.karry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.agent.FileDownloader;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.service.PatchService;
import com.evberex.karry.tinker.PrirovioApp;
import com.tencent.tinker.lib.service.TinkerPatchService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;

/**
 * An opened notification cold-starts the old LaunchActivity (LaunchActivity.start(context, url, true));
 * after consent it lands on the old HomeActivity, whose bottom tabs open their fragments, and whose
 * mine tab sends a visitor to the login screen. The old home's hot patch download.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StartHost host = new StartHost();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void pushStartReachesHomeAndItsTabs() throws Exception {
        StartHost.startBackend();
        LaunchActivity.start(app, null, true);
        assertTrue(host.start(shadowOf(app).getNextStartedActivity()) instanceof LaunchActivity);
        StartHost.agree(true);
        Activity home = host.runUntil(HomeActivity.class, 10_000);
        assertTrue(home instanceof HomeActivity);

        int[][] tabs = {{R.id.ll_ch_find, R.string.discovery}, {R.id.ll_my_vehicle, R.string.title_manage},
                {R.id.ll_ch_source, R.string.server}};
        for (int[] tab : tabs) {
            home.findViewById(tab[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(home.getString(tab[1]));
            assertTrue(home.getString(tab[1]), shown != null && shown.isVisible());
        }
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.ll_ch_mine).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /**
     * The old home's update check (UpdateLogic, forced/update) finds a hot patch; HomeActivity starts
     * PatchService, which downloads it and hands it to Tinker, installed by the old Application (PrirovioApp).
     */
    @Test
    @Config(application = PrirovioApp.class)
    public void homeDownloadsThePatchAndHandsItToTinker() throws Exception {
        StartHost.startBackend();
        byte[] patch = new byte[30_000];
        new Random(3).nextBytes(patch);
        StartHost.backend().files.patches.put("3.9.0", patch);
        try {
            host.start(new Intent(app, HomeActivity.class));
            Intent patchIntent = next(PatchService.class);
            assertEquals("patch-3.9.0", patchIntent.getStringExtra("version"));
            Robolectric.buildService(PatchService.class, patchIntent).create().startCommand(0, 1);
            Intent tinker = next(TinkerPatchService.class);

            File saved = new File(FileDownloader.getInstance().getFileDownloadPath("patch-3.9.0.apk"));
            assertEquals(saved.getPath(), tinker.getStringExtra("patch_path_extra"));
            assertArrayEquals(patch, Files.readAllBytes(saved.toPath()));
        } finally {
            StartHost.backend().files.patches.remove("3.9.0");
        }
    }

    /** The next service the app starts that is of cls, waiting for the backend's answers. */
    private Intent next(Class<?> cls) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                if (started.getComponent().getClassName().equals(cls.getName())) {
                    return started;
                }
            }
            Thread.sleep(20);
        }
        assertNotNull(cls.getSimpleName() + " started", null);
        return null;
    }

    /** A visitor sees the old home's login banner on the discovery tab, and not on the service tab. */
    @Test
    public void loginBannerIsNotOnTheServiceTab() throws Exception {
        StartHost.startBackend();
        Activity home = host.start(new Intent(app, HomeActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View banner = home.findViewById(R.id.rv_no_login_view);
        assertEquals(android.view.View.VISIBLE, banner.getVisibility());
        home.findViewById(R.id.ll_ch_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.GONE, banner.getVisibility());
    }
}
