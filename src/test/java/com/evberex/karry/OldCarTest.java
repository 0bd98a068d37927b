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
import com.evberex.karry.vehctl.CheckCarActivity;
import com.evberex.karry.vehctl.CheckResultActivity;
import com.evberex.karry.vehctl.SmartBatteryActivity;
import com.evberex.karry.vehctl.drive.DriveAnalyseActivity2;
import com.evberex.karry.vehctl.drive.DriveTrackActivity;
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
 * The older version's car screens: a logged-in owner with a bound car
 * cold-starts the old home from an opened push and works its car tab and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCarTest extends CarScreens {

    /** The owner logs in (one-tap) and the car is bound on the cloud; no screen is open yet. */
    @Override
    public void setUp() throws Exception {
        startCarBackend();
        freshProcess();
        tbox.initLionVehicleManager(app);   // as at the earlier start in which the owner logged in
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

    /** Answers the old PIN screen (key_action_pwd 3) that the activity asked for, on its keyboard. */
    void answerOldPin(Activity from) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] ask = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        runUntil(() -> (ask[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        assertEquals(VehCtrlPwdActivity.class.getName(), ask[0].intent.getComponent().getClassName());
        ActivityController<VehCtrlPwdActivity> pwd = Robolectric.buildActivity(VehCtrlPwdActivity.class, ask[0].intent).setup();
        RecyclerView keys = pwd.get().findViewById(R.id.rv_keyboard);
        for (char c : PIN.toCharArray()) {
            TabUi.tap(keys.getChildAt(c == '0' ? 10 : c - '1'));
        }
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(from).receiveResult(ask[0].intent, shadowOf(pwd.get()).getResultCode(), shadowOf(pwd.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and builds the screen it starts (of cls), shown over the old home. */
    <T extends Activity> ActivityController<T> sub(View opener, Class<T> cls) throws InterruptedException {
        shadowOf(app).clearNextStartedActivities();
        TabUi.tap(opener);
        return next(cls);
    }

    /** Builds the next screen of cls that the app starts. */
    <T extends Activity> ActivityController<T> next(Class<T> cls) throws InterruptedException {
        Intent[] got = new Intent[1];
        runUntil(() -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) {
                got[0] = i;
            }
            return got[0] != null;
        });
        ActivityController<T> c = Robolectric.buildActivity(cls, got[0]).setup();
        built.add(c);
        return c;
    }

    /** The screens a test built over the old home; closed after it, so none keeps the MQTT client id. */
    private final java.util.List<ActivityController<? extends Activity>> built = new java.util.ArrayList<>();

    @Override
    public void tearDown() {
        for (ActivityController<? extends Activity> c : built) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        super.tearDown();
    }

    /** Unlocks from the tab and waits for the cloud's result toast. */
    void unlock(VehicleMainFragment tab, boolean askPin) throws InterruptedException {
        ShadowToast.reset();
        TabUi.tap(control(tab.getView(), "00623"));
        shadowOf(Looper.getMainLooper()).idle();
        if (askPin) {
            answerOldPin(home);
        }
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("执行成功", ShadowToast.getTextOfLatestToast());
    }

    /** The old car tab shows the car; unlock behind the PIN gets its result over MQTT, also after smart battery. */
    @Test
    public void oldCarTabUnlocksAlsoAfterSmartBattery() throws Exception {
        VehicleMainFragment tab = oldCarTab();
        assertEquals("Karry", text(tab.getView(), R.id.veh_model));
        RecyclerView grid = tab.getView().findViewById(R.id.ry_fun_list);
        assertTrue(grid.getChildCount() > 0);

        unlock(tab, true);
        assertEquals("0", status().get("doorLock").getAsString());

        // Smart battery switches keep-warm on through the cloud (the PIN is the session's now)
        ActivityController<SmartBatteryActivity> battery = sub(tab.getView().findViewById(R.id.smart_battery), SmartBatteryActivity.class);
        VehCtrlItemStatusView keepWarm = battery.get().findViewById(R.id.keep_warm_item);
        runUntil(() -> keepWarm.getCurrentStatus() == 0);
        TabUi.tap(keepWarm);
        runUntil(() -> keepWarm.getCurrentStatus() == 1);
        assertEquals("1", status().get("appKeepWarm").getAsString());
        battery.pause().stop().destroy();
        unlock(tab, false);
    }

    /** The health check from the old tab's function grid lists the cloud's faults. */
    @Test
    public void healthCheckListsTheCloudsFaults() throws Exception {
        status().addProperty("motorModeFault", "1");
        VehicleMainFragment tab = oldCarTab();
        RecyclerView grid = tab.getView().findViewById(R.id.ry_fun_list);
        View check = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("车辆体检".contentEquals(((android.widget.TextView) grid.getChildAt(i).findViewById(R.id.item_title)).getText())) {
                check = grid.getChildAt(i);
            }
        }
        sub(check, CheckCarActivity.class);
        Activity result = next(CheckResultActivity.class).get();
        assertEquals("您的爱车有异常", text(result, R.id.tv_check_result_tip));
        assertEquals(result.getString(R.string.error_count, 1), text(result, R.id.tv_error_count));
    }

    /** Drive analysis is switched on behind the PIN, shows today's trip, and the trip opens its track. */
    @Test
    public void driveAnalysisTripOpensItsTrack() throws Exception {
        com.google.gson.JsonObject trip = new com.google.gson.JsonObject();
        long now = System.currentTimeMillis();
        trip.addProperty("id", "trip-1");
        trip.addProperty("tripStartTime", now - 60_000);
        trip.addProperty("tripEndTime", now);
        trip.addProperty("tripMileage", "25");
        trip.addProperty("startLatitude", "31.2304");
        trip.addProperty("startLongitude", "121.4737");
        trip.addProperty("endLatitude", "31.2404");
        trip.addProperty("endLongitude", "121.4837");
        bindCar().trips.add(trip);
        Activity drive = driveAnalysisToday();
        runUntil(() -> "25".equals(text(drive, R.id.tvDailyMileage)));
        RecyclerView trips = drive.findViewById(R.id.rv_analysis);
        runUntil(() -> trips.getChildCount() == 1);
        Activity track = sub(trips.getChildAt(0), DriveTrackActivity.class).get();
        assertEquals("25", text(track, R.id.tv_total_mileage));
    }

    /** The old car tab's drive analysis, opened behind the PIN, on today. */
    private Activity driveAnalysisToday() throws Exception {
        // the owner set this PIN in the app before: the car login hands it back with the token
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> com.evberex.karry.repository.api.DataRepository.INSTANCE.setVehPwd(PIN, done));
        VehicleMainFragment tab = oldCarTab();
        Activity drive = sub(tab.getView().findViewById(R.id.cl_drive_analysis), DriveAnalyseActivity2.class).get();
        runUntil(() -> drive.findViewById(R.id.ll_close_view).getVisibility() == View.VISIBLE);
        TabUi.tap(drive.findViewById(R.id.tvGotoOpen));
        answerOldPin(drive);
        com.haibin.calendarview.CalendarView days = drive.findViewById(R.id.calendarView);
        days.scrollToCalendar(days.getCurYear(), days.getCurMonth(), days.getCurDay(), false);   // today, as the month picker does
        return drive;
    }

    /** A status without a GPS fix (empty coordinates) still shows the battery and counts the range up to the cloud's. */
    @Test
    public void oldCarTabShowsAStatusWithoutAPosition() throws Exception {
        status().addProperty("latitude", "");
        status().addProperty("longitude", "");
        VehicleMainFragment tab = oldCarTab();
        runUntil(() -> "剩余电量：80%".equals(text(tab.getView(), R.id.tv_charge_count)));
        runUntil(() -> "320".equals(text(tab.getView(), R.id.remain_mileage)));
    }

    /** Short trips of a day add up before the day's mileage is cut to whole km, and the month picked again counts each trip once. */
    @Test
    public void driveAnalysisSumsShortTripsOnceWhenTheMonthIsPickedAgain() throws Exception {
        long now = System.currentTimeMillis();
        String[] km = {"0.6", "0.7", "0.9"};
        com.google.gson.JsonObject[] trips = new com.google.gson.JsonObject[3];
        for (int i = 0; i < 3; i++) {
            trips[i] = new com.google.gson.JsonObject();
            trips[i].addProperty("id", "trip-" + i);
            trips[i].addProperty("tripStartTime", now - 60_000 + i * 20_000);
            trips[i].addProperty("tripEndTime", now - 50_000 + i * 20_000);
            trips[i].addProperty("tripMileage", km[i]);
            trips[i].addProperty("startLatitude", "31.2304");
            trips[i].addProperty("startLongitude", "121.4737");
            trips[i].addProperty("endLatitude", "31.2404");
            trips[i].addProperty("endLongitude", "121.4837");
        }
        bindCar().trips.add(trips[0]);
        bindCar().trips.add(trips[1]);
        Activity drive = driveAnalysisToday();
        RecyclerView.Adapter<?> list = ((RecyclerView) drive.findViewById(R.id.rv_analysis)).getAdapter();
        runUntil(() -> list.getItemCount() == 2);
        assertEquals("1", text(drive, R.id.tvDailyMileage));   // 0.6 + 0.7 km

        bindCar().trips.add(trips[2]);   // a third trip today, then this month is picked again
        TabUi.tap(drive.findViewById(R.id.tvYearMonth));
        TabUi.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        runUntil(() -> list.getItemCount() == 3);
        assertEquals("2", text(drive, R.id.tvDailyMileage));   // 0.6 + 0.7 + 0.9 km
    }

    /** With the old home up, an opened push of type 1002 opens navigation on its destination (the route search is online). */
    @Test
    public void naviPushOpensNavigationOnItsDestination() throws Exception {
        oldHome();
        cn.jpush.android.api.NotificationMessage n = new cn.jpush.android.api.NotificationMessage();
        n.notificationExtras = new org.json.JSONObject().put("jt-type", "1002").put("jt-content",
                new org.json.JSONObject().put("data", new org.json.JSONObject().put("lat", 31.2404).put("lon", 121.4837)).toString()).toString();
        shadowOf(app).clearNextStartedActivities();
        cn.jpush.android.api.JPushInterface.openNotification(app, n);
        com.evberex.karry.home.NaviActivity navi = next(com.evberex.karry.home.NaviActivity.class).get();
        com.amap.api.services.core.LatLonPoint dest = navi.getIntent().getParcelableExtra("data_obj");
        assertEquals(31.2404, dest.getLatitude(), 1e-9);
        assertEquals("您没有开启定位，无法进行导航", ShadowToast.getTextOfLatestToast());   // no own location here: no route
        TabUi.tap(navi.findViewById(R.id.back));
        assertTrue(navi.isFinishing());
    }

    /** The charge map page's charge scan hosts the old scanner; its hand entry returns the typed pile number to the page. */
    @Test
    public void chargeScanHandEntryReturnsThePileNumberToThePage() throws Exception {
        VehicleMainFragment tab = oldCarTab();
        Activity page = sub(tab.getView().findViewById(R.id.cl_charge_map), com.evberex.karry.activity.webview.WebViewActivity.class).get();
        View x5 = page.findViewById(R.id.webView);
        android.webkit.WebView web = (android.webkit.WebView) (x5 instanceof com.tencent.smtt.sdk.WebView w ? w.getView() : x5);
        ((com.evberex.karry.activity.webview.JetoutWebCallback) shadowOf(web).getJavascriptInterface("androidJs")).chargeScanCode();
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(com.evberex.karry.activity.scan.ScanActivity.class, scan.intent).setup().get();

        TabUi.tap(scanner.findViewById(R.id.iv_input_no));
        org.robolectric.shadows.ShadowActivity.IntentForResult entry = shadowOf(scanner).getNextStartedActivityForResult();
        Activity input = Robolectric.buildActivity(com.evberex.karry.scan.InputChargeNoActivity.class, entry.intent).setup().get();
        ((android.widget.EditText) input.findViewById(R.id.et_input_no)).setText("PILE-0451-07");
        TabUi.tap(input.findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(scanner).receiveResult(entry.intent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertTrue(scanner.isFinishing());

        shadowOf(page).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:chargeScanCodeCallback('PILE-0451-07')", shadowOf(web).getLastEvaluatedJavascript());
    }

    /**
     * The car page's host (here VehicleMainActivity, which nothing starts) is the pages' listener: the car
     * page's buy button shows the no-car (buy) page, whose car control shows the car page again.
     */
    @Test
    public void buyCarShowsTheBuyPageAndBack() throws Exception {
        com.evberex.karry.tbox.TBoxApi.syncOwnerDefaultVehicle(null);   // as the car-control login does
        runUntil(tbox::existSdkDefaultVehicle);
        ActivityController<com.evberex.karry.vehctl.VehicleMainActivity> main = Robolectric.buildActivity(com.evberex.karry.vehctl.VehicleMainActivity.class).setup();
        built.add(main);
        androidx.fragment.app.FragmentManager pages = main.get().getSupportFragmentManager();
        TabUi.tap(pages.findFragmentById(R.id.content).getView().findViewById(R.id.tv_buy_car));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment buy = pages.findFragmentById(R.id.content);
        assertTrue(buy instanceof com.evberex.karry.manage.VirtualNoFragment);
        View carControl = buy.getView().findViewById(R.id.tv_car_control);
        assertEquals(View.VISIBLE, carControl.getVisibility());
        TabUi.tap(carControl);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pages.findFragmentById(R.id.content) instanceof VehicleMainFragment);
    }
}
