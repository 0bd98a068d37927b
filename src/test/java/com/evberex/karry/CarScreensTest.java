/*
 * Drives the car tab's screens under Robolectric against the backend that CarScreens starts before
 * each test. Each test opens the tab (carTab binds the car first), taps through to one screen, and
 * checks both what the screen shows and what the cloud's vehicle record holds afterwards. Cloud
 * state is read and edited directly through cloud(), bindCar() and status(), so a test can seed a
 * status before the screen loads or break a running OTA task mid-way. The map test reaches AMap
 * listeners through held, a reflective walk over the SDK's objects, because its views take no taps
 * here.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.airControl.AirControlActivity;
import com.evberex.karry.activity.authUserCheck.AuthUserCheckActivity;
import com.evberex.karry.activity.carAuth.CarAuthActivity;
import com.evberex.karry.activity.carAuthConfirm.CarAuthConfirmActivity;
import com.evberex.karry.activity.cargoBoxRefrigeration.CargoBoxRefrigerationActivity;
import com.evberex.karry.activity.checkResult.CheckResultActivity;
import com.evberex.karry.adapter.CheckResultAdapter;
import com.evberex.karry.tbox.bean.VehicleMedicalBeanItem;
import com.evberex.karry.activity.commonCtrl.CommonControlActivity;
import com.evberex.karry.activity.tboxOTA.OtaActivity;
import com.evberex.karry.ui.widgets.popup.OtaUpdateBottomPopup;
import com.evberex.karry.ui.widgets.popup.TempControlBottomPopup;
import org.robolectric.shadows.ShadowToast;
import com.evberex.karry.activity.vehicleCheck.VehicleCheckActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car tab's screens for the car itself: no-car view, health check, sharing, climate, cargo box, settings, OTA. */
@RunWith(RobolectricTestRunner.class)
public class CarScreensTest extends CarScreens {

    /** Taps the view (again, until the tab has joined it) and returns the H5 page's address it opens. */
    private String webUrl(View view) throws InterruptedException {
        // The intent is kept in an array so the lambda can set it.
        Intent[] got = new Intent[1];
        runUntil(() -> {
            // runUntil asks the condition once a round, so the view is tapped again each round
            // until some start is recorded.
            TabUi.tap(view);
            // getNextStartedActivity removes the intent it returns, so the next call to webUrl
            // sees only starts made after this one.
            return (got[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        // Any recorded start counts as the answer, so a start of another screen fails here rather
        // than being skipped.
        assertEquals(WebViewActivity.class.getName(), got[0].getComponent().getClassName());
        // The page address travels in the loadUrl extra.
        return got[0].getStringExtra("loadUrl");
    }

    @Test
    public void noCarViewShowsTheCarBannerAndOpensItsH5Pages() throws Exception {
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(2).select();
        // The fragment and its view appear only after the looper runs, so both are waited on.
        runUntil(() -> carFragment() != null && carFragment().getView() != null);
        View tab = carFragment().getView();
        // bindCar is never called in this test, so the account has no car and the not-owner panel
        // must become visible.
        runUntil(() -> tab.findViewById(R.id.cl_not_vehicle_owner).getVisibility() == View.VISIBLE);
        // Drops starts queued during login and tab loading, so the first webUrl read belongs to
        // the hall tap.
        shadowOf(app).clearNextStartedActivities();
        assertEquals(Constants.Companion.getURL_CAR_EXHIBITION_HALL(), webUrl(tab.findViewById(R.id.tv_car_hall)));
        // the banner from the cloud decides the model the detail and buy-now pages are opened for
        runUntil(() -> ((com.youth.banner.Banner<?, ?>) tab.findViewById(R.id.car_banner)).getAdapter() != null);
        // The detail page gets title and id as query parameters, e.g. title=Karry&id=KX65EV.
        assertEquals(Constants.Companion.getURL_CAR_DETAIL() + "?title=Karry&id=KX65EV", webUrl(tab.findViewById(R.id.tv_go_detail)));
        // The buy-now page gets only the id, plus type=1.
        assertEquals(Constants.Companion.getURL_CAR_BUY_NOW() + "?id=KX65EV&type=1", webUrl(tab.findViewById(R.id.tv_buy_now)));
    }

    @Test
    public void healthCheckShowsTheCloudsFaults() throws Exception {
        View tab = carTab();
        // The fault is written into the cloud's status before the check starts, so the check must
        // read it.
        status().addProperty("motorModeFault", "1");
        open(function(tab, "车辆体检"), VehicleCheckActivity.class);
        // Waits up to 15 s for the check screen to hand over to the result screen on its own.
        Activity result = host.runUntil(CheckResultActivity.class, 15_000);
        assertTrue(result instanceof CheckResultActivity);
        assertEquals("您的爱车有异常", text(result, R.id.tv_check_result_tip));
        RecyclerView list = result.findViewById(R.id.rv_check_result);
        // Six rows are what the adapter holds for this status.
        assertEquals(6, list.getAdapter().getItemCount());
        // Only a non-empty count is required, not a particular number.
        assertNotEquals("", text(result, R.id.tv_error_count));
        // a new result list set on the adapter is the one the list then shows
        ((CheckResultAdapter) list.getAdapter()).setData(java.util.List.of(new VehicleMedicalBeanItem(), new VehicleMedicalBeanItem()));
        assertEquals(2, list.getAdapter().getItemCount());
        // The adapter count changes at once, but the list's children follow only after layout on
        // the looper.
        runUntil(() -> list.getChildCount() == 2);
    }

    @Test
    public void climateQuickWarmUpAsksForThePinAndWarmsTheCar() throws Exception {
        View tab = carTab();
        Activity air = open(function(tab, "空调控制"), AirControlActivity.class);
        TabUi.tap(air.findViewById(R.id.iv_quick_warm_up));
        // The warm-up is confirmed in a popup before any PIN is asked for.
        tapInPopup(air, R.id.tv_confirm);
        // answerPin waits for the PIN screen started for a result, types the PIN and feeds the
        // result back to this screen.
        answerPin(air);
        // The toast shows once the command is accepted; the cloud's status then has to show it
        // applied.
        runUntil(() -> ShadowToast.showedToast("指令执行成功，等待反馈中..."));
        // has() is checked first because the status starts without this property.
        runUntil(() -> status().has("appKeepWarm") && "1".equals(status().get("appKeepWarm").getAsString()));
    }

    @Test
    public void cargoBoxStopsTheChillerAndShowsItOffFromMqtt() throws Exception {
        // Written before carTab so the screen's first status read already sees the chiller
        // running.
        status().addProperty("coldMachineStatus", "2");
        View tab = carTab();
        Activity box = open(function(tab, "货箱制冷"), CargoBoxRefrigerationActivity.class);
        runUntil(() -> "制冷中".equals(text(box, R.id.tv_refrigeration_state)));
        TabUi.tap(box.findViewById(R.id.stop_cooling));
        tapInPopup(box, R.id.tv_confirm);
        answerPin(box);
        // The off state can only reach the screen through the status the cloud sends after the
        // stop.
        runUntil(() -> "已关闭".equals(text(box, R.id.tv_refrigeration_state)));
        // The cloud's value after the stop is "1".
        assertEquals("1", status().get("coldMachineStatus").getAsString());
    }

    /** A cleared target temperature: plus and confirm leave the empty field as it is; a typed one is stepped and asked for. */
    @Test
    public void cargoBoxTemperatureClearedThenTypedIsAskedFor() throws Exception {
        View tab = carTab();
        Activity box = open(function(tab, "货箱制冷"), CargoBoxRefrigerationActivity.class);
        TabUi.tap(box.findViewById(R.id.start_cooling));
        View window = box.getWindow().getDecorView();
        runUntil(() -> find(window, TempControlBottomPopup.class, R.id.et_temp) != null
                && find(window, TempControlBottomPopup.class, R.id.et_temp).isShown());
        android.widget.EditText temp = (android.widget.EditText) find(window, TempControlBottomPopup.class, R.id.et_temp);
        // With the field empty, plus has no number to step, so the field stays empty.
        temp.setText("");
        TabUi.tap(find(window, TempControlBottomPopup.class, R.id.tv_plus));
        TabUi.tap(find(window, TempControlBottomPopup.class, R.id.btn_confirm));
        // Confirm leaves it empty as well; no dialog is checked for this case.
        assertEquals("", temp.getText().toString());

        // A typed 25 stepped once by plus gives 26, the value the confirm dialog must quote.
        temp.setText("25");
        TabUi.tap(find(window, TempControlBottomPopup.class, R.id.tv_plus));
        TabUi.tap(find(window, TempControlBottomPopup.class, R.id.btn_confirm));
        // The dialog is shown on a posted step, so the looper runs before the latest dialog is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(text(ask.getWindow().getDecorView(), R.id.tv_dialog_content).contains("目标温度：26℃"));
    }

    @Test
    public void settingsSwitchTurnsTheParkingWarningOn() throws Exception {
        View tab = carTab();
        pinOnTab(tab);   // the settings screen sends with the session's PIN and asks for none
        Activity settings = open(function(tab, "车机功能设置"), CommonControlActivity.class);
        View sw = settings.findViewById(R.id.cb_warning_switch);
        // The switch state is the view's activated flag, not a checked state.
        assertFalse(sw.isActivated());
        TabUi.tap(sw);
        // Both the flag and visibility are waited on before the cloud is checked.
        runUntil(() -> sw.isActivated() && sw.getVisibility() == View.VISIBLE);
        // The cloud's reverseCollisionWarningStatus becomes "1" only if the command reached it.
        runUntil(() -> "1".equals(status().get("reverseCollisionWarningStatus").getAsString()));
    }

    @Test
    public void otaStartsTheUpgradeAndPollsItToTheEnd() throws Exception {
        View tab = carTab();
        Activity ota = open(function(tab, "OTA升级"), OtaActivity.class);
        // The agree button shows only once the cloud's offer of a new version has arrived.
        runUntil(() -> ota.findViewById(R.id.tv_agree_update).getVisibility() == View.VISIBLE);
        // The version line holds three parts split by newlines, the last naming V2.1.0.
        assertEquals("有新版本\n可以升级啦～\n最新版本：V2.1.0", String.valueOf(((android.widget.TextView) ota.findViewById(R.id.tv_new_version)).getText()));
        agreeToUpgrade(ota);
        // The text changes only when polling reaches the end of the upgrade.
        runUntil(() -> String.valueOf(((android.widget.TextView) ota.findViewById(R.id.tv_new_version)).getText()).startsWith("升级成功"));
    }

    @Test
    public void carIsSharedWithAnotherUserAndTakenBack() throws Exception {
        // Keeps this test's last four digits under another prefix, e.g. 13600001001 gives
        // 13500001001.
        String other = "1350000" + phone.substring(7);
        StartHost.backend().accounts.register(other, "pw123456");
        // The cloud keys granted users by user id, so the id is looked up for the checks below.
        String otherId = StartHost.backend().accounts.userIdOfPhone(other);
        View tab = carTab();
        Activity list = open(function(tab, "车辆授权"), CarAuthActivity.class);
        Activity check = open(list.findViewById(R.id.tv_add_auth), AuthUserCheckActivity.class);
        ((android.widget.EditText) check.findViewById(R.id.et_phone)).setText(other);
        Activity confirm = open(check.findViewById(R.id.tv_auth_next), CarAuthConfirmActivity.class);
        // The confirm screen names the user by the last four digits of the phone, after a fixed
        // prefix.
        runUntil(() -> ("用户" + other.substring(7)).equals(text(confirm, R.id.tv_auth_user)));
        TabUi.tap(confirm.findViewById(R.id.rb_long_time));
        TabUi.tap(confirm.findViewById(R.id.tv_auth));
        // The screen finishes itself once the cloud accepts the grant.
        runUntil(confirm::isFinishing);
        backend.VehicleCloud.Vehicle car = cloud().vehicles.get(vin);
        // granted holds the user id while empowered is keyed by phone, so both are checked.
        assertTrue(car.granted.contains(otherId));
        assertTrue(car.empowered.containsKey(other));

        // the owner opens the list again: the grant is there, and its screen takes it back
        Activity again = org.robolectric.Robolectric.buildActivity(CarAuthActivity.class, list.getIntent()).setup().get();
        // A new activity built from the list's own intent loads the grants again from the cloud.
        RecyclerView grants = again.findViewById(R.id.rv_auth_list);
        // Exactly one row: the grant just made.
        runUntil(() -> grants.getChildCount() == 1);
        Activity edit = open(grants.getChildAt(0), CarAuthConfirmActivity.class);
        // The title bar's right view starts the removal, which then asks for confirmation in an
        // AlertDialog.
        TabUi.tap(((com.solsalix.template.bar.TitleBar) edit.findViewById(R.id.title_bar)).getRightView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TabUi.tap(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The edit screen finishes once the cloud has taken the grant back.
        runUntil(edit::isFinishing);
        assertFalse(car.granted.contains(otherId));
        // Besides the id leaving granted, grants must be empty and empowered must drop the phone.
        assertTrue(car.grants.isEmpty());
        assertFalse(car.empowered.containsKey(other));
    }

    @Test
    public void mapThumbnailOpensTheCarLocationAtTheCloudsPosition() throws Exception {
        View tab = carTab();
        com.amap.api.maps.AMap map = ((com.amap.api.maps.TextureMapView) tab.findViewById(R.id.map_view)).getMap();
        com.amap.api.maps.AMap.OnMapClickListener[] click = new com.amap.api.maps.AMap.OnMapClickListener[1];
        // AMap's GL view takes no taps here: the tap ends in the listener the tab set on its map
        runUntil(() -> (click[0] = held(map, com.amap.api.maps.AMap.OnMapClickListener.class, x -> true)) != null);
        // A null point is passed; the test expects the listener to start the location screen
        // whatever point is given.
        click[0].onMapClick(null);
        // started discards home's other queued starts until one for CarLocationActivity appears.
        Intent intent = started(home, com.evberex.karry.activity.carLocation.CarLocationActivity.class);
        // the cloud's WGS84 fix (31.2304, 121.4737) in AMap's coordinates
        com.amap.api.maps.model.LatLng car = com.evberex.karry.util.AMapUtil.convertWGS84ToGaoDe(app, 121.4737, 31.2304);
        // The extras are strings, so they are parsed back and compared within 1e-9.
        assertEquals(car.latitude, Double.parseDouble(intent.getStringExtra("vehicle_latitude")), 1e-9);
        assertEquals(car.longitude, Double.parseDouble(intent.getStringExtra("vehicle_longitude")), 1e-9);

        // Granted before the screen is built, so it can start locating during setup.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity location = org.robolectric.Robolectric.buildActivity(
                com.evberex.karry.activity.carLocation.CarLocationActivity.class, intent).setup().get();
        assertEquals("车辆位置", String.valueOf(((com.solsalix.template.bar.TitleBar) location.findViewById(R.id.title_bar)).getTitleView().getTitleTv().getText()));

        // the user's fix goes to the listener the screen set on its location client (no fix comes here)
        java.lang.reflect.Field client = com.evberex.karry.util.LocationUtil.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        // The location client is held by the LocationUtil singleton in a private field.
        Object locating = client.get(com.evberex.karry.util.LocationUtil.INSTANCE);
        com.amap.api.location.AMapLocationListener[] fix = new com.amap.api.location.AMapLocationListener[1];
        // Waits until the screen has set its listener on that client.
        runUntil(() -> (fix[0] = held(locating, com.amap.api.location.AMapLocationListener.class, x -> true)) != null);
        com.amap.api.location.AMapLocation me = new com.amap.api.location.AMapLocation("gps");
        me.setLatitude(31.22);
        me.setLongitude(121.46);
        // A fix at 31.22, 121.46 is handed straight to the listener.
        fix[0].onLocationChanged(me);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the car's marker is where the tab's intent put it; its info window shows the address the screen shows
        com.amap.api.maps.AMap shown = ((com.amap.api.maps.MapView) location.findViewById(R.id.map_view)).getMap();
        // The marker is matched by position equality, so it must sit exactly at the converted car
        // position.
        com.amap.api.maps.model.Marker carMarker = held(shown, com.amap.api.maps.model.Marker.class, m -> car.equals(m.getPosition()));
        // The window is built by the adapter the screen set, for that marker.
        View window = held(shown, com.amap.api.maps.AMap.InfoWindowAdapter.class, x -> true).getInfoWindow(carMarker);
        assertEquals(text(location, R.id.tv_car_location_address), text(window, R.id.tv_second_view));
    }

    /** The first object of type t that ok takes, reachable through the fields (collections, maps) of the map SDK's objects. */
    private static <T> T held(Object root, Class<T> t, java.util.function.Predicate<T> ok) {
        // Depth 8 bounds the walk; the identity set stops cycles and visits objects that are equal
        // but distinct.
        return held(root, t, ok, 8, java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()));
    }

    private static <T> T held(Object o, Class<T> t, java.util.function.Predicate<T> ok, int depth, java.util.Set<Object> seen) {
        // The match test comes before the depth and null checks, so an object at depth 0 can still
        // match.
        if (t.isInstance(o) && ok.test(t.cast(o))) {
            return t.cast(o);
        }
        // A false return from add means the object was already visited.
        if (o == null || depth == 0 || !seen.add(o)) {
            return null;
        }
        if (o instanceof java.util.Map<?, ?> m) {
            // Only a map's values are searched, never its keys.
            o = m.values();
        }
        // Collections are walked whatever their package, and their own fields are not searched.
        if (o instanceof Iterable<?> items) {
            for (Object item : items) {
                T got = held(item, t, ok, depth - 1, seen);
                if (got != null) {
                    return got;
                }
            }
            return null;
        }
        String name = o.getClass().getName();
        // Outside these SDK packages the walk stops, so JDK and app objects are not entered.
        if (!name.startsWith("com.amap.") && !name.startsWith("com.autonavi.") && !name.startsWith("com.loc.")) {
            return null;
        }
        // Walks the superclass chain so fields declared by parents are searched too.
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                // Primitive fields cannot hold objects; static fields are skipped as well.
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                try {
                    // setAccessible can throw a RuntimeException where the JVM keeps a package
                    // closed; the catch below skips that field.
                    f.setAccessible(true);
                    T got = held(f.get(o), t, ok, depth - 1, seen);
                    if (got != null) {
                        return got;
                    }
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // a field the JVM won't open: not where the map keeps its listeners
                }
            }
        }
        return null;
    }

    /** Taps "upgrade", ticks the agreement in its pop-up and confirms once its countdown ends. */
    private static void agreeToUpgrade(Activity ota) throws Exception {
        TabUi.tap(ota.findViewById(R.id.tv_agree_update));
        // The popup attaches to the window only after the looper runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View popup = ota.getWindow().getDecorView();
        // The popup lives inside the activity's window, so it is found under the decor view.
        runUntil(() -> find(popup, OtaUpdateBottomPopup.class, R.id.cb_agree) != null);
        ((android.widget.CheckBox) find(popup, OtaUpdateBottomPopup.class, R.id.cb_agree)).setChecked(true);
        View agree = find(popup, OtaUpdateBottomPopup.class, R.id.tv_agree_update);
        // The upgrade button is waited on until it is enabled after the tick.
        runUntil(agree::isEnabled);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // the 5 s countdown ends
        TabUi.tap(agree);
    }

    /** A status query that fails once on the way (the network drops) does not stop the polling: the upgrade is followed to its end. */
    @Test
    public void otaPollingGoesOnAfterAFailedStatusQuery() throws Exception {
        // Same start as the OTA test, up to the first status poll answered.
        View tab = carTab();
        OtaActivity ota = (OtaActivity) open(function(tab, "OTA升级"), OtaActivity.class);
        runUntil(() -> ota.findViewById(R.id.tv_agree_update).getVisibility() == View.VISIBLE);
        agreeToUpgrade(ota);
        // A non-null value shows at least one status poll has landed.
        runUntil(() -> ota.getViewModel().getMOtaStatusData().getValue() != null);

        // otaTask is private on the cloud's vehicle, so it is reached by reflection.
        java.lang.reflect.Field task = backend.VehicleCloud.Vehicle.class.getDeclaredField("otaTask");
        task.setAccessible(true);
        Object running = task.get(bindCar());
        task.set(bindCar(), null);   // the cloud answers the next query with a failure
        // The failed query leaves the status data null, which shows the failure reached the
        // screen.
        runUntil(() -> ota.getViewModel().getMOtaStatusData().getValue() == null);
        // With the task put back, later polls succeed; reaching the success text proves polling
        // kept going after the failure.
        task.set(bindCar(), running);
        runUntil(() -> text(ota, R.id.tv_new_version).startsWith("升级成功"));
    }
}
