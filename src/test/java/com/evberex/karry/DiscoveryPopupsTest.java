package com.evberex.karry;

import static com.evberex.karry.TabUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.constant.Constants;
import com.evberex.karry.fragment.discovery.DiscoveryFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The pop-ups after login on the discovery tab, and the maintenance pop-up on the service tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class DiscoveryPopupsTest {

    @Before
    public void setUp() throws Exception {
        start();
        // A fresh process: no car cache, activity list or event bus observers left by home screens
        // of earlier test classes (they would hear this test's login and take its once-only pop-ups).
        com.evberex.karry.repository.api.DataRepository.INSTANCE.clearTBoxCache();
        field(com.lib.ut.util.Utils.class, "sApp").set(null, null);
        ((java.util.List<?>) field(com.lib.ut.util.Utils.class, "ACTIVITIES").get(null)).clear();
        ((Map<?, ?>) field(com.evberex.karry.util.LiveDataBus.class, "bus").get(null)).clear();
    }

    private static java.lang.reflect.Field field(Class<?> cls, String name) throws Exception {
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    @After
    public void tearDown() {
        close();
    }

    /** The stand-in's per-user state that no route of its own fills (coupons handed over, amount notices). */
    @SuppressWarnings("unchecked")
    private static <T extends Map<String, ?>> T state(String name) throws Exception {
        return (T) field(backend.DiscoveryEndpoints.class, name).get(StartHost.backend().discovery);
    }

    /** Home → discovery tab, with its second sub-tab picked. */
    private static void discovery() throws Exception {
        Activity home = home(0);
        ((TabLayout) fragment(home, DiscoveryFragment.class).requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
    }

    private static Dialog shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private static Dialog waitDialog(String what, int id) throws InterruptedException {
        waitFor(what, () -> shown(id) != null);
        return shown(id);
    }

    /** Car-owner reminder: an uncertified owner sees the backend's title and text; its button opens the auth page. */
    @Test
    public void carOwnerReminder() throws Exception {
        login();
        discovery();
        Dialog d = waitDialog("car-owner reminder", R.id.tv_auth_title);
        assertEquals("车主认证", ((TextView) d.findViewById(R.id.tv_auth_title)).getText().toString());
        assertEquals("认证车主可享专属权益", ((TextView) d.findViewById(R.id.tv_authenticate_content)).getText().toString());
        d.findViewById(R.id.tv_goto_authenticate).performClick();
        assertFalse(d.isShowing());
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("loadUrl").endsWith("sub_pages_carOwner_auth/index"));
    }

    /** Car-use report: a user with a car gets the report pop-up; "go" opens the report for that car. */
    @Test
    public void carUseReport() throws Exception {
        String me = login();
        StartHost.backend().discovery.profile(me).addProperty("carCertified", true);
        StartHost.backend().discovery.profile(me).addProperty("vin", "LKARRY0000000001");
        discovery();
        Dialog d = waitDialog("car-use report", R.id.tv_goto_report);
        assertNull(shown(R.id.tv_auth_title));
        d.findViewById(R.id.tv_goto_report).performClick();
        assertFalse(d.isShowing());
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("loadUrl").endsWith("carReport?vin=LKARRY0000000001"));
    }

    /** Amount notice: the notices the backend holds show by type, once; closing it stores the car-auth flag. */
    @Test
    public void amountNotice() throws Exception {
        String me = login();
        StartHost.backend().discovery.profile(me).addProperty("carCertified", true);
        Map<String, JsonArray> amounts = state("amounts");
        amounts.put(me, JsonParser.parseString("[{\"type\":1,\"num\":3},{\"type\":3,\"num\":1}]").getAsJsonArray());
        discovery();
        Dialog d = waitDialog("amount notice", R.id.tv_cancel);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_add_amount).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_chance_time).getVisibility());
        assertNotEquals(View.VISIBLE, d.findViewById(R.id.tv_plus_amount).getVisibility());
        assertEquals(0, http("GET", "jtour/todayRemind", token(), null).getAsJsonArray().size());

        com.evberex.karry.util.SharedPrefProvider.getUserSharedPref().edit().putBoolean("jt_user_car_auth", false).apply();
        d.findViewById(R.id.tv_cancel).performClick();
        assertFalse(d.isShowing());
        waitFor("car auth stored", () -> com.evberex.karry.util.SharedPrefProvider.getUserSharedPref()
                .getBoolean("jt_user_car_auth", false));
    }

    /** Coupon transfer: coupons handed over show the pop-up; closing it reports it read, so it shows no more. */
    @Test
    public void couponTransfer() throws Exception {
        String me = login();
        StartHost.backend().discovery.profile(me).addProperty("carCertified", true);
        Map<String, Integer> transfers = state("transfers");
        transfers.put(me, 2);
        discovery();
        Dialog d = waitDialog("coupon transfer", R.id.iv_close);
        d.findViewById(R.id.iv_close).performClick();
        assertFalse(d.isShowing());
        waitFor("read reported", () -> !transfers.containsKey(me));
        assertFalse(http("GET", "jtour/dmsGrantSendDetail/showTransferDialog", token(), null)
                .getAsJsonObject().get("showTransferDialog").getAsBoolean());
    }

    /** Maintenance: open orders bring the maintenance pop-up; tapping it opens the page and deducts one pop-up. */
    @Test
    public void maintenancePopup() throws Exception {
        String me = login();
        home(3);
        Dialog d = waitDialog("maintenance pop-up", R.id.iv_maintenance_bg);
        d.findViewById(R.id.iv_maintenance_bg).performClick();
        assertFalse(d.isShowing());
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("保养提醒", page.getStringExtra("title"));
        assertEquals(Constants.Companion.getURL_MAINTAINCE(), page.getStringExtra("loadUrl"));
        Map<String, Map<String, Integer>> maintenance = state("maintenance");
        waitFor("pop-up count deducted", () -> maintenance.get(me).get("dms-1") == 1);
    }

    /** The pop-ups show as the discovery tab opens, before any other sub-tab is picked. */
    @Test
    public void popupShowsWithoutPickingASubTab() throws Exception {
        login();
        home(0);
        waitDialog("car-owner reminder", R.id.tv_auth_title);
    }
}
