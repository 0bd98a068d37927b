// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android), in place of the served SDK: paying is
// billing, so payV2 answers "6001" (the user cancelled), always. Nothing is charged and no Alipay app or page is opened.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The payment of orderInfo: resultStatus 6001 (cancelled), with an empty result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
