/*
 * Tests vehicle control through the TBox SDK calls against the vehicle cloud that the test backend
 * serves. Account and car login go through LoginViewModel, remote commands through TBoxRmtCtrl,
 * status and the vehicle list through TBoxApi, and command results and status pushes arrive over
 * MQTT. Each test builds its state in order: start the car backend, clear the TBox cache, init the
 * vehicle manager, log in, bind a car with or without a PIN, run the car login, then connect MQTT.
 * Commands and queries depend on the token, default VIN and PIN that the earlier steps leave on
 * TBoxManager. Answers come back asynchronously, so runUntil and runFor pump the main looper while
 * the test waits, and tearDown detaches the listeners and the MQTT link from the shared manager.
 */
package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.repository.api.DataRepository;
import com.evberex.karry.repository.data.tbox.TSPTokenResponse;
import com.evberex.karry.tbox.ObjectPartialUpdate;
import com.evberex.karry.tbox.RemoteCtrlPwd;
import com.evberex.karry.tbox.TBoxApi;
import com.evberex.karry.tbox.TBoxManager;
import com.evberex.karry.tbox.TBoxRmtCtrl;
import com.evberex.karry.tbox.bean.RemoteCtrlResponse;
import com.evberex.karry.tbox.bean.SimpleRemoteCtrlResponse;
import com.evberex.karry.tbox.bean.VehicleListBean;
import com.evberex.karry.tbox.bean.VehicleStatusBean;
import com.evberex.karry.tbox.request.LionRequestListener;
import com.evberex.karry.vehctl.util.VehCtlUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Car control, status and the rules under them, through the SDK calls the car tab makes (the tab itself is not in
 * the build yet): the account's one-tap login and car login (LoginViewModel), TBoxRmtCtrl/TBoxApi
 * commands against the stand-in vehicle cloud, results and status over its MQTT broker. KarryApp is
 * not in the build either, so the test does its vehicle part of the start (AndroidUtil's
 * initLionVehicleManager) in a plain Application.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleControlTest {
    /**
     * The PIN that loginWithCar(PIN) puts on both the cloud and the account. The refusal test puts
     * it on the cloud only, so the PIN the app holds no longer matches.
     */
    private static final String PIN = "246810";
    /**
     * Static so that each test instance gets the next number. The first instance gets 1000 + 1,
     * giving phone 13900001001; the next gets 13900001002.
     */
    private static final AtomicInteger serial = new AtomicInteger();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared manager from getInstance; setUp re-inits it, and tearDown removes its listeners and
     * its MQTT link.
     */
    private final TBoxManager tbox = TBoxManager.getInstance();
    private final String phone = "1390000" + String.format("%04d", 1000 + serial.incrementAndGet());
    /**
     * nanoTime modulo 100,000,000 keeps at most eight digits; for example 123456789012 gives
     * 56789012, so the VIN is LKVEHICLE56789012. This makes it unlikely that a test binds a VIN
     * already bound by another.
     */
    private final String vin = "LKVEHICLE" + System.nanoTime() % 100_000_000L;

    /**
     * What one request reported. LionParse reads the answer's type from the listener's own
     * interface, so each kind below names the interface again, as the app's listeners do.
     */
    private abstract static class Result<T> implements LionRequestListener<T> {
        T data;
        /**
         * Both fields stay null until the listener is called. code is what the wait loops poll:
         * 200 on success, otherwise the failure code.
         */
        Integer code;

        @Override
        public void onSuccess(T data, String msg) {
            this.data = data;
            // Success is recorded as 200, so callers compare a single code field for both
            // outcomes.
            code = 200;
        }

        @Override
        public void onFailure(int code, String msg) {
            // On failure, data stays null.
            this.code = code;
        }
    }

    private static final class Status extends Result<VehicleStatusBean> implements LionRequestListener<VehicleStatusBean> {
    }

    private static final class Sent extends Result<SimpleRemoteCtrlResponse> implements LionRequestListener<SimpleRemoteCtrlResponse> {
    }

    private static final class Vehicles extends Result<VehicleListBean> implements LionRequestListener<VehicleListBean> {
    }

    @Before
    public void setUp() throws Exception {
        // The backend starts first, then the TBox cache is cleared, so the token test's first
        // request finds no token. Init then runs with the plain Application.
        CarScreens.startCarBackend();
        DataRepository.INSTANCE.clearTBoxCache();
        tbox.initLionVehicleManager(app);
    }

    @After
    public void tearDown() {
        // Listeners and the MQTT link live on the shared manager; without this, the next test
        // would receive this test's callbacks.
        tbox.removeRmtCtrlListeners();
        tbox.removeVehStatusListeners();
        tbox.disconnectMqtt();
    }

    /**
     * Runs at most 500 rounds of 50 ms of looper time plus 20 ms of sleep, and stops early once
     * done holds. Sleeping gives background work time to finish, and idling runs what that work
     * posted to the main thread. If done still fails afterwards, the test fails with "timed out".
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs the main looper a while, for what must not arrive. */
    private static void runFor(long millis) throws InterruptedException {
        // Does not check any condition. For 600 ms it runs 12 rounds, t = 0, 50, …, 550.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** One-tap login of a new account, which also runs the car login (no car yet). */
    private String loginAccount() throws InterruptedException {
        // The login is finished once the manager holds a TSP token.
        new LoginViewModel(app).loginByJverify(phone);
        runUntil(() -> tbox.getTSPToken() != null);
        // The TSP user id is the key for the backend's vehicle and PIN records.
        return tbox.getTSPToken().tspUserId;
    }

    /** The car login as the car tab runs it: TSP token, PIN, default vehicle. */
    private void carLogin() throws InterruptedException {
        // runBlocking blocks this thread until the suspend carLogin finishes, passing it the
        // continuation the lambda receives.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new LoginViewModel(app).carLogin(cont));
    }

    /** A user with a car bound on the vehicle cloud and the PIN set (cloud and account), car login done. */
    private void loginWithCar(String pin) throws InterruptedException {
        String userId = loginAccount();
        // The car is bound on the cloud after the account login, so the car login below finds it.
        StartHost.backend().vehicles.addVehicle(userId, vin, "KX65EV", "Karry");
        if (pin != null) {
            // The PIN goes to the cloud and, through setVehicleControlPwd, to the account. A null
            // pin skips both, so no PIN exists anywhere.
            StartHost.backend().vehicles.pins.put(userId, pin);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> DataRepository.INSTANCE.setVehicleControlPwd(pin, cont));
        }
        carLogin();
        // Done once the default VIN is the car bound above.
        runUntil(() -> vin.equals(tbox.getDefaultVin()));
    }

    private void connectMqtt() throws InterruptedException {
        // A one-element array, so the lambda can write to it; null means there is no answer yet.
        Boolean[] connected = {null};
        tbox.connectMqtt(ok -> connected[0] = (Boolean) ok);
        runUntil(() -> connected[0] != null);
        assertTrue(connected[0]);
    }

    private VehicleStatusBean queryStatus() throws InterruptedException {
        Status status = new Status();
        // code becomes non-null on either outcome; only a success then leaves data set.
        TBoxApi.getVehicleStatus(status);
        runUntil(() -> status.code != null);
        assertNotNull(status.data);
        return status.data;
    }

    /**
     * Reads the flag right after the call, so a true result needs checkCtrlPwdValid to answer
     * synchronously; a later callback leaves false.
     */
    private static boolean gateOpen() {
        boolean[] valid = {false};
        VehCtlUtil.checkCtrlPwdValid(v -> valid[0] = v);
        return valid[0];
    }

    @Test
    public void unlockWithThePinReachesTheCarAndItsResultComesBackOverMqtt() throws Exception {
        loginWithCar(PIN);
        connectMqtt();
        List<RemoteCtrlResponse> results = new ArrayList<>();
        // Command results arrive on this listener over MQTT, separately from the send's own answer
        // recorded in sent.
        tbox.listenerOpCallback(new LionRequestListener<RemoteCtrlResponse>() {
            @Override
            public void onSuccess(RemoteCtrlResponse data, String msg) {
                results.add(data);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        assertTrue("the car login's PIN opens the gate", gateOpen());

        Sent sent = new Sent();
        // Sends the command with false; the status query at the end reads doorLock "0" after it.
        TBoxRmtCtrl.cmdVehicleFortification(false, sent);
        runUntil(() -> !results.isEmpty());

        assertEquals(Integer.valueOf(200), sent.code);
        assertEquals("00623", sent.data.cmdCode);
        RemoteCtrlResponse result = results.get(0);
        // The MQTT result is matched to the send by sendId, and both carry the same command code.
        assertEquals(sent.data.sendId, result.sendId);
        assertEquals("00623", result.cmdCode);
        assertEquals("1000", result.code);
        assertEquals("0", queryStatus().doorLock);
    }

    @Test
    public void pinGateShutsWithoutAValidPinKeepsOneAcrossARestartAndTheCloudRefusesAWrongOne() throws Exception {
        // Car login with no PIN on either side.
        loginWithCar(null);
        assertFalse("no PIN after a car login without pcode", gateOpen());

        // This PIN's expiry is 1 ms in the past, and the next two checks show that the manager
        // keeps no PIN after it.
        tbox.updateRemoteCtrlPwd(new RemoteCtrlPwd(PIN, System.currentTimeMillis() - 1));
        assertFalse("an expired PIN shuts the gate", gateOpen());
        assertNull(tbox.getRemoteCtrlPwd());

        // Built with no explicit expiry. Calling initLionVehicleManager again then acts as the
        // restart the message below describes.
        tbox.updateRemoteCtrlPwd(new RemoteCtrlPwd("135791"));
        tbox.initLionVehicleManager(app);
        assertEquals("a PIN entered within five minutes outlives a restart", "135791", tbox.getRemoteCtrlPwd().pwd);
        assertTrue(gateOpen());

        // The cloud now holds PIN while the app holds 135791, so the command below goes out with a
        // PIN the cloud does not accept.
        StartHost.backend().vehicles.pins.put(tbox.getTSPToken().tspUserId, PIN);
        connectMqtt();
        List<RemoteCtrlResponse> results = new ArrayList<>();
        tbox.listenerOpCallback(new LionRequestListener<RemoteCtrlResponse>() {
            @Override
            public void onSuccess(RemoteCtrlResponse data, String msg) {
                results.add(data);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        Sent sent = new Sent();
        TBoxRmtCtrl.cmdVehicleFortification(false, sent);
        runUntil(() -> sent.code != null);
        // After the send's answer, the test waits 600 ms more, so any late MQTT result would have
        // arrived before results is checked for emptiness.
        runFor(600);

        // The send reports 508. No result follows, and the doors read locked ("1").
        assertEquals(Integer.valueOf(508), sent.code);
        assertTrue(results.isEmpty());
        assertEquals("1", queryStatus().doorLock);
    }

    @Test
    public void statusPushedOnMqttIsMergedIntoTheQueriedStatus() throws Exception {
        loginWithCar(PIN);
        // Queried before any push, to serve as the base the push is merged into.
        VehicleStatusBean before = queryStatus();
        connectMqtt();
        List<JSONObject> pushed = new ArrayList<>();
        tbox.listenerVehicleStatusChanged(new LionRequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, String msg) {
                pushed.add(data);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        // After this command the cloud pushes a status change over MQTT; the send's own answer
        // goes to a Sent that nothing reads.
        TBoxRmtCtrl.cmdDippedHeadLight(true, new Sent());
        runUntil(() -> !pushed.isEmpty());

        assertEquals("0", before.headLight);
        // The checks cover pushed values (headLight, uploadTime) and other fields the merged bean
        // must still carry (soc, doorLock, networkSignalStrength).
        VehicleStatusBean merged = ObjectPartialUpdate.merge(before, pushed.get(0));
        assertEquals("1", merged.headLight);
        assertEquals(pushed.get(0).getLong("uploadTime"), merged.uploadTime);
        assertEquals("80", merged.soc);
        assertEquals("1", merged.doorLock);
        assertEquals(80, merged.networkSignalStrength);
    }

    @Test
    public void checkParamRefusesWithoutTokenDefaultVehicleOrWithAnExpiredToken() throws Exception {
        Vehicles noToken = new Vehicles();
        // With no token the refusal is immediate: the listener already holds -1 on the next line,
        // without any wait.
        TBoxApi.getVehicleList(noToken);
        assertEquals(Integer.valueOf(-1), noToken.code);

        loginAccount();
        // An account login gives a token but no default vehicle.
        assertFalse(tbox.existSdkDefaultVehicle());
        Status noCar = new Status();
        // Status needs a default vehicle, so it fails at once with -1. The vehicle list below
        // needs only the token, so it reaches the cloud and returns an empty list.
        TBoxApi.getVehicleStatus(noCar);
        assertEquals(Integer.valueOf(-1), noCar.code);
        Vehicles list = new Vehicles();
        TBoxApi.getVehicleList(list);
        runUntil(() -> list.code != null);
        assertEquals(Integer.valueOf(200), list.code);
        assertTrue(list.data.bindDtos.isEmpty());

        List<Boolean> invalid = new ArrayList<>();
        // Collects every token-invalid notification; the test expects exactly one, with true.
        tbox.addITspTokenListener(invalid::add);
        TSPTokenResponse expired = tbox.getTSPToken();
        // Moves the token's expiry 1 ms into the past and writes the changed object back through
        // updateTSPToken.
        expired.expiredTime = System.currentTimeMillis() - 1;
        tbox.updateTSPToken(expired, null);
        Vehicles late = new Vehicles();
        TBoxApi.getVehicleList(late);
        // An expired token is refused at once with 504 and fires the listener once.
        assertEquals(Integer.valueOf(504), late.code);
        assertEquals(List.of(true), invalid);
    }
}
