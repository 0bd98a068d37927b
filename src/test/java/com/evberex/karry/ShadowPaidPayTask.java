package com.evberex.karry;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.HashMap;
import java.util.Map;

/**
 * The paid Alipay answer, the tests' own (named in src/test/resources/robolectric.properties): a test that sets
 * {@link #nextPaid} gets "9000" for its next payment; every other payment is the stand-in's (cancelled, 6001).
 */
@Implements(PayTask.class)
public class ShadowPaidPayTask {
    static volatile boolean nextPaid;

    @RealObject
    private PayTask real;

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        if (!nextPaid) {
            return reflector(Real.class, real).payV2(orderInfo, showLoading);
        }
        nextPaid = false;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", orderInfo);
        result.put("memo", "");
        return result;
    }

    @ForType(PayTask.class)
    interface Real {
        @Direct
        Map<String, String> payV2(String orderInfo, boolean showLoading);
    }
}
