/*
 * Robolectric tests of the charging screens, built on CarScreens, whose helpers it calls: carTab,
 * open, pick, answerPin, function, text, cloud and vin. A test opens the charge centre from the
 * car tab, runs each time picker the centre starts for a result from its recorded intent, and
 * hands the picker's result back with giveBack. It then taps a switch, answers the PIN and checks
 * what the cloud stored. The analysis tests put charge sessions on the cloud and read the monthly
 * figures from the analysis screen.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.evberex.karry.activity.chargeAnalysis.ChargeAnalysisActivity;
import com.evberex.karry.activity.chargeCenter.ChargeCenterActivity;
import com.evberex.karry.activity.preChargeTime.PreChargeTimeActivity;
import com.evberex.karry.activity.preHeatTime.PreHeatActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;


/** The charging centre (scheduled charging, scheduled travel with preheat), its time pickers, and the monthly charging analysis. */
@RunWith(RobolectricTestRunner.class)
public class ChargingTest extends CarScreens {

    /** Runs the screen the parent started for a result; the caller then taps through it. */
    private ActivityController<? extends Activity> child(Activity parent, Class<? extends Activity> cls, ShadowActivity.IntentForResult[] ask)
            throws InterruptedException {
        // Assigns into ask[0] because a lambda cannot assign a local variable; the array also
        // hands the intent to giveBack. Each poll takes the next recorded intent, so an intent for
        // another class is dropped.
        runUntil(() -> (ask[0] = shadowOf(parent).getNextStartedActivityForResult()) != null
                && cls.getName().equals(ask[0].intent.getComponent().getClassName()));
        return Robolectric.buildActivity(cls, ask[0].intent).setup();
    }

    private static void giveBack(Activity parent, ShadowActivity.IntentForResult ask, Activity child) {
        // The picker has finished only if its submit ran, so a result is ready to hand back.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(ask.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        // Idles so the centre's result handling updates its labels before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scheduledDailyChargeIsSentAndShownOn() throws Exception {
        View tab = carTab();
        Activity centre = open(tab.findViewById(R.id.ll_charge_center), ChargeCenterActivity.class);
        View sw = centre.findViewById(R.id.cb_charge_switch);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.cl_pre_charge).getVisibility());
        // Scheduled charging starts off.
        assertFalse(sw.isActivated());

        TabUi.tap(centre.findViewById(R.id.tv_charge_time));
        ShadowActivity.IntentForResult[] ask = new ShadowActivity.IntentForResult[1];
        Activity time = child(centre, PreChargeTimeActivity.class, ask).get();
        ((android.widget.RadioButton) time.findViewById(R.id.rb_every_time)).setChecked(true);
        pick(time.findViewById(R.id.tl_start_time), 0, 0);   // daily from now
        // to an hour later (a minute later in the day's last hour)
        boolean lastHour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY) == 23;
        pick(time.findViewById(R.id.tl_end_time), lastHour ? 1 : 0, 1);
        TabUi.tap(time.findViewById(R.id.tv_charge_set_submit));
        giveBack(centre, ask[0], time);
        String window = text(centre, R.id.tv_charge_time);
        // The label after a daily pick starts with the daily prefix and a space.
        assertTrue(window, window.startsWith("每天 "));

        TabUi.tap(sw);
        // Turning the switch on asks for the PIN first.
        answerPin(centre);
        runUntil(sw::isActivated);
        assertEquals(View.VISIBLE, sw.getVisibility());
        // Turning the switch on leaves the chosen window in the label.
        assertEquals(window, text(centre, R.id.tv_charge_time));
        // The cloud stored charging type 1 for this car.
        assertEquals(1, cloud().vehicles.get(vin).charge.get("chargingType").getAsInt());
    }

    @Test
    public void scheduledTravelPickedDailyTurnsPreheatOn() throws Exception {
        View tab = carTab();
        Activity centre = open(tab.findViewById(R.id.ll_charge_center), ChargeCenterActivity.class);
        View sw = centre.findViewById(R.id.cb_preheat_switch);
        TabUi.tap(sw);
        // Tapping the switch before any time is picked only shows the preheat hint.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(centre.getString(R.string.charge_preheat_tips)));

        TabUi.tap(centre.findViewById(R.id.tv_preheat_real_time));
        ShadowActivity.IntentForResult[] ask = new ShadowActivity.IntentForResult[1];
        Activity time = child(centre, PreHeatActivity.class, ask).get();
        ((android.widget.RadioButton) time.findViewById(R.id.rb_every_time)).setChecked(true);
        pick(time.findViewById(R.id.tl_preheat_time), 0, 0);
        TabUi.tap(time.findViewById(R.id.tv_submit));
        giveBack(centre, ask[0], time);
        String chosen = text(centre, R.id.tv_preheat_real_time);
        assertTrue(chosen, chosen.startsWith("每日"));

        TabUi.tap(sw);
        answerPin(centre);
        runUntil(sw::isActivated);
        // The label gets a prefix once the switch is on. substring(2) drops the two-character
        // daily prefix from the earlier label and the test rebuilds it after the new prefix.
        assertEquals("预约出行时间 每日" + chosen.substring(2), text(centre, R.id.tv_preheat_real_time));
        // The cloud stored repeat type 1 for the trip.
        assertEquals("1", cloud().vehicles.get(vin).travel.get("repeatType").getAsString());
    }

    /** The charge centre's battery figure shows the car's charge while its bars fill from the first status. */
    @Test
    public void chargeCentreShowsTheBatteryPercentFromTheFirstStatus() throws Exception {
        View tab = carTab();
        Activity centre = open(tab.findViewById(R.id.ll_charge_center), ChargeCenterActivity.class);
        // Waits until the progress bar has started to fill; by then the percent label already
        // reads the full 80%.
        runUntil(() -> ((android.widget.ProgressBar) centre.findViewById(R.id.charging_pb)).getProgress() > 0);
        assertEquals("80%", text(centre, R.id.tv_progress_count));
    }

    @Test
    public void chargeAnalysisSumsLastMonthsSessions() throws Exception {
        View tab = carTab();
        // the screen opens on last month: its session counts, this month's does not
        for (long time : new long[]{java.time.ZonedDateTime.now().minusMonths(1).toInstant().toEpochMilli(), System.currentTimeMillis()}) {
            JsonObject session = new JsonObject();
            session.addProperty("time", time);
            session.addProperty("minutes", 90);
            session.addProperty("kwh", 30.5);
            cloud().vehicles.get(vin).charges.add(session);
        }
        Activity analysis = open(function(tab, "充电行为分析"), ChargeAnalysisActivity.class);
        runUntil(() -> "1".equals(text(analysis, R.id.tv_charge_count)));
        // 90 minutes shows as one hour thirty minutes.
        assertEquals("1小时30分钟", text(analysis, R.id.tv_charge_time));
        assertEquals("30.5", text(analysis, R.id.tv_charge_total));
        // No rank is given, so the screen shows a dash.
        assertEquals("-", text(analysis, R.id.tv_charge_rank));
    }

    /** When the report of a newly picked month fails, the figures of the month shown before are not left on screen. */
    @Test
    public void pickedMonthWhoseReportFailsShowsNoFiguresOfTheMonthBefore() throws Exception {
        View tab = carTab();
        JsonObject session = new JsonObject();
        session.addProperty("time", java.time.ZonedDateTime.now().minusMonths(1).toInstant().toEpochMilli());
        session.addProperty("minutes", 90);
        session.addProperty("kwh", 30.5);
        cloud().vehicles.get(vin).charges.add(session);
        Activity analysis = open(function(tab, "充电行为分析"), ChargeAnalysisActivity.class);
        runUntil(() -> "1".equals(text(analysis, R.id.tv_charge_count)));

        cloud().vehicles.remove(vin);   // the car is unbound elsewhere: the cloud answers its reports with an error
        String shown = text(analysis, R.id.tv_select_date);
        pick(analysis.findViewById(R.id.tv_select_date), 1, java.time.LocalDate.now().getMonthValue() == 1 ? -1 : 1);
        // The date label changed, so the pick did select another month.
        assertFalse(shown.equals(text(analysis, R.id.tv_select_date)));
        // The toast carries the backend's error message.
        runUntil(() -> "vehicle not found".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("-", text(analysis, R.id.tv_charge_count));
        assertEquals("-", text(analysis, R.id.tv_charge_total));
    }
}
