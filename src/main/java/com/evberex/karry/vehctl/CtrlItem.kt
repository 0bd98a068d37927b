package com.evberex.karry.vehctl

/**
 * Icon fields hold drawable ids; the default 0 names no resource.
 */
data class CtrlItem (
    var status: Int = 0,
    var remoteCmdCode:String? = null,
    var title:String? = null,
    var iconNormalResId:Int = 0,
    var iconDisableResId:Int = 0,
    var iconHighlightResId:Int = 0
)
