/*
 * Builds vehicle image URLs under a fixed base. obsUrl maps some model codes onto a shared image
 * folder, then either names the file after the view type or, for the vertical view, appends five
 * 0/1 flags for the headlight and four doors. isDoubleRow checks the same three codes that share
 * the KT52EV folder.
 */
package com.evberex.karry.util

import com.evberex.karry.tbox.bean.VehicleStatusBean

object VehicleObsUtil {

    const val OBS_VEHICLE_BASE_URL =
        "https://vehicle-images.example/cars/"

    fun isDoubleRow(type: String): Boolean {
        return type in arrayOf("KT52EV-C", "KT52EV", "H80")
    }

    fun obsUrl(
        modelCode: String,
        vehicleStatusBean: VehicleStatusBean = VehicleStatusBean(),
        vehicleImageType: VehicleImageType
    ): String {
        var model = modelCode
        if (modelCode == "KT52EV-C" || modelCode == "H80") model = "KT52EV"
        // KQ55EV reuses the KQ51EV images; every other code is used as given.
        if (modelCode == "KQ55EV") model = "KQ51EV"

        // Of the four enum values, only vertical gets past this check.
        if (vehicleImageType != VehicleImageType.main &&
            vehicleImageType != VehicleImageType.charge &&
            vehicleImageType != VehicleImageType.ota
        ) {
            vehicleStatusBean.vehStatus
            // Any flag other than "0", null included, adds 1; for example, headlight "1" with all
            // doors "0" gives vertical_10000.
            var imageUrl = vehicleImageType.name + "_"

            //大灯
            imageUrl += if (vehicleStatusBean.headLight == "0") "0" else "1"
            //左前车门
            imageUrl += if (vehicleStatusBean.lfbfDoor == "0") "0" else "1"
            //右前车门
            imageUrl += if (vehicleStatusBean.rhbfDoor == "0") "0" else "1"
            //左后车门
            imageUrl += if (vehicleStatusBean.lrbfDoor == "0") "0" else "1"
            //右后车门
            imageUrl += if (vehicleStatusBean.rrbfDoor == "0") "0" else "1"
            return "$OBS_VEHICLE_BASE_URL${model}/$imageUrl.png"
        }
        // For example, KT52EV-C with main gives the base, then KT52EV/main.png.
        return "$OBS_VEHICLE_BASE_URL${model}/${vehicleImageType.name}.png"
    }
}
