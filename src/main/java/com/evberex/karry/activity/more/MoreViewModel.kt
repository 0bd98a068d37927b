/*
 * Declares only a class-name TAG; all other state and behavior come from BaseViewModel.
 */
package com.evberex.karry.activity.more

import android.app.Application
import com.evberex.karry.base.BaseViewModel

class MoreViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        val TAG: String = MoreViewModel::class.java.simpleName
    }
}
