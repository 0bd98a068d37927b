/*
 * An empty view model that only supplies the screen's BaseViewModel type.
 */
package com.evberex.karry.activity.airControl

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class AirControlViewModel(application: Application) : BaseViewModel(application){
}
