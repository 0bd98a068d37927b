package com.evberex.karry.activity.localH5

import android.app.Application
import com.evberex.karry.base.BaseViewModel

/**
 * Empty, because the list is fixed in the activity.
 */
class LocalH5ViewModel(application: Application) : BaseViewModel(application)
