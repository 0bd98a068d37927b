/*
 * Empty view model paired with the pre-charge time screen; it adds nothing to BaseViewModel.
 */
package com.evberex.karry.activity.preChargeTime

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class PreChargeTimeViewModel(application: Application) : BaseViewModel(application) {
}
