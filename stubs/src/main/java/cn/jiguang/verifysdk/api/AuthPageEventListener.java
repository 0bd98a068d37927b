// Stand-in for JVerification's AuthPageEventListener (not served by any registry): events of the one-tap login page.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
