package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.zenrilia.winmunet.BaseLibManager;
import com.zenrilia.winmunet.log.LogUpManager;
import com.zenrilia.winmunet.util.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The vehicle SDK checks its stored error count when it starts (JTRemoteBaseManager's constructor
 * calls LogUpManager.checkUploadLog) and uploads its logs to the vehicle cloud, at most once in 12 h.
 * The SDK is a library, so it runs in a plain Application with the context its start hands it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleLogUploadTest {

    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void storedErrorsUploadTheLogsOnceThenWaitForTheInterval() throws Exception {
        StartHost.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        BaseLibManager.getInstance().init(app);
        BaseLibManager.getInstance().setPhone("13800000000");
        BaseLibManager.getInstance().setVin("LKLOG0000000001");
        SharedPreferences sdk = app.getSharedPreferences("winmunet_sdk", Context.MODE_PRIVATE);
        sdk.edit().putInt("LOG_ERROR_NUM", 2).commit();
        File xlog = write(new File(app.getCacheDir(), "temp_xlog/KARRY_20261215.xlog"), "ble: connect timeout\n");
        write(new File(FileUtil.getLogDir(), "log_my.txt"), "sdk: token refreshed\n");
        Map<String, String> logs = StartHost.backend().vehicles.logs;
        logs.clear();

        LogUpManager.checkUploadLog(false);
        runUntil(() -> logs.size() == 2 && !xlog.exists() && sdk.getInt("LOG_ERROR_NUM", -1) == 0);
        // Each of the two uploads resets the count when its answer reaches the main thread; let the later one land.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        String ble = logs.keySet().stream().filter(k -> k.startsWith("BleLogAndroid/Net/")).findFirst().orElse("");
        assertTrue(ble, ble.contains("13800000000_LKLOG0000000001_20261215_") && ble.endsWith("_AutoUp_e2_n2.xlog"));
        assertEquals("ble: connect timeout\n", logs.get(ble));
        String sdkLog = logs.get("AppLogAndroid/13800000000_log_my.txt_AutoUp_e2");
        assertTrue(String.valueOf(sdkLog), sdkLog != null && sdkLog.startsWith("sdk: token refreshed\n"));
        assertTrue(System.currentTimeMillis() - sdk.getLong("LOG_UP_TIME", 0) < 60_000);

        // A new error within 12 h of that upload waits for the interval.
        sdk.edit().putInt("LOG_ERROR_NUM", 1).commit();
        write(xlog, "ble: lost\n");
        LogUpManager.checkUploadLog(false);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logs.size());
        assertTrue(xlog.exists());
        assertFalse(sdk.getInt("LOG_ERROR_NUM", 0) == 0);
    }
}
