package com.evberex.karry.activity.scan

import android.app.Application
import com.evberex.karry.base.BaseViewModel

/**
 * Empty, because the hosted scanner fragment does the scanning itself.
 */
class ScanViewModel(application: Application) : BaseViewModel(application)
