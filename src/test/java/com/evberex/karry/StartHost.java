package com.evberex.karry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import backend.Backend;

import com.evberex.karry.util.FileDownloader;

/**
 * Does the host's part of the start as Android would, and no more: runs the stand-in backend,
 * launches the activity the manifest names as LAUNCHER, starts each activity the app asks for and
 * takes the one it replaces through pause, stop and (if it finished) destroy.
 */
public final class StartHost {
    private static Backend backend;
    private ActivityController<? extends Activity> current;
    private final java.util.List<ActivityController<? extends Activity>> started = new java.util.ArrayList<>();

    /** Each test is a fresh process: no screen an earlier test left is in the process-wide activity stack. */
    public StartHost() {
        com.evberex.karry.util.ActivityLifecycleController stack = com.evberex.karry.util.ActivityLifecycleController.INSTANCE;
        while (stack.stackSize() > 0) stack.onActivityDestroyed(stack.getTopStackAct());
        // the downloader saves under this test's files, as one made in this process would
        try {
            java.lang.reflect.Constructor<FileDownloader> made = FileDownloader.class.getDeclaredConstructor();
            made.setAccessible(true);
            java.lang.reflect.Field dir = FileDownloader.class.getDeclaredField("fileDownloadDir");
            dir.setAccessible(true);
            dir.set(FileDownloader.getInstance(), dir.get(made.newInstance()));
            // FileProvider's roots, kept per process: each test's app has its own directories
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the backend once per JVM on a free port and points karry.api.base at it. */
    public static synchronized void startBackend() throws IOException {
        if (backend == null) {
            if (System.getProperty("karry.mqtt.port") == null) {
                // The broker on a free port too, so runs beside other builds do not collide on 1883.
                try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                    System.setProperty("karry.mqtt.port", String.valueOf(s.getLocalPort()));
                }
            }
            backend = new Backend();
            System.setProperty("karry.api.base", "http://127.0.0.1:" + backend.start(0) + "/");
        }
    }

    /** The running backend, for tests that set up its data (a bound car, a PIN). */
    public static Backend backend() {
        return backend;
    }

    public Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity an intent names, as Android does for an intent the app hands it. */
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        current = Robolectric.buildActivity(cls, intent).setup();
        started.add(current);
        return current.get();
    }

    /** Runs the main looper (in real time too, for the backend's answers) until an activity of cls is in front. */
    public Activity runUntil(Class<?> cls, long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < millis && !cls.isInstance(current.get()); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ActivityController<? extends Activity> previous = current.pause();
                start(next);
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
            }
            Thread.sleep(20);
        }
        return current.get();
    }

    /**
     * Android's part when the activity in front has finished: the one below it gets the result it asked for
     * (if it started the finished one for a result), comes back to the front, and the finished one is destroyed.
     */
    public Activity back() {
        ActivityController<? extends Activity> top = current;
        ActivityController<? extends Activity> below = null;
        for (int i = started.indexOf(top) - 1; i >= 0 && below == null; i--) {
            Activity a = started.get(i).get();
            below = a.isFinishing() || a.isDestroyed() ? null : started.get(i);
        }
        top.pause();
        org.robolectric.shadows.ShadowActivity finished = shadowOf(top.get());
        try {
            shadowOf(below.get()).receiveResult(top.get().getIntent(), finished.getResultCode(), finished.getResultIntent());
        } catch (RuntimeException notForResult) {
            // it was started without asking for a result
        }
        below.restart().resume();
        top.stop().destroy();
        current = below;
        return below.get();
    }

    /**
     * Takes every activity still alive through pause, stop and destroy, as leaving the app does. The main looper
     * first has its turn: Robolectric drops what is queued when a test ends, and a ButterKnife tap's re-enabling
     * dropped there would leave every later ButterKnife tap in this JVM ignored.
     */
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = started.get(i);
            androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            if (state == androidx.lifecycle.Lifecycle.State.RESUMED) c.pause();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop();
            if (state != androidx.lifecycle.Lifecycle.State.DESTROYED) c.destroy();
        }
        started.clear();
    }

    /** The consent dialog if one is showing. */
    public static Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_agree) != null ? dialog : null;
    }

    /** Ticks the consent box if asked, then taps Agree. */
    public static void agree(boolean tick) {
        Dialog dialog = consentDialog();
        if (tick) {
            ((CheckBox) dialog.findViewById(R.id.cb_first_enter_agree)).setChecked(true);
        }
        dialog.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
