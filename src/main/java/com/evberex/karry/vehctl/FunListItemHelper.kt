/*
 * Builds the vehicle function menu. Entries with ids 1 to 4 are always present, and ids 5 to 9 are
 * appended only when vehFuncListBean.funs carries the needed cmdCode. The list therefore keeps
 * ascending id order and holds 4 to 9 entries.
 */
package com.evberex.karry.vehctl

import com.evberex.karry.R
import com.evberex.karry.tbox.bean.VehFuncListBean

object FunListItemHelper {
    /**
     * isOwner has a default but sits before a required parameter, so a caller can leave it out
     * only by passing vehFuncListBean as a named argument.
     */
    fun initFunListItems(isOwner: Boolean = true, vehFuncListBean: VehFuncListBean) : MutableList<FunListItem>{
        val itemList = mutableListOf<FunListItem>()
        itemList.add(FunListItem(1, "车辆体检", R.drawable.selector_icon_control_menu_1,false, isOwner))
        itemList.add(FunListItem(2, "车辆授权", R.drawable.selector_icon_control_menu_2, false, isOwner))
        itemList.add(FunListItem(3, "驾驶行为分析", R.drawable.selector_icon_control_menu_3,false, isOwner))
        itemList.add(FunListItem(4, "充电行为分析", R.drawable.selector_icon_control_menu_4,false, isOwner))
        val cmdCodes = vehFuncListBean.funs.map { it.cmdCode }
        if (cmdCodes.contains("00832")) {
            // Unlike every other entry, this one passes true in place of isOwner, so its last
            // argument does not depend on the caller.
            itemList.add(FunListItem(5, "货箱制冷", R.drawable.selector_icon_control_menu_5,false, true))
        }
        if (cmdCodes.contains("00635")) { //电子围栏
            itemList.add(FunListItem(6, "电子围栏", R.drawable.selector_icon_control_menu_6,false, isOwner))
        }
        if (hasOtaFunItem(vehFuncListBean)) {
            itemList.add(FunListItem(7, "OTA升级", R.drawable.ic_ota,false, isOwner))
        }
        // All three codes are required, so any one missing hides this item.
        if (cmdCodes.contains("00630") && cmdCodes.contains("00631") 
            && cmdCodes.contains("00513")) {
            itemList.add(FunListItem(8, "空调控制", R.drawable.ic_air_control,false, isOwner))
        }
        if (cmdCodes.contains("00844")) {
            itemList.add(FunListItem(9, "车机功能设置", R.drawable.ic_common_control_selected,false, isOwner))
        }
        return itemList
    }

    /**
     * Returns true when any funs entry has cmdCode 00624, and false for an empty list.
     */
    fun hasOtaFunItem(vehFuncListBean: VehFuncListBean) : Boolean{
        val cmdCodes = vehFuncListBean.funs.map { it.cmdCode }
        if (cmdCodes.contains("00624")) return true
        return false
    }
}
