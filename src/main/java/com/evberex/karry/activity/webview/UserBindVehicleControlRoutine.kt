/*
 * Starts vehicle-control registration and binding through TBoxApi with the user's details. The
 * result arrives later in a BindVehicleListener, which receives the same fields together with the
 * host, the callBack name and the coroutine scope.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi

import kotlinx.coroutines.CoroutineScope

internal class UserBindVehicleControlRoutine(
    private val userPhone: String,
    private val userName: String,
    private val idCard: String,
    private val vin: String,
    private val checkCode: String,
    private val openService: String,
    private val emergencyPhone: String,
    private val host: JetoutWebCallback,
    private val callBack: String,
    private val scope: CoroutineScope
) {
    fun run() {
        // Each request field is passed twice, once to TBoxApi and once to the listener.
        TBoxApi.userRegisterAndBind(
            userPhone,
            userName,
            idCard,
            vin,
            checkCode,
            openService,
            emergencyPhone,
            BindVehicleListener(
            host,
            callBack,
            userPhone,
            userName,
            idCard,
            vin,
            checkCode,
            openService,
            emergencyPhone,
                scope
        )
        )
    }
}
