// Stand-in for JVerification's VerifyListener (not served by any registry): answer to loginAuth.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extra);
}
