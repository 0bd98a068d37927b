/*
 * Shows vehicle control buttons. While an item's status is 1, its icon is swapped for a spinning
 * loading indicator; otherwise the normal icon is shown. BaseRecyclerAdapter supplies the data
 * list and the inflation.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutItemVehicleControlBinding
import com.evberex.karry.vehctl.CtrlItem

class VehicleControlAdapter(private val context: Context) :
    BaseRecyclerAdapter<CtrlItem, VehicleControlAdapter.VehicleControlViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): VehicleControlViewHolder {
        return VehicleControlViewHolder(
            getBinding(
                parent,
                R.layout.layout_item_vehicle_control
            )
        )
    }

    override fun bindHolder(holder: VehicleControlViewHolder, position: Int) {
        val data = dataList?.get(position)
        holder.binding.run {
            if (data != null) {
                tvTitle.text = data.title
                if (data.status == 1) {
                    // Resource id 0 clears the icon, so only the spinner is seen.
                    ivVehicleCtrl.setImageResource(0)
                    ivLoading.visibility = View.VISIBLE
                    // Turns a full circle about the view's own centre, at 0.5 of its width and
                    // height.
                    val rotateAnimation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
                    rotateAnimation.duration = 1000L
                    // -1 is Animation.INFINITE, so the spinner keeps turning until a later bind
                    // with another status clears it.
                    rotateAnimation.repeatCount = -1
                    ivLoading.startAnimation(rotateAnimation)
                }else {
                    ivLoading.visibility = View.GONE
                    // Holders are recycled, so a reused holder that was spinning must have its
                    // running animation stopped here.
                    ivLoading.clearAnimation()
                    ivVehicleCtrl.setImageResource(data.iconNormalResId)
                }
            }
        }
    }

    class VehicleControlViewHolder(binding: LayoutItemVehicleControlBinding) :
        BaseViewHolder<LayoutItemVehicleControlBinding>(binding)
}
