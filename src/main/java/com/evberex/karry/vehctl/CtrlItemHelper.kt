/*
 * Turns the vehicle's supported command codes into home control items, each with a title and
 * icons. Items come out in a fixed order whatever the order of funs: the lock pair first, then
 * 00625, then 00627.
 */
package com.evberex.karry.vehctl

import android.content.Context
import com.evberex.karry.R
import com.evberex.karry.tbox.bean.VehFuncListBean

object CtrlItemHelper {
    fun initDefaultCtrlItems(context: Context, vehFuncListBean: VehFuncListBean): List<CtrlItem> {
        // Only presence is tested. Duplicate codes in funs still give at most one item each, and
        // an empty funs gives an empty list.
        val cmdCodes = vehFuncListBean.funs.map { it.cmdCode }
        val items = mutableListOf<CtrlItem>()

        // The 00622 item has no check of its own. It is added only when 00623 is listed, so a
        // vehicle reporting 00622 alone gets neither item.
        if (cmdCodes.contains("00623")) {
            //解锁
            val ctrlItem = CtrlItem()
            ctrlItem.status = 0
            ctrlItem.remoteCmdCode = "00623"
            ctrlItem.title = context.getString(R.string.veh_door_lock_open)
            // All three icon ids point to the same drawable, so the item looks alike in every
            // state.
            ctrlItem.iconNormalResId = R.drawable.ic_veh_locked
            ctrlItem.iconDisableResId = R.drawable.ic_veh_locked
            ctrlItem.iconHighlightResId = R.drawable.ic_veh_locked
            items.add(ctrlItem)
            //锁车
            val ctrlItem2 = CtrlItem()
            ctrlItem2.status = 0
            ctrlItem2.remoteCmdCode = "00622"
            ctrlItem2.title = context.getString(R.string.veh_door_lock_close)
            ctrlItem2.iconNormalResId = R.drawable.ic_veh_locked
            ctrlItem2.iconDisableResId = R.drawable.ic_veh_locked
            ctrlItem2.iconHighlightResId = R.drawable.ic_veh_locked
            items.add(ctrlItem2)
        }

        if (cmdCodes.contains("00625")) {
            val ctrlItem = CtrlItem()
            ctrlItem.status = 0
            ctrlItem.remoteCmdCode = "00625"
            ctrlItem.title = context.getString(R.string.veh_search)
            ctrlItem.iconNormalResId = R.drawable.ic_veh_search
            ctrlItem.iconDisableResId = R.drawable.ic_veh_search
            ctrlItem.iconHighlightResId = R.drawable.ic_veh_search
            items.add(ctrlItem)
        }

        if (cmdCodes.contains("00627")) {
            val ctrlItem = CtrlItem()
            ctrlItem.status = 0
            ctrlItem.remoteCmdCode = "00627"
            ctrlItem.title = context.getString(R.string.veh_head_light)
            ctrlItem.iconNormalResId = R.drawable.ic_veh_headlight
            ctrlItem.iconDisableResId = R.drawable.ic_veh_headlight
            ctrlItem.iconHighlightResId = R.drawable.ic_veh_headlight
            items.add(ctrlItem)
        }

        return items
    }
}
