/*
 * Holds the outcome of one vehicle control command as public mutable fields, and toString prints
 * every field on one line.
 */
package com.evberex.karry.vehctl

class RemoteCtrlCallback {
    @JvmField var cmdCodeHash: Int = 0
    @JvmField var cmdCode:String? = null
    @JvmField var success : Boolean = false
    @JvmField var errorCode = 0
    @JvmField var msg : String? = null
    @JvmField var apiFailure:Boolean = false
    @JvmField var bleCtrl:Boolean = false
    @JvmField var sendId:String? = null
    @JvmField var timeout:Boolean = false

    override fun toString(): String {
        // A null String field prints as the text null inside its quotes.
        return "RemoteCtrlCallback{cmdCodeHash=$cmdCodeHash, cmdCode='$cmdCode', success=$success, errorCode='$errorCode', msg='$msg', apiFailure=$apiFailure, bleCtrl=$bleCtrl, sendId='$sendId', timeout=$timeout}"
    }
}
