package com.evberex.karry.fragment.belovedVehicle

import android.text.TextUtils
import com.evberex.karry.repository.data.response.VinLicense
import com.evberex.karry.tbox.bean.VehicleBean
import com.evberex.karry.tbox.bean.VehicleBindBean
import com.evberex.karry.tbox.bean.VehicleSwitchListBean
import com.evberex.karry.tbox.request.LionRequestListener
import timber.log.Timber

/**
 * One instance per bound or granted VIN. All instances share switchListBeans, which gains one
 * entry per info response; a failed or empty one still adds the vehicle, by its VIN alone.
 */
internal class VehicleSwitchInfoListener(
    private val licenseList: List<VinLicense>,
    private val vehicleBindBean: VehicleBindBean,
    private val switchListBeans: MutableList<VehicleSwitchListBean>,
    private val allBindList: List<VehicleBindBean>,
    private val viewModel: BelovedVehicleViewModel,
) : LionRequestListener<VehicleBean> {
    override fun onSuccess(data: VehicleBean?, msg: String?) {
        val licensePlate = licenseList.find {
            TextUtils.equals(it.vin, vehicleBindBean.vin)
        }?.licensePlate ?: ""
        switchListBeans.add(VehicleSwitchListBean(vehicleBindBean.vin, data?.modelName,
            vehicleBindBean.index, vehicleBindBean.userType, data?.modelCode ?: "", licensePlate))
        // Posts only when the entry count equals the total bind count, so observers get the whole
        // list at once instead of one vehicle at a time.
        if (switchListBeans.size == allBindList.size) {
            viewModel.vehicleSwitchListData.postValue(switchListBeans)
        }
    }

    override fun onFailure(errorCode: Int, msg: String?) {
        Timber.tag("TSP").e("onFailure: $errorCode, $msg")
        // The vehicle is still listed, so the list reaches the total bind count and is posted.
        onSuccess(null, msg)
    }
}
