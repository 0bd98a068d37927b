/*
 * Exercises the car tab's electronic fence and driving-analysis screens under Robolectric, through
 * CarScreens helpers (carTab, open, function, find, runUntil) and a cloud() backend whose
 * per-vehicle fences and trips the tests edit and read directly. Fence tests go from the tab's
 * 电子围栏 entry to ElectronicFenceActivity, create or seed one fence, and watch the
 * FenceListBottomPopup list follow the backend. Driving tests seed a trip ending now for vin,
 * switch analysis on through a PIN prompt, and check the day's mileage and trip list. The helpers
 * driveAnalysisWithTodaysTrip and fenceScreenWithOneFence build those two starting states.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.driveAnalysis.DriveAnalysisActivity;
import com.evberex.karry.activity.driveTrack.DriveTrackActivity;
import com.evberex.karry.activity.electronicFence.ElectronicFenceActivity;
import com.evberex.karry.ui.widgets.popup.CreateFenceBottomPopup;
import com.evberex.karry.ui.widgets.popup.FenceListBottomPopup;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The electronic fence (create, list, alert switch) and the driving analysis (recording switch, the day's trips, a trip's track screen). */
@RunWith(RobolectricTestRunner.class)
public class FenceDriveTest extends CarScreens {

    @Test
    public void fenceIsCreatedListedAndItsAlertSwitchedOff() throws Exception {
        View tab = carTab();
        Activity fence = open(function(tab, "电子围栏"), ElectronicFenceActivity.class);
        View draw = fence.findViewById(R.id.tv_draw_electronic_fence);
        // The draw button is awaited before it is tapped.
        runUntil(() -> draw.getVisibility() == View.VISIBLE);
        TabUi.tap(draw);
        // Idling the main looper runs the queued work that shows the create popup.
        shadowOf(Looper.getMainLooper()).idle();
        View window = fence.getWindow().getDecorView();
        runUntil(() -> find(window, CreateFenceBottomPopup.class, R.id.tv_confirm) != null);
        pick(find(window, CreateFenceBottomPopup.class, R.id.tv_start), 0, 0);
        pick(find(window, CreateFenceBottomPopup.class, R.id.tv_end), 0, 0);
        // the same start and end time makes no window: refused
        TabUi.tap(find(window, CreateFenceBottomPopup.class, R.id.tv_confirm));
        // The refusal shows only as this toast; the backend's fence count is checked after the
        // valid attempt below.
        runUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("开始时间不能大于等于结束时间"));
        // to an hour later (a minute later in the day's last hour)
        boolean lastHour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) == 23;
        pick(find(window, CreateFenceBottomPopup.class, R.id.tv_end), lastHour ? 1 : 0, 1);
        TabUi.tap(find(window, CreateFenceBottomPopup.class, R.id.tv_confirm));

        // One fence is stored for this car once confirm succeeds; its latitude is then compared to
        // 31.2304 within 0.001.
        runUntil(() -> cloud().vehicles.get(vin).fences.size() == 1);
        JsonObject stored = cloud().vehicles.get(vin).fences.get(0).getAsJsonObject();
        assertEquals(31.2304, stored.get("latitude").getAsDouble(), 0.001);   // around the car
        runUntil(() -> find(window, FenceListBottomPopup.class, R.id.rv_fence_list) != null
                && ((RecyclerView) find(window, FenceListBottomPopup.class, R.id.rv_fence_list)).getChildCount() == 1);
        View item = ((RecyclerView) find(window, FenceListBottomPopup.class, R.id.rv_fence_list)).getChildAt(0);
        // The default label is APP围栏 plus the VIN's last eight characters, e.g. APP围栏00000001 for
        // a VIN ending in 00000001.
        assertEquals("APP围栏" + vin.substring(vin.length() - 8), text(item, R.id.tv_fence_label));
        CheckBox alert = item.findViewById(R.id.checkbox);
        assertTrue(alert.isChecked());

        // Only a release event is sent; the switch then asks for confirmation, answered with
        // tv_confirm, before the backend's fenceSwitch becomes OFF.
        long t = SystemClock.uptimeMillis();
        alert.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        tapInPopup(fence, R.id.tv_confirm);
        // stored is the same JsonObject the backend keeps in its list, since getAsJsonObject
        // returns it without copying, so the change shows here without a new lookup.
        runUntil(() -> "OFF".equals(stored.get("fenceSwitch").getAsString()));
        // The list must also redraw with its one item unchecked.
        runUntil(() -> {
            RecyclerView list = (RecyclerView) find(window, FenceListBottomPopup.class, R.id.rv_fence_list);
            return list.getChildCount() == 1 && !((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked();
        });
    }

    @Test
    public void driveAnalysisIsSwitchedOnAndShowsTodaysTrip() throws Exception {
        Activity drive = driveAnalysisWithTodaysTrip();
        // ll_close_view is gone once analysis is on, and the one seeded trip fills the list.
        assertEquals(View.GONE, drive.findViewById(R.id.ll_close_view).getVisibility());
        assertEquals(1, ((RecyclerView) drive.findViewById(R.id.rv_analysis)).getAdapter().getItemCount());
        assertFalse(drive.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);

        // The trip opens its track screen. Its line is drawn only after AMap's online trace
        // service has corrected the points (LBSTraceClient), which no run here can reach.
        RecyclerView trips = drive.findViewById(R.id.rv_analysis);
        runUntil(() -> trips.getChildCount() == 1);
        Activity track = open(trips.getChildAt(0), DriveTrackActivity.class);
        // The track screen still shows the trip's mileage of 25, even though its line is not
        // drawn.
        assertEquals("25", text(track, R.id.tv_total_mileage));
    }

    /** A day of the other month shows no trip of the loaded month's day with the same number (here the day the month picker lands on). */
    @Test
    public void dayOfTheOtherMonthShowsNoTripOfTheLoadedMonth() throws Exception {
        Activity drive = driveAnalysisWithTodaysTrip();

        // last month in the picker (its year is the picker's first): the calendar lands on today's day number there
        java.util.Calendar last = java.util.Calendar.getInstance();
        // last is one month before today; wheel 1 gets last's month, Calendar.MONTH being 0-based,
        // and wheel 0 the picker's first year.
        last.add(java.util.Calendar.MONTH, -1);
        TabUi.tap(drive.findViewById(R.id.tvYearMonth));
        shadowOf(Looper.getMainLooper()).idle();
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<com.contrarywind.view.WheelView> wheels = new java.util.ArrayList<>();
        // Collects the picker's WheelViews in view-tree order, so index 0 is used as the year
        // wheel and index 1 as the month wheel.
        wheels(picker, wheels);
        wheels.get(0).setCurrentItem(0);
        wheels.get(1).setCurrentItem(last.get(java.util.Calendar.MONTH));
        TabUi.tap(picker, "确定");
        // Today's 25 km trip belongs to the loaded month, so the same day number in the other
        // month must show 0 and the empty view.
        assertEquals("0", text(drive, R.id.tvDailyMileage));
        assertEquals(View.VISIBLE, drive.findViewById(R.id.ll_empty_view).getVisibility());
    }

    /** The driving analysis, switched on, showing today's 25 km trip. */
    private Activity driveAnalysisWithTodaysTrip() throws Exception {
        View tab = carTab();
        JsonObject trip = new JsonObject();
        long now = System.currentTimeMillis();
        trip.addProperty("id", "trip-1");
        // The trip runs from one minute ago to now, so it falls on today; its mileage is a string,
        // 25.
        trip.addProperty("tripStartTime", now - 60_000);
        trip.addProperty("tripEndTime", now);
        trip.addProperty("tripMileage", "25");
        trip.addProperty("startLatitude", "31.2304");
        trip.addProperty("startLongitude", "121.4737");
        trip.addProperty("endLatitude", "31.2404");
        trip.addProperty("endLongitude", "121.4837");
        // Seeded before the screen opens, so the first load already includes the trip.
        cloud().vehicles.get(vin).trips.add(trip);

        Activity drive = open(function(tab, "驾驶行为分析"), DriveAnalysisActivity.class);
        // Analysis starts switched off with ll_close_view showing; tvGotoOpen switches it on once
        // answerPin has answered the PIN prompt.
        runUntil(() -> drive.findViewById(R.id.ll_close_view).getVisibility() == View.VISIBLE);
        TabUi.tap(drive.findViewById(R.id.tvGotoOpen));
        answerPin(drive);
        // A daily mileage of 25 confirms the trip loaded after switching on; the screen is
        // returned in that state.
        runUntil(() -> "25".equals(text(drive, R.id.tvDailyMileage)));
        return drive;
    }

    private static void wheels(View v, java.util.List<com.contrarywind.view.WheelView> out) {
        // Walks the view tree depth first, adding each WheelView found and not looking inside one.
        if (v instanceof com.contrarywind.view.WheelView w) {
            out.add(w);
        } else if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                wheels(g.getChildAt(i), out);
            }
        }
    }

    /** The fence screen over one stored fence, its list showing it. */
    private ElectronicFenceActivity fenceScreenWithOneFence() throws Exception {
        View tab = carTab();
        JsonObject stored = new JsonObject();
        stored.addProperty("id", 1);
        stored.addProperty("regionId", "1");
        stored.addProperty("name", "家");
        stored.addProperty("radius", 5);
        stored.addProperty("latitude", "31.2304");
        stored.addProperty("longitude", "121.4737");
        // The times are kept as the backend's strings; the fence starts with its alert ON.
        stored.addProperty("startTime", "0000000830");
        stored.addProperty("endTime", "0000001745");
        stored.addProperty("fenceSwitch", "ON");
        cloud().vehicles.get(vin).fences.add(stored);
        // The cast is needed because open returns an Activity, while the tests call getViewModel
        // on it.
        ElectronicFenceActivity fence = (ElectronicFenceActivity) open(function(tab, "电子围栏"), ElectronicFenceActivity.class);
        View window = fence.getWindow().getDecorView();
        // Returns only once the list popup shows the one seeded fence.
        runUntil(() -> find(window, FenceListBottomPopup.class, R.id.rv_fence_list) != null
                && ((RecyclerView) find(window, FenceListBottomPopup.class, R.id.rv_fence_list)).getChildCount() == 1);
        return fence;
    }

    /** A fence deleted elsewhere: once the list is queried again and comes back empty, the screen drops the fence. */
    @Test
    public void fenceDeletedElsewhereLeavesTheScreen() throws Exception {
        ElectronicFenceActivity fence = fenceScreenWithOneFence();
        View window = fence.getWindow().getDecorView();

        // Removes the fence on the backend only; the screen learns of it when getFenceList asks
        // again on the next line.
        cloud().vehicles.get(vin).fences.remove(0);
        fence.getViewModel().getFenceList();
        // The draw button returns and the list popup is either gone or hidden.
        runUntil(() -> fence.findViewById(R.id.tv_draw_electronic_fence).getVisibility() == View.VISIBLE);
        runUntil(() -> {
            View list = find(window, FenceListBottomPopup.class, R.id.rv_fence_list);
            return list == null || !list.isShown();
        });
    }

    /** A tap on a fence's alert switch (its press and its release) asks once whether to switch it off. */
    @Test
    public void fenceSwitchTapAsksOnce() throws Exception {
        ElectronicFenceActivity fence = fenceScreenWithOneFence();
        View window = fence.getWindow().getDecorView();
        View item = ((RecyclerView) find(window, FenceListBottomPopup.class, R.id.rv_fence_list)).getChildAt(0);
        // Counts the dialogs showing before the tap, so the check below counts only the dialogs
        // the tap opens.
        long shown = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();

        long t = SystemClock.uptimeMillis();
        // A full press then a release 80 ms later must add exactly one dialog, not one for each
        // event.
        item.findViewById(R.id.checkbox).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        item.findViewById(R.id.checkbox).dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }
}
