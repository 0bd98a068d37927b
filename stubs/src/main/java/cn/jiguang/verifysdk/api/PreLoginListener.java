// Stand-in for JVerification's PreLoginListener (not served by any registry): answer to preLogin.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content, String operator);
}
