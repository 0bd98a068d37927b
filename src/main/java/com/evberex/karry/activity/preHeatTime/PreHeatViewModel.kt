/*
 * Empty view model paired with the preheat screen; it adds nothing to BaseViewModel.
 */
package com.evberex.karry.activity.preHeatTime

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class PreHeatViewModel(application: Application) : BaseViewModel(application)
