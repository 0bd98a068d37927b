package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * N4/N5: an opened notification cold-starts the old LaunchActivity (LaunchActivity.start(context, url, true));
 * after consent it lands on the old HomeActivity, whose bottom tabs open their fragments, and whose
 * mine tab sends a visitor to the login screen.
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
}
