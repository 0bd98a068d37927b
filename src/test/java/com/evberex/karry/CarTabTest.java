/*
 * Robolectric tests that drive the home screen's third tab against a local backend. setUp starts
 * the car backend, calls CarScreens.freshProcess, launches the start host, agrees to its terms and
 * waits for TabActivity. It then logs a new phone number in through LoginViewModel and keeps the
 * cloud user id from the TSP token. Each test first binds cars or edits their status in
 * StartHost.backend(), then opens the tab and polls with runUntil. PIN-guarded commands are tested
 * by building VehCtrlPwdActivity from the intent the home activity recorded, and by handing its
 * result back through the shadow. tearDown closes the host and disconnects MQTT on the shared
 * TBoxManager singleton.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.evberex.karry.tbox.TBoxManager;
import com.google.android.material.tabs.TabLayout;

import com.evberex.karry.activity.vehicleStatus.VehicleStatusActivity;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.request.LionRequestListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The car tab (home → tab 2) and the screens it opens, against the stand-in vehicle cloud and its
 * MQTT broker: a new account logs in (one-tap), its car is bound on the cloud, and the tab runs the
 * car login itself.
 */
@RunWith(RobolectricTestRunner.class)
public class CarTabTest {
    /**
     * The PIN bindCar stores on the cloud and the PIN tests type. Each character must be a digit,
     * because typePin maps each one to a keyboard child.
     */
    private static final String PIN = "246810";
    /**
     * Static, so it counts across every test instance in the JVM and each test gets its own phone
     * number.
     */
    private static final AtomicInteger serial = new AtomicInteger();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A process-wide singleton whose MQTT connection outlives a test unless tearDown disconnects
     * it.
     */
    private final TBoxManager tbox = TBoxManager.getInstance();
    private final StartHost host = new StartHost();
    /**
     * The counter plus 1000, padded to four digits: the first test gets 1001, giving 13700001001.
     * The number stays at 11 digits while the counter is below 9000.
     */
    private final String phone = "1370000" + String.format("%04d", 1000 + serial.incrementAndGet());
    /**
     * nanoTime modulo 10^8 leaves at most eight digits, so tests bind different VINs. There is no
     * zero padding, so the length can vary.
     */
    private final String vin = "LKCARTAB" + System.nanoTime() % 100_000_000L;
    private FragmentActivity home;
    private String userId;

    @Before
    public void setUp() throws Exception {
        CarScreens.startCarBackend();
        CarScreens.freshProcess();
        host.launch();
        StartHost.agree(true);
        home = (FragmentActivity) host.runUntil(TabActivity.class, 10_000);
        // Logs in by calling the view model directly, without the login screen; the token appears
        // asynchronously, hence the wait.
        new LoginViewModel(app).loginByJverify(phone);
        runUntil(() -> tbox.getTSPToken() != null);
        // bindCar keys the cloud's vehicle owner and its PIN map by this id, so it must be read
        // before any test binds a car.
        userId = tbox.getTSPToken().tspUserId;
    }

    @After
    public void tearDown() {
        host.close();
        tbox.disconnectMqtt();
    }

    /**
     * Up to 500 rounds of 50 ms of main-looper time plus 20 ms of real sleep. That gives about 25
     * s of virtual time and 10 s of real waiting before the test fails.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The main looper is paused under Robolectric, so posted and delayed UI work runs only
            // when idled; the sleep lets network and broker threads deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The condition is checked once more, so a condition met in the last round still passes.
        // On timeout the latest toast is put in the message as a hint.
        assertTrue("timed out, last toast: " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** Binds a car to the account on the cloud, with the PIN there. */
    private void bindCar() {
        // Needs userId, so it can run only after setUp's login has finished.
        StartHost.backend().vehicles.addVehicle(userId, vin, "KX65EV", "Karry");
        StartHost.backend().vehicles.pins.put(userId, PIN);
    }

    /** The car tab with the car's status and function grids loaded. */
    private View carTabWithCar() throws InterruptedException {
        View tab = carTab();
        // Waits for three signs that the tab is ready: a charge figure with 80 in it (the status
        // is loaded), the unlock item in the control grid, and the MQTT link command results
        // arrive on.
        runUntil(() -> text(tab, R.id.tv_charge_count).contains("80") &&
                ctrlItem(tab, R.string.veh_door_lock_open) != null && tbox.isMqttConnected());
        return tab;
    }

    /** Taps the switch button until the vehicle list shows this many cars, and returns the list. */
    private RecyclerView vehicleList(View tab, int cars) throws InterruptedException {
        runUntil(() -> {
            // Looked up from the home window's decor view, not from the tab view.
            RecyclerView list = home.getWindow().getDecorView().findViewById(R.id.rv_vehicle_list);
            if (list == null) {
                // The switch is tapped only while the list is absent, so later rounds do not tap
                // it again once the list shows.
                TabUi.tap(tab.findViewById(R.id.iv_switch));
            }
            // Child count is the number of laid-out rows, so this waits until all rows are bound.
            return list != null && list.getChildCount() == cars;
        });
        return home.getWindow().getDecorView().findViewById(R.id.rv_vehicle_list);
    }

    /** Taps a view and runs until the screen it opens is in front. */
    private Activity open(View view, Class<? extends Activity> screen) throws Exception {
        TabUi.tap(view);
        // The assertion fails the test if the activity in front after 15 s is of another class.
        Activity next = host.runUntil(screen, 15_000);
        assertTrue(screen.getSimpleName() + " opened", screen.isInstance(next));
        return next;
    }

    /**
     * Asks the cloud for the status through TBoxApi directly, so checks do not depend on what the
     * tab displays.
     */
    private VehicleStatusBean queryStatus() throws InterruptedException {
        Status status = new Status();
        TBoxApi.getVehicleStatus(status);
        runUntil(() -> status.data != null);
        return status.data;
    }

    /** LionParse reads the answer's type from the listener's own interface. */
    private static final class Status implements LionRequestListener<VehicleStatusBean> {
        /**
         * Set only by onSuccess; while it is null, queryStatus keeps waiting.
         */
        VehicleStatusBean data;

        @Override
        public void onSuccess(VehicleStatusBean data, String msg) {
            this.data = data;
        }

        /**
         * A failure leaves data null, so queryStatus's wait times out and fails the test.
         */
        @Override
        public void onFailure(int code, String msg) {
        }
    }

    /** Taps the car tab and returns its view once the tab has chosen what to show. */
    private View carTab() throws InterruptedException {
        ((TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(2).select();
        // The fragment and its view exist only some time after the tab is selected, so both are
        // polled for.
        runUntil(() -> carFragment() != null && carFragment().getView() != null);
        return carFragment().getView();
    }

    private Fragment carFragment() {
        return home.getSupportFragmentManager().findFragmentByTag("f2");
    }

    private static String text(View root, int id) {
        // String.valueOf turns the CharSequence into a String, so callers can use equals and
        // regexes.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The control grid's item with this title (a child of the grid's current adapter; the tab sets new ones). */
    private static View ctrlItem(View tab, int title) {
        // Only rows currently laid out are searched, so a title that is scrolled off or not yet
        // bound gives null and runUntil keeps polling.
        RecyclerView grid = tab.findViewById(R.id.rv_ctl_list);
        String want = grid.getContext().getString(title);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            // Children with NO_POSITION no longer belong to the adapter, for example rows left
            // from an adapter the tab has replaced, so they are skipped.
            if (grid.getChildAdapterPosition(item) != RecyclerView.NO_POSITION
                    && want.contentEquals(((TextView) item.findViewById(R.id.tv_title)).getText())) {
                return item;
            }
        }
        return null;
    }

    private static boolean busy(View item) {
        // The item's loading icon is visible while a command waits for the car's answer.
        return item.findViewById(R.id.iv_loading).getVisibility() == View.VISIBLE;
    }

    /** Types digits on the PIN screen's own keyboard. */
    private static void typePin(Activity pwd, String digits) {
        RecyclerView keys = pwd.findViewById(R.id.rv_keyboard);
        for (char c : digits.toCharArray()) {
            // Digits 1 to 9 are keys 0 to 8 and digit 0 is key 10; key 9 is never tapped. For
            // example, 246810 taps keys 1, 3, 5, 7, 0 and 10.
            int pos = c == '0' ? 10 : c - '1';
            TabUi.tap(keys.getChildAt(pos));
        }
        // Runs the work the taps posted, such as finishing the screen once six digits are typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void carTabShowsNoCarViewWithoutACar() throws Exception {
        View tab = carTab();
        // Without a bound car, the tab shows only its no-owner view and hides the content and
        // car-control views.
        runUntil(() -> tab.findViewById(R.id.cl_not_vehicle_owner).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_car_control).getVisibility());
    }

    /** A status without a GPS fix (empty coordinates) still shows the car's battery and range. */
    @Test
    public void statusWithoutAPositionStillShowsBatteryAndRange() throws Exception {
        bindCar();
        StartHost.backend().vehicles.vehicles.get(vin).status.addProperty("latitude", "");
        StartHost.backend().vehicles.vehicles.get(vin).status.addProperty("longitude", "");
        View tab = carTab();
        // Battery and range must both arrive, even though the coordinates are empty strings.
        runUntil(() -> "剩余电量：80%".equals(text(tab, R.id.tv_charge_count)));
        runUntil(() -> "320".equals(text(tab, R.id.tv_remain_mileage)));
    }

    @Test
    public void carTabLogsTheCarInAndShowsItsStatus() throws Exception {
        bindCar();
        View tab = carTab();
        runUntil(() -> text(tab, R.id.tv_charge_count).contains("80"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.cl_not_vehicle_owner).getVisibility());
        // The tab's car login made the bound VIN the default.
        assertEquals(vin, tbox.getDefaultVin());
        assertEquals("剩余电量：80%", text(tab, R.id.tv_charge_count));
        // The update time must end with a date and time in the form yyyy-MM-dd HH:mm.
        assertTrue(text(tab, R.id.update_time), text(tab, R.id.update_time).matches(".*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        runUntil(() -> "Karry".equals(text(tab, R.id.tv_model)));
        runUntil(() -> "320".equals(text(tab, R.id.tv_remain_mileage)));
    }

    @Test
    public void unlockAsksForThePinThenShowsTheResultFromMqtt() throws Exception {
        bindCar();
        View tab = carTab();
        runUntil(() -> ctrlItem(tab, R.string.veh_door_lock_open) != null && tbox.isMqttConnected());
        // The car-condition tip starts in its good state; after the car's report it changes.
        assertEquals("车况状态良好", text(tab, R.id.tv_car_red_tip));
        TabUi.tap(ctrlItem(tab, R.string.veh_door_lock_open));
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric only records the intent; the PIN screen is built by hand from it below.
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(VehCtrlPwdActivity.class.getName(), ask.getComponent().getClassName());
        // Fixes the action extra the tab sends for unlock to 3.
        assertEquals(3, ask.getIntExtra("key_action_pwd", 0));
        ActivityController<VehCtrlPwdActivity> pwd = Robolectric.buildActivity(VehCtrlPwdActivity.class, ask).setup();
        typePin(pwd.get(), PIN);
        // The screen finishes by itself after the sixth digit.
        assertTrue(pwd.get().isFinishing());
        // Gives the PIN screen's result back to the home activity, which lets the tab send the
        // command.
        shadowOf(home).receiveResult(ask, shadowOf(pwd.get()).getResultCode(), shadowOf(pwd.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("busy while the car answers", busy(ctrlItem(tab, R.string.veh_door_lock_open)));
        runUntil(() -> ShadowToast.showedToast("指令执行成功，等待反馈中..."));
        // a status refreshed before the car answers is not shown; the car's own report is
        StartHost.backend().vehicles.vehicles.get(vin).status.addProperty("soc", "60");
        TabUi.tap(tab.findViewById(R.id.status_refresh).findViewById(R.id.refresh_btn));
        runUntil(() -> "指令反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        runUntil(() -> !busy(ctrlItem(tab, R.string.veh_door_lock_open)));
        runUntil(() -> "车况状态异常".equals(text(tab, R.id.tv_car_red_tip)));
        assertEquals("剩余电量：80%", text(tab, R.id.tv_charge_count));
        // After a successful command, TBoxManager keeps the entered PIN.
        assertNotNull(tbox.getRemoteCtrlPwd());
    }

    @Test
    public void aWrongPinIsRefusedAndTheTabIsFreeAgain() throws Exception {
        bindCar();
        View tab = carTabWithCar();
        TabUi.tap(ctrlItem(tab, R.string.veh_door_lock_open));
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<VehCtrlPwdActivity> pwd = Robolectric.buildActivity(VehCtrlPwdActivity.class, ask).setup();
        // A wrong PIN taps key 0 six times.
        typePin(pwd.get(), "111111");
        shadowOf(home).receiveResult(ask, shadowOf(pwd.get()).getResultCode(), shadowOf(pwd.get()).getResultIntent());

        runUntil(() -> ShadowToast.showedToast("控制密码错误"));
        runUntil(() -> !busy(ctrlItem(tab, R.string.veh_door_lock_open)));
        // Read from the cloud after the refusal, so the door-lock value is the car's own state,
        // not the tab's display.
        assertEquals("1", queryStatus().doorLock);
        assertEquals("车况状态良好", text(tab, R.id.tv_car_red_tip));
    }

    @Test
    public void switchingTheDefaultVehicleShowsTheOtherCar() throws Exception {
        bindCar();
        // The second car's VIN is the first's with B appended.
        String other = vin + "B";
        StartHost.backend().vehicles.addVehicle(userId, other, "KT52EV", "Karry Two");
        View tab = carTabWithCar();
        String first = tbox.getDefaultVin();
        // Which car the login makes default is not fixed here, so the target is whichever VIN is
        // not default now.
        String second = first.equals(vin) ? other : vin;
        RecyclerView list = vehicleList(tab, 2);
        // With two rows, exactly one matches the target VIN and is tapped.
        for (int i = 0; i < 2; i++) {
            if (second.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_car_vin)).getText())) {
                TabUi.tap(list.getChildAt(i));
            }
        }
        runUntil(() -> second.equals(tbox.getDefaultVin()));
        // The model expected on the tab follows from which VIN was chosen.
        String model = second.equals(other) ? "Karry Two" : "Karry";
        runUntil(() -> model.equals(text(tab, R.id.tv_model)));
    }

    /** A granted car whose data the cloud fails to give is still in the switch list. */
    @Test
    public void aCarWhoseDataFailsIsStillInTheSwitchList() throws Exception {
        bindCar();
        String granted = vin + "G";
        // Bound to another owner and granted to this user, so it is listed without being owned.
        StartHost.backend().vehicles.addVehicle("owner-" + granted, granted, "KX65EV", "Karry").granted.add(userId);
        // infoDown makes the cloud fail this VIN's data request. The list must still count two
        // rows: the user's own car and the granted one.
        StartHost.backend().vehicles.infoDown.add(granted);
        vehicleList(carTabWithCar(), 2);
    }

    @Test
    public void vehicleStatusScreenShowsTheTabsStatus() throws Exception {
        bindCar();
        View tab = carTabWithCar();
        Activity status = open(tab.findViewById(R.id.ll_my_car_status), VehicleStatusActivity.class);
        runUntil(() -> "已关".equals(text(status.getWindow().getDecorView(), R.id.tv_veh_lock_status)));
        assertEquals("已关", text(status.getWindow().getDecorView(), R.id.tv_door_status));
        assertEquals("已关", text(status.getWindow().getDecorView(), R.id.tv_light_status));
    }

    /** With no car-page banner on the cloud, the no-car view's detail and buy buttons open nothing and do not crash. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void noCarButtonsWithoutBannersOpenNothing() throws Exception {
        // Takes the backend's private banner map by reflection. Entry 16 is removed here and put
        // back in finally, so later tests in the same JVM still find it.
        Field field = StartHost.backend().getClass().getDeclaredField("banners");
        field.setAccessible(true);
        Map banners = (Map) field.get(StartHost.backend());
        Object carBanners = banners.remove(16);
        try {
            View tab = carTab();
            runUntil(() -> tab.findViewById(R.id.cl_not_vehicle_owner).getVisibility() == View.VISIBLE);
            // Lets any starts queued while the tab loads happen, then the loop drops them all. The
            // final assertNull then sees only what the two taps started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            while (shadowOf(home).getNextStartedActivity() != null) {
            }
            TabUi.tap(tab.findViewById(R.id.tv_go_detail));
            TabUi.tap(tab.findViewById(R.id.tv_buy_now));
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            banners.put(16, carBanners);
        }
    }

    /** A status refreshed while the mileage still counts up: the label ends at the newest mileage. */
    @Test
    public void mileageEndsAtTheNewestStatusWhenRefreshedDuringTheCount() throws Exception {
        bindCar();
        View tab = carTab();
        // Matches 1 to 99: the count-up has begun but is still well short of 320.
        runUntil(() -> text(tab, R.id.tv_remain_mileage).matches("[1-9]\\d?"));
        StartHost.backend().vehicles.vehicles.get(vin).status.addProperty("drivMileage", "150");
        TabUi.tap(tab.findViewById(R.id.status_refresh).findViewById(R.id.refresh_btn));
        runUntil(() -> "150".equals(text(tab, R.id.tv_remain_mileage)));
        // Six seconds of looper time, enough for any count still running to finish. The label must
        // still read the newest mileage.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("150", text(tab, R.id.tv_remain_mileage));
    }

    /** Forgot PIN: the six digits typed after the SMS code are the PIN the app keeps, though a key follows while the cloud sets it. */
    @Test
    @SuppressWarnings("unchecked")
    public void forgotPinKeepsTheTypedPinWhenAKeyFollows() throws Exception {
        bindCar();
        View tab = carTabWithCar();
        TabUi.tap(ctrlItem(tab, R.string.veh_door_lock_open));
        shadowOf(Looper.getMainLooper()).idle();
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity pin = Robolectric.buildActivity(VehCtrlPwdActivity.class, ask).setup().get();
        TabUi.tap(pin.findViewById(R.id.tv_go_to_forget));
        // Each step of the forgot-PIN flow is another VehCtrlPwdActivity, built from the intent
        // the step before started.
        Activity sms = Robolectric.buildActivity(VehCtrlPwdActivity.class, shadowOf(pin).getNextStartedActivity()).setup().get();
        // the code the user got by SMS (the SDK's send is not served here), as the cloud holds it
        java.lang.reflect.Field codes = backend.VehicleCloud.class.getDeclaredField("smsCodes");
        codes.setAccessible(true);
        ((java.util.Map<String, String>) codes.get(StartHost.backend().vehicles)).put(phone, "482916");
        ((TextView) sms.findViewById(R.id.et_code)).setText("482916");
        TabUi.tap(sms.findViewById(R.id.tv_confirm));
        Activity set = Robolectric.buildActivity(VehCtrlPwdActivity.class, shadowOf(sms).getNextStartedActivity()).setup().get();

        String newPin = "135790";
        // The first five digits are typed with typePin, which idles after the taps.
        typePin(set, newPin.substring(0, 5));
        RecyclerView keys = set.findViewById(R.id.rv_keyboard);
        keys.getChildAt(10).performClick();   // the sixth digit, 0, sends the PIN
        keys.getChildAt(0).performClick();    // one more key, 1, before the cloud has answered
        // Waits for the set screen to finish. The checks below require the PIN to be the six typed
        // digits, without the extra key, on the cloud, in the kept PIN and in the token.
        runUntil(set::isFinishing);
        assertEquals(newPin, StartHost.backend().vehicles.pins.get(userId));
        assertEquals(newPin, tbox.getRemoteCtrlPwd().pwd);
        assertEquals(newPin, tbox.getTSPToken().pcode);
    }
}
