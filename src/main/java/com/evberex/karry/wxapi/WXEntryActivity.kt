/*
 * Receives the callbacks that the WeChat OpenSDK delivers to the app and turns a successful login
 * authorization into an in-app broadcast carrying the authorization code. onCreate builds the
 * IWXAPI client and hands it the launching intent; handleIntent then routes requests coming from
 * WeChat to onReq and responses to the app's own requests to onResp. onNewIntent and
 * onActivityResult pass later intents through the same client, so they rely on onCreate having set
 * api first. onResp finishes the activity after every response, whatever its error code.
 */
package com.evberex.karry.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.fastjson.JSON
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ")
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        try {
            val result = api.handleIntent(intent, this)
            // handleIntent returns false when the intent is not one the SDK can handle, and then
            // the activity closes at once because no callback will follow.
            if (!result) {
                Timber.d("参数不合法，未被SDK处理，退出")
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set in onCreate and reused by every later callback, so any callback reached before onCreate
     * would fail on an uninitialized lateinit.
     */
    private lateinit var api: IWXAPI

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult: ")
        api.handleIntent(data, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent: ")
        // Replaces the stored intent so that later reads of intent see the newest one rather than
        // the intent that first created the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
        finish()

    }

    override fun onReq(req: BaseReq) {
        Timber.d(
            "baseReq: ${
                JSON.toJSONString(
                    req
                )
            }"
        )
        when (req.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                // Only this request type carries message.messageExt, and the check smart-casts req
                // so the field can be read.
                if (req is ShowMessageFromWX.Req) {
                    val messageExt = req.message.messageExt
                    try {
                        // messageExt must be a JSON object with string fields pagePath and value;
                        // for example, {"pagePath":"mallvc"} with no value makes getString throw,
                        // and the catch below handles it.
                        val jsonObject = JSONObject(messageExt)
                        val pagePath: String = jsonObject.getString("pagePath")
                        val value: String = jsonObject.getString("value")

                        if (!TextUtils.isEmpty(pagePath)) {
                            when (pagePath) {
                                "mallvc" -> {
                                }

                                else -> {
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    companion object {
        val TAG: String = WXEntryActivity::class.java.simpleName
    }


    override fun onResp(baseResp: BaseResp) {

        val errStr = baseResp.errStr
        val openId = baseResp.openId
        val transaction = baseResp.transaction
        val errCode = baseResp.errCode
        val toStringBuilder = StringBuilder()
        toStringBuilder.append("baseResp: ")
            .append("errStr = ").append(errStr).append(", ")
            .append("openId = ").append(openId).append(", ")
            .append("transaction = ").append(transaction).append(", ")
            .append("errCode = ").append(errCode).append(" ")


        // ERR_OK is the only branch that acts; the other codes just log before the activity
        // closes.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Timber.d("onResp: " + "发送被拒绝")
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                Timber.d("onResp: " + "发送取消")
            }
            //用户同意
            BaseResp.ErrCode.ERR_OK -> {
                // Only a login authorization response carries code; other successful responses,
                // such as share results, skip the broadcast.
                if (baseResp is SendAuth.Resp) {
                    val resp = baseResp
                    Timber.d("onResp: code received")
                    // The broadcast stays inside the app process, and only a receiver registered
                    // for action "ACTION_WX_LOGIN" gets the code extra.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent().apply {
                        action = "ACTION_WX_LOGIN"
                        putExtra("code", resp.code)
                    })

                }
            }
            else -> {
                Timber.d("onResp: " + "发送返回")
            }
        }
        finish()
    }

}
