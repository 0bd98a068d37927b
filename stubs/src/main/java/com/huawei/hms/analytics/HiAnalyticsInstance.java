// Stand-in for HMS Analytics' HiAnalyticsInstance (not served by any registry): records events locally, sends nothing.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class HiAnalyticsInstance {
    /** Events recorded so far, as (name, params). */
    public final List<Object[]> events = new ArrayList<>();

    public synchronized void onEvent(String eventName, Bundle params) {
        events.add(new Object[]{eventName, params});
        if (HiAnalyticsTools.logEnabled) Log.d("HiAnalytics", "onEvent " + eventName + " " + params);
    }
}
