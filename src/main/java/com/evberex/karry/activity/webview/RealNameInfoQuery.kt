/*
 * Asks TBoxApi for the real-name authentication status of a vehicle and user, then sends the
 * result to a JavaScript function in the hosting page. Both listener paths build a JSON string and
 * pass it, with the callBack function name, to the activity's evaluateJsMethod.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.AuthRealInfoBean
import com.evberex.karry.tbox.request.LionRequestListener
import org.json.JSONObject
import timber.log.Timber

/**
 * callback.mContext must be a LocalH5WebViewActivity, because both listener paths cast it and the
 * cast throws otherwise.
 */
internal suspend fun queryRealNameInfo(

    callback: LocalJetoutWebCallback,
    vin: String,
    phone: String?,
    callBack: String,
) {
    TBoxApi.queryUserAuthStatus(
        vin,
        phone,
        object : LionRequestListener<AuthRealInfoBean> {
            override fun onSuccess(
                data: AuthRealInfoBean?,
                msg: String?,
            ) {
                // Stays null when data is null; Kotlin's toString on a null receiver then sends
                // the text "null" to the page.
                var jsonData: JSONObject? = null
                if (data != null) {
                    jsonData = JSONObject()
                    jsonData.put("code", data.code)
                    jsonData.put("msg", data.msg)
                    jsonData.put("authStatus", data.authStatus)
                    jsonData.put("isSupplement", data.isSupplement)
                    jsonData.put("name", data.name)
                    jsonData.put("idNum", data.idNum)
                    jsonData.put("phone", data.phone)
                    jsonData.put("successTime", data.successTime)
                }
                (callback.mContext as LocalH5WebViewActivity).evaluateJsMethod(
                    callBack,
                    jsonData.toString()
                )
                Timber.tag("TSP").i("获取实名认证信息成功: authStatus=${data?.authStatus}")
            }

            override fun onFailure(
                errorCode: Int,
                msg: String?,
            ) {
                val jsonData = JSONObject()
                // The fixed code 1 marks a failure, while success forwards whatever code the
                // server returned in data.code.
                jsonData.put("code", 1)
                jsonData.put("msg", msg)
                (callback.mContext as LocalH5WebViewActivity).evaluateJsMethod(
                    callBack,
                    jsonData.toString()
                )
                Timber.tag("TSP").e("获取实名认证信息失败: code=$errorCode" + "msg=$msg")
            }
        }
    )
}
