package com.evberex.karry.vehctl

class RemoteCtrlCallback {
    var cmdCodeHash: Int = 0
    var cmdCode:String? = null
    var success : Boolean = false
    var errorCode = 0
    var msg : String? = null
    var apiFailure:Boolean = false
    var bleCtrl:Boolean = false
    var sendId:String? = null
    var timeout:Boolean = false

    /**
     * errorCode is quoted though it is an Int; null fields print as 'null'.
     */
    override fun toString(): String {
        return "RemoteCtrlCallback{cmdCodeHash=$cmdCodeHash, cmdCode='$cmdCode', success=$success, errorCode='$errorCode', msg='$msg', apiFailure=$apiFailure, bleCtrl=$bleCtrl, sendId='$sendId', timeout=$timeout}"
    }
}
