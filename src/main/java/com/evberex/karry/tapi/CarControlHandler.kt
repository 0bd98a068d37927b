/*
 * Remembers the id of the last car-control request and decides whether an incoming push counts as
 * an interruption. A push of type "1001" whose trimmed transcationid equals the stored id is not
 * an interruption, and the match clears the id so it is used only once.
 */
package com.evberex.karry.tapi

import com.evberex.karry.model.tbox.NotificationContent
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

object CarControlHandler {
    private var lastCarControlOperationId = ""

    @Throws(JSONException::class)
    fun setLatestCarControlTranscationId(json: String) {
        val jo = JSONObject(json)
        // A missing sendId keeps the previous id; a value that is not a string throws
        // ClassCastException.
        val transcationid = jo.opt("sendId") as String? ?: return
        lastCarControlOperationId = transcationid.trim()
    }

    fun clearCarControlTranscationId() {
        lastCarControlOperationId = ""
    }

    // A car-operation push answering the last request sent from here is not an interruption
    fun onInterrupt(type: String, content: String): Boolean {
        if ("1001" == type) {
            val response =
                Gson().fromJson(content, NotificationContent::class.java)
            val transactionId = response.data?.transcationid?.trim()
            if (transactionId == lastCarControlOperationId) {
                lastCarControlOperationId = ""
                return false
            }
            return true
        }
        // Push types other than "1001" are never treated as interruptions.
        return false
    }
}
