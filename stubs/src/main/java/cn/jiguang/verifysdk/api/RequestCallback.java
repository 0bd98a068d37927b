// Stand-in for JVerification's RequestCallback (not served by any registry): answer to init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
