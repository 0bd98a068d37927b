// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), in place of the served SDK: paying is
// billing, so payV2 answers "6001" (the user cancelled) unless a test's own call has set the next payment to paid
// ("9000"). Nothing is charged and no Alipay app or page is opened.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** For a test only: the next payV2 answers paid (once). */
    public static void setNextPaid(boolean paid) {
        nextPaid = paid;
    }

    /** The payment of orderInfo: resultStatus 9000 (paid) or 6001 (cancelled), with the order string as result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid = nextPaid;
        nextPaid = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", paid ? orderInfo : "");
        result.put("memo", paid ? "" : "用户中途取消");
        return result;
    }
}
