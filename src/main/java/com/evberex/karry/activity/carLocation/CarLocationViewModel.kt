/*
 * Adds nothing to BaseViewModel; the car location screen uses its inherited behavior.
 */
package com.evberex.karry.activity.carLocation

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class CarLocationViewModel(application: Application) : BaseViewModel(application) {
}
