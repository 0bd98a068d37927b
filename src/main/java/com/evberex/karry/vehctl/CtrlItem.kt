package com.evberex.karry.vehctl

/**
 * Icon fields hold drawable ids; the default 0 names no resource.
 */
data class CtrlItem (
    @JvmField var status: Int = 0,
    @JvmField var remoteCmdCode:String? = null,
    @JvmField var title:String? = null,
    @JvmField var iconNormalResId:Int = 0,
    @JvmField var iconDisableResId:Int = 0,
    @JvmField var iconHighlightResId:Int = 0
) {
    /** 0 normal, 1 edit mode (the item can then be added to or removed from the home controls). */
    @JvmField var mode: Int = 0
    /** In edit mode: whether the item is one of the home screen's controls. */
    @JvmField var isHomeCtrl: Boolean = false
}
