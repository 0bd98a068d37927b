/*
 * Declares the activity's own view model, which adds only a TAG constant to BaseViewModel.
 */
package com.evberex.karry.activity.vehicleStatus

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class VehicleStatusViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val TAG: String = VehicleStatusViewModel::class.java.simpleName
    }
}
