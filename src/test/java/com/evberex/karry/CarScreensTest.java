package com.evberex.karry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evberex.karry.activity.checkResult.CheckResultActivity;
import com.evberex.karry.activity.vehicleCheck.VehicleCheckActivity;
import com.evberex.karry.activity.webview.WebViewActivity;
import com.evberex.karry.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car tab's screens for the car itself: no-car view, health check, sharing, climate, cargo box, settings, OTA. */
@RunWith(RobolectricTestRunner.class)
public class CarScreensTest extends CarScreens {

    /** Taps the view (again, until the tab has joined it) and returns the H5 page's address it opens. */
    private String webUrl(View view) throws InterruptedException {
        Intent[] got = new Intent[1];
        runUntil(() -> {
            view.performClick();
            return (got[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        assertEquals(WebViewActivity.class.getName(), got[0].getComponent().getClassName());
        return got[0].getStringExtra("loadUrl");
    }

    @Test
    public void noCarViewShowsTheCarBannerAndOpensItsH5Pages() throws Exception {
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabBottomBar)).getTabAt(2).select();
        runUntil(() -> carFragment() != null && carFragment().getView() != null);
        View tab = carFragment().getView();
        runUntil(() -> tab.findViewById(R.id.cl_not_vehicle_owner).getVisibility() == View.VISIBLE);
        shadowOf(app).clearNextStartedActivities();
        assertEquals(Constants.Companion.getURL_CAR_EXHIBITION_HALL(), webUrl(tab.findViewById(R.id.tv_car_hall)));
        // the banner from the cloud decides the model the detail and buy-now pages are opened for
        runUntil(() -> ((com.youth.banner.Banner<?, ?>) tab.findViewById(R.id.car_banner)).getAdapter() != null);
        assertEquals(Constants.Companion.getURL_CAR_DETAIL() + "?title=Karry&id=KX65EV", webUrl(tab.findViewById(R.id.tv_go_detail)));
        assertEquals(Constants.Companion.getURL_CAR_BUY_NOW() + "?id=KX65EV&type=1", webUrl(tab.findViewById(R.id.tv_buy_now)));
    }

    @Test
    public void healthCheckShowsTheCloudsFaults() throws Exception {
        View tab = carTab();
        status().addProperty("motorModeFault", "1");
        open(function(tab, "车辆体检"), VehicleCheckActivity.class);
        Activity result = host.runUntil(CheckResultActivity.class, 15_000);
        assertTrue(result instanceof CheckResultActivity);
        assertEquals("您的爱车有异常", text(result, R.id.tv_check_result_tip));
        RecyclerView list = result.findViewById(R.id.rv_check_result);
        assertEquals(6, list.getAdapter().getItemCount());
        assertNotEquals("", text(result, R.id.tv_error_count));
    }
}
