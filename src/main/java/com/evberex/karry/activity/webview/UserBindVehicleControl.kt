/*
 * Registers a user and binds them to a vehicle by passing every form field to TBoxApi, which
 * reports back through a UserBindVehicleControlListener.
 */
package com.evberex.karry.activity.webview

import com.evberex.karry.tbox.TBoxApi

import kotlinx.coroutines.CoroutineScope

//用户注册并绑定用户和车辆
fun CoroutineScope.userBindVehicleControl(userPhone : String,userName:String,idCard:String,vin:String,checkCode : String,openService:String,emergencyPhone:String
                                       ,callback: LocalJetoutWebCallback,callBack:String){
    // The listener gets the same fields, the JavaScript callback name and this coroutine scope.
    TBoxApi.userRegisterAndBind(userPhone,userName,idCard,vin,checkCode,openService,emergencyPhone,
        UserBindVehicleControlListener(callback, callBack, userPhone, userName, idCard, vin, checkCode, openService, emergencyPhone,this)
    )
}
