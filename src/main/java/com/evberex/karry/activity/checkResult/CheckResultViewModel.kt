/*
 * Holds no logic; it only gives CheckResultActivity its BaseViewModel type.
 */
package com.evberex.karry.activity.checkResult

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class CheckResultViewModel(application: Application) : BaseViewModel(application) {



}
