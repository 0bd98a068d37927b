// Stand-in for JVerification's JVerificationInterface (not served by any registry): carrier one-tap login, available
// when the device has a SIM phone number (TelephonyManager.getLine1Number). Then init answers 8000, preLogin 7000 and
// loginAuth 6000 with that number as the login token (the backend's stand-in reads the number from it); the carrier's
// confirmation page, where the user taps to agree, is not rebuilt, so loginAuth answers at once. Without a number (or
// without the permission to read it) every request is answered with CODE_NOT_AVAILABLE.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.telephony.TelephonyManager;

public class JVerificationInterface {
    public static final int CODE_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "one-tap login is not available";

    /** The SIM's phone number, or "" when there is none or it may not be read. */
    private static String number(Context context) {
        TelephonyManager tm = context.getApplicationContext().getSystemService(TelephonyManager.class);
        try {
            String number = tm == null ? null : tm.getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    private static String operator(Context context) {
        TelephonyManager tm = context.getApplicationContext().getSystemService(TelephonyManager.class);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (checkVerifyEnable(context)) {
            callback.onResult(8000, "init success");
        } else {
            callback.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
        }
    }

    public static void preLogin(boolean autoFinish, Context context, int timeout, PreLoginListener listener) {
        if (checkVerifyEnable(context)) {
            listener.onResult(7000, "preLogin success", operator(context));
        } else {
            listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, "");
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return !number(context).isEmpty();
    }

    public static void loginAuth(boolean autoFinish, Context context, boolean enableSms, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        String number = number(context);
        if (number.isEmpty()) {
            listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, "", null);
        } else {
            listener.onResult(6000, number, operator(context), null);
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {}

    public static void dismissLoginAuthActivity() {}

    public static void clearPreLoginCache() {}
}
