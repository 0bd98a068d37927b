package com.evberex.karry;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.login.LoginViewModel;
import com.evberex.karry.repository.data.AccountUser;
import com.evberex.karry.util.SharedPrefProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** What the tab tests do again and again: reach home, pick a tab, wait, find and tap views, log in. */
final class TabUi {
    private static final AtomicInteger serial = new AtomicInteger((int) (System.nanoTime() % 1000) * 1000);

    private TabUi() {
    }

    /** Starts the backend, its broker on a free port (other runs on this machine may hold 1883), logged out. */
    static void start() throws Exception {
        if (System.getProperty("karry.api.base") == null && System.getProperty("karry.mqtt.port") == null) {
            try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
                System.setProperty("karry.mqtt.port", String.valueOf(s.getLocalPort()));
            }
            System.setProperty("karry.mqtt.uri", "tcp://127.0.0.1:" + System.getProperty("karry.mqtt.port"));
        }
        StartHost.startBackend();
        com.evberex.karry.repository.api.DataRepository.INSTANCE.clearLoginUser();
    }

    /** Runs the main looper (and real time, for the backend's answers) until ok holds. */
    static void waitFor(String what, BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 400 && !ok.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out: " + what, ok.getAsBoolean());
    }

    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The program's start up to home, then tab index selected from the bottom bar. */
    private static StartHost host;

    /** Destroys the home screen a test opened, so its pages hear no later test's events. */
    static void close() {
        if (host != null) {
            host.close();
            host = null;
        }
    }

    static Activity home(int index) throws Exception {
        host = new StartHost();
        host.launch();
        if (StartHost.consentDialog() != null) {
            StartHost.agree(true);
        }
        Activity home = host.runUntil(TabActivity.class, 20_000);
        assertTrue("home is " + home, home instanceof TabActivity);
        TabLayout bar = home.findViewById(R.id.tabBottomBar);
        bar.getTabAt(index).select();
        run(300);
        drainStarted();
        return home;
    }

    /** The first fragment of cls in the activity, however deep. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), cls);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> list, Class<T> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shown TextView whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = text(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** The list row (child of a RecyclerView) that shows text. */
    static View row(View root, String text) {
        View v = text(root, text);
        assertNotNull("not shown: " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The like count shown in the row that shows text (rows are rebound on change, so looked up anew). */
    static String likes(View list, String text) {
        View row = text(list, text) == null ? null : row(list, text);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_like)).getText().toString();
    }

    /** Taps the view that shows text, or the nearest ancestor that listens for taps. */
    static void tap(View root, String text) {
        View v = text(root, text);
        assertNotNull("not shown: " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the view as a person can: it shows on screen with a size. */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view + " shows with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void drainStarted() {
        while (nextStarted() != null) {
            // forget what was started before
        }
    }

    /** Waits for the next activity the app starts. */
    static Intent started() throws InterruptedException {
        Intent next = nextStarted();
        for (int i = 0; i < 200 && next == null; i++) {
            run(50);
            next = nextStarted();
        }
        assertNotNull("no activity started", next);
        return next;
    }

    static String newPhone() {
        return "138" + String.format("%08d", serial.incrementAndGet());
    }

    /** Logs a new account in as the app does (one-tap login); answers its user id. */
    static String login() throws InterruptedException {
        new LoginViewModel(RuntimeEnvironment.getApplication()).loginByJverify(newPhone());
        waitFor("login", () -> AccountUser.Companion.getINSTANCE().isLogin());
        return AccountUser.Companion.getINSTANCE().getUserInfo().getUserId();
    }

    static String token() {
        return SharedPrefProvider.getUserSharedPref().getString("karry.accesstoken", "");
    }

    /** Another account's session token, logged in on the backend only. */
    static String otherUser() throws Exception {
        return http("GET", "account/mobile/loginByJverify?loginToken=" + newPhone(), null, null)
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    /** A post as the stand-in shows it to the holder of token (null: a guest). */
    static com.google.gson.JsonObject post(String token, String id) throws Exception {
        for (JsonElement p : http("GET", "jtour/postsNew/-1?size=100000", token, null).getAsJsonArray()) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + id);
    }

    static int postCount() throws Exception {
        return http("GET", "jtour/postsNew/-1?size=100000", null, null).getAsJsonArray().size();
    }

    /** A request to the stand-in backend as some other client would send it. */
    static JsonElement http(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("karry.api.base") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path + " answered " + c.getResponseCode(), c.getResponseCode() < 300);
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return body.isEmpty() ? null : JsonParser.parseString(body);
        }
    }
}
