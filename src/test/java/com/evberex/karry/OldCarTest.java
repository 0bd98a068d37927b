package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.home.HomeActivity;
import com.evberex.karry.launch.LaunchActivity;
import com.evberex.karry.vehctl.SmartBatteryActivity;
import com.evberex.karry.vehctl.VehicleMainFragment;
import com.evberex.karry.vehctl.pwd.VehCtrlPwdActivity;
import com.evberex.karry.vehctl.view.VehCtrlItemStatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The older version's car screens (V17, V18, C6, C7, F4, F5): a logged-in owner with a bound car
 * cold-starts the old home from an opened push and works its car tab and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCarTest extends CarScreens {

    /** The owner logs in (one-tap) and the car is bound on the cloud; no screen is open yet. */
    @Override
    public void setUp() throws Exception {
        startCarBackend();
        freshProcess();
        new LoginViewModel(app).loginByJverify(phone);
        runUntil(() -> tbox.getTSPToken() != null);
        userId = tbox.getTSPToken().tspUserId;
        bindCar();
    }

    /** An opened push cold-starts the old LaunchActivity; after consent the old home is in front. */
    HomeActivity oldHome() throws Exception {
        LaunchActivity.start(app, null, true);
        host.start(shadowOf(app).getNextStartedActivity());
        StartHost.agree(true);
        Activity a = host.runUntil(HomeActivity.class, 10_000);
        assertTrue(a instanceof HomeActivity);
        home = (FragmentActivity) a;
        return (HomeActivity) a;
    }

    /** The old car tab, once it shows the car with its controls and MQTT is up. */
    VehicleMainFragment oldCarTab() throws Exception {
        oldHome().findViewById(R.id.ll_my_vehicle).performClick();
        Fragment[] page = new Fragment[1];
        runUntil(() -> {
            Fragment manage = home.getSupportFragmentManager().findFragmentByTag(home.getString(R.string.title_manage));
            page[0] = manage == null ? null : manage.getChildFragmentManager().findFragmentById(R.id.fragment);
            return page[0] instanceof VehicleMainFragment && page[0].getView() != null
                    && control(page[0].getView(), "00623") != null && tbox.isMqttConnected();
        });
        settle();
        return (VehicleMainFragment) page[0];
    }

    /** Lets the tab's repeated MQTT connect answers land (as CarScreens.carTab does). */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The control with this command code among the tab's controls. */
    static VehCtrlItemStatusView control(View root, String cmd) {
        if (root instanceof VehCtrlItemStatusView c && cmd.equals(c.getRemoteCmdCode())) {
            return c;
        }
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                VehCtrlItemStatusView c = control(g.getChildAt(i), cmd);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** Answers the old PIN screen the tab asked for (key_action_pwd 3) on its keyboard. */
    void answerOldPin(Fragment from) throws InterruptedException {
        Intent[] ask = new Intent[1];
        runUntil(() -> (ask[0] = shadowOf(home).peekNextStartedActivityForResult() == null ? null
                : shadowOf(home).getNextStartedActivityForResult().intent) != null);
        assertEquals(VehCtrlPwdActivity.class.getName(), ask[0].getComponent().getClassName());
        ActivityController<VehCtrlPwdActivity> pwd = Robolectric.buildActivity(VehCtrlPwdActivity.class, ask[0]).setup();
        RecyclerView keys = pwd.get().findViewById(R.id.rv_keyboard);
        for (char c : PIN.toCharArray()) {
            keys.getChildAt(c == '0' ? 10 : c - '1').performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        from.onActivityResult(1000, shadowOf(pwd.get()).getResultCode(), shadowOf(pwd.get()).getResultIntent());
    }

    /** Taps the view and builds the screen it starts (of cls), shown over the old home. */
    <T extends Activity> ActivityController<T> sub(View opener, Class<T> cls) throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        opener.performClick();
        Intent[] got = new Intent[1];
        runUntil(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) {
                got[0] = i;
            }
            return got[0] != null;
        });
        return Robolectric.buildActivity(cls, got[0]).setup();
    }

    /** Unlocks from the tab and waits for the cloud's result toast. */
    void unlock(VehicleMainFragment tab, boolean askPin) throws InterruptedException {
        ShadowToast.reset();
        control(tab.getView(), "00623").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (askPin) {
            answerOldPin(tab);
        }
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("执行成功", ShadowToast.getTextOfLatestToast());
    }

    /** V17: the old car tab shows the car; unlock behind the PIN gets its result over MQTT, also after smart battery. */
    @Test
    public void oldCarTabUnlocksAlsoAfterSmartBattery() throws Exception {
        VehicleMainFragment tab = oldCarTab();
        assertEquals("Karry", text(tab.getView(), R.id.veh_model));
        RecyclerView grid = tab.getView().findViewById(R.id.ry_fun_list);
        assertTrue(grid.getChildCount() > 0);

        unlock(tab, true);
        assertEquals("0", status().get("doorLock").getAsString());

        // C6/V18: smart battery switches keep-warm on through the cloud (the PIN is the session's now)
        ActivityController<SmartBatteryActivity> battery = sub(tab.getView().findViewById(R.id.smart_battery), SmartBatteryActivity.class);
        VehCtrlItemStatusView keepWarm = battery.get().findViewById(R.id.keep_warm_item);
        runUntil(() -> keepWarm.getCurrentStatus() == 0);
        keepWarm.performClick();
        runUntil(() -> keepWarm.getCurrentStatus() == 1);
        assertEquals("1", status().get("appKeepWarm").getAsString());
        battery.pause().stop().destroy();
        unlock(tab, false);
    }
}
