/*
 * Completes a default vehicle from the account's vehicle list. It merges the bound and granted
 * entries and finds every entry whose vin matches. For each match it copies bindNo and authCode,
 * looks up the licence plate, sets ownership from userType, and posts the same bean to
 * mVehicleInfo. Failure is only logged, and the LiveData is left untouched.
 */
package com.evberex.karry.fragment.belovedVehicle

import android.text.TextUtils
import com.evberex.karry.repository.data.response.VinLicense
import com.evberex.karry.repository.data.tbox.PrirovioVehicle
import com.evberex.karry.tbox.bean.VehicleBean
import com.evberex.karry.tbox.bean.VehicleBindBean
import com.evberex.karry.tbox.bean.VehicleListBean
import com.evberex.karry.tbox.request.LionRequestListener
import timber.log.Timber

class BelovedVehicleViewModelGetDefaultVehicleInfoListener(
    private val defaultVehicle: VehicleBean,
    private val licenseList: List<VinLicense>,
    private val viewModel: BelovedVehicleViewModel
) : LionRequestListener<VehicleListBean> {
    override fun onSuccess(data: VehicleListBean?, msg: String) {
        Timber.tag("TSP").i("getVehicleList onSuccess: $data")
        // Bound entries are added before granted ones. This order matters when a vin appears in
        // both lists.
        val vehicleList = arrayListOf<VehicleBindBean>()
        data?.apply {
            vehicleList.addAll(bindDtos.orEmpty())
            vehicleList.addAll(grantDtos.orEmpty())
            // The loop has no break. If the same vin appears twice, for example once bound and
            // once granted, the fields are overwritten and posted twice, and the last entry's
            // values win.
            for (vehicle in vehicleList) {
                if (TextUtils.equals(defaultVehicle.vin, vehicle.vin)) {
                    // Stays empty when no licence entry matches the vin or the matching plate is
                    // null.
                    var licenseNo = ""
                    for (vinLicense in licenseList) {
                        if (TextUtils.equals(vinLicense.vin, vehicle.vin)) {
                            licenseNo = vinLicense.licensePlate ?: ""
                            break
                        }
                    }
                    defaultVehicle.bindNo = vehicle.bindNo
                    defaultVehicle.authCode = vehicle.authCode
                    defaultVehicle.licenseNo = licenseNo
                    // Set to true only when userType equals the OWNER constant. Any other or null
                    // value gives false.
                    defaultVehicle.ownerVeh =
                        TextUtils.equals(vehicle.userType, PrirovioVehicle.UserType.OWNER)
                    Timber.tag("TSP").i("defaultVehicle: $defaultVehicle")
                    // The defaultVehicle instance passed in is mutated in place and then posted.
                    viewModel.mVehicleInfo.postValue(defaultVehicle)
                }
            }
        }
    }

    override fun onFailure(errorCode: Int, msg: String) {
        Timber.tag("TSP").e("onFailure: $errorCode, $msg")
    }
}
