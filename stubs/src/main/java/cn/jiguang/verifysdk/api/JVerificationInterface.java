// Stand-in for JVerification's JVerificationInterface (not served by any registry): carrier one-tap login is not
// available here, so checkVerifyEnable is false and every request is answered with CODE_NOT_AVAILABLE.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    public static final int CODE_NOT_AVAILABLE = -1;
    private static final String NOT_AVAILABLE = "one-tap login is not available";

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE);
    }

    public static void preLogin(boolean autoFinish, Context context, int timeout, PreLoginListener listener) {
        listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, "");
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void loginAuth(boolean autoFinish, Context context, boolean enableSms, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, "", null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {}

    public static void dismissLoginAuthActivity() {}

    public static void clearPreLoginCache() {}
}
