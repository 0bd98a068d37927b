package com.evberex.karry;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.activity.vehCtrlPwd.VehCtrlPwdActivity;
import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.repository.data.AccountUser;
import com.evberex.karry.tbox.TBoxManager;
import com.google.android.material.tabs.TabLayout;
import com.lib.ut.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What the car screens' tests share (as CarTabTest sets up): a new account logs in (one-tap) from
 * home, its car is bound on the stand-in vehicle cloud, the car tab is opened and its screens are
 * reached through the tab's own views.
 */
abstract class CarScreens {
    static final String PIN = "246810";
    private static final AtomicInteger serial = new AtomicInteger();

    final Application app = RuntimeEnvironment.getApplication();
    final TBoxManager tbox = TBoxManager.getInstance();
    final StartHost host = new StartHost();
    final String phone = "1360000" + String.format("%04d", 1000 + serial.incrementAndGet());
    final String vin = "LKSCREEN" + System.nanoTime() % 100_000_000L;
    FragmentActivity home;
    String userId;

    /** The backend, with the broker on a free port that the vehicle SDK is pointed at. */
    static void startCarBackend() throws Exception {
        if (System.getProperty("karry.api.base") == null && System.getProperty("karry.mqtt.port") == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("karry.mqtt.port", String.valueOf(s.getLocalPort()));
            }
        }
        System.setProperty("karry.mqtt.uri", "tcp://127.0.0.1:" + Integer.getInteger("karry.mqtt.port", 1883));
        StartHost.startBackend();
    }

    /**
     * A fresh process: no account, car or activity list (com.lib.ut Utils) left from an earlier test in this JVM,
     * and no event-bus observer of an earlier test's home, which would hear this test's login and connect too.
     */
    static void freshProcess() throws Exception {
        AccountUser.Companion.getINSTANCE().setLogin(false);
        DataRepository.INSTANCE.clearTBoxCache();
        Field sApp = Utils.class.getDeclaredField("sApp");
        sApp.setAccessible(true);
        sApp.set(null, null);
        ((List<?>) readStatic(Utils.class, "ACTIVITIES")).clear();
        ((java.util.Map<?, ?>) readStatic(com.evberex.karry.util.LiveDataBus.class, "bus")).clear();
    }

    private static Object readStatic(Class<?> cls, String name) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    @Before
    public void setUp() throws Exception {
        startCarBackend();
        freshProcess();
        host.launch();
        StartHost.agree(true);
        home = (FragmentActivity) host.runUntil(TabActivity.class, 10_000);
        new LoginViewModel(app).loginByJverify(phone);
        runUntil(() -> tbox.getTSPToken() != null);
        userId = tbox.getTSPToken().tspUserId;
    }

    @After
    public void tearDown() {
        host.close();
        tbox.disconnectMqtt();
    }

    /** Runs the main looper (and real time, for the cloud) until done; done is asked once a round. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        boolean ok = done.getAsBoolean();
        for (int i = 0; i < 500 && !ok; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            ok = done.getAsBoolean();
        }
        assertTrue("timed out (last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")", ok);
    }

    backend.VehicleCloud cloud() {
        return StartHost.backend().vehicles;
    }

    /** Binds the car to the account on the cloud, with the PIN there. */
    backend.VehicleCloud.Vehicle bindCar() {
        if (!cloud().vehicles.containsKey(vin)) {
            cloud().addVehicle(userId, vin, "KX65EV", "Karry");
            cloud().pins.put(userId, PIN);
        }
        return cloud().vehicles.get(vin);
    }

    /** The car tab with a bound car, its status, function grid and MQTT up. */
    View carTab() throws InterruptedException {
        bindCar();
        ((TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(2).select();
        runUntil(() -> carFragment() != null && carFragment().getView() != null);
        View tab = carFragment().getView();
        runUntil(() -> text(tab, R.id.tv_charge_count).contains("80") && function(tab, "车辆体检") != null
                && tbox.isMqttConnected());
        // The tab asks for MQTT more than once while it loads, and each connect answer makes the
        // tab's view model the one listener for command results again; let those answers land
        // before a screen registers its own.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return tab;
    }

    Fragment carFragment() {
        return home.getSupportFragmentManager().findFragmentByTag("f2");
    }

    /** The function grid's item with this title. */
    static View function(View tab, String title) {
        RecyclerView grid = tab.findViewById(R.id.rv_fun_list);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (title.contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                return item;
            }
        }
        return null;
    }

    /** Taps a view and runs until the (new) screen it opens is in front. */
    Activity open(View view, Class<? extends Activity> screen) throws Exception {
        Activity before = host.runUntil(Activity.class, 0);
        TabUi.tap(view);
        Activity next = before;
        for (int i = 0; i < 300 && (next == before || !screen.isInstance(next)); i++) {
            next = host.runUntil(Void.class, 50);   // starts what the app asked for
        }
        assertTrue(screen.getSimpleName() + " opened", screen.isInstance(next) && next != before);
        return next;
    }

    /** Runs until the app starts an activity of cls (for-result starts included) and returns its intent. */
    Intent started(Activity from, Class<?> cls) throws InterruptedException {
        Intent[] got = new Intent[1];
        runUntil(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                got[0] = shadowOf(from).getNextStartedActivity();
            } else if (i != null) {
                shadowOf(from).getNextStartedActivity();
            }
            return got[0] != null;
        });
        return got[0];
    }

    /** Waits for the PIN screen the activity starts for a result and types the PIN on its keyboard. */
    void answerPin(Activity from) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        runUntil(() -> (asked[0] = shadowOf(from).getNextStartedActivityForResult()) != null
                && VehCtrlPwdActivity.class.getName().equals(asked[0].intent.getComponent().getClassName()));
        answerPin(from, asked[0].intent);
    }

    void answerPin(Activity from, Intent ask) {
        ActivityController<VehCtrlPwdActivity> pwd = Robolectric.buildActivity(VehCtrlPwdActivity.class, ask).setup();
        RecyclerView keys = pwd.get().findViewById(R.id.rv_keyboard);
        for (char c : PIN.toCharArray()) {
            TabUi.tap(keys.getChildAt(c == '0' ? 10 : c - '1'));
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(from).receiveResult(ask, shadowOf(pwd.get()).getResultCode(), shadowOf(pwd.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with this id in the latest dialog or in-window popup once it shows. */
    static void tapInPopup(Activity a, int id) throws InterruptedException {
        View[] v = new View[1];
        runUntil(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            v[0] = d != null && d.isShowing() ? d.findViewById(id) : null;
            if (v[0] == null) {
                v[0] = find(a.getWindow().getDecorView(), com.lxj.xpopup.core.BasePopupView.class, id);
            }
            return v[0] != null && v[0].isShown();
        });
        TabUi.tap(v[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id inside the first view of cls under root. */
    static View find(View root, Class<?> cls, int id) {
        if (cls.isInstance(root)) {
            return root.findViewById(id);
        }
        if (root instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), cls, id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The time picker the view opens: moves the given wheel (by index among the shown ones) on by steps, then confirms. */
    static void pick(View opener, int wheel, int steps) {
        TabUi.tap(opener);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        java.util.List<com.contrarywind.view.WheelView> wheels = new java.util.ArrayList<>();
        for (View v : views) {
            if (v instanceof com.contrarywind.view.WheelView w) {
                wheels.add(w);
            }
        }
        com.contrarywind.view.WheelView w = wheels.get(wheel);
        w.setCurrentItem(Math.min(w.getCurrentItem() + steps, w.getCount() - 1));
        for (View v : views) {
            if (v instanceof TextView t && "确定".contentEquals(t.getText())) {
                TabUi.tap(t);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, java.util.List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    com.google.gson.JsonObject status() {
        return bindCar().status;
    }

    /** Enters the PIN once on the car tab (through its unlock control), as the session's control PIN. */
    void pinOnTab(View tab) throws InterruptedException {
        RecyclerView grid = tab.findViewById(R.id.rv_ctl_list);
        TabUi.tap(grid.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        answerPin(home);
        runUntil(() -> tbox.getRemoteCtrlPwd() != null);
    }
}
