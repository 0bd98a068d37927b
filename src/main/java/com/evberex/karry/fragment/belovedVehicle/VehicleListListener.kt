/*
 * Turns the vehicle list into switch-list entries. The bindDtos and grantDtos entries are merged,
 * and one info request is issued per VIN, each with a VehicleSwitchInfoListener. These listeners
 * share one result list and post it once every vehicle has answered.
 */
package com.evberex.karry.fragment.belovedVehicle

import com.evberex.karry.repository.data.response.VinLicense
import com.evberex.karry.tbox.TBoxApi
import com.evberex.karry.tbox.bean.VehicleBindBean
import com.evberex.karry.tbox.bean.VehicleListBean
import com.evberex.karry.tbox.bean.VehicleSwitchListBean
import com.evberex.karry.tbox.request.LionRequestListener
import timber.log.Timber

internal class VehicleListListener(
    private val licenseList: List<VinLicense>,
    private val viewModel: BelovedVehicleViewModel,
) : LionRequestListener<VehicleListBean> {
    override fun onSuccess(data: VehicleListBean?, msg: String?) {
        val allBindList = mutableListOf<VehicleBindBean>()
        Timber.tag("TSP")
            .i("data: $data, size: ${if (data != null) {
                (data.bindDtos?.size ?: 0) + (data.grantDtos?.size ?: 0)
            } else 0}")
        if (data != null) {
            // orEmpty lets either list be null. Entries are queued bind-then-grant, but
            // switchListBeans fills in response order.
            allBindList.addAll(data.bindDtos.orEmpty())
            allBindList.addAll(data.grantDtos.orEmpty())
            // All listeners share this list. If both source lists are empty, no request is made
            // and vehicleSwitchListData is never posted.
            val switchListBeans = mutableListOf<VehicleSwitchListBean>()
            allBindList.forEach {
                TBoxApi.getVehicleInfo(it.vin, VehicleSwitchInfoListener(licenseList, it,
                    switchListBeans, allBindList, viewModel))
            }
        }
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        Timber.tag("TSP").e("onFailure: $errorCode, $msg")
    }
}
