/*
 * Robolectric tests that call the complaint SDK's ComplainManager singleton against the backend
 * StartHost starts. setUp picks a free MQTT port when none is set, initialises the manager with
 * the application, gathers incoming messages into received and mirrors connect events into
 * connected. Each test configures the manager through setDeviceInfo, in MQTT or HTTP form, calls
 * one API with a Result, and waits with runUntil until the callback has run. tearDown stops the
 * manager's service after each test.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnorio.complain.ComplainManager;
import com.garnorio.complain.bean.ConfigBean;
import com.garnorio.complain.consts.DeviceType;
import com.garnorio.complain.listener.ApiCallback;
import com.garnorio.complain.listener.ConnectListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The complaint SDK: ComplainManager's public calls over the stand-in complaint backend,
 * its MQTT channel on the broker and its HTTP API. The SDK is a library nothing in the app calls, so
 * it runs in a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComplainManagerTest {
    /**
     * Shared by all tests in the JVM.
     */
    private final ComplainManager complain = ComplainManager.getInstance();
    private final List<String> received = new ArrayList<>();
    /**
     * Written by the connect listener's callbacks and polled by connect.
     */
    private boolean connected;

    /** What one call reported: onResponse's code or onError's code and message. */
    private static final class Result implements ApiCallback {
        /**
         * Boxed, so null means no callback has run yet; the waits poll for that.
         */
        Integer code;
        String text;
        /**
         * Tells onError apart from onResponse. A Result serves one call, since onResponse does not
         * clear it.
         */
        boolean error;

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.text = message;
            error = true;
        }

        @Override
        public void onResponse(String response, int code) {
            this.code = code;
            this.text = response;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Each JVM's broker on a free port, so runs beside other builds do not collide on 1883.
        if (System.getProperty("karry.api.base") == null && System.getProperty("karry.mqtt.port") == null) {
            // Port 0 lets the OS pick a free port; the socket closes before the broker starts, so
            // the broker can bind it.
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("karry.mqtt.port", String.valueOf(s.getLocalPort()));
            }
        }
        StartHost.startBackend();
        // init comes before the callbacks are set and before any setDeviceInfo.
        complain.init(RuntimeEnvironment.getApplication());
        complain.setReceiveMsgCallback(received::add);
        complain.setConnectListener(new ConnectListener() {
            @Override
            public void connectSuc(String message) {
                connected = true;
            }

            @Override
            public void connectFail(int code, String message) {
                connected = false;
            }

            @Override
            public void info(String message) {
            }
        });
    }

    @After
    public void tearDown() {
        complain.stopService();
    }

    /** Runs the main looper (and real time, for the broker and backend) until done or 10 s. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A "nev" head unit with MQTT on: setDeviceInfo connects once its token step is through. */
    private void connect(String vin) throws InterruptedException {
        ConfigBean config = new ConfigBean();
        config.setModelsType("nev");
        config.setDeviceType(DeviceType.CAR);
        config.setVin(vin);
        // Each VIN gets its own token.
        config.setToken("token-" + vin);
        config.setConnectMqtt(true);
        Result set = new Result();
        complain.setDeviceInfo(config, set);
        // The connection is made after setDeviceInfo's token step, so only the listener shows it
        // is up.
        runUntil(() -> connected);
        assertEquals(Integer.valueOf(0), set.code);
        assertTrue(complain.isConnected());
    }

    @Test
    public void messageReachesComplaintServiceAndReplyComesBack() throws Exception {
        connect("LKCOMPLAIN000001");
        Result subscribed = new Result();
        // The subscription is confirmed before sending, so the reply cannot come before anything
        // listens for it.
        complain.receiveMsg(subscribed);
        runUntil(() -> subscribed.code != null);
        assertFalse(subscribed.text, subscribed.error);
        Result sent = new Result();
        complain.sendMsg("cvoc", "{\"content\":\"刹车异响\",\"type\":2}", sent);
        // The reply and the send's result can arrive in either order, so the test waits for both.
        runUntil(() -> !received.isEmpty() && sent.code != null);

        assertEquals(Integer.valueOf(0), sent.code);
        JSONObject reply = new JSONObject(received.get(0));
        assertEquals("LKCOMPLAIN000001", reply.getString("vin"));
        // The reply's reply_to field repeats the content that was sent.
        assertEquals("刹车异响", reply.getString("reply_to"));
    }

    @Test
    public void sentMessageIsFiledWithSourceTypeAndListedInHistory() throws Exception {
        connect("LKCOMPLAIN000002");
        // image_url is given as a string instead of a list, and no callback is passed; the history
        // check below expects an empty list.
        complain.sendMsg("cvoc", "{\"content\":\"空调不制冷\",\"image_url\":\"not-a-list\"}", null);
        runUntil(() -> !received.isEmpty());

        Result history = new Result();
        complain.getHistoryMsgList("cvoc", "LKCOMPLAIN000002", 20, history);
        runUntil(() -> history.code != null);
        assertFalse(history.text, history.error);
        JSONArray list = new JSONObject(history.text).getJSONArray("list");
        assertEquals(1, list.length());
        JSONObject quest = list.getJSONObject(0);
        assertEquals("空调不制冷", quest.getString("content"));
        // The complaint is filed with sourceType equal to the CAR device type set in connect.
        assertEquals(DeviceType.CAR, quest.getInt("sourceType"));
        assertEquals(0, quest.getJSONArray("image_url").length());
    }

    @Test
    public void afterLogoutChannelIsClosedAndSendReportsError() throws Exception {
        connect("LKCOMPLAIN000003");
        // logout closes the channel at once, so no wait comes before the assertions.
        complain.logout();
        assertFalse(complain.isConnected());
        assertFalse(connected);

        Result sent = new Result();
        complain.sendMsg("cvoc", "{\"content\":\"仪表黑屏\"}", sent);
        runUntil(() -> sent.code != null);
        assertTrue(sent.error);
        // A send with the channel closed fails with -1, and no message comes back.
        assertEquals(Integer.valueOf(-1), sent.code);
        assertTrue(received.isEmpty());
    }

    @Test
    public void httpFailuresReachCallbackWithTheirCodes() throws Exception {
        ConfigBean config = new ConfigBean();
        // HTTP-only configuration with no VIN, so the backend refuses the send with 400.
        config.setModelsType("x70");
        config.setToken("token");
        complain.setDeviceInfo(config, null);

        Result noVin = new Result();
        complain.sendMsgHttp("{\"content\":\"座椅加热失灵\"}", noVin);
        runUntil(() -> noVin.code != null);
        assertTrue(noVin.error);
        assertEquals(Integer.valueOf(400), noVin.code);

        String base = System.getProperty("karry.api.base");
        // The port is free and the socket closes, so nothing listens there. The request fails to
        // connect, and the test expects code 1002.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("karry.api.base", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            Result down = new Result();
            complain.getHistoryMsgList("cvoc", "LKCOMPLAIN000004", 20, down);
            runUntil(() -> down.code != null);
            assertTrue(down.error);
            assertEquals(Integer.valueOf(1002), down.code);
        } finally {
            // Restored in finally, so later tests use the real backend again.
            System.setProperty("karry.api.base", base);
        }
    }

    @Test
    public void ntspTokenIsFetchedWithExpiryThenTheHeadUnitSerial() throws Exception {
        ConfigBean config = new ConfigBean();
        config.setModelsType("ntsp");
        config.setVin("LKCOMPLAIN000005");
        config.setUserId("user-5");
        config.setEnvironmentMode(null);
        complain.setDeviceInfo(config, null);

        List<Integer> codes = new ArrayList<>();
        complain.refreshToken(new ApiCallback() {
            @Override
            public void onError(int code, String message) {
                codes.add(code);
            }

            @Override
            public void onResponse(String response, int code) {
                codes.add(code);
            }
        });
        runUntil(() -> !codes.isEmpty());
        // Exactly one callback, with code 200.
        assertEquals(List.of(200), codes);
        app.session.VehicleSession session = app.session.VehicleSession.getInstance();
        assertFalse(session.getSdkToken().isEmpty());
        long left = session.getSdkTokenExpiresIn() - System.currentTimeMillis() / 1000;
        // Expiry is in epoch seconds. A 7200 s lifetime leaves between 7100 and 7200 s, allowing
        // up to 100 s between issue and check.
        assertTrue("expires in " + left, left > 7100 && left <= 7200);
        // The head-unit serial saved in the session starts with HU.
        assertTrue(session.getSn().startsWith("HU"));
    }

    /** A picture whose file name has no extension is compressed and uploaded. */
    @Test
    public void pictureWithoutExtensionIsCompressedAndUploaded() throws Exception {
        ConfigBean config = new ConfigBean();
        config.setModelsType("x70");
        config.setVin("LKCOMPLAIN000006");
        config.setToken("token");
        complain.setDeviceInfo(config, null);
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(1600, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Seeded random noise compresses badly as JPEG, so the 1600x1200 file stays over 100 KB
        // every run.
        java.util.Random noise = new java.util.Random(6);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                picture.setRGB(x, y, noise.nextInt(0x1000000));
            }
        }
        // The file name has no extension.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "photo");
        javax.imageio.ImageIO.write(picture, "jpg", photo);
        assertTrue(photo.length() > 100 * 1024);   // over the threshold: it is compressed

        Result up = new Result();
        complain.upImageFile("cvoc", photo, up);
        runUntil(() -> up.code != null);
        assertFalse(up.text, up.error);
        // The uploaded file is named after the original with _compress appended.
        assertEquals("photo_compress", new JSONObject(up.text).getString("name"));
    }

    /** A log-out on a manager nothing has configured yet (the channel never opened) is harmless. */
    @Test
    public void logoutBeforeAnyConfigurationIsHarmless() {
        // Sets the public field directly to leave the manager unconfigured.
        complain.mConfigBean = null;   // as in a process where setDeviceInfo has not run
        complain.logout();
        assertFalse(complain.isConnected());
    }

    /** A picture that is gone by the time it is sent is reported once; no compression or upload follows. */
    @Test
    public void missingPictureIsReportedOnce() throws Exception {
        ConfigBean config = new ConfigBean();
        config.setModelsType("x70");
        config.setVin("LKCOMPLAIN000007");
        config.setToken("token");
        complain.setDeviceInfo(config, null);
        java.io.File gone = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "deleted.jpg");
        List<String> calls = new ArrayList<>();
        complain.upImageFile("cvoc", gone, new ApiCallback() {
            @Override
            public void onError(int code, String message) {
                calls.add("error " + code);
            }

            @Override
            public void onResponse(String response, int code) {
                calls.add("response " + code);
            }
        });
        runUntil(() -> !calls.isEmpty());
        // 100 more rounds: about 5 s of looper time and 2 s of real sleep, in which a second
        // callback would show up.
        for (int i = 0; i < 100; i++) {   // time for a second answer, were the picture still handed on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // One error with code -1 and no response.
        assertEquals(List.of("error -1"), calls);
    }
}
