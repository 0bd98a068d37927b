/*
 * Turns the result of an authentication status query into JSON for the web page. On success, every
 * field of the returned AuthRealInfoBean is copied into the object, including the bean's own code
 * and msg. On failure, the page gets code 1 with the failure message. Both paths send the result
 * to the page before logging under the TSP tag.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.bean.AuthRealInfoBean
import com.evberex.karry.tbox.request.LionRequestListener

import org.json.JSONObject

import timber.log.Timber

/**
 * callBack names the page's JS function that receives each result; mContext must be a
 * WebViewActivity or the cast throws.
 */
internal class RealNameInfoListener(
    private val callback: JetoutWebCallback,
    private val callBack: String
) : LionRequestListener<AuthRealInfoBean?> {
    override fun onSuccess(data: AuthRealInfoBean?, msg: String?) {
        var jsonObject: JSONObject? = null
        if (data != null) {
            jsonObject = JSONObject()
            // The page's code and msg come from the bean here, while onFailure sets the code
            // itself.
            jsonObject.put("code", data.code)
            jsonObject.put("msg", data.msg)
            jsonObject.put("authStatus", data.authStatus)
            jsonObject.put("isSupplement", data.isSupplement)
            jsonObject.put("name", data.name)
            jsonObject.put("idNum", data.idNum)
            jsonObject.put("phone", data.phone)
            jsonObject.put("successTime", data.successTime)
        }
        // Without data the page receives the string "null".
        (callback.mContext as WebViewActivity).evaluateJsMethod(callBack, jsonObject.toString())
        Timber.tag("TSP").i("获取实名认证信息成功")
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        val jsonObject = JSONObject()
        // This failure code is 1, while the other listeners in this package use -1, so pages
        // calling this query compare against 1.
        jsonObject.put("code", 1)
        jsonObject.put("msg", msg)
        (callback.mContext as WebViewActivity).evaluateJsMethod(callBack, jsonObject.toString())
        Timber.tag("TSP").e("获取实名认证信息失败: code=" + errorCode + "msg=" + msg)
    }
}
