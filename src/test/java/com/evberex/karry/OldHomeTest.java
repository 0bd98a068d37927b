package com.evberex.karry;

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

import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.service.PatchService;
import com.evberex.karry.tinker.PrirovioApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * S4/S5: the old start as the push handler begins it (LaunchActivity.start(context, url, true)):
 * consent, then HomeActivity with its bottom tabs; its update check hands a hot patch to PatchService.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrirovioApp.class)
public class OldHomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StartHost host = new StartHost();

    @Test
    public void pushStartReachesHomeAndItsTabs() throws Exception {
        StartHost.startBackend();
        StartHost.backend().files.patches.put("3.9.0", new byte[16]);
        try {
            LaunchActivity.start(app, null, true);
            assertTrue(host.start(shadowOf(app).getNextStartedActivity()) instanceof LaunchActivity);
            StartHost.agree(true);
            Activity home = host.runUntil(HomeActivity.class, 10_000);
            assertTrue(home instanceof HomeActivity);

            Intent patch = null;
            for (int i = 0; i < 200 && patch == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (Intent started; patch == null && (started = shadowOf(app).getNextStartedService()) != null; ) {
                    patch = started.getComponent().getClassName().equals(PatchService.class.getName()) ? started : null;
                }
                Thread.sleep(20);
            }
            assertNotNull("PatchService started", patch);
            assertEquals("patch-3.9.0", patch.getStringExtra("version"));

            int[][] tabs = {{R.id.ll_ch_find, R.string.discovery}, {R.id.ll_my_vehicle, R.string.title_manage},
                    {R.id.ll_ch_source, R.string.server}};
            for (int[] tab : tabs) {
                home.findViewById(tab[0]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(home.getString(tab[1]));
                assertTrue(home.getString(tab[1]), shown != null && shown.isVisible());
            }
        } finally {
            StartHost.backend().files.patches.remove("3.9.0");
        }
    }
}
