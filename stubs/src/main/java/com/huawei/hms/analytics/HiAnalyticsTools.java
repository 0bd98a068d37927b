// Stand-in for HMS Analytics' HiAnalyticsTools (not served by any registry): switches on the SDK's log.
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    static boolean logEnabled;

    public static void enableLog() {
        logEnabled = true;
    }
}
