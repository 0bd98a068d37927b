/*
 * Binds a list of VehicleSwitchListBean items into rows for choosing a vehicle, one
 * LayoutItemVehicleSwitchBinding per row. getViewHolder inflates the row layout through the base
 * adapter's getBinding. bindHolder fills each row from dataList and asks TBoxManager for the
 * default VIN on every bind, so the row whose VIN matches is drawn activated and enabled while
 * every other row is not.
 */
package com.evberex.karry.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.evberex.karry.R
import com.evberex.karry.base.adapter.BaseRecyclerAdapter
import com.evberex.karry.base.adapter.BaseViewHolder
import com.evberex.karry.databinding.LayoutItemVehicleSwitchBinding
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.VehicleSwitchListBean
import com.evberex.karry.util.VehicleImageType
import com.evberex.karry.util.VehicleObsUtil

class VehicleSwitchAdapter(private val context: Context) :
    BaseRecyclerAdapter<VehicleSwitchListBean, VehicleSwitchAdapter.VehicleViewHolder>() {

    class VehicleViewHolder(binding: LayoutItemVehicleSwitchBinding) :
        BaseViewHolder<LayoutItemVehicleSwitchBinding>(binding)

    private enum class UserTpe {
        OWNER,
        ADMIN,
        USER
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        return VehicleViewHolder(
            getBinding(
                parent,
                R.layout.layout_item_vehicle_switch
            )
        )
    }

    override fun bindHolder(holder: VehicleViewHolder, position: Int) {
        val data = dataList!![position]
        val vin = TBoxManager.getInstance().getDefaultVin(true)

        with(holder.binding){
            // TextUtils.equals treats two nulls as equal, so a bean with no VIN is highlighted
            // when the default VIN is also null.
            if (TextUtils.equals(vin, data?.vin)) {
                clRootView.isActivated = true
                tvCarNo.isEnabled = true
                tvAuthTag.isEnabled = true
            } else {
                clRootView.isActivated = false
                tvCarNo.isEnabled = false
                tvAuthTag.isEnabled = false
            }
            tvCarName.text = data?.name
            // A null or empty carNo shows the default_car_no string instead.
            tvCarNo.text =
                if (TextUtils.isEmpty(data?.carNo)) context.getString(R.string.default_car_no) else data?.carNo
            // Only the exact string OWNER picks car_auth_tip; ADMIN, USER, null or any other value
            // shows be_authorized.
            tvAuthTag.text = if (TextUtils.equals(data?.userType, "OWNER")) context.getString(R.string.car_auth_tip) else context.getString(R.string.be_authorized)
            tvCarVin.text = data?.vin
            if (data != null) {
                val modelCode = data.modelCode
                val obsUrl = VehicleObsUtil.obsUrl(modelCode, vehicleImageType = VehicleImageType.main)
                // The image URL comes from the bean's modelCode, and bg_veh_kl_71 is shown if that
                // image fails to load.
                Glide.with(context).load(obsUrl).error(R.drawable.bg_veh_kl_71).into(ivCar)
            }
        }
    }
}
