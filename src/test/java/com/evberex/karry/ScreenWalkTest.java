package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.home.TabActivity;
import com.evberex.karry.activity.login.LoginActivity;
import com.evberex.karry.activity.setting.SettingActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the program's start on a phone of 360 by 740 dp, by touch: the consent dialog, the five tabs, and
 * from them the settings and the sign-in screen. On each screen every control that the code listens to has a size,
 * lies on the screen (or in a list or scroll view that brings it there) and is what a touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    private static final String[] SETTINGS = {"karry.api.base", "karry.mqtt.port", "karry.mqtt.uri"};
    private final String[] saved = new String[SETTINGS.length];
    private StartHost host;

    /** Native graphics run in a sandbox of their own, with its own backend: its broker needs a port of its own too. */
    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < SETTINGS.length; i++) {
            saved[i] = System.getProperty(SETTINGS[i]);
        }
        if (StartHost.backend() == null && saved[0] != null) {
            System.clearProperty("karry.api.base");
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("karry.mqtt.port", String.valueOf(s.getLocalPort()));
            }
            System.setProperty("karry.mqtt.uri", "tcp://127.0.0.1:" + System.getProperty("karry.mqtt.port"));
        }
        TabUi.start();
        host = new StartHost();
    }

    @After
    public void tearDown() {
        host.close();
        for (int i = 0; i < SETTINGS.length; i++) {
            if (saved[i] == null) {
                System.clearProperty(SETTINGS[i]);
            } else {
                System.setProperty(SETTINGS[i], saved[i]);
            }
        }
    }

    @Test
    public void screensFromTheStartAreLaidOutForTouch() throws Exception {
        host.launch();
        Dialog consent = StartHost.consentDialog();
        assertControls("consent dialog", consent.getWindow().getDecorView());
        CheckBox box = consent.findViewById(R.id.cb_first_enter_agree);
        touch(box);
        assertTrue("the consent box is ticked by a touch", box.isChecked());
        touch(consent.findViewById(R.id.btn_agree));
        Activity home = host.runUntil(TabActivity.class, 15_000);
        assertTrue("home is " + home, home instanceof TabActivity);

        TabLayout bar = home.findViewById(R.id.tabBottomBar);
        for (int i = bar.getTabCount() - 1; i >= 0; i--) {
            touch(bar.getTabAt(i).view);
            TabUi.run(1500);
            assertEquals("tab " + i + " is chosen by a touch", i, bar.getSelectedTabPosition());
            assertControls("tab " + bar.getTabAt(i).getText(), home.getWindow().getDecorView());
        }

        touch(home.findViewById(R.id.iv_photo));
        Activity login = host.runUntil(LoginActivity.class, 5_000);
        assertTrue("discovery's camera asks a guest to sign in: " + login, login instanceof LoginActivity);
        assertControls("sign-in", login.getWindow().getDecorView());
        login.finish();
        host.back();

        touch(bar.getTabAt(4).view);
        TabUi.run(1000);
        touch(home.findViewById(R.id.iv_setting));
        Activity settings = host.runUntil(SettingActivity.class, 5_000);
        assertTrue("mine's settings open: " + settings, settings instanceof SettingActivity);
        assertControls("settings", settings.getWindow().getDecorView());
    }

    /** A tap as a finger gives it: down and up at the middle of what shows of the view, in its window. */
    private static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        assertTrue(view + " shows", view.isShown() && view.getGlobalVisibleRect(shown));
        View window = view.getRootView();
        long at = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(at, at, action, shown.exactCenterX(), shown.exactCenterY(), 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void assertControls(String screen, View window) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> faults = new ArrayList<>();
        Rect display = new Rect(0, 0, window.getResources().getDisplayMetrics().widthPixels,
                window.getResources().getDisplayMetrics().heightPixels);
        check(window, window, display, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void check(View window, View v, Rect display, List<String> faults) {
        if (!v.isShown()) {
            return;
        }
        if (v.hasOnClickListeners() || v instanceof EditText) {
            String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
            Rect shown = new Rect();
            int[] at = new int[2];
            v.getLocationInWindow(at);
            Rect whole = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!onScreen(v, whole, display)) {
                faults.add(name + " is off the screen at " + whole.toShortString());
            } else if (v.getGlobalVisibleRect(shown) && !within(reached(window, shown.centerX(), shown.centerY()), v)) {
                faults.add(name + " is covered");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(window, ((ViewGroup) v).getChildAt(i), display, faults);
            }
        }
    }

    /** Whether the view lies on the screen, or in its row or page where a list or scroll view moves that onto it. */
    private static boolean onScreen(View v, Rect whole, Rect display) {
        Rect across = room(v, true, display);
        Rect down = room(v, false, display);
        return whole.left >= across.left && whole.right <= across.right && whole.top >= down.top && whole.bottom <= down.bottom;
    }

    /** The display, or the row, page or content of the nearest list or scroll view that scrolls the view that way. */
    private static Rect room(View v, boolean across, Rect display) {
        View item = v;
        for (Object p = v.getParent(); p instanceof View; item = (View) p, p = item.getParent()) {
            RecyclerView.LayoutManager rows = p instanceof RecyclerView ? ((RecyclerView) p).getLayoutManager() : null;
            boolean scrolls = rows != null ? (across ? rows.canScrollHorizontally() : rows.canScrollVertically())
                    : across ? p instanceof HorizontalScrollView
                    : p instanceof AbsListView || p instanceof ScrollView || p instanceof NestedScrollView;
            if (scrolls) {
                int[] at = new int[2];
                item.getLocationInWindow(at);
                return new Rect(at[0], at[1], at[0] + item.getWidth(), at[1] + item.getHeight());
            }
        }
        return display;
    }

    /** The view that a touch at (x, y) in the window reaches: the topmost clickable one, as views hand touches on. */
    private static View reached(View v, int x, int y) {
        Rect r = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = reached(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** Whether hit is the view or inside it, or holds it (a row that takes the touch for its own child). */
    private static boolean within(View hit, View v) {
        for (View p = hit; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == v) {
                return true;
            }
        }
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == hit) {
                return true;
            }
        }
        return false;
    }
}
