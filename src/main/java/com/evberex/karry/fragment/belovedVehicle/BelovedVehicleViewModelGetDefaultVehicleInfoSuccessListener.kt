/*
 * Looks up the given vin in the account's merged bound and granted vehicle lists. From the
 * matching entry it fills vehicleBean with bindNo, authCode and the vin, registers vehicleBean as
 * TBoxManager's default vehicle, and posts it to mVehicleInfo. The licence plate and ownership
 * flag are written to defaultVehicle rather than vehicleBean. Failure only logs.
 */
package com.evberex.karry.fragment.belovedVehicle

import android.text.TextUtils
import com.evberex.karry.repository.data.response.VinLicense
import com.evberex.karry.repository.data.tbox.PrirovioVehicle
import com.evberex.karry.tbox.TBoxManager
import com.evberex.karry.tbox.bean.VehicleBean
import com.evberex.karry.tbox.bean.VehicleBindBean
import com.evberex.karry.tbox.bean.VehicleListBean
import com.evberex.karry.tbox.request.LionRequestListener
import timber.log.Timber

class BelovedVehicleViewModelGetDefaultVehicleInfoSuccessListener(
    private val vin: String,
    private val licenseList: List<VinLicense>,
    private val vehicleBean: VehicleBean,
    private val defaultVehicle: VehicleBean,
    private val viewModel: BelovedVehicleViewModel
) : LionRequestListener<VehicleListBean> {

    override fun onSuccess(data: VehicleListBean?, msg: String) {
        val vehicleList = arrayListOf<VehicleBindBean>()
        data?.apply {
            vehicleList.addAll(bindDtos.orEmpty())
            vehicleList.addAll(grantDtos.orEmpty())
            // Nothing stops the loop after a match. A vin present in both lists updates
            // TBoxManager and posts twice, and the granted entry's values come last.
            for (vlBean in vehicleList) {
                if (TextUtils.equals(vin, vlBean.vin)) {
                    // Stays empty when licenseList has no entry for the vin or the plate is null.
                    var licenseNo = ""
                    for (vinLicense in licenseList) {
                        if (TextUtils.equals(vinLicense.vin, vlBean.vin)) {
                            licenseNo = vinLicense.licensePlate ?: ""
                            break
                        }
                    }
                    vehicleBean.bindNo = vlBean.bindNo
                    vehicleBean.authCode = vlBean.authCode
                    vehicleBean.vin = vin
                    defaultVehicle.licenseNo = licenseNo
                    // True only when the entry's userType equals the OWNER constant.
                    defaultVehicle.ownerVeh =
                        TextUtils.equals(vlBean.userType, PrirovioVehicle.UserType.OWNER)
                    // Runs before the post, so TBoxManager already holds the updated bean when it
                    // is published.
                    TBoxManager.getInstance().updateDefaultVehicle(vehicleBean)
                    Timber.tag("TSP").i("vehicleBean = ${vehicleBean}")
                    viewModel.mVehicleInfo.postValue(vehicleBean)
                }
            }
        }
    }



    /**
     * No value is posted on failure, so mVehicleInfo keeps its previous state.
     */
    override fun onFailure(errorCode: Int, msg: String) {
        Timber.tag("TSP").e("onFailure: $errorCode, $msg")
    }
}
