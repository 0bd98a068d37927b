package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;

import com.evberex.karry.base.SingleLiveEvent;
import com.evberex.karry.http.interceptor.JtInterceptor;
import com.evberex.karry.util.DataUtils;
import com.evberex.karry.util.DateUtil;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.util.LiveDataBus;
import com.evberex.karry.util.SharedPrefProvider;
import com.evberex.karry.util.VehicleImageType;
import com.evberex.karry.util.VehicleObsUtil;
import com.lib.ut.util.NumberUtils;
import com.lib.ut.util.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The in-tree library rules the main version's jobs show or send, where no job test checks them: the
 * car screens' figures (NumberUtils) and pictures (VehicleObsUtil); the dates, durations and query
 * bounds of the trip, charge, fence and car-tab screens (DateUtil, DataUtils, TimeUtils); the events
 * screens hear (SingleLiveEvent, LiveDataBus); the sign header (QueryUtil, SecurityUtil under JtInterceptor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibraryRulesTest {

    private static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    /** Vehicle status (mileage, consumption), distances, coordinates and error codes as the car sends them. */
    @Test
    public void carFiguresParseLenientlyAndAreCutOrRoundedToOneDecimal() {
        // Mileage and consumption are cut to one decimal, never rounded up.
        assertEquals("12345.6", NumberUtils.format(NumberUtils.parseFloat("12345.68"), 1, false));
        assertEquals("15.3", NumberUtils.format(NumberUtils.parseFloat(" 15.35 "), 1, false));
        // Rounded figures round the decimal the float prints (12.35f is 12.3499… in binary), half up.
        assertEquals("12.4", NumberUtils.format(12.35f, 1));
        assertEquals("3.0", NumberUtils.format(2.95, 1));
        // A figure the car left out or sent as text is 0 (or the caller's default), not a crash.
        assertEquals(0f, NumberUtils.parseFloat(null), 0f);
        assertEquals(0f, NumberUtils.parseFloat("--"), 0f);
        assertEquals(-1f, NumberUtils.parseFloat("", -1f), 0f);
        assertEquals(0d, NumberUtils.parseDouble("N/A"), 0d);
        assertEquals(31.2304, NumberUtils.parseDouble("31.2304"), 1e-9);
        assertEquals(7, NumberUtils.parseInt(" 7 "));
        assertEquals(0, NumberUtils.parseInt(null));
    }

    /** Trip, analysis and car-tab dates; the charge schedule's yyMMddHHmmss round trip; durations. */
    @Test
    public void screenDatesAndDurations() {
        long t = at(2024, 2, 29, 8, 5, 9);
        assertEquals("2024/02/29 08:05:09", DateUtil.formatTime("yyyy/MM/dd HH:mm:ss", t));
        assertEquals("2024年02月", DateUtil.formatTime("yyyy年MM月", t));
        assertEquals("2024-02-29 08:05", TimeUtils.millis2String(t, "yyyy-MM-dd HH:mm"));
        assertEquals("", DateUtil.formatTime("MM-dd HH:mm", null));
        assertEquals(2024, DateUtil.getYear(t));
        assertEquals(2, DateUtil.getMonth(t));
        assertEquals(29, DateUtil.getDate(t));

        assertEquals(t, DateUtil.parseTime("yyMMddHHmmss", DateUtil.formatTime("yyMMddHHmmss", t)).getTime());
        assertNull(DateUtil.parseTime("yyyy-MM-dd", "2024/02/29"));
        assertNull(DateUtil.parseTime("yyyy-MM-dd", ""));

        assertEquals("01:30:05", DateUtil.getFormatDuration(5405));
        assertEquals("00:00:00", DateUtil.getFormatDuration(-3));
        assertEquals("1小时30分钟", DateUtil.getDuration1(DataUtils.strToLong("5405")));
        assertEquals("45分钟", DateUtil.getDuration1(2700));
        assertEquals("0分钟", DateUtil.getDuration1(DataUtils.strToLong("n/a")));
        assertEquals("1.5", DateUtil.getHourTime(5400));
        assertEquals("3.0", DateUtil.formatDouble(2.96));
    }

    /** The month and day spans the drive and charge analyses ask for; the schedule's "end after start". */
    @Test
    public void monthAndDayBoundsAndTimeOrder() {
        assertEquals(at(2024, 2, 1, 0, 0, 0), DateUtil.getStartTime(new Date(at(2024, 2, 10, 15, 0, 0))));
        assertEquals(at(2024, 3, 1, 0, 0, 0) - 1, DateUtil.getEndTime(new Date(at(2024, 2, 10, 15, 0, 0))));
        assertEquals(at(2024, 1, 1, 0, 0, 0) - 1, DateUtil.getEndTime(new Date(at(2023, 12, 31, 23, 0, 0))));
        assertEquals(at(2024, 2, 29, 0, 0, 0), DateUtil.getDayStartTime(new Date(at(2024, 2, 29, 8, 5, 9))));
        assertEquals(at(2024, 3, 1, 0, 0, 0) - 1, DateUtil.getDayEndTime(new Date(at(2024, 2, 29, 8, 5, 9))));

        assertTrue(DateUtil.compareTwoDate("2024-02-29 08:00:00", "2024-02-29 07:59:59"));
        assertTrue(DateUtil.compareTwoDate("2024-02-29 08:00:00", "2024-02-29 08:00:00"));
        assertFalse(DateUtil.compareTwoDate("2024-02-28 23:59:59", "2024-02-29 00:00:00"));
        assertFalse(DateUtil.compareTwoDate(null, "2024-02-29 00:00:00"));
    }

    /** Fence times (yyMMddHHmmss, shown as HH:mm) and the charge picker's two-digit hours and minutes. */
    @Test
    public void fenceTimesAndTwoDigitFields() {
        assertEquals("08:30", DateUtil.formatFenceTime("000000083000"));
        assertEquals("", DateUtil.formatFenceTime("0830"));
        assertNull(DateUtil.formatFenceDateTime(null));
        Date fence = DateUtil.formatFenceDateTime("240229221500");
        Calendar today = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(fence);
        assertEquals(today.get(Calendar.DAY_OF_YEAR), c.get(Calendar.DAY_OF_YEAR));
        assertEquals(22, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, c.get(Calendar.MINUTE));
        assertEquals(0, c.get(Calendar.SECOND));
        // What the fence popup sends reads back as the time it showed.
        assertEquals("22:15", DateUtil.formatFenceTime(DateUtil.formatTime("yyMMddHHmmss", fence.getTime())));

        assertEquals("05", DateUtil.addFrontZero(5));
        assertEquals("12", DateUtil.addFrontZero(12));
        assertEquals("07", DateUtil.addFrontZero("7"));
        assertEquals("00", DateUtil.addFrontZero(""));
        assertEquals(8, DateUtil.strToInt(DateUtil.formatFrontZero("08")));
        assertEquals(0, DateUtil.strToInt(DateUtil.formatFrontZero("00")));
        assertEquals(23, DateUtil.strToInt(DateUtil.formatFrontZero("23")));
        assertEquals(0, DateUtil.strToInt("x"));
    }

    /** The car pictures: variants share their base model's, the side view shows the lights and doors. */
    @Test
    public void carPictureFollowsModelLightsAndDoors() {
        VehicleStatusBean status = new VehicleStatusBean();
        status.headLight = "1";
        status.lfbfDoor = "0";
        status.rhbfDoor = "1";
        status.lrbfDoor = "0";
        status.rrbfDoor = "0";
        String base = VehicleObsUtil.OBS_VEHICLE_BASE_URL;
        assertEquals(base + "KT52EV/vertical_10100.png", VehicleObsUtil.INSTANCE.obsUrl("KT52EV-C", status, VehicleImageType.vertical));
        assertEquals(base + "KQ51EV/main.png", VehicleObsUtil.INSTANCE.obsUrl("KQ55EV", status, VehicleImageType.main));
        assertEquals(base + "KX65EV/charge.png", VehicleObsUtil.INSTANCE.obsUrl("KX65EV", status, VehicleImageType.charge));
        assertTrue(VehicleObsUtil.INSTANCE.isDoubleRow("H80"));
        assertFalse(VehicleObsUtil.INSTANCE.isDoubleRow("KX65EV"));
    }

    /**
     * One-off results (SingleLiveEvent) reach the screen once, not again when it re-attaches; the app's
     * bus (LiveDataBus) hands a screen only later events, and a sticky subscriber (the discovery
     * sub-tabs) the last one too.
     */
    @Test
    public void eventsReachScreensOnceAndOnlyWhenMeant() {
        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<Object> first = new ArrayList<>();
        List<Object> again = new ArrayList<>();
        event.observe(screen, first::add);
        event.setValue("logged out");
        event.removeObservers(screen);
        event.observe(screen, again::add);
        assertEquals(List.of("logged out"), first);
        assertEquals(List.of(), again);
        event.setValue("reset");
        assertEquals(List.of("reset"), again);

        class Refresh {
        }
        LiveDataBus.BusMutableLiveData<Object> bus = LiveDataBus.INSTANCE.with(Refresh.class);
        bus.setValue(1);
        List<Object> later = new ArrayList<>();
        List<Object> sticky = new ArrayList<>();
        bus.observe(screen, (androidx.lifecycle.Observer<Object>) later::add);
        bus.observerSticky(screen, true, sticky::add);
        assertEquals(List.of(), later);
        assertEquals(List.of(1), sticky);
        bus.setValue(2);
        assertEquals(List.of(2), later);
        assertEquals(List.of(1, 2), sticky);
    }

    /**
     * The third-party login is signed over did + openid + type and the query's timestamp, an SMS
     * request over the phone as the server decodes it; other paths carry no sign.
     */
    @Test
    public void signHeaderCoversWhatTheServerReads() throws Exception {
        SharedPrefProvider.setApplicationContext(RuntimeEnvironment.getApplication());
        List<Request> sent = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new JtInterceptor())
                .addInterceptor(chain -> {
                    sent.add(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                            .message("OK").body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
        String base = "http://127.0.0.1:9/account/";
        RequestBody json = RequestBody.create("{\"openid\":\"oWx-9_a\",\"thirdType\":\"wx\",\"did\":\"dev-1\"}",
                MediaType.get("application/json; charset=UTF-8"));
        client.newCall(new Request.Builder().url(base + "thirdLogin?timestamp=1700000000000").post(json).build()).execute().close();
        client.newCall(new Request.Builder().url(base + "mobile/existed?mobile=13800000000").build()).execute().close();
        client.newCall(new Request.Builder().url(base + "code/sms?phone=%2B8613800000000&timestamp=5").build()).execute().close();

        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("com.prirovio.traveller".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = HexFormat.of().formatHex(mac.doFinal("dev-1oWx-9_awx1700000000000".getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, sent.get(0).header("sign"));
        assertNull(sent.get(1).header("sign"));
        assertEquals("KARRY_C", sent.get(1).header("karry-app-id"));
        // The SMS sign covers the phone as the server decodes it from the query: once.
        assertEquals(HexFormat.of().formatHex(mac.doFinal("+86138000000005".getBytes(StandardCharsets.UTF_8))), sent.get(2).header("sign"));
    }
}
